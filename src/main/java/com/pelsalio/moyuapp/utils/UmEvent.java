/*
 * Each event pairs an id constant with a readable name constant, grouped under a page constant
 * whose name ends in ACTIVITY_NAME, FRAGMENT_NAME or DIALOG_NAME. onEventObject puts the page, the
 * name and an optional value in an attribute map and hands it with the id to MobclickAgent, using
 * the application context.
 */
package com.pelsalio.moyuapp.utils;

import com.blankj.utilcode.util.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/** Analytics events: an event id with the page it happened on and what was done. */
public class UmEvent {

    /**
     * Texts for the login page and its events; LOGIN_AUTO and LOGIN_SUCCESS are the ids sent.
     */
    public static final String LOGIN_ACTIVITY_NAME = "登录页";
    public static final String LOGIN_AUTO = "login_auto";
    public static final String LOGIN_AUTO_NAME = "自动登录";
    public static final String LOGIN_SUCCESS = "login_success";
    public static final String LOGIN_SUCCESS_NAME = "登录成功";

    public static final String RECHARGE_DIALOG_NAME = "充值弹窗";
    /**
     * The pay ids pair with names; PAY_SUCCESS has no name constant here, so callers supply their
     * own.
     */
    public static final String PAY_BUTTION = "pay_button";
    public static final String PAY_BUTTION_NAME = "点击支付";
    public static final String PAY_CANCLE = "pay_cancel";
    public static final String PAY_CANCLE_NAME = "取消支付";
    public static final String PAY_SUCCESS = "me_pay_s";

    public static final String USER_INFO_ACTIVITY_NAME = "用户主页";
    /**
     * Ids for calls started from a user's home page, one for video and one for voice.
     */
    public static final String USER_HPAGE_VIDEO_CALL = "ud_vcall";
    public static final String USER_HPAGE_VIDEO_CALL_NAME = "主页-视频通话";
    public static final String USER_HPAGE_VOICE_CALL = "ud_scall";
    public static final String USER_HPAGE_VOICE_CALL_NAME = "主页-语音通话";

    public static final String MESSAGE_FRAGMENT_NAME = "消息页";
    public static final String MESSAGE_CHAT_DETI_CALL_VIDEO = "msg_chat_vcall";
    public static final String MESSAGE_CHAT_DETI_CALL_VIDEO_NAME = "消息详情-视频通话";
    public static final String MESSAGE_CHAT_DETI_CALL_VOICE = "msg_chat_scall";
    public static final String MESSAGE_CHAT_DETI_CALL_VOICE_NAME = "消息详情-语音通话";
    public static final String MESSAGE_CLICK_AVA = "msg_avatar";
    public static final String MESSAGE_CLICK_AVA_NAME = "消息-用户头像";
    public static final String MESSAGE_PLAY_HISTORY = "msg_calllog_play";
    public static final String MESSAGE_PLAY_HISTORY_NAME = "消息-通话记录回拨";
    public static final String MESSAGE_RDM_VOICE = "msg_random_voice";
    public static final String MESSAGE_RDM_VOICE_NAME = "消息-随机语音";

    /**
     * The minimize ids are reported from the video and voice call pages named beside them.
     */
    public static final String VIDEO_PLAY_ACTIVITY_NAME = "视频通话页";
    public static final String VIDEO_PLAY_MINI = "vcall_minimize";
    public static final String VIDEO_PLAY_MINI_NAME = "视频最小化";
    public static final String VOICE_PLAY_ACTIVITY_NAME = "语音通话页";
    public static final String VOICE_PLAY_MINI = "scall_minimize";
    public static final String VOICE_PLAY_MINI_NAME = "语音最小化";

    public static void onEventObject(String eventId, String page, String name) {
        // The three-argument form leaves out the value key entirely rather than sending null.
        onEventObject(eventId, page, name, null);
    }

    /** Sends the event with its page, name and, when given, a value (a duration, a count). */
    public static void onEventObject(String eventId, String page, String name, String value) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("page", page);
        attributes.put("name", name);
        // A null page or name is still put in the map, since HashMap accepts null values.
        if (value != null) attributes.put("value", value);
        MobclickAgent.onEventObject(Utils.getApp(), eventId, attributes);
    }
}
