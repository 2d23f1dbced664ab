// Stand-in for the carrier one-key login SDK (not served): the result of initialising the SDK.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
