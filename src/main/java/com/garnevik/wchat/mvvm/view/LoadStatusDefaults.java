/*
 * Default factories for the LoadSir state views; each takes the screen but ignores it and returns
 * a new callback on every call.
 */
package com.garnevik.wchat.mvvm.view;

import com.garnevik.wchat.mvvm.view.status.LoadingStatusCallback;
import com.kingja.loadsir.callback.Callback;
import com.pelsalio.moyuapp.R;

import java.util.ArrayList;
import java.util.List;

/** The state views every base screen uses unless it names its own. */
class LoadStatusDefaults {

    static Callback initStatus(LoadStatusProvider provider) {
        // Init and loading use the same layout but are separate classes, so LoadSir still tells
        // the two states apart.
        return new InitStatusCallback();
    }

    static Callback emptyStatus(LoadStatusProvider provider) {
        return new EmptyStatusCallback();
    }

    static Callback errorStatus(LoadStatusProvider provider) {
        return new ErrorStatusCallback();
    }

    static Callback loadingStatus(LoadStatusProvider provider) {
        return new LoadingStatusCallback();
    }

    static List<Callback> extraStatus(LoadStatusProvider provider) {
        // A new empty mutable list per call, so a caller may add to it without affecting other
        // screens.
        return new ArrayList<>();
    }

    /** Shown while a page loads for the first time or again after a retry. */
    public static class InitStatusCallback extends Callback {
        @Override
        protected int onCreateView() {
            // The same layout as LoadingStatusCallback.
            return R.layout.common_layout_loading;
        }
    }

    /** No data: image R.id.img_no_data, R.id.tv_title, R.id.tv_tips and the button R.id.stv_btn. */
    public static class EmptyStatusCallback extends Callback {
        @Override
        protected int onCreateView() {
            return R.layout.common_layout_empty;
        }
    }

    /** Failure: R.id.iv_image, R.id.tv_tip, R.id.tv_retry and the help link R.id.tv_solution. */
    public static class ErrorStatusCallback extends Callback {
        @Override
        protected int onCreateView() {
            return R.layout.common_layout_error;
        }
    }
}
