// Replacement for LoadSir (not served): collects the status pages and wraps a content view so that
// one of them, or the content, is shown.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Has no shared instance: the library's getDefault and beginBuilder are absent, so each caller
 * builds its own.
 */
public class LoadSir {
    private final Map<Class<? extends Callback>, Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = new LinkedHashMap<>(builder.callbacks);
        defaultCallback = builder.defaultCallback;
    }

    /**
     * Accepts only a View, where the library's register also takes an Activity.
     */
    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        return register(target, null, onReloadListener);
    }

    /** firstCallback is shown right away; null means the builder's default. */
    public LoadService register(View target, Class<? extends Callback> firstCallback,
                                Callback.OnReloadListener onReloadListener) {
        LoadService service = new LoadService(callbacks, target, onReloadListener);
        Class<? extends Callback> first = firstCallback != null ? firstCallback : defaultCallback;
        if (first != null) {
            service.showCallback(first);
        }
        return service;
    }

    public static class Builder {
        private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.put(callback.getClass(), callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
