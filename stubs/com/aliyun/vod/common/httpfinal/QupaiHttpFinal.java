// Stand-in for Aliyun VOD upload SDK (not served): the HTTP setup the uploader needs; the
// stand-in uploader opens its own connections, so there is nothing to set up.
package com.aliyun.vod.common.httpfinal;

public class QupaiHttpFinal {
    private static final QupaiHttpFinal INSTANCE = new QupaiHttpFinal();

    public static QupaiHttpFinal getInstance() {
        return INSTANCE;
    }

    public void initOkHttpFinal() {
    }
}
