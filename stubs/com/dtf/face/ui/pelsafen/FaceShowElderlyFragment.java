// Stand-in for the DTF face verification SDK (not served): where the elderly mode's spoken prompts
// are kept.
package com.dtf.face.ui.pelsafen;

public class FaceShowElderlyFragment {
    public static final String AUDIO_ASSET_DIR = "dtf_audio";
    public static final String AUDIO_CACHE_DIR = "dtf_audio";
    public static final String AUDIO_FILE_SUFFIX = ".mp3";
}
