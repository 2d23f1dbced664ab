/*
 * Plays voice clips through a single shared MediaPlayer: the three public play methods all go
 * through start, which releases any clip still playing, builds a new player and prepares it in the
 * background. When the current player is prepared it starts, and the listener gets the length and
 * the overlay permission. The end of the clip, a playback error and a failed setup all go through
 * stop, which releases the player and calls onStop. The one instance holds both the player and the
 * listener, so a later setEventListener replaces the earlier listener.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.provider.Settings;

import log.LogUtil;

/**
 * Plays one voice clip at a time (a new one stops the old) and tells its listener the length,
 * whether the clip may go on in a floating window, and when it stops.
 */
public class AudioUtil {

    private static final AudioUtil INSTANCE = new AudioUtil();
    private MediaPlayer player;
    private EventListener listener;

    public static AudioUtil getInstance() {
        return INSTANCE;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    /** A clip from the network (a moment's voice). */
    public void play(Context context, String url) {
        start(context, url);
    }

    /** A clip kept on the phone, or one of the user's own uploads. */
    public void playLocal(Context context, String path) {
        start(context, path);
    }

    /** The voice introduction on a user's page. */
    public void playVoice(Context context, String url) {
        start(context, url);
    }

    private void start(Context context, String source) {
        release();
        // The prepared callback captures the application context, so it does not keep the calling
        // screen alive.
        Context app = context.getApplicationContext();
        MediaPlayer mediaPlayer = new MediaPlayer();
        // The player is stored before setup so that stop in the catch block can release a player
        // whose setup threw.
        player = mediaPlayer;
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            mediaPlayer.setDataSource(source);
            mediaPlayer.setOnPreparedListener(prepared -> {
                // Only the player still held in the field may start; a callback from a player
                // replaced by a newer clip is ignored.
                if (player != prepared) return;
                prepared.start();
                if (listener != null) {
                    // Milliseconds are truncated to whole seconds, so a 4500 ms clip reports 4.
                    listener.onDuration(prepared.getDuration() / 1000);
                    listener.haveWindowPermission(Settings.canDrawOverlays(app));
                }
            });
            mediaPlayer.setOnCompletionListener(done -> stop());
            mediaPlayer.setOnErrorListener((failed, what, extra) -> {
                LogUtil.e("AudioUtil play failed", what, extra);
                stop();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener, and onStop fires once, from here.
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtil.e("AudioUtil cannot play", source, e);
            stop();
        }
    }

    /** Stops the clip (if any) and tells the listener. */
    public void stop() {
        // onStop is called even when nothing was playing.
        release();
        if (listener != null) listener.onStop();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public interface EventListener {
        void onStop();

        /** The clip's length in seconds. */
        void onDuration(int duration);

        /** Whether the app may show the clip in a floating window. */
        void haveWindowPermission(boolean havePermission);
    }
}
