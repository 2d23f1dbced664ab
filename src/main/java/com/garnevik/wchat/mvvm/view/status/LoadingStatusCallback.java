/*
 * Inflates the same common loading layout as the init state, under its own class.
 */
package com.garnevik.wchat.mvvm.view.status;

import com.kingja.loadsir.callback.Callback;
import com.pelsalio.moyuapp.R;

/** The loading state of a page: a progress view with the tip text R.id.tv_tip. */
public class LoadingStatusCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.common_layout_loading;
    }
}
