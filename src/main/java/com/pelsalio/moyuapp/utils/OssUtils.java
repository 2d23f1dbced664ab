/*
 * Each put method picks a folder prefix and MIME type and hands over to put, which checks the
 * file, builds a unique object name and sends the file as the body of an HTTP PUT with the shared
 * OkHttp client. The answer always comes through LoadCallBack on the main thread, posted through
 * MAIN, whether the file is missing, the network fails or the server replies.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import app.config.AppConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a photo or a video to the server's file store (SERVER_URL/oss/NAME) and answers with the
 * stored object name, which the asset hosts of SpUtilsTagKey turn into an address.
 */
public class OssUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void putOnePhoto(Context context, String path, LoadCallBack callBack) {
        put("photo/", path, "image/*", callBack);
    }

    public static void putOneVideo(Context context, String path, LoadCallBack callBack) {
        put("video/", path, "video/*", callBack);
    }

    public static void putOneVoice(Context context, String path, LoadCallBack callBack) {
        put("voice/", path, "audio/*", callBack);
    }

    /** Stores the file under folder + a new unique name (keeping its extension); answers on the main thread. */
    private static void put(String folder, String path, String type, LoadCallBack callBack) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            MAIN.post(() -> callBack.onError("file not found: " + path));
            return;
        }
        int dot = file.getName().lastIndexOf('.');
        // The extension is everything from the last dot, so clip.mp4 becomes video/ plus a random
        // UUID plus .mp4, a name without a dot keeps none, and .nomedia keeps the whole name.
        String name = folder + UUID.randomUUID() + (dot >= 0 ? file.getName().substring(dot) : "");
        Request request = new Request.Builder()
                .url(AppConfig.SERVER_URL + "/oss/" + name)
                .put(RequestBody.create(MediaType.parse(type), file))
                .build();
        // OkHttp runs these callbacks on its own background thread, hence the posts to MAIN.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A null exception message is passed on as the text null.
                MAIN.post(() -> callBack.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Success and status code are read before close, so the posted lambda never
                // touches the closed response; a 404 reply reaches onError as the text 404.
                boolean stored = response.isSuccessful();
                int code = response.code();
                response.close();
                MAIN.post(() -> {
                    if (stored) callBack.onSuccess(name);
                    else callBack.onError(String.valueOf(code));
                });
            }
        });
    }

    public interface LoadCallBack {
        void onSuccess(String fileName);

        void onError(String code);
    }
}
