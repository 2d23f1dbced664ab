/*
 * Turns the app's MessageContent subclasses into JSON bytes and back. encode serialises the
 * subclass fields with Gson and adds the sender under "user". decodeInto parses the bytes into a
 * fresh instance of the target's class, copies its fields onto the target, and then restores the
 * sender. Every custom content's encode and byte[] constructor delegate here, so both directions
 * must change together.
 */
package com.pelsalio.moyuapp.bean.message;

import com.google.gson.FieldAttributes;
import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.rong.imlib.model.MessageContent;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON wire form of the app's own message contents: the content's own fields as keys, plus the
 * sender under "user".
 */
final class ContentJson {
    /**
     * Skipping fields declared by MessageContent itself keeps the library's own state out of the
     * payload. Subclass fields, including nested ext_info objects, are serialised.
     */
    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            return field.getDeclaringClass() == MessageContent.class;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    private ContentJson() {
    }

    static byte[] encode(MessageContent content) {
        try {
            JSONObject json = new JSONObject(GSON.toJson(content));
            if (content.getJSONUserInfo() != null) json.put("user", content.getJSONUserInfo());
            return json.toString().getBytes();
        } catch (JSONException e) {
            // If the JSON object cannot be built, the bare Gson output is returned instead, and it
            // has no user key.
            return GSON.toJson(content).getBytes();
        }
    }

    /** Fills target's own fields (and its sender) from data; malformed data leaves them unset. */
    static void decodeInto(byte[] data, MessageContent target) {
        try {
            String text = new String(data);
            Object parsed = GSON.fromJson(text, target.getClass());
            // Only fields declared directly on the target's own class are copied. Static fields
            // are skipped so shared class state is not overwritten.
            for (Field field : target.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                field.set(target, field.get(parsed));
            }
            JSONObject json = new JSONObject(text);
            // The sender is set only when the payload has a user key.
            if (json.has("user")) target.setUserInfo(target.parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (Exception e) {
            // Any failure, such as malformed or empty data, is only logged. Fields copied before
            // the failure keep their new values and the rest keep their old ones.
            android.util.Log.w("ContentJson", "cannot decode " + target.getClass().getSimpleName(), e);
        }
    }
}
