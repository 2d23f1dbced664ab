/*
 * Binds the activity's layout through data binding, gets its view model, and connects the view
 * model's status and finish events to the base activity's page methods. The view model comes from
 * initViewModel, or else from the second generic type argument through ViewModelProviders.
 * initParam runs the steps in order, and the observers need mViewModel, so binding has to run
 * first.
 */
package com.garnevik.wchat.mvvm;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.garnevik.wchat.mvvm.view.BaseActivity;
import com.garnevik.wchat.mvvm.viewmodel.BaseViewModel;

import state.EmptyState;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMvvmBindingActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity{
    protected V mBinding;
    protected VM mViewModel;
    @Override
    public void initParam(){
        initViewDataBinding();
        initViewModel();//初始化ViewModel
        initBaseViewObservable();
        initViewObservable();
    }
    /**
     * 注入绑定
     */
    private void initViewDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, onBindLayout());
        // A subclass may return its own instance here; null falls through to the reflective lookup
        // below.
        mViewModel = initViewModel();
        //如果子类没有创建viewModel,默认取泛型参数
        if (mViewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class modelClass = BaseViewModel.class;
            if (type instanceof ParameterizedType) {
                // Index 1 is VM in <V, VM>. Only the direct superclass is read, so a generic
                // subclass in between that leaves VM unfixed ends in the BaseViewModel.class
                // fallback.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            }
            mViewModel = (VM) createViewModel(this,modelClass);
        }
        // Lets the view model receive this activity's lifecycle callbacks.
        getLifecycle().addObserver(mViewModel);
    }

    public VM initViewModel(){
        return null;
    }


    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }

    /**
     * Each event carries an untyped value that is cast to what the target method takes: a String
     * tip, an EmptyState or an Integer error code.
     */
    protected void initBaseViewObservable(){
        mViewModel.getShowInitViewEvent().observe(this, v ->
                showInitView()
        );
        mViewModel.getShowLoadingViewEvent().observe(this, o ->
                showLoadingViewNoDelay((String) o)
        );
        mViewModel.getShowEmptyViewEvent().observe(this, emptyState ->
                showEmptyView((EmptyState) emptyState)
        );
        mViewModel.getShowErrorViewEvent().observe(this, errorCode ->
                showErrorView((Integer) errorCode)
        );

        mViewModel.getFinishSelfEvent().observe(this, o ->
                pop()
        );

        mViewModel.getClearStatusEvent().observe(this, o ->
                clearStatus()
        );

    }

    public abstract void initViewObservable();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mBinding is only assigned in initViewDataBinding, so it stays null if that never ran.
        if(mBinding != null) {
            mBinding.unbind();
        }
    }
}
