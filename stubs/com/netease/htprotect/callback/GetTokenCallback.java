// Stand-in for NetEase HTProtect (not served): receives an anti-cheat token.
package com.netease.htprotect.callback;

import com.netease.htprotect.result.AntiCheatResult;

public interface GetTokenCallback {
    void onResult(AntiCheatResult result);
}
