// Stand-in for the DTF face verification SDK (not served): the elderly mode's spoken prompts,
// played with a SoundPool from the app's assets or the download cache.
package faceverify;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.dtf.face.ui.pelsafen.FaceShowElderlyFragment;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import sdk.SdkContext;

public class FileUtils {
    /** Cached prompts older than this are fetched again. */
    private static final long CACHE_MILLIS = 7L * 24 * 60 * 60 * 1000;
    public static volatile String currentSoundName;
    public static volatile SoundPool soundPool;
    public static final Map<String, Integer> soundIds = new ConcurrentHashMap<>();
    public static final Set<Integer> loadedSoundIds = ConcurrentHashMap.newKeySet();
    private static volatile int playingStreamId;

    private FileUtils() {
    }

    public static synchronized void init() {
        if (soundPool != null) return;
        soundPool = new SoundPool.Builder().setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build())
                .build();
        soundPool.setOnLoadCompleteListener((pool, soundId, status) -> {
            if (status == 0) loadedSoundIds.add(soundId);
        });
    }

    /** Loads a prompt from an asset directory, or from a file directory when fromFile is set. */
    public static void load(String dir, String name, boolean fromFile) {
        Context context = SdkContext.getInstance().getContext();
        if (soundPool == null || context == null) return;
        String fileName = name + FaceShowElderlyFragment.AUDIO_FILE_SUFFIX;
        try {
            int id = fromFile ? soundPool.load(new File(dir, fileName).getAbsolutePath(), 1)
                    : soundPool.load(context.getAssets().openFd(dir + "/" + fileName), 1);
            soundIds.put(name, id);
        } catch (Exception e) {
            soundIds.remove(name);
        }
    }

    public static boolean isCacheValid(String name) {
        Context context = SdkContext.getInstance().getContext();
        if (context == null) return false;
        File file = new File(new File(context.getCacheDir(), FaceShowElderlyFragment.AUDIO_CACHE_DIR), name + FaceShowElderlyFragment.AUDIO_FILE_SUFFIX);
        return file.isFile() && System.currentTimeMillis() - file.lastModified() < CACHE_MILLIS;
    }

    public static void play(int soundId) {
        if (soundPool != null) playingStreamId = soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
    }

    public static void stop() {
        if (soundPool != null && playingStreamId != 0) soundPool.stop(playingStreamId);
        playingStreamId = 0;
    }
}
