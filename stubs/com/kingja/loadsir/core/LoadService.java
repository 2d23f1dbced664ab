// Replacement for LoadSir (not served): the content view, moved into a frame that also holds the
// status pages; showCallback shows one page over the hidden content, showSuccess shows the content.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadService {
    private final Map<Class<? extends Callback>, Callback> callbacks;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();
    private final View target;
    private final FrameLayout layout;
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> currentCallback = SuccessCallback.class;

    LoadService(Map<Class<? extends Callback>, Callback> callbacks, View target,
                Callback.OnReloadListener onReloadListener) {
        this.callbacks = callbacks;
        this.target = target;
        this.onReloadListener = onReloadListener;
        layout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(layout, index, params);
        }
        layout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /**
     * A callback never added to the builder shows the content here, where the library throws
     * IllegalArgumentException.
     */
    public void showCallback(Class<? extends Callback> callback) {
        View page = page(callback);
        for (View other : pages.values()) {
            other.setVisibility(other == page ? View.VISIBLE : View.GONE);
        }
        // The content stays laid out but invisible, so the frame keeps its size under a status
        // page.
        target.setVisibility(page == null ? View.VISIBLE : View.INVISIBLE);
        currentCallback = page == null ? SuccessCallback.class : callback;
    }

    /** Lets the caller fill the page of this callback (texts, buttons) before it is shown. */
    public LoadService setCallBack(Class<? extends Callback> callback, Transport transport) {
        View page = page(callback);
        if (page != null) {
            transport.order(layout.getContext(), page);
        }
        return this;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    private View page(Class<? extends Callback> callback) {
        Callback status = callbacks.get(callback);
        if (status == null || status instanceof SuccessCallback) {
            return null;
        }
        View page = pages.get(callback);
        if (page == null) {
            page = status.createView(layout.getContext(), layout, onReloadListener);
            page.setVisibility(View.GONE);
            layout.addView(page);
            pages.put(callback, page);
        }
        return page;
    }

    public interface Transport {
        void order(Context context, View view);
    }
}
