// Replacement for PanelSwitchHelper (not served): switches the area below a chat input between the
// keyboard, one of the panels and nothing. Built for an activity whose layout holds a
// PanelSwitchLayout with a RelativeContentContainer (holding the EditText) and a PanelContainer of
// PanelViews. Tapping a panel's trigger opens that panel (tapping it again brings the keyboard back),
// tapping the input brings the keyboard, resetState() closes both. The keyboard is followed through
// the window's IME insets. The layout shrinks the content as the panel opens, so the content scroll
// measurer is accepted but no extra scrolling is needed.
package com.effective.android.panel;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

import java.util.ArrayList;
import java.util.List;

public class PanelSwitchHelper {
    private static final String TAG = "PanelSwitchHelper";
    private final Builder builder;
    private final Activity activity;
    private PanelContainer panelContainer;
    private EditText editText;
    private PanelView openPanel;
    private boolean keyboardShown;

    private PanelSwitchHelper(Builder builder) {
        this.builder = builder;
        activity = builder.activity;
        PanelSwitchLayout layout = find(activity.getWindow().getDecorView(), PanelSwitchLayout.class);
        if (layout == null) {
            return;
        }
        panelContainer = find(layout, PanelContainer.class);
        RelativeContentContainer content = find(layout, RelativeContentContainer.class);
        editText = content == null ? null : find(content, EditText.class);
        if (panelContainer != null) {
            panelContainer.setVisibility(View.GONE);
            for (int i = 0; i < panelContainer.getChildCount(); i++) {
                if (panelContainer.getChildAt(i) instanceof PanelView) {
                    bindPanel((PanelView) panelContainer.getChildAt(i));
                }
            }
        }
        if (editText != null) {
            editText.setOnFocusChangeListener((view, hasFocus) -> {
                for (OnEditFocusChangeListener listener : builder.editFocusChangeListeners) {
                    listener.onFocusChange(view, hasFocus);
                }
            });
            editText.setOnClickListener(view -> {
                notifyClick(view);
                showKeyboard();
            });
        }
        ViewCompat.setOnApplyWindowInsetsListener(layout, (view, insets) -> {
            boolean shown = insets.isVisible(WindowInsetsCompat.Type.ime());
            if (shown != keyboardShown) {
                keyboardShown = shown;
                int height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
                for (OnKeyboardStateListener listener : builder.keyboardStateListeners) {
                    listener.onKeyboardChange(shown, height);
                }
                if (shown && openPanel != null) {
                    closePanel();
                    notifyKeyboard();
                }
            }
            return insets;
        });
    }

    private void bindPanel(PanelView panel) {
        panel.setVisibility(View.GONE);
        View trigger = activity.findViewById(panel.getTriggerViewId());
        if (trigger != null) {
            trigger.setOnClickListener(view -> {
                notifyClick(view);
                if (builder.interceptor != null && builder.interceptor.intercept(view.getId())) {
                    return;
                }
                if (openPanel == panel) {
                    showKeyboard();
                } else {
                    showPanel(panel);
                }
            });
        }
        panel.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> {
            int width = r - l, height = b - t, oldWidth = oldR - oldL, oldHeight = oldB - oldT;
            if (width > 0 && (width != oldWidth || height != oldHeight)) {
                boolean portrait = activity.getResources().getConfiguration().orientation
                        != Configuration.ORIENTATION_LANDSCAPE;
                for (OnPanelChangeListener listener : builder.panelChangeListeners) {
                    listener.onPanelSizeChange(panel, portrait, oldWidth, oldHeight, width, height);
                }
            }
        });
    }

    private void showPanel(PanelView panel) {
        hideSoftInput();
        for (int i = 0; i < panelContainer.getChildCount(); i++) {
            panelContainer.getChildAt(i).setVisibility(panelContainer.getChildAt(i) == panel ? View.VISIBLE : View.GONE);
        }
        panelContainer.setVisibility(View.VISIBLE);
        openPanel = panel;
        track("panel " + panel);
        for (OnPanelChangeListener listener : builder.panelChangeListeners) {
            listener.onPanel(panel);
        }
    }

    private void showKeyboard() {
        closePanel();
        if (editText != null) {
            editText.requestFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
        }
        notifyKeyboard();
    }

    private void notifyKeyboard() {
        track("keyboard");
        for (OnPanelChangeListener listener : builder.panelChangeListeners) {
            listener.onKeyboard();
        }
    }

    private void closePanel() {
        if (panelContainer != null) {
            panelContainer.setVisibility(View.GONE);
        }
        openPanel = null;
    }

    private void hideSoftInput() {
        View focus = editText != null ? editText : activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Closes the panel and the keyboard. */
    public void resetState() {
        hideSoftInput();
        closePanel();
        if (editText != null) {
            editText.clearFocus();
        }
        track("none");
        for (OnPanelChangeListener listener : builder.panelChangeListeners) {
            listener.onNone();
        }
    }

    /** Call from onBackPressed: closes an open panel or keyboard and returns true, else returns false. */
    public boolean hookSystemBackByPanelSwitcher() {
        if (openPanel == null && !keyboardShown) {
            return false;
        }
        resetState();
        return true;
    }

    private void notifyClick(View view) {
        for (OnViewClickListener listener : builder.viewClickListeners) {
            listener.onClickBefore(view);
        }
    }

    private void track(String state) {
        if (builder.logTrack) {
            Log.d(TAG, "state -> " + state);
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static class Builder {
        private final Activity activity;
        private final List<OnKeyboardStateListener> keyboardStateListeners = new ArrayList<>();
        private final List<OnEditFocusChangeListener> editFocusChangeListeners = new ArrayList<>();
        private final List<OnViewClickListener> viewClickListeners = new ArrayList<>();
        private final List<OnPanelChangeListener> panelChangeListeners = new ArrayList<>();
        private TriggerViewClickInterceptor interceptor;
        private boolean logTrack;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addKeyboardStateListener(OnKeyboardStateListener listener) {
            keyboardStateListeners.add(listener);
            return this;
        }

        public Builder addEditTextFocusChangeListener(OnEditFocusChangeListener listener) {
            editFocusChangeListeners.add(listener);
            return this;
        }

        public Builder setTriggerViewClickInterceptor(TriggerViewClickInterceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder addViewClickListener(OnViewClickListener listener) {
            viewClickListeners.add(listener);
            return this;
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            panelChangeListeners.add(listener);
            return this;
        }

        /**
         * The measurer is dropped, so its getScrollDistance and getScrollViewId are never called;
         * in the library they set how far a content child scrolls when a panel or the keyboard
         * opens.
         */
        public Builder addContentScrollMeasurer(ContentScrollMeasurer measurer) {
            return this;
        }

        public Builder logTrack(boolean logTrack) {
            this.logTrack = logTrack;
            return this;
        }

        public PanelSwitchHelper build() {
            return new PanelSwitchHelper(this);
        }
    }

    public interface OnKeyboardStateListener {
        void onKeyboardChange(boolean visible, int height);
    }

    public interface OnEditFocusChangeListener {
        void onFocusChange(View view, boolean hasFocus);
    }

    public interface OnViewClickListener {
        void onClickBefore(View view);
    }

    public interface TriggerViewClickInterceptor {
        /** Returns true to keep the panel from switching. */
        boolean intercept(int triggerId);
    }
}
