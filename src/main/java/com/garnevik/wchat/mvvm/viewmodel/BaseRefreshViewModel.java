/*
 * Base view model of a paged list that keeps the repository it was given and leaves loading the
 * pages to subclasses, which report each result through the events of BaseViewModel.
 */
package com.garnevik.wchat.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garnevik.wchat.mvvm.model.BaseModel;

/**
 * View model of a refreshable list: M is the repository it was made with, T the list item.
 * Subclasses load the first page in onViewRefresh and the next one in onViewLoadMore and answer
 * through the refresh events of BaseViewModel.
 */
public class BaseRefreshViewModel<M extends BaseModel, T> extends BaseViewModel {

    /**
     * Set only in the constructor; nothing in this class reads it.
     */
    protected M mModel;

    /**
     * The model is stored as passed, so a null model stays null until a subclass uses it.
     */
    public BaseRefreshViewModel(@NonNull Application application, M model) {
        super(application);
        mModel = model;
    }

    /** Pull to refresh, or a retry from the empty or error view; subclasses ask for page one. */
    public void onViewRefresh() {
    }

    /** The list reached its end; subclasses ask for the next page. */
    public void onViewLoadMore() {
    }
}
