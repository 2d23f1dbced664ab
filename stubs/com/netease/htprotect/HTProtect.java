// Stand-in for NetEase HTProtect (not served): no device risk data is collected. A token is a
// random opaque value (code 200) that the app forwards to its server, which makes its own checks;
// a request without a business id fails with code 0 and no token.
package com.netease.htprotect;

import android.content.Context;

import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;

import java.util.UUID;

public class HTProtect {
    public static final int CODE_OK = 200;

    private HTProtect() {
    }

    public static void init(Context context, String productId, HTPCallback callback, HTProtectConfig config) {
        callback.onReceive(CODE_OK, "init ok");
    }

    public static AntiCheatResult getToken(int timeoutMillis, String businessId) {
        if (businessId == null || businessId.isEmpty()) return new AntiCheatResult(0, null);
        return new AntiCheatResult(CODE_OK, "htp-" + UUID.randomUUID());
    }

    public static void getTokenAsync(int timeoutMillis, String businessId, GetTokenCallback callback) {
        callback.onResult(getToken(timeoutMillis, businessId));
    }
}
