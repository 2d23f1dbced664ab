/*
 * LoadStatusDefaults offers one factory per getter, each taking the provider.
 */
package com.garnevik.wchat.mvvm.view;

import com.kingja.loadsir.callback.Callback;

import java.util.List;

/** A screen that names the LoadSir callbacks of its states: init, empty, error, loading and extra ones. */
public interface LoadStatusProvider {
    Callback getInitStatus();

    Callback getEmptyStatus();

    Callback getErrorStatus();

    Callback getLoadingStatus();

    List<Callback> getExtraStatus();
}
