/*
 * Holds SharedPreferences key names used with SpUtils, plus default media base URLs. The three
 * path getters return a base URL stored under the image, voice or video key, or the built-in
 * default when nothing is stored. The remaining constants are flag and data keys that other code
 * reads and writes through SpUtils.
 */
package com.pelsalio.moyuapp.utils;

/**
 * SharedPreferenced    Key
 */
public class SpUtilsTagKey {

    public static final String URL_IMAGE="http://photo.oss.example/";
    public static final String URL_VOICE="http://voice.oss.example/";
    public static final String URL_VIDEO="http://voice.oss.example/";

    /**
     * Keys under which hosts are stored in SpUtils; each getter below falls back to the matching
     * URL_ constant.
     */
    public static final String ASSET_HOST_IMAGE="image";
    public static final String ASSET_HOST_VOICE="voice";
    public static final String ASSET_HOST_VIDEO="video";

    /**
     * Returns the stored image base URL, or URL_IMAGE if none has been saved.
     */
    public static String getOssPhotoPath(){
        return SpUtils.INSTANCE.getString(ASSET_HOST_IMAGE,URL_IMAGE);
    }

    public static String getOssVoicePath(){
        return SpUtils.INSTANCE.getString(ASSET_HOST_VOICE,URL_VOICE);
    }
    /**
     * Reads the stored video host, falling back to URL_VIDEO.
     */
    public static String getOssVideoPath(){
        return SpUtils.INSTANCE.getString(ASSET_HOST_VIDEO,URL_VIDEO);
    }

    //是否显示青少年模式
    public static final String SHOW_QSN_AGREEMENT="SHOW_QSN_AGREEMENT";
    //app用户id数据
    public static final String APP_USER_ID="APP_USER_ID";
    //im用户id数据
    public static final String IM_USER_ID="IM_USER_ID";
    //已经同意注册协议
    public static final String AGREE_REGISTER_XY ="AGREE_REGISTER_XY";
    //是否首次启动app
    public static final String IS_FIRST_INSTALL = "IS_FIRST_INSTALL";

    //是否显示YH视频
    public static final String SHOW_YH_VIDEO="SHOW_YH_VIDEO";
    //快捷发送im消息标识
    public static final String SHOW_QUICk_IM_MESSAGE="SHOW_QUICk_IM_MESSAGE";
    //设置自动回复
    public static final String AUTO_MSG_SHOW="AUTO_MSG_SHOW";
    //是否显示短视频
    public static final String SHOW_SHORT_VIDEO="SHOW_SHORT_VIDEO";
    //自动将新会话置顶
    public static final String SET_CONVERSATION_TO_TOP_AUTO="SET_CONVERSATION_TO_TOP_AUTO";
    //拒绝定位权限
    public static final String DENIDE_LOCATION_EVENT="DENIDE_LOCATION_EVENT";

    //首次显示快速通话对话框
    public static final String SHOW_FIRST_FAST_CALL_DIALOG = "show_first_fast_call_dialog";

    //软件协议内容
    public static final String AGREEMENT_URL_JSON = "AGREEMENT_URL_JSON";
}
