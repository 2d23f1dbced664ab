// Replacement for SVGAPlayer (not served): a decoded SVGA animation: its images and its length.
// A zip archive (movie.spec + image files) and a zlib-packed binary file are read; from the binary
// form the embedded PNG images are taken. Sprite transforms are not read.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAVideoEntity {
    final List<Bitmap> images = new ArrayList<>();
    long durationMillis = 2000;

    SVGAVideoEntity(byte[] data) throws Exception {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            readZip(data);
        } else {
            readPngs(inflate(data));
        }
        if (images.isEmpty()) {
            throw new IOException("no images in SVGA data");
        }
    }

    private void readZip(byte[] data) throws Exception {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                byte[] bytes = readAll(zip);
                if (entry.getName().endsWith("movie.spec")) {
                    JSONObject params = new JSONObject(new String(bytes, "UTF-8")).getJSONObject("movie").getJSONObject("params");
                    durationMillis = params.getInt("frames") * 1000L / Math.max(1, params.getInt("fps"));
                } else {
                    Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (image != null) {
                        images.add(image);
                    }
                }
            }
        }
    }

    private void readPngs(byte[] data) {
        byte[] end = {'I', 'E', 'N', 'D'};
        for (int start = 0; (start = indexOf(data, new byte[]{(byte) 0x89, 'P', 'N', 'G'}, start)) >= 0; ) {
            int stop = indexOf(data, end, start);
            if (stop < 0) {
                break;
            }
            Bitmap image = BitmapFactory.decodeByteArray(data, start, stop + 8 - start);
            if (image != null) {
                images.add(image);
            }
            start = stop;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] inflate(byte[] data) {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, count);
            }
        } catch (Exception notPacked) {
            return data;
        } finally {
            inflater.end();
        }
        return out.size() > 0 ? out.toByteArray() : data;
    }

    static byte[] readAll(java.io.InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int count; (count = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }
}
