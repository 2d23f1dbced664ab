/*
 * Removes a file or a whole directory tree, depth-first through recursion.
 */
package app.face;

import java.io.File;

/**
 * File handling of the face SDK helpers.
 */
public class FileUtils {

    /**
     * Deletes a file, or a directory with everything in it. Returns whether nothing is left.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        // listFiles gives null for a plain file, so only directories recurse.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Child results are ignored, but if any child survives, deleting the directory fails and
        // false comes back.
        return file.delete();
    }
}
