/*
 * Obtains a view model from the subclass, registers it as a lifecycle observer, and routes the
 * view model's page-state and finish events to the dialog's status methods. initParam runs these
 * steps in a fixed order: first the view model is created, because the observers dereference it,
 * then the base events are observed, then the subclass's own events.
 */
package com.garnevik.wchat.mvvm.view;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.garnevik.wchat.mvvm.viewmodel.BaseViewModel;

public abstract class BaseMvvmDialogFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialogFragment<DB>{
    protected VM mViewModel;
    private void initViewDataBinding() {
        mViewModel = initViewModel();
        getLifecycle().addObserver(mViewModel);
    }

    /**
     * Helper for a subclass's initViewModel. ViewModelProviders scopes the instance to the given
     * fragment, so repeated calls with the same fragment and class return the same instance.
     */
    public  <T extends ViewModel> T createViewModel(Fragment f, Class<T> viewModelType){
        return ViewModelProviders.of(f).get(viewModelType);
    }

    public abstract VM initViewModel();

    protected void initBaseViewObservable() {
        mViewModel.getShowInitViewEvent().observe(this, o -> showInitView());
        mViewModel.getShowEmptyViewEvent().observe(this, emptyState -> showEmptyView(emptyState));
        mViewModel.getShowErrorViewEvent().observe(this, networkError -> showErrorView(networkError));
        mViewModel.getFinishSelfEvent().observe(this, o -> dismissAllowingStateLoss());
        mViewModel.getClearStatusEvent().observe(this, o -> clearStatus());
    }

    @Override
    protected void initParam() {
        initViewDataBinding();
        initBaseViewObservable();
        initViewObservable();
    }

    @CallSuper
    @Override
    protected void loadView() {
        super.loadView();
    }

    protected abstract void initViewObservable();

}
