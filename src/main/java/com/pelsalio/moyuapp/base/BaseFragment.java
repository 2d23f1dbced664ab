/*
 * Plain fragment base: the view comes from initView and is bound with ButterKnife, init and
 * initData run each time a view is created, and loadData runs once per view, on first show. The
 * resume, visible-hint and hidden-change callbacks all feed one check, because a fragment becomes
 * visible through any of them.
 */
package com.pelsalio.moyuapp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelsalio.moyuapp.utils.LoadingDialogUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's plain fragments: the view comes from initView() and is bound with ButterKnife;
 * then init() and initData() run, and loadData() runs once, the first time the fragment is shown
 * to the user. mActivity is the activity the fragment is attached to.
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentActivity mActivity;
    private Unbinder unbinder;
    /**
     * True once loadData ran for the current view; cleared in onDestroyView.
     */
    private boolean dataLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, otherwise this cast throws.
        mActivity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must return a non-null view, since ButterKnife binds the fields into it.
        View view = initView();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs again whenever the view is recreated, e.g. after returning from the back stack.
        init();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers plain show; the hint and hidden hooks below cover pagers and show/hide.
        loadOnFirstShow();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadOnFirstShow();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadOnFirstShow();
    }

    private void loadOnFirstShow() {
        // All must hold; a preloaded pager page is resumed but has a false hint and is skipped
        // until setUserVisibleHint(true) arrives.
        if (!dataLoaded && getView() != null && isResumed() && getUserVisibleHint() && !isHidden()) {
            // Set before loadData, so a call back into this check from loadData cannot load twice.
            dataLoaded = true;
            loadData();
        }
    }

    public abstract View initView();

    public abstract void init();

    /** Sets up the views and adapters. */
    public void initData() {
    }

    /** Loads the fragment's data; runs when the user first sees it. */
    protected void loadData() {
    }

    public void showLoadingDialog() {
        LoadingDialogUtil.getInstance().showLoadingDialog(mActivity);
    }

    public void closeLoadingDialog() {
        LoadingDialogUtil.getInstance().closeLoadingDialog();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) unbinder.unbind();
        // Cleared so a recreated view loads its data again.
        dataLoaded = false;
        super.onDestroyView();
    }
}
