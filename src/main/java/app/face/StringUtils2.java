/*
 * Only null and zero length count as empty, so " " does not.
 */
package app.face;

/**
 * String checks of the face SDK helpers.
 */
public class StringUtils2 {

    public static boolean isNullorEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
