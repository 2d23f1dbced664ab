// Stand-in for OpenInstall (not served): the settings passed to OpenInstall.init.
package com.fm.openinstall;

public class Configuration {
    private Configuration() {
    }

    public static class Builder {
        /**
         * The flag is ignored and build() gives the same empty Configuration either way; in
         * OpenInstall it turns on attribution for ad channels.
         */
        public Builder adEnabled(boolean enabled) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
