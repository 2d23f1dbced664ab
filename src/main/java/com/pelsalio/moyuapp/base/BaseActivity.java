/*
 * Plain screen base whose onCreate runs a fixed order: layout, view binding, then the two setup
 * hooks, with view binding and the shared loading dialog released again in onDestroy.
 */
package com.pelsalio.moyuapp.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelsalio.moyuapp.utils.LoadingDialogUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's plain screens: sets the layout of getLayoutId, binds its views with
 * ButterKnife, then runs init() and initData(). mContext is the screen itself.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected AppCompatActivity mContext;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so init and initData can already use it.
        mContext = this;
        setContentView(getLayoutId());
        // Bound after setContentView, because ButterKnife looks the views up in the content just
        // set.
        unbinder = ButterKnife.bind(this);
        init();
        initData();
    }

    protected abstract int getLayoutId();

    /** Sets up the views. */
    protected void init() {
    }

    /** Loads what the screen shows. */
    protected void initData() {
    }

    /** The app's loading dialog over this screen. */
    public void showLoadingDialog() {
        LoadingDialogUtil.getInstance().showLoadingDialog(this);
    }

    public void closeLoadingDialog() {
        LoadingDialogUtil.getInstance().closeLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Closes the shared dialog so one shown over this screen does not outlive it.
        closeLoadingDialog();
        // Unbinds before super.onDestroy, clearing the bound view fields.
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
