// Replacement for lcw ImagePicker (not served): opens the system picker (and the camera when asked),
// copies each chosen item into the app's cache, drops videos outside the duration limits and answers
// with the paths. Needs a manifest entry.
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.lcw.library.imagepicker.ImagePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImagePickerActivity extends Activity {
    public static final String TITLE = "title";
    public static final String CAMERA = "camera";
    public static final String IMAGES = "images";
    public static final String VIDEOS = "videos";
    public static final String MAX_COUNT = "maxCount";
    public static final String VIDEO_MIN = "videoMin";
    public static final String VIDEO_MAX = "videoMax";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        boolean images = intent.getBooleanExtra(IMAGES, true), videos = intent.getBooleanExtra(VIDEOS, false);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(images && videos ? "*/*" : videos ? "video/*" : "image/*");
        if (images && videos) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getIntExtra(MAX_COUNT, 1) > 1);
        Intent chooser = Intent.createChooser(pick, intent.getStringExtra(TITLE));
        if (intent.getBooleanExtra(CAMERA, false)) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        startActivityForResult(chooser, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            int max = getIntent().getIntExtra(MAX_COUNT, 1);
            // Without EXTRA_OUTPUT the camera returns only a small thumbnail in the data extra, so
            // the saved photo is that thumbnail, not a full-size capture as in the library.
            Bitmap photo = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
            if (photo != null) {
                addPhoto(photo, paths);
            }
            ClipData clip = data.getClipData();
            if (clip != null) {
                // Items beyond the max count are dropped silently here, while the library's own
                // screen keeps the user from selecting more.
                for (int i = 0; i < clip.getItemCount() && paths.size() < max; i++) {
                    addCopy(clip.getItemAt(i).getUri(), paths);
                }
            } else if (data.getData() != null) {
                addCopy(data.getData(), paths);
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, paths));
        }
        finish();
    }

    private void addPhoto(Bitmap photo, ArrayList<String> paths) {
        File target = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
            paths.add(target.getPath());
        } catch (Exception ignored) {
            // an unwritable cache leaves the photo out
        }
    }

    private void addCopy(Uri uri, ArrayList<String> paths) {
        String type = getContentResolver().getType(uri);
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File target = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + paths.size()
                + (extension == null ? "" : "." + extension));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
        } catch (Exception e) {
            return;
        }
        if (type != null && type.startsWith("video/") && !durationAllowed(target)) {
            target.delete();
            return;
        }
        paths.add(target.getPath());
    }

    private boolean durationAllowed(File video) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getPath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long duration = value == null ? 0 : Long.parseLong(value);
            return duration >= getIntent().getLongExtra(VIDEO_MIN, 0)
                    && duration <= getIntent().getLongExtra(VIDEO_MAX, Long.MAX_VALUE);
        } catch (Exception e) {
            return false;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }
}
