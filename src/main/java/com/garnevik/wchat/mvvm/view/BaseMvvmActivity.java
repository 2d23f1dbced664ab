/*
 * Extends BaseActivity with a view model that drives the status views. In initParam it
 * pre-inflates the empty, error and loading layouts and creates the view model through
 * initViewModel. It also adds the view model as a lifecycle observer and binds it to a layout
 * variable when one is given. It then observes the view model's events, mapping each to an
 * inherited status method, before the subclass adds its own observers in initViewObservable.
 */
package com.garnevik.wchat.mvvm.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.pelsalio.moyuapp.common.R;
import com.garnevik.wchat.mvvm.viewmodel.BaseViewModel;

import state.EmptyState;

/**
 * 使用mvvm时使用
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V> {

    protected VM mViewModel;
    private int viewModelId;

    protected View emptyView;
    protected View errorView;
    protected View loadingView;
    private TextView tvErrorInfo;

    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(ViewModelProvider.Factory factory, Class<T> cls) {
        // Scoped to this activity, so the same class returns the same instance for the activity's
        // ViewModel store.
        return ViewModelProviders.of(this, factory).get(cls);
    }

    /**
     * 初始化ViewModel的key
     */
    public int initVariableId(){
        // 0 means no binding variable is set for the view model.
        return 0;
    }

    /**
     * 注入绑定
     */
    protected abstract VM initViewModel();

    @Override
    public void initParam() {
        // Inflated with no parent; of these views only tvErrorInfo is used here, by setErrorInfo.
        emptyView = LayoutInflater.from(activity).inflate(R.layout.common_layout_empty, null);
        errorView = LayoutInflater.from(activity).inflate(R.layout.common_layout_error, null);
        tvErrorInfo = errorView.findViewById(R.id.tv_tip);
        loadingView = LayoutInflater.from(activity).inflate(R.layout.common_layout_loading, null);
        // The view model must exist before the observers are attached, so the order of these three
        // calls matters.
        initViewDataBinding();
        initBaseViewObservable();
        initViewObservable();
    }

    protected void initBaseViewObservable() {
        mViewModel.getShowInitViewEvent().observe(this, (Object integer) -> showInitView());
        // Loading uses the no-delay variant. Both the error and the adapter network-error events
        // go to showErrorView.
        mViewModel.getShowLoadingViewEvent().observe(this, this::showLoadingViewNoDelay);
        mViewModel.getShowEmptyViewEvent().observe(this, (EmptyState emptyState) -> showEmptyView(emptyState));
        mViewModel.getShowErrorViewEvent().observe(this, (integer) -> showErrorView(integer));
        mViewModel.getShowAdapterNetErrViewEvent().observe(this, (integer) -> showErrorView(integer));
        mViewModel.getFinishSelfEvent().observe(this, (Object integer) -> pop());
        mViewModel.getClearStatusEvent().observe(this, (Object integer) -> clearStatus());
        mViewModel.getDismissLoadingDialogEvent().observe(this, (Object integer) -> dismissLoadingDialog());
        mViewModel.getShowLoadingDialogEvent().observe(this, (String msg) -> showLoadingDialog(msg));
    }

    private void initViewDataBinding() {
        viewModelId = initVariableId();
        mViewModel = initViewModel();
        getLifecycle().addObserver(mViewModel);
        if (viewModelId != 0) {
            // mBinding must already be set when initParam runs.
            mBinding.setVariable(viewModelId, mViewModel);
        }
    }

    protected abstract void initViewObservable();

    @Override
    protected void loadView() {
        super.loadView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Does nothing until initParam has inflated the error view.
     */
    public void setErrorInfo(String msg) {
        if (tvErrorInfo != null) {
            tvErrorInfo.setText(msg);
        }

    }
}
