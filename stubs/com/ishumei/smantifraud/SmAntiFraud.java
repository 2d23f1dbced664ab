// Stand-in for Ishumei anti-fraud SDK (not served): no device fingerprint is collected; the
// device id is a random id made once per process, for the app's server to see as an opaque token.
package com.ishumei.smantifraud;

import android.content.Context;

import java.util.UUID;

public class SmAntiFraud {
    private static String deviceId;

    private SmAntiFraud() {
    }

    public static class SmOption {
        private String organization;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        /**
         * Ignored here, as is setPublicKey; the SDK itself uses both when it registers the device.
         */
        public void setAppId(String appId) {
        }

        public void setPublicKey(String publicKey) {
        }
    }

    public static synchronized boolean create(Context context, SmOption option) {
        if (option.organization == null) return false;
        if (deviceId == null) deviceId = "sm-" + UUID.randomUUID();
        return true;
    }

    public static synchronized String getDeviceId() {
        return deviceId;
    }
}
