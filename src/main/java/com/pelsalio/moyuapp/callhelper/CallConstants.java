package com.pelsalio.moyuapp.callhelper;

/**
 * Process-wide call constants: the call types (CALL_TYPE_*) and the sources a call is placed from
 * (CALL_FROM_*). CALL_FROM_NORMAL is never assigned, so it is 0.
 */
public class CallConstants {

    public static int callState;

    public static int CALL_TYPE_VIDEO = 100;

    public static String KEY_IM_ACCOUNT = "im_account";
    public static String KEY_NICK_NAME = "nick_name";
    public static String KEY_AVATAR = "avatar";
    public static String KEY_CHAT_USER_ID = "chat_user_id";

    public static String KEY_CALL_TYPE = "call_type";
    /**
     * Intent and bundle keys. KEY_CALL_FROM carries the call direction and KEY_CALL_SUPPORT_FACE
     * carries whether the beauty filter is supported.
     */
    public static String KEY_CALL_FROM = "call_from"; // 呼叫方向
    public static String KEY_CALL_SUPPORT_FACE = "call_support_face"; // 是否支持美颜
    /** Invitation key: true on a speed call, which the callee answers at once. */
    public static String KEY_SPEED_CALL = "speed_call";
    public static int CALL_FROM_NORMAL;
    /** Call type of a voice call (a video call's is CALL_TYPE_VIDEO). */
    public static int CALL_TYPE_VOICE = 0;
    public static int CALL_FROM_HEART = 1;
    public static int STATE_CONNECTED = 2;
    public static int CALL_FROM_SPEED_MATCH = 3;
    /** Call source of a call placed by the random match (a normal call's is CALL_FROM_NORMAL, a heart call's CALL_FROM_HEART). */
    public static int CALL_FROM_FAST_MATCH = 2;


    public static String STATUS_BUSY = "busy";

    //"请先打开麦克风权限哦~"
    public static String MSG_NEED_MIC_PERMISSION = "请先打开麦克风权限哦~" ;
    //"请先打开麦克风和存储权限哦~"
    public static String MSG_NEED_MIC_STORAGE_PERMISSION = "请先打开麦克风和存储权限哦~" ;
    //"请先打开定位和存储权限哦~"
    public static String MSG_NEED_LOCATION_STORAGE_PERMISSION = "请先打开定位和存储权限哦~" ;
    //"请先打开摄像头权限哦~"
    public static String MSG_NEED_CAMERA_PERMISSION = "请先打开摄像头权限哦~" ;
    //"请先打开存储权限哦~"
    public static String MSG_NEED_STORAGE_PERMISSION = "请先打开存储权限哦~" ;
    //"请先打开麦克风和相机权限哦~"
    public static String MSG_NEED_MIC_CAMERA_PERMISSION = "请先打开麦克风和相机权限哦~" ;

    //"发起通话失败,请重试"
    public static String MSG_CALL_FAILED = "发起通话失败,请重试" ;
    //"取消通话失败,请重试"
    public static String MSG_CANCEL_FAILED = "取消通话失败,请重试" ;
    //"接听失败,请重试"
    public static String MSG_ANSWER_FAILED = "接听失败,请重试" ;
    //"结束通话失败,请重试"
    public static String MSG_END_FAILED = "结束通话失败,请重试" ;
    //"初始化失败,请重试"
    public static String MSG_INIT_FAILED = "初始化失败,请重试" ;



}
