/*
 * Each check method names the permissions its feature needs and passes them to request, which
 * answers at once when all are already held and otherwise asks through the utilcode
 * PermissionUtils, answering from its granted or denied callback. Every answer goes through
 * answer, so all three paths report the same way. The library class shares this class's name,
 * which is why it is written out in full.
 */
package com.pelsalio.moyuapp.utils;

import android.Manifest;
import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

/**
 * Asks for the permissions a feature needs and answers true when all are granted, false when any
 * is refused. Permissions already granted answer at once without asking.
 */
public class PermissionUtils {

    /** Camera and microphone, for a video call. */
    public static void checkVideoPermission(Context context, Consumer<Boolean> result) {
        request(result, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Microphone, for a voice call. */
    public static void checkSoundPermission(Context context, Consumer<Boolean> result) {
        request(result, Manifest.permission.RECORD_AUDIO);
    }

    /** Microphone, for recording a voice message. */
    public static void checkAudioPermission(Context context, Consumer<Boolean> result) {
        request(result, Manifest.permission.RECORD_AUDIO);
    }

    public static void checkLocationPermission(Context context, Consumer<Boolean> result) {
        request(result, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Storage, for saving a picture or a file. */
    public static void checkWritePermission(Context context, Consumer<Boolean> result) {
        request(result, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Camera and storage, for the identity and face checks. */
    public static void checkIdentityPermission(Context context, Consumer<Boolean> result) {
        request(result, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static void request(Consumer<Boolean> result, String... permissions) {
        // isGranted needs every listed permission to be held, so one missing permission is enough
        // to show the system request.
        if (com.blankj.utilcode.util.PermissionUtils.isGranted(permissions)) {
            answer(result, true);
            return;
        }
        com.blankj.utilcode.util.PermissionUtils.permission(permissions)
                .callback(new com.blankj.utilcode.util.PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        answer(result, true);
                    }

                    @Override
                    public void onDenied() {
                        answer(result, false);
                    }
                }).request();
    }

    private static void answer(Consumer<Boolean> result, boolean granted) {
        // RxJava's Consumer.accept declares throws Exception, so it must be caught; a failing
        // consumer is only logged and never reaches the permission library.
        try {
            result.accept(granted);
        } catch (Exception e) {
            LogUtils.e("permission result failed", e);
        }
    }
}
