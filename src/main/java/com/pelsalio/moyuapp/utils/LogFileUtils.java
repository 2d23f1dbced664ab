/*
 * Uploads the video engine's log file in one PUT request that runs on OkHttp's own thread. A
 * missing file means no request is sent, and a failure is only logged.
 */
package com.pelsalio.moyuapp.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;

import app.config.AppConfig;
import log.LogUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** After a call, puts the video engine's log file (files/agora/agorasdk.log) into the server's file store. */
public class LogFileUtils {

    public static void putLogFile() {
        File log = new File(Utils.getApp().getFilesDir(), "agora/agorasdk.log");
        if (!log.isFile()) return;
        // The millisecond timestamp in the path gives each upload its own name on the server.
        Request request = new Request.Builder()
                .url(AppConfig.SERVER_URL + "/oss/log/" + System.currentTimeMillis() + ".log")
                .put(RequestBody.create(MediaType.parse("text/plain"), log))
                .build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("call log upload failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response is closed to release its connection; nothing else in it is read.
                response.close();
            }
        });
    }
}
