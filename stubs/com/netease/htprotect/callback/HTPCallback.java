// Stand-in for NetEase HTProtect (not served): the result of HTProtect.init.
package com.netease.htprotect.callback;

public interface HTPCallback {
    void onReceive(int code, String message);
}
