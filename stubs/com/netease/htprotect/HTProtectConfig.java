// Stand-in for NetEase HTProtect (not served): the settings passed to HTProtect.init.
package com.netease.htprotect;

public class HTProtectConfig {
    public void setServerType(int serverType) {
    }
}
