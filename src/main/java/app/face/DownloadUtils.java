/*
 * Fetches one HTTP address into a file on the calling thread. It creates parent directories first
 * and deletes the target if an exception stops the copy.
 */
package app.face;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Downloads of the face SDK helpers.
 */
public class DownloadUtils {
    /**
     * Used for both the connect and read timeouts: 15000 ms, that is 15 seconds, unless the caller
     * passes a positive value.
     */
    private static final int DEFAULT_TIMEOUT_MILLIS = 15000;

    /**
     * Downloads url into dir/fileName on the calling thread. headers may be null; a timeout of 0
     * or less takes the default. A failed download leaves no file behind.
     */
    public static boolean downloadFileSync(String url, String dir, String fileName, Map<String, String> headers, int timeoutMillis) {
        File target = new File(dir, fileName);
        try {
            File parent = target.getParentFile();
            // If mkdirs fails and the directory still does not exist, the download ends before any
            // connection opens.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                return false;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int timeout = timeoutMillis > 0 ? timeoutMillis : DEFAULT_TIMEOUT_MILLIS;
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // Any status but 200 returns false before the output file is opened, so on this path
            // an existing target is neither created nor truncated.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // Opening the FileOutputStream truncates any existing file, and both streams close
            // even when the copy throws.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (Exception e) {
            // Covers bad addresses, timeouts and write errors, and removes the partly written
            // target.
            FileUtils.deleteFile(target);
            return false;
        }
    }
}
