/*
 * Builds a local file name from the address and hands the download to OkGo, which saves into
 * cache/download; the saved file or the failed response goes on to the caller's callback.
 */
package com.pelsalio.moyuapp.utils;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

/** Downloads a file (a greeting's picture, voice or video) into the app's cache. */
public class DownLoadUtils {

    public static void downFile(String url, onCallBack callBack) {
        File folder = new File(Utils.getApp().getCacheDir(), "download");
        // The name is the text after the last slash, without its query: ".../v/a.mp3?t=1" is saved
        // as "a.mp3".
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) name = name.substring(0, query);
        // Tagging the request with its address lets OkGo find and cancel the request by that
        // address.
        OkGo.<File>get(url).tag(url).execute(new FileCallback(folder.getPath(), name) {
            @Override
            public void onSuccess(Response<File> response) {
                callBack.onSuccess(response.body());
            }

            @Override
            public void onError(Response<File> response) {
                callBack.onError(response);
            }
        });
    }

    public interface onCallBack {
        void onSuccess(File file);

        void onError(Response<File> response);
    }
}
