// Replacement for LoadSir (not served): one status page (loading, empty, error, ...) made from the
// layout that onCreateView returns. A tap on the page asks for a reload unless onReloadEvent handles it.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * Lacks the library's onAttach and onDetach hooks, so a page cannot react to being shown or
 * hidden.
 */
public abstract class Callback {
    protected abstract int onCreateView();

    /** Returns true when the tap is handled here and no reload should follow. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public View createView(Context context, android.view.ViewGroup parent, OnReloadListener onReloadListener) {
        View view = android.view.LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(context, v) && onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        return view;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
