// Replacement for OkGo (not served): the callback of Request.execute. The response is converted on the
// network thread; onStart, onCacheSuccess, onSuccess, onError and onFinish run on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> implements Converter<T> {

    /** Before the request is sent; headers added here go with it. */
    public void onStart(Request<T, ? extends Request> request) {
    }

    /** The answer stored by an earlier request with the same cache key. */
    public void onCacheSuccess(Response<T> response) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    /** After onSuccess or onError. */
    public void onFinish() {
    }
}
