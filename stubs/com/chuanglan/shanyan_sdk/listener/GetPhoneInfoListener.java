// Stand-in for the carrier one-key login SDK (not served): whether the carrier can identify this device's number (1022 = yes).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
