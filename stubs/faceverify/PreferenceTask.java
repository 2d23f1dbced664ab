// Stand-in for the DTF face verification SDK (not served): downloads one spoken prompt into the
// cache so that a later request can play it.
package faceverify;

import android.content.Context;

import com.dtf.face.ui.pelsafen.FaceShowElderlyFragment;

import java.io.File;

import app.face.DownloadUtils;
import sdk.SdkContext;

public class PreferenceTask implements Runnable {
    private final String name;
    private final String url;

    public PreferenceTask(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public void run() {
        Context context = SdkContext.getInstance().getContext();
        if (context == null) return;
        File dir = new File(context.getCacheDir(), FaceShowElderlyFragment.AUDIO_CACHE_DIR);
        DownloadUtils.downloadFileSync(url, dir.getAbsolutePath(), name + FaceShowElderlyFragment.AUDIO_FILE_SUFFIX, null, 0);
    }
}
