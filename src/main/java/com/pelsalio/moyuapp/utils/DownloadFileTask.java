/*
 * Runs one HTTP download on AsyncTask's background thread and writes the body, under the caller's
 * file name, into the app's external files folder, or the internal one when there is none. The
 * background step records an IOException in failure. onPostExecute, back on the main thread, then
 * reports either that failure or the finished file.
 */
package com.pelsalio.moyuapp.utils;

import android.os.AsyncTask;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads one address into the app's files under the given name, off the main thread. */
public class DownloadFileTask extends AsyncTask<String, Void, File> {

    private final String fileName;
    private final OnFileDownloadListener listener;
    private Exception failure;

    public DownloadFileTask(String fileName, OnFileDownloadListener listener) {
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... urls) {
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback.
        File folder = Utils.getApp().getExternalFilesDir(null);
        if (folder == null) folder = Utils.getApp().getFilesDir();
        File file = new File(folder, fileName);
        try {
            // Only the first address passed to execute is used.
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // An error status makes getInputStream throw an IOException, which is reported as a
            // failure.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Cancellation is checked between chunks. A cancelled task never reaches
                    // onPostExecute, so the listener hears nothing.
                    if (isCancelled()) return null;
                    out.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
            return file;
        } catch (IOException e) {
            failure = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (failure != null) listener.onDownloadFailed(failure);
        else listener.onFileDownloaded(file);
    }

    public interface OnFileDownloadListener {
        void onFileDownloaded(File file);

        void onDownloadFailed(Exception e);
    }
}
