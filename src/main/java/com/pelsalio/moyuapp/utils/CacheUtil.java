/*
 * Measures and empties the app's internal and external cache folders by walking them recursively;
 * a missing folder counts as empty.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/** Size and clearing of the app's caches (internal and external). */
public class CacheUtil {

    /** The caches' size as text, such as "0K", "12.3K", "4.5M". */
    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // Anything under 1024 bytes shows as "0K", and 1536 bytes gives "1.5K". The fixed locale
        // keeps the decimal point the same whatever the device language.
        if (size < 1024) return "0K";
        if (size < 1024 * 1024) return String.format(Locale.CHINA, "%.1fK", size / 1024.0);
        if (size < 1024L * 1024 * 1024) return String.format(Locale.CHINA, "%.1fM", size / (1024.0 * 1024));
        return String.format(Locale.CHINA, "%.1fG", size / (1024.0 * 1024 * 1024));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += sizeOf(child);
        return size;
    }

    private static void deleteContents(File folder) {
        File[] children = folder == null ? null : folder.listFiles();
        if (children == null) return;
        for (File child : children) {
            // A folder's entries are deleted before the folder itself, because a folder with
            // entries cannot be deleted; the two cache folders themselves are kept.
            deleteContents(child);
            child.delete();
        }
    }
}
