// Stand-in for the carrier one-key login SDK (not served): the sign-in result (1000 = a JSON result carrying the token).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
