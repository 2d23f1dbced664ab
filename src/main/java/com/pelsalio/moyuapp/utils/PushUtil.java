/*
 * A single PushUtil instance keeps an unread count in memory; PushNotify raises it and redraws one
 * notification under a fixed id, and reset clears both the count and the notification. Nothing is
 * posted while Foreground reports the app in front, and then the count does not grow either. The
 * count lives only as long as the process.
 */
package com.pelsalio.moyuapp.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.Utils;
import com.pelsalio.moyuapp.R;

import io.rong.imlib.model.Message;

/** Shows a notification for a chat message that arrives while the app is in the background. */
public class PushUtil {

    private static final String CHANNEL_ID = "chat_message";
    private static final int NOTIFICATION_ID = 1001;
    private static final PushUtil INSTANCE = new PushUtil();
    private int unread;

    public static PushUtil getInstance() {
        return INSTANCE;
    }

    /** One notification counts the unread messages and shows the newest; tapping it opens the app. */
    public void PushNotify(Message message) {
        if (Foreground.isForeground()) return;
        Context context = Utils.getApp();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        // Creating a channel that already exists under this id adds no second channel, so
        // repeating this on every call keeps one channel.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_HIGH));
        unread++;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch intent the notification has no tap action; FLAG_UPDATE_CURRENT lets the
        // one pending intent be reused with the current launch intent.
        PendingIntent open = launch == null ? null : PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // With unread at 3 the title reads 你有3条新消息, while the text shows the summary of the newest
        // message only.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_log)
                .setContentTitle(unread > 1 ? "你有" + unread + "条新消息" : "你有一条新消息")
                .setContentText(IMUtil.getMsgSummary(message, false, false))
                .setNumber(unread)
                .setAutoCancel(true)
                .setContentIntent(open);
        // The fixed id makes each call replace the previous notification instead of adding one.
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /** The user reads the chat: the notification goes and the count starts again. */
    public void reset() {
        unread = 0;
        NotificationManager manager = (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancel(NOTIFICATION_ID);
    }
}
