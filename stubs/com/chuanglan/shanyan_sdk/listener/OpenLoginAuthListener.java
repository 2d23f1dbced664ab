// Stand-in for the carrier one-key login SDK (not served): whether the carrier's sign-in page opened (1000 = yes).
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
