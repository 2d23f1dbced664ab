// Replacement for OkGo (not served): request parameters by name, in the order they were added.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpParams {

    public final LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        paramsMap.put(key, value);
    }

    public void put(String key, int value) {
        paramsMap.put(key, String.valueOf(value));
    }
}
