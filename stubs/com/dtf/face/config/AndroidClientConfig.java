// Stand-in for the DTF face verification SDK (not served): the server's settings for face capture.
package com.dtf.face.config;

import java.util.Map;

public class AndroidClientConfig {
    public static class Navi {
        private boolean needRareCharUi;

        public boolean isNeedRareCharUi() {
            return needRareCharUi;
        }
    }

    /** Elderly-mode speech: sound name to download address. */
    public Map<String, String> suitable;
    public String token;
    private Coll coll;
    private Navi navi;

    public Coll getColl() {
        return coll;
    }

    public Navi getNavi() {
        return navi;
    }
}
