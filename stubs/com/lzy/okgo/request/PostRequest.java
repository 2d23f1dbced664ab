// Replacement for OkGo (not served): a POST whose parameters are sent as a form body.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected RequestBody generateRequestBody() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.paramsMap.entrySet()) {
            if (param.getValue() != null) form.add(param.getKey(), param.getValue());
        }
        return form.build();
    }
}
