// Stand-in for Alipay ZIM face verification (not served): receives the verification's outcome.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
