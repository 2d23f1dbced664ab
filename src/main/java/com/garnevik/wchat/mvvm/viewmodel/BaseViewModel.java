/*
 * Holds the one-off events through which a view model drives its screen: page states, the list's
 * own empty, error and loading views, a loading dialog, refresh and load-more results, and closing
 * the screen. Each event is created once with the model and handed out by its getter, so the
 * screen observes the same object the model later sets a value on. Most carry no real value
 * (Object), a text or a number, while the two page results carry an untyped List.
 */
package com.garnevik.wchat.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import com.garnevik.wchat.event.SingleLiveEvent;

import java.util.List;

import state.EmptyState;

/**
 * View model of the mvvm base screens: it asks its screen for a page state (init, loading, empty,
 * error), a loading dialog, a refresh result or to close itself, through one-off events the base
 * screens observe.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {

    /**
     * All events are final and built with the view model, so a screen can observe any of them as
     * soon as it holds the model, before any value has been set.
     */
    private final SingleLiveEvent<Object> showInitViewEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> showLoadingViewEvent = new SingleLiveEvent<>();
    /**
     * Carries a whole EmptyState, so the screen gets image, text, colour and tap action in one
     * value.
     */
    private final SingleLiveEvent<EmptyState> showEmptyViewEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Integer> showErrorViewEvent = new SingleLiveEvent<>();
    /**
     * Unlike showErrorViewEvent, this one is for the error view inside the list rather than the
     * whole page.
     */
    private final SingleLiveEvent<Integer> showAdapterNetErrViewEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> showAdapterEmptyViewEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> showAdapterLoadingViewEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> finishSelfEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> clearStatusEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> showLoadingDialogEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> dismissLoadingDialogEvent = new SingleLiveEvent<>();
    /**
     * A raw List rather than List<T>: BaseViewModel knows no item type, so receivers get the rows
     * without it.
     */
    private final SingleLiveEvent<List> finishRefreshEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<List> finishLoadMoreEvent = new SingleLiveEvent<>();
    /**
     * Carries no page; it is the load-more failure signal, kept apart from finishLoadMoreEvent,
     * where null means there are no more rows.
     */
    private final SingleLiveEvent<Object> errorLoadMoreEvent = new SingleLiveEvent<>();

    /**
     * Only hands the Application to AndroidViewModel; no event gets a value here.
     */
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public SingleLiveEvent<Object> getShowInitViewEvent() {
        return showInitViewEvent;
    }

    public SingleLiveEvent<String> getShowLoadingViewEvent() {
        return showLoadingViewEvent;
    }

    public SingleLiveEvent<EmptyState> getShowEmptyViewEvent() {
        return showEmptyViewEvent;
    }

    public SingleLiveEvent<Integer> getShowErrorViewEvent() {
        return showErrorViewEvent;
    }

    public SingleLiveEvent<Integer> getShowAdapterNetErrViewEvent() {
        return showAdapterNetErrViewEvent;
    }

    /** Carries the view to show as the list's empty view, or nothing for the default one. */
    public SingleLiveEvent<Object> getShowAdapterEmptyViewEvent() {
        return showAdapterEmptyViewEvent;
    }

    public SingleLiveEvent<Object> getShowAdapterLoadingViewEvent() {
        return showAdapterLoadingViewEvent;
    }

    public SingleLiveEvent<Object> getFinishSelfEvent() {
        return finishSelfEvent;
    }

    public SingleLiveEvent<Object> getClearStatusEvent() {
        return clearStatusEvent;
    }

    public SingleLiveEvent<String> getShowLoadingDialogEvent() {
        return showLoadingDialogEvent;
    }

    public SingleLiveEvent<Object> getDismissLoadingDialogEvent() {
        return dismissLoadingDialogEvent;
    }

    /** The first page: null when it failed, empty when there is nothing. */
    public SingleLiveEvent<List> getFinishRefreshEvent() {
        return finishRefreshEvent;
    }

    /** The next page: null or empty when there is no more. */
    public SingleLiveEvent<List> getFinishLoadMoreEvent() {
        return finishLoadMoreEvent;
    }

    public SingleLiveEvent<Object> getErrorLoadMoreEvent() {
        return errorLoadMoreEvent;
    }
}
