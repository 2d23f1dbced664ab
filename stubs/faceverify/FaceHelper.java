// Stand-in for the DTF face verification SDK (not served): face image helpers.
package faceverify;

import android.graphics.Bitmap;

import java.util.Map;

import param.VerifyParams;

public class FaceHelper {
    private FaceHelper() {
    }

    /**
     * A box blur of the given radius, in place when inPlace is set, else on a copy.
     */
    public static Bitmap blur(Bitmap source, int radius, boolean inPlace) {
        Bitmap bitmap = inPlace && source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] in = new int[width * height];
        int[] out = new int[width * height];
        bitmap.getPixels(in, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    for (int dx = -radius; dx <= radius; dx++) {
                        int px = Math.min(width - 1, Math.max(0, x + dx));
                        int py = Math.min(height - 1, Math.max(0, y + dy));
                        int c = in[py * width + px];
                        a += c >>> 24;
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                }
                out[y * width + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        bitmap.setPixels(out, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Adds the chameleon file and its description to a capture's collect info. */
    public static void putChameleonInfo(Map<String, Object> collectInfo, VerifyParams params) {
        if (collectInfo == null) return;
        collectInfo.put("chameleonFileName", params.getChameleonFileName());
        collectInfo.put("chameleonMetaInfo", params.getChameleonMetaInfo());
    }
}
