/*
 * Serves as the base for data-bound fragments. It builds a shared root layout, inflates the
 * subclass layout into a stub, wraps that content in a LoadSir status service, and can add a title
 * bar. onCreateView runs initCommonView, loadView, initParam, initView and initListener in that
 * order. initData then runs right away, or, when lazy loading is on (the default), only once the
 * view exists and the fragment is visible. Each status method clears the current status first and
 * then switches the LoadSir callback. Clearing and loading are shared with a parent BaseFragment
 * that shows a simple bar. EventBus, handlers, Rx disposables and the network dialog are released
 * in onDestroy.
 */
package com.garnevik.wchat.mvvm.view;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kongzue.dialog.v3.TipDialog;
import com.pelsalio.moyuapp.common.R;
import com.garnevik.wchat.activity.CommonWebActivity;
import com.garnevik.wchat.dialog.NetErrorDialogFragment;
import com.garnevik.wchat.util.AppUrls;
import com.garnevik.wchat.widget.TitleBar;

import event.MessageEvent;

import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.functions.Consumer;

import state.EmptyState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * fragment基类,操作值传递根据实际语境来定义<br>
 *     1. 如果是activity和其fragment 传递则使用事件传递,沿生命周期来的,不丢值<br>
 *     2. 如果是统一activity的fragment之间,可以直接传递,<br>
 *     3. 如果是非当前的fragment之间,预先定义值 + 事件或者事件(此情形应该少,参考第一种情况)
 */
public abstract class BaseFragment<DB extends ViewDataBinding> extends BaseVisibilityFragment implements LoadStatusProvider, Consumer<Disposable>, SimpleImmersionOwner {

    /**
     * mContext and mActivity are filled from getActivity in onCreateView, so they are null before
     * the view is created.
     */
    protected Context mContext;
    protected AppCompatActivity mActivity;
    protected Application mApplication;
    protected DB mBinding;
    protected Handler mHandler;
    /**
     * Its pending messages are dropped in clearStatus and onDestroy, so anything posted here ends
     * whenever the status view changes.
     */
    private Handler mLoadingHandler = new Handler();
    /**
     * The inflated subclass layout: the view that LoadSir wraps with the status layouts.
     */
    protected View mContentView;
    /**
     * The common root layout that holds the vs_bar and vs_content stubs.
     */
    protected View mView;
    /**
     * The lifecycle and visibility overrides below forward to this proxy, which works through this
     * fragment's SimpleImmersionOwner methods.
     */
    protected SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    /**
     * Set only when enableSimpleBar returns true; the bar setters check for null, except
     * setSimpleBarBg and setTitle.
     */
    protected TitleBar mSimpleTitleBar;
    /**
     * Created on the first showNetErrorDialog and reused after that; dismissed in onDestroy.
     */
    protected NetErrorDialogFragment mNetErrorDialogFragment;

    /**
     * 获取ImmersionBar对象
     */
    protected ImmersionBar mImmersionBar;

    /**
     * 视图LoadSir
     */
    protected LoadService mBaseLoadService;
    /**
     * Filled through accept and cleared in onDestroy.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Lazy-load flags: initData runs only when both are true, and then both reset, so it runs once
     * per view creation.
     */
    private boolean isViewCreated = false;
    private boolean isViewVisable = false;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment.
     */
    public BaseFragment() {
        mHandler = new Handler();
    }

    /**
     * The vs_bar stub stays uninflated unless enableSimpleBar is true, so a fragment without a bar
     * pays no layout cost.
     */
    private void initCommonView() {
        if (enableSimpleBar()) {
            ViewStub vsBar = mView.findViewById(R.id.vs_bar);
            vsBar.setLayoutResource(R.layout.common_layout_simplebar);
            View view = vsBar.inflate();
            mSimpleTitleBar = view.findViewById(R.id.ctb_simple);
            initSimpleBar(mSimpleTitleBar);
        }
    }

    /**
     * Hides the left area and the bottom line first. It then applies each subclass value only when
     * that value is non-null, so a hook that returns null keeps the TitleBar default.
     * mSimpleTitleBar and titleBar are the same view here.
     */
    private void initSimpleBar(TitleBar titleBar) {
        mSimpleTitleBar.setBarLeftVisibility(View.GONE);
        mSimpleTitleBar.setBottomLineGone();
        //替换返回的图标
        if (onBindBarLeftIcon() != null) {
            titleBar.setLeftBtnIcon(onBindBarLeftIcon());
        }
        if (onBindBarRightIcon() != null) {
            titleBar.setRightBtnIcon(onBindBarRightIcon());
        }
        if (onBindBarRightText() != null) {
            titleBar.setRightText(onBindBarRightText());
        }
        if (onBindBarTitleText() != null) {
            titleBar.setCenterText(onBindBarTitleText());
        }
        // Routes each bar click to an overridable hook; only the back click has a default action
        // (finishing the activity).
        titleBar.setTitleBarOnClickListener(new TitleBar.TitleBarClickListener() {
            @Override
            public void onBackClick(View view) {
                onLeftBackClick(view);
            }

            @Override
            public void onCenterTextClick(View view) {
                onCenterText(view);
            }

            @Override
            public void onRightBtnClick(View view) {
                onRightButtonClick(view);
            }

            @Override
            public void onRightClick(View view) {
                onRightTvClick(view);
            }

            @Override
            public void onRightImageAndTextViewClick(View view) {
                onRightImageAndTextView(view);
            }
        });
    }

    /**
     * Does nothing when the bar is disabled.
     */
    protected void setBarLeftVisibility(int visibility) {
        if (mSimpleTitleBar != null) {
            mSimpleTitleBar.setBarLeftVisibility(visibility);
        }
    }

    /**
     * 清除状态视图,父fragment启用导航栏时交由父fragment处理
     */
    public void clearStatus() {
        // A parent BaseFragment with a simple bar may be showing the loading view for this
        // fragment (see showLoadingView), so its status is cleared too. A BaseDialogFragment
        // parent is cleared in every case. Needs loadView to have run, since mBaseLoadService is
        // created there.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) parentFragment;
            if (baseFragment.enableSimpleBar()) {
                baseFragment.clearStatus();
            }
        } else if (parentFragment instanceof BaseDialogFragment) {
            ((BaseDialogFragment) parentFragment).clearStatus();
        }
        mLoadingHandler.removeCallbacksAndMessages(null);
        // SuccessCallback shows the wrapped content again.
        mBaseLoadService.showSuccess();
    }

    public void dismissLoadingDialog() {
        // Static call: it is not tied to this fragment or to the dialog shown by
        // showLoadingDialog.
        TipDialog.dismiss();
    }

    /**
     * 如果使用沉浸式,则重写初始化方法,一般不得调用,因为已经达到默认效果
     */
    @Override
    public void initImmersionBar() {
        // Fits system windows, uses a dark status-bar font on a white status bar, and adjusts for
        // the soft keyboard.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).keyboardEnable(true)
                .init();
    }

    /**
     * Called from onViewCreated, lakakaLoad, onResume and onReload, so it must be able to run
     * again on a reload.
     */
    public abstract void initData();

    @Override
    public boolean immersionBarEnabled() {
        // False by default, so the immersion setup above is opt-in.
        return false;
    }

    /**
     * 加载内置的布局,并且绑定点击事件
     */
    protected void loadView() {
        // The subclass layout goes into the vs_content stub and is then bound with DataBinding, so
        // mBinding is ready before initParam and initView run.
        ViewStub vsContent = mView.findViewById(R.id.vs_content);
        vsContent.setLayoutResource(onBindLayout());
        View inflated = vsContent.inflate();
        //绑定布局
        mBinding = DataBindingUtil.bind(inflated);

        // Registers the init, empty, error and loading callbacks, with SuccessCallback as the
        // default, so the content is visible until a status method switches it.
        LoadSir.Builder state = new LoadSir.Builder().addCallback(getInitStatus()).addCallback(getEmptyStatus())
                .addCallback(getErrorStatus()).addCallback(getLoadingStatus()).setDefaultCallback(SuccessCallback.class);

        // Each extra entry is cast to Callback, so an element of any other type throws
        // ClassCastException.
        if (!ObjectUtils.isEmpty(getExtraStatus())) {
            for (Object callback : getExtraStatus()) {
                state.addCallback((Callback) callback);
            }
        }

        mContentView = inflated;
        // Only the inflated content is wrapped, so status views cover the content area while the
        // title bar stays visible. LoadSir calls onReload when a status view is clicked.
        mBaseLoadService = state.build().register(inflated, this::onReload);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus registration needs at least one @Subscribe method; the empty onEvent and
        // onEventSticky at the end of the class meet that for every subclass. The matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast assumes the host activity is an AppCompatActivity.
        mActivity = (AppCompatActivity) getActivity();
        mContext = mActivity;

        //布局通用的.则放在基类实现,把正文内容的布局做成viewstub,提高效率
        mView = inflater.inflate(R.layout.common_layout_root, container, false);

        // 设置滑动删除时的背景色为白色(如果正文内hi蓝色背景的话)
        if (enableSwipeBack()) {
            // Stops whatever lies below from showing through during the swipe-back gesture.
            mView.setBackgroundColor(Color.WHITE);
        }

        //初始化当前布局沉浸式原
        mImmersionBar = ImmersionBar.with(this);
        mActivity = mActivity;

        // The bar stub must be handled before loadView, and loadView before initParam and
        // initView, because they read mSimpleTitleBar and mBinding.
        initCommonView();

        //绑定布局
        loadView();

        initParam();
        initView();
        //绑定监听
        initListener();

        return mView;
    }

    /**
     * 页面销毁统一移除事件
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mSimpleImmersionProxy.onDestroy();
        // Removes every pending message so no callback runs against a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
        mLoadingHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        // clear disposes every subscription added through accept.
        mDisposables.clear();
        if (mNetErrorDialogFragment != null) {
            // State loss is allowed because onDestroy can come after the instance state is saved.
            mNetErrorDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    protected void onLeftBackClick(View v) {
        // Finishes the whole host activity rather than popping a back stack.
        mActivity.finish();
    }

    protected void onLeftCancelClick(View v) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Used by LoadSir's own reload click and by the error view's retry button: it shows the init
     * view, then loads again.
     */
    protected void onReload(View v) {
        showInitView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A ViewPager2 page gets no setUserVisibleHint call here, so onResume is taken as the
        // moment of visibility. The flag reset keeps later resumes from loading again.
        if (enableLazy() && isViewPager2() && isViewCreated) {
            // 页面显示则开始初始化
            initData();
            isViewCreated = false;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 保证僵尸fragment初始化
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with isViewVisable. Example: the hint arrives true before the view exists, so
        // isViewVisable is true; this line then makes lakakaLoad run initData right away.
        isViewCreated = true;
        if (enableLazy()) {
            lakakaLoad();
        } else {
            initData();
        }
    }

    /**
     * Like onLeftBackClick, this finishes the host activity.
     */
    protected void pop() {
        mActivity.finish();
    }

    /**
     * 重新设置导航栏右边文字
     */
    protected void resetRightText(String text) {
        if (mSimpleTitleBar != null) {
            mSimpleTitleBar.setRightText(text);
        }
    }

    protected void setCenterText(String text) {
        // Null or empty text is ignored, so the current title stays.
        if (!TextUtils.isEmpty(text)) {
            if (mSimpleTitleBar != null) {
                mSimpleTitleBar.setCenterText(text);
            }
        }
    }

    protected void setRightBtnIcon(@DrawableRes int resId) {
        if (mSimpleTitleBar != null) {
            mSimpleTitleBar.setRightBtnIcon(resId);
        }
    }

    /**
     * 右边文字和图片容器
     */
    protected void setRightRVV(boolean visible) {
        if (mSimpleTitleBar != null) {
            mSimpleTitleBar.setRightImageAndTextVisibility(visible);
        }
    }

    /**
     * 设置顶部导航栏的背景色
     */
    protected void setSimpleBarBg(@ColorInt int color) {
        // Requires enableSimpleBar to return true; mSimpleTitleBar is null otherwise.
        mSimpleTitleBar.setBackgroundColor(color);
    }

    /**
     * 易用的设置标题的方法
     * @param title 取第一个值作为标题
     */
    protected void setTitle(String[] title) {
        // Only title[0] is used, and it is skipped when null or blank, so {"  "} leaves the title
        // unchanged.
        if (!enableSimpleBar()) {
            throw new IllegalStateException("导航栏中不可用,请设置enableSimplebar为true");
        }

        //只有一个值的时候
        if (title != null && title.length > 0) {
            if (title != null && title.length > 0) {
                if (title[0] != null && title[0].trim().length() > 0) {
                    mSimpleTitleBar.setCenterText(title[0]);
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
        // Records visibility for lakakaLoad. If the view is created while the hint is false,
        // initData waits until a later call brings the hint true.
        isViewVisable = getUserVisibleHint();
        if (enableLazy()) {
            lakakaLoad();
        }
    }

    /**
     * 空数据视图
     */
    public void showEmptyView(EmptyState emptyState) {
        // The transport edits the empty layout before it is shown. A null emptyState keeps the
        // layout's defaults; iconRes or backgroundRes of 0 keeps that default; an empty title or
        // buttonText hides that view.
        clearStatus();
        mBaseLoadService.setCallBack(getEmptyStatus().getClass(), (context, view1)->{
            if (emptyState != null) { //设置属性信息
                ImageView imgEmpty = view1.findViewById(R.id.img_no_data);
                if (emptyState.iconRes != 0) { //图标
                    imgEmpty.setImageResource(emptyState.iconRes);
                }
                TextView tvTips = view1.findViewById(R.id.tv_tips);
                tvTips.setText(emptyState.tips);
                TextView tvTitle = view1.findViewById(R.id.tv_title);
                if (!TextUtils.isEmpty(emptyState.title)) {
                    tvTitle.setText(emptyState.title);
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
                SuperTextView stvBtn = view1.findViewById(R.id.stv_btn);
                stvBtn.clearFocus();
                if (!TextUtils.isEmpty(emptyState.buttonText)) {
                    stvBtn.setVisibility(View.VISIBLE);
                    stvBtn.setText(emptyState.buttonText);
                    stvBtn.setOnClickListener((View v) ->{
                        if (emptyState.clickListener != null) {
                            emptyState.clickListener.onClick();
                        }
                    });
                } else {
                    stvBtn.setVisibility(View.GONE);
                }

                if (emptyState.backgroundRes != 0) {
                    view1.setBackgroundResource(emptyState.backgroundRes);
                }

            }
        });
        // Callbacks are looked up by class, so the getter must return the same class that loadView
        // registered.
        mBaseLoadService.showCallback(getEmptyStatus().getClass());
    }

    /**
     * error情况的额视图展示
     * @param errorType -1 表示无网络
     */
    public void showErrorView(Integer errorType) {
        // An errorType of -1 gives "重试", the network image and a visible solution link. Any other
        // value, null included, gives "重新加载", the load-failure image and a hidden link. Retry
        // calls onReload in both cases.
        clearStatus();
        mBaseLoadService.setCallBack(getErrorStatus().getClass(), (context, view1)->{
            TextView tvRetry = view1.findViewById(R.id.tv_retry);
            tvRetry.setText((errorType != null && errorType == -1) ? "重试" : "重新加载");
            tvRetry.setOnClickListener((View v1) ->onReload(view1));
            TextView tvTip = view1.findViewById(R.id.tv_tip);
            tvTip.setText((errorType != null && errorType == -1) ? "当前无网络，请检查后重试" : "加载失败");
            ImageView ivImage = view1.findViewById(R.id.iv_image);
            ivImage.setImageResource(
                    (errorType != null && errorType == -1) ? R.mipmap.ic_net_error : R.mipmap.ic_load_fail);
            view1.findViewById(R.id.tv_solution).setVisibility((errorType != null && errorType == -1) ? View.VISIBLE : View.GONE);
            view1.findViewById(R.id.tv_solution).setOnClickListener(v1 ->{
                CommonWebActivity.Companion.start(mActivity, AppUrls.getNetErrorUrl());
            });
        });
        mBaseLoadService.showCallback(getErrorStatus().getClass());
    }

    /**
     * 显示初始状态视图
     */
    public void showInitView() {
        clearStatus();
        mBaseLoadService.showCallback(getInitStatus().getClass());
    }

    /**
     * 展示加载dialog
     */
    public void showLoadingDialog(String msg) {
        // The attached back listener returns true; close the dialog with dismissLoadingDialog.
        com.kongzue.dialog.v3.WaitDialog.show(mActivity, msg).setOnBackClickListener(()->true);
    }

    /**
     * 显示加载视图的方法.
     * @param msg 展示的文本,为null时隐藏提示
     */
    public void showLoadingView(String msg) {
        // When the parent shows a simple bar, the loading view appears on the parent's status
        // service instead, and this fragment's own status is left as it is.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) parentFragment;
            if (baseFragment.enableSimpleBar()) {
                baseFragment.showLoadingView(msg);
                return;
            }
        }
        clearStatus();
        mBaseLoadService.setCallBack(getLoadingStatus().getClass(), (context, view1)->{
            TextView tipTv = view1.findViewById(R.id.tv_tip);
            // The loading layout must contain tv_tip; otherwise the transport throws when the view
            // is shown.
            if (tipTv == null) {
                throw new IllegalStateException(String.valueOf(getLoadingStatus().getClass()) + "必须带有显示提示文本的TextView,且id为R.id.tv_tip");
            } else {
                if (msg == null) {
                    tipTv.setVisibility(View.GONE);
                } else {
                    tipTv.setVisibility(View.VISIBLE);
                    tipTv.setText(msg);
                }
            }
        });
        mBaseLoadService.showCallback(getLoadingStatus().getClass());
    }

    /**
     * 显示网络异常dialog
     */
    public void showNetErrorDialog() {
        // The dialog is built once and shown again only when it is not currently added, so
        // repeated calls never stack copies.
        if (mNetErrorDialogFragment == null) {
            mNetErrorDialogFragment = NetErrorDialogFragment.Companion.newInstance();
            mNetErrorDialogFragment.show(getFragmentManager(), "");
        } else if (!mNetErrorDialogFragment.isAdded()) {
            mNetErrorDialogFragment.show(getFragmentManager(), "");
        }
    }

    /**
     * True by default: initData waits for both the view and visibility instead of running in
     * onViewCreated.
     */
    protected boolean enableLazy() {
        return true;
    }

    protected boolean isViewPager2() {
        return false;
    }

    /**
     * 当前界面的数据初始化放在这里实现
     */
    private void lakakaLoad() {
        // Needs both flags; resetting them keeps later visibility changes from loading again until
        // a new view is created.
        if (isViewCreated && isViewVisable) {
            initData();
            isViewCreated = false;
            isViewVisable = false;
        }
    }

    protected boolean enableSimpleBar() {
        return false;
    }

    protected void onCenterText(View v) {
    }

    /**
     * 实现右边图标或是右边文字图标的点击事件
     */
    protected void onRightButtonClick(View v) {
    }

    protected void onRightImageAndTextView(View v) {
    }

    protected void onRightTvClick(View v) {
    }

    /**
     * 给顶部导航栏绑定图标
     */
    @DrawableRes
    protected Integer onBindBarLeftIcon() {
        // A null return keeps the TitleBar's default icon; the same holds for the other onBindBar
        // hooks.
        return null;
    }

    @DrawableRes
    protected Integer onBindBarRightIcon() {
        return null;
    }

    /**
     * 右边文字，子类按需实现onRightTvClick方法
     */
    protected String onBindBarRightText() {
        return null;
    }

    /**
     * 绑定顶部导的标题
     */
    protected String onBindBarTitleText() {
        return null;
    }

    /**
     * This layout is inflated into vs_content and passed to DataBindingUtil.bind to fill mBinding.
     */
    @LayoutRes
    protected abstract int onBindLayout();

    /**
     * 标题栏各区域
     */
    protected enum BarSlot {
        /** 返回 */
        LEFT_BACK,
        /** 返回+文字 */
        LEFT_BACK_TEXT,
        /** 返回+图标*/
        LEFT_ICON,

        /** 中间标题 */
        CENTER_TITLE,
        /** 中间标题+文字，自定义 */
        CENTER_CUSTOME,

        /** 右向文字 */
        RIGHT_TEXT,
        /** 右向图标 */
        RIGHT_ICON,
        /** 右边文字图标合成容器,自定义 */
        RIGHT_CUSTOME,
    }

    /**
     * Lets the fragment be passed where RxJava expects a Consumer<Disposable>, such as
     * doOnSubscribe, so subscriptions are disposed in onDestroy.
     */
    @Override
    public void accept(final Disposable disposable) throws Exception {
        mDisposables.add(disposable);
    }

    @Nullable
    @Override
    public Callback getEmptyStatus() {
        // The defaults come from LoadStatusDefaults. Overrides must return a stable class, because
        // loadView registers instances and the show methods look them up by getClass.
        return LoadStatusDefaults.emptyStatus(this);
    }

    @Override
    public Callback getErrorStatus() {
        return LoadStatusDefaults.errorStatus(this);
    }

    @Nullable
    @Override
    public List getExtraStatus() {
        return LoadStatusDefaults.extraStatus(this);
    }

    @Override
    public Callback getInitStatus() {
        return LoadStatusDefaults.initStatus(this);
    }

    @Override
    public Callback getLoadingStatus() {
        return LoadStatusDefaults.loadingStatus(this);
    }

    /**
     * Runs last in onCreateView, after the bar, the binding and initView are ready.
     */
    public void initListener() {
    }

    protected void initParam() {}

    /**
     * Runs after initParam, with mBinding and mContentView already set.
     */
    protected abstract void initView();

    protected boolean enableSwipeBack() {
        return false;
    }

    /**
     * Subscribes on the main thread; override to handle events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent obj) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventSticky(MessageEvent obj) {
    }

}
