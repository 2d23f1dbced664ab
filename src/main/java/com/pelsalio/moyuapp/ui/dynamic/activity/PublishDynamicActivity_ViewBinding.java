/*
 * Fills PublishDynamicActivity's three view fields from the layout and gives back, publish and
 * add-image one debouncing listener each. The listeners all call the same onClick, which tells
 * them apart by view id. The three clickable views are kept in clicked so unbind can detach them
 * and clear the fields, and unbind may run only once.
 */
package com.pelsalio.moyuapp.ui.dynamic.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

/** Binds the publish screen's views to its fields and sends the back, publish and add-picture clicks to target.onClick. */
public class PublishDynamicActivity_ViewBinding implements Unbinder {
    private PublishDynamicActivity target;
    /**
     * Back, publish and add-image, in that order, kept only so unbind can remove their listeners.
     */
    private View[] clicked;

    @UiThread
    public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target) {
        // Uses the window's decor view as the root to search for the views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishDynamicActivity_ViewBinding(final PublishDynamicActivity target, View source) {
        this.target = target;
        // Each lookup throws if the view is missing or has the wrong type; the quoted text names
        // the field in that error.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.llImages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'llImages'", LinearLayout.class);
        // The add-image view is both a field and a click source, so the same instance goes into
        // clicked.
        target.tvAddImage = Utils.findRequiredView(source, R.id.tv_add_image, "field 'tvAddImage' and method 'onClick'");
        clicked = new View[]{Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'"),
                Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'"), target.tvAddImage};
        for (View view : clicked) {
            // Each view gets its own listener instance, and all of them forward the clicked view
            // to target.onClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishDynamicActivity target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etContent = null;
        target.llImages = null;
        target.tvAddImage = null;
        // Listeners are detached before the array is dropped, since each one holds target.
        for (View view : clicked) view.setOnClickListener(null);
        clicked = null;
    }
}
