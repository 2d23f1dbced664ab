/*
 * Drains an input stream into a byte buffer and decodes it as UTF-8.
 */
package app.face;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stream reading of the face SDK helpers.
 */
public class StreamUtils {

    /**
     * Reads the stream to its end as UTF-8 text and closes it.
     */
    public static String input2String(InputStream inputStream) throws IOException {
        // The caller's stream is closed here, on success and on IOException alike.
        try (InputStream in = inputStream) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            // Decoding once at the end keeps multi-byte characters intact when they straddle two
            // 8192-byte reads.
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
