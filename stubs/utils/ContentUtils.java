// Stand-in for the DTF face verification SDK (not served): content helpers for the upload.
package utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.UUID;

public class ContentUtils {
    private ContentUtils() {
    }

    public static String base64Encode(byte[] data) {
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String base64Encode(String text) {
        return text == null ? "" : base64Encode(text.getBytes(StandardCharsets.UTF_8));
    }

    /** A unique object name "<prefix>_<name>_<random>.<extension>". */
    public static String genOssFileName(String prefix, String name, String extension) {
        return prefix + "_" + name + "_" + UUID.randomUUID().toString().replace("-", "") + "." + extension;
    }

    /** The file's bytes, or null when it cannot be read. */
    public static byte[] readFileContent(String path) {
        try {
            return path == null ? null : Files.readAllBytes(new File(path).toPath());
        } catch (Exception e) {
            return null;
        }
    }

    /** The file's MD5 in lower-case hex, or "" when it cannot be read. */
    public static String getFileMd5(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) md5.update(buffer, 0, n);
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest()) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
