/*
 * Turns a local file path into a Rong IM message body: a full-size picture, a short video whose
 * length is read from the file, or a high-quality voice message wrapped in a private-chat Message
 * for one user. The video path goes through getVideoBean, which opens the file with
 * MediaMetadataRetriever and turns its duration into seconds. Utils here is the imported utilcode
 * class, not this package's own Utils, because a single-type import shadows a type of the same
 * package.
 */
package com.pelsalio.moyuapp.utils;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.pelsalio.moyuapp.bean.accost.AccostExtraBean;
import com.pelsalio.moyuapp.bean.base.httpbean.VideoInfoBean;

import java.io.File;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;

/** Builds the chat messages of a local picture, video or voice file. */
public class MessageUtils {

    /** The length of a local video in whole seconds (0 when it cannot be read). */
    public static VideoInfoBean getVideoBean(String path) {
        VideoInfoBean bean = new VideoInfoBean();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata is in milliseconds and integer division drops the rest, so 2999 ms
            // gives 2 s; a missing value gives 0.
            bean.duration = millis == null ? 0 : (int) (Long.parseLong(millis) / 1000);
        } catch (RuntimeException e) {
            // A bad path in setDataSource and a non-number in parseLong both end here, since both
            // throw RuntimeExceptions.
            bean.duration = 0;
        } finally {
            try {
                // Runs in finally so the native retriever is freed on both the success and the
                // failure path.
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
        return bean;
    }

    /** A picture message of the file at path, sent in full size. */
    public static MessageContent initImageMessageContent(String path, String name) {
        Uri uri = Uri.fromFile(new File(path));
        // The same file URI is passed for both URI arguments.
        return ImageMessage.obtain(uri, uri, true);
    }

    /** A short video message of the file at path with its length. */
    public static MessageContent initVideoMessageContent(String path, String name) {
        return SightMessage.obtain(Utils.getApp(), Uri.fromFile(new File(path)), getVideoBean(path).duration);
    }

    /** A voice message to the user, carrying the greeting's extra data as JSON. */
    public static Message initVoiceMessage(String toUserId, String path, int duration, AccostExtraBean extra) {
        HQVoiceMessage content = HQVoiceMessage.obtain(Uri.fromFile(new File(path)), duration);
        // With a null extra the voice message carries no extra text at all.
        if (extra != null) content.setExtra(new Gson().toJson(extra));
        return Message.obtain(toUserId, Conversation.ConversationType.PRIVATE, content);
    }
}
