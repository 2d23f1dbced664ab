/*
 * Inflates default empty, error and loading views and obtains a view model from the subclass. When
 * the subclass supplies a variable id, the view model is bound into the data binding. The view
 * model's page-state, finish and loading-dialog events are mapped onto fragment methods. initParam
 * builds the status views first, then the view model, then the base and subclass observers, and
 * loadView ends with showInitView.
 */
package com.garnevik.wchat.mvvm.view;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.pelsalio.moyuapp.common.R;
import com.garnevik.wchat.activity.CommonWebActivity;
import com.garnevik.wchat.mvvm.viewmodel.BaseViewModel;
import com.garnevik.wchat.util.AppUrls;

/**
 * 描述: 利用DataBinding初始化ViewModel的BaseFragment
 */

public abstract class BaseMvvmFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<DB> {

    //当前类使用的ViewModel
    protected VM mViewModel;
    //DataBinding中variable的id值
    private int viewModelId;
    //默认的空页面视图
    protected View emptyView;
    //默认的错误页面视图
    protected View errorView;
    //默认的加载页面视图
    protected View loadingView;

    /**
     * Must run before initBaseViewObservable, because every observer registered there dereferences
     * mViewModel.
     */
    private void initViewDataBinding() {
        //获取variable的id值，子类可重写，默认为0
        viewModelId = initVariableId();
        //获取ViewModel，由子类实现
        mViewModel = initViewModel();
        //订阅ViewModel的生命周期
        getLifecycle().addObserver(mViewModel);
        //绑定ViewModel到binding
        if (viewModelId != 0) {
            // Only a non-zero id from an overridden initVariableId binds the view model, so a
            // layout with no view model variable keeps the default 0.
            mBinding.setVariable(viewModelId, mViewModel);
        }
    }

    public  <T extends ViewModel> T createViewModel(Fragment f, Class<T> viewModelType){
        return ViewModelProviders.of(f).get(viewModelType);
    }

    /**
     * 获取DataBinding中variable的id
     *
     * @return variable的id，为0时不绑定ViewModel
     */
    public int initVariableId() {
        return 0;
    }

    /**
     * 初始化ViewModel
     */
    public abstract VM initViewModel();

    /**
     * 设置界面ViewModel与View订阅
     */
    protected abstract void initViewObservable();

    /**
     * 初始化基于基类Base的ViewModel与View的订阅关系
     */
    protected void initBaseViewObservable() {
        //监听有关页面状态的View的显示，具体的效果，子类根据需求实现
        mViewModel.getShowInitViewEvent().observe(this, o -> showInitView());
        mViewModel.getShowLoadingViewEvent().observe(this, s -> showLoadingView(s));
        mViewModel.getShowEmptyViewEvent().observe(this, code -> showEmptyView(code));
        mViewModel.getShowErrorViewEvent().observe(this, networkError -> showErrorView(networkError));
        mViewModel.getFinishSelfEvent().observe(this, o -> pop());
        mViewModel.getClearStatusEvent().observe(this, o -> clearStatus());
        mViewModel.getDismissLoadingDialogEvent().observe(this, o -> dismissLoadingDialog());
        mViewModel.getShowLoadingDialogEvent().observe(this, s->showLoadingDialog(s));
    }

    @Override
    protected void initParam() {
        //实例化页面默认的空、错误和加载视图
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.common_layout_empty, null);
        errorView = LayoutInflater.from(mContext).inflate(R.layout.common_layout_error, null);
        // Only the tv_solution child opens the network troubleshooting page; the refresh
        // subclasses add a separate click listener on the whole errorView for retrying.
        errorView.findViewById(R.id.tv_solution).setOnClickListener(v -> {
            //跳转到网络故障排查页面
            CommonWebActivity.Companion.start(mActivity, AppUrls.getNetErrorUrl());
        });
        loadingView = LayoutInflater.from(mContext).inflate(R.layout.common_layout_loading, null);

        // The status views are created before this point so that observers and listeners set up
        // afterwards can reference them.
        initViewDataBinding();
        initBaseViewObservable();
        initViewObservable();
    }

    @Override
    @CallSuper
    protected void loadView() {
        super.loadView();
        //加载数据
        showInitView();
    }
}
