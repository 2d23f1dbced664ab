// Stand-in for Alipay ZIM face verification (not served): hands out the facade for a screen.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
