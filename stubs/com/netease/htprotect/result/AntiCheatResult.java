// Stand-in for NetEase HTProtect (not served): a token request's code (200 = ok) and token.
package com.netease.htprotect.result;

public class AntiCheatResult {
    public int code;
    public String token;

    public AntiCheatResult(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
