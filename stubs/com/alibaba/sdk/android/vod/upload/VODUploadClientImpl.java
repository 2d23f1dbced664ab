// Stand-in for Aliyun VOD upload SDK (not served): instead of the VOD service, each queued file is
// put into the upload file store of the app's server replacement (the address in the system
// property "app.server.url", path /oss/), on a worker thread. The stored file's address is
// reported back as the video id through VODUploadCallback.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VODUploadClientImpl implements VODUploadClient {
    /** Path of the file store under the server's base address. */
    private static final String STORE_PATH = "/oss/";
    private final List<UploadFileInfo> queue = new ArrayList<>();
    private VODUploadCallback callback;
    private volatile boolean stopped;

    public VODUploadClientImpl(Context context) {
    }

    /**
     * Only the callback is kept; the key, secret, token and expiry are dropped, where the SDK
     * needs them to reach the VOD service.
     */
    @Override
    public void init(String accessKeyId, String accessKeySecret, String securityToken, String expireTime, VODUploadCallback callback) {
        this.callback = callback;
    }

    /**
     * Storage location, region and template group are ignored here, while the SDK routes uploads
     * by them; files always go under the server's /oss/vod/.
     */
    @Override
    public void setStorageLocation(String storageLocation) {
    }

    @Override
    public void setRegion(String region) {
    }

    @Override
    public void setTemplateGroupId(String templateGroupId) {
    }

    @Override
    public synchronized void addFile(String filePath, VodInfo vodInfo) {
        queue.add(new UploadFileInfo(filePath));
    }

    @Override
    public void start() {
        stopped = false;
        new Thread(this::uploadQueue, "vod-upload").start();
    }

    @Override
    public void stop() {
        stopped = true;
    }

    @Override
    public void resumeWithToken(String accessKeyId, String accessKeySecret, String securityToken, String expireTime) {
        start();
    }

    private void uploadQueue() {
        while (!stopped) {
            UploadFileInfo info;
            synchronized (this) {
                if (queue.isEmpty()) return;
                info = queue.remove(0);
            }
            upload(info);
        }
    }

    private void upload(UploadFileInfo info) {
        String server = System.getProperty("app.server.url");
        File file = new File(info.getFilePath());
        if (server == null || server.isEmpty()) {
            callback.onUploadFailed(info, "NoServer", "no upload server is configured");
            return;
        }
        if (!file.isFile()) {
            callback.onUploadFailed(info, "FileNotExist", "no such file: " + file);
            return;
        }
        callback.onUploadStarted(info);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The stored name is random and keeps only the extension: clip.mp4 becomes vod/<uuid>.mp4,
        // and a name without a dot gets none.
        String objectName = "vod/" + UUID.randomUUID() + (dot < 0 ? "" : name.substring(dot));
        String address = server + STORE_PATH + objectName;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(file.length());
            long sent = 0;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    sent += n;
                    callback.onUploadProgress(info, sent, file.length());
                }
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                callback.onUploadFailed(info, String.valueOf(status), connection.getResponseMessage());
                return;
            }
            String url;
            try (InputStream in = connection.getInputStream()) {
                url = new JSONObject(readText(in)).optString("url", address);
            }
            callback.onUploadSucceed(info, new VodUploadResult(url));
        } catch (Exception e) {
            callback.onUploadFailed(info, "UploadError", String.valueOf(e.getMessage()));
        }
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
