// Replacement for OkGo (not served): a request being built (parameters, headers, tag, cache mode and key)
// and its asynchronous execution over the OkHttp client of OkGo, with retries and main-thread delivery.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {

    /** Answers kept for FIRST_CACHE_THEN_REQUEST, by cache key: {time saved, converted body}. */
    private static final Map<String, Object[]> cache = new ConcurrentHashMap<>();

    protected final String url;
    protected final HttpParams params;
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;
    private CacheMode cacheMode;
    private String cacheKey;
    private final int retryCount;

    public Request(String url) {
        OkGo okGo = OkGo.getInstance();
        this.url = url;
        this.params = okGo.getCommonParams();
        this.cacheMode = okGo.getCacheMode();
        this.retryCount = okGo.getRetryCount();
    }

    /** The body posted with the request. */
    protected abstract RequestBody generateRequestBody();

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return self();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    /** Sets a parameter; a name given again replaces its value. */
    public R params(String key, String value, boolean... isReplace) {
        // isReplace is ignored, so a value always replaces the earlier one, whereas in OkGo false
        // adds a second value under the same name.
        params.put(key, value);
        return self();
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(Map<String, String> values, boolean... isReplace) {
        params.paramsMap.putAll(values);
        return self();
    }

    /**
     * On the main thread: onStart (which may add headers), then the stored answer for
     * FIRST_CACHE_THEN_REQUEST, then the request is sent. A request that cannot reach the server is sent
     * again up to the retry count. The answer is converted by the callback on the network thread; a 404
     * or 5xx status or a conversion error goes to onError, otherwise onSuccess; onFinish follows either.
     */
    public void execute(AbsCallback<T> callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            callback.onStart(this);
            String key = cacheKey != null ? cacheKey : url + params.paramsMap;
            if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST) {
                // Stored answers live only in this in-memory map and are lost when the process
                // ends, whereas OkGo keeps its cache in a database.
                Object[] entry = cache.get(key);
                long cacheTime = OkGo.getInstance().getCacheTime();
                if (entry != null && (cacheTime < 0 || System.currentTimeMillis() - (long) entry[0] < cacheTime)) {
                    @SuppressWarnings("unchecked") T body = (T) entry[1];
                    callback.onCacheSuccess(Response.success(body, null));
                }
            }
            okhttp3.Request request;
            try {
                RequestBody body = generateRequestBody();
                okhttp3.Request.Builder builder = new okhttp3.Request.Builder().headers(headers.build()).tag(tag);
                if (body != null) {
                    builder.url(url).post(body);
                } else {
                    // A GET carries its parameters in the query.
                    HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
                    for (Map.Entry<String, String> param : params.paramsMap.entrySet()) {
                        if (param.getValue() != null) query.addQueryParameter(param.getKey(), param.getValue());
                    }
                    builder.url(query.build()).get();
                }
                request = builder.build();
            } catch (RuntimeException e) {
                callback.onError(Response.error(e, null));
                callback.onFinish();
                return;
            }
            send(OkGo.getInstance().getOkHttpClient().newCall(request), 0, callback, mainHandler, key);
        });
    }

    private void send(Call call, int attempt, AbsCallback<T> callback, Handler mainHandler, String key) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failedCall, IOException e) {
                // Any failure of an uncancelled call is sent again here, whereas OkGo retries only
                // after a socket timeout.
                if (!failedCall.isCanceled() && attempt < retryCount) {
                    send(failedCall.clone(), attempt + 1, callback, mainHandler, key);
                } else {
                    deliver(Response.error(e, null), callback, mainHandler);
                }
            }

            @Override
            public void onResponse(Call answeredCall, okhttp3.Response rawResponse) {
                int code = rawResponse.code();
                if (code == 404 || code >= 500) {
                    deliver(Response.error(new IOException("HTTP " + code + " " + rawResponse.message()), rawResponse),
                            callback, mainHandler);
                    return;
                }
                try {
                    T body = callback.convertResponse(rawResponse);
                    if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST && body != null) {
                        cache.put(key, new Object[]{System.currentTimeMillis(), body});
                    }
                    deliver(Response.success(body, rawResponse), callback, mainHandler);
                } catch (Throwable throwable) {
                    deliver(Response.error(throwable, rawResponse), callback, mainHandler);
                }
            }
        });
    }

    private void deliver(Response<T> response, AbsCallback<T> callback, Handler mainHandler) {
        mainHandler.post(() -> {
            if (response.getException() == null) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
