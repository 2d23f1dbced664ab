/*
 * Formats chat times relative to now, decides which messages get a time line above them, and
 * reduces a message to one line for the conversation list, using its text or its object name.
 */
package com.pelsalio.moyuapp.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/** Time lines and one-line summaries of chat messages. */
public class IMUtil {

    /** Messages further apart than this get a time line between them. */
    private static final long TIME_LINE_GAP = 5 * 60 * 1000;

    /** "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year, else with the year. */
    public static String getDate(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        String pattern;
        // The year is compared first, so a message from 31 December read on 1 January shows its
        // full date rather than "昨天".
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR) == 1) {
            pattern = "昨天 HH:mm";
        } else {
            pattern = "MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** The extra flag of a message: "1" (show its time) when it is over five minutes after the one before. */
    public static String isHasTime(Message message, Message previous) {
        // If either message is missing, a time is always shown.
        if (previous == null || message == null) return "1";
        // The absolute gap makes the order of the two messages irrelevant; messages exactly five
        // minutes apart give "0".
        return Math.abs(message.getSentTime() - previous.getSentTime()) > TIME_LINE_GAP ? "1" : "0";
    }

    /**
     * One line for the conversation list: the text of a text message, a bracketed kind for the
     * others. With withSelfMark, a message the user sent starts with "我: ".
     */
    public static String getMsgSummary(Message message, boolean isSelf, boolean withSelfMark) {
        MessageContent content = message.getContent();
        String summary;
        if (content instanceof TextMessage) {
            summary = ((TextMessage) content).getContent();
        } else {
            String name = message.getObjectName();
            // The names are checked in this order and the first match wins; a non-text message
            // with an empty or unmatched name becomes "[消息]".
            if (TextUtils.isEmpty(name)) summary = "[消息]";
            else if (name.contains("Img")) summary = "[图片]";
            else if (name.contains("Voice")) summary = "[语音]";
            else if (name.contains("Sight")) summary = "[视频]";
            else if (name.contains("SVGA")) summary = "[礼物]";
            else if (name.contains("PROFILE_CARD")) summary = "[名片]";
            else summary = "[消息]";
        }
        // The "我: " mark is added only when withSelfMark and isSelf are both true.
        return withSelfMark && isSelf ? "我: " + summary : summary;
    }
}
