/*
 * Wraps one shared Gson so that all reply parsing uses the same setup; Gson is thread-safe, so one
 * static instance serves every caller.
 */
package com.pelsalio.moyuapp.callback;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

/**
 * One Gson for reading the server's replies.
 */
public class Convert {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(JsonReader reader, Class<T> classOfT) {
        // The cast to Type selects Gson's JsonReader-and-Type method, since Gson offers no
        // JsonReader-and-Class overload.
        return gson.fromJson(reader, (Type) classOfT);
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT) {
        return gson.fromJson(reader, typeOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
