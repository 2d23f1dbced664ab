/*
 * Builds every screen on a shared root layout: the subclass layout is inflated into a ViewStub,
 * bound with data binding, and wrapped in a LoadSir load service that switches between init,
 * empty, error, loading and success states. onCreate fixes the setup order: root view, optional
 * simple title bar, content and load service, then the subclass hooks initParam, setStatusBar,
 * initView, initData and initListener, then the network listener and the optional screenshot
 * observers. The status methods share mBaseLoadService and mLoadingHandler, whose 300 ms delayed
 * loading display is cancelled by any later status call. Rx subscriptions, EventBus, the observers
 * and the network listener are all released in onDestroy.
 */
package com.garnevik.wchat.mvvm.view;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.pelsalio.moyuapp.common.R;
import com.noober.background.BackgroundLibrary;
import com.garnevik.wchat.activity.CommonWebActivity;
import com.garnevik.wchat.dialog.NetErrorDialogFragment;
import com.garnevik.wchat.mvvm.view.status.LoadingStatusCallback;
import com.garnevik.wchat.util.AppUrls;
import com.garnevik.wchat.util.ToastUtils;
import com.garnevik.wchat.widget.TitleBar;

import event.BaseEvent;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import state.EmptyState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类
 */
public abstract class BaseActivity<DB extends ViewDataBinding> extends AppCompatActivity implements Consumer<Disposable>, LoadStatusProvider  {

    public static final String TAG = "BaseActivity";
    /**
     * Carries only the delayed display of the loading state; each status method first calls
     * removeCallbacksAndMessages(null) on it, so a pending loading display cannot cover a state
     * set afterwards.
     */
    private Handler mLoadingHandler = new Handler();
    /**
     * activity, mContext and mActivity are all set to this in onCreate and are null before it
     * runs.
     */
    public AppCompatActivity activity;
    public AppCompatActivity mContext;
    protected Application mApplication;

    protected View mContentView;
    /**
     * 界面状态切换 加载中，空，失败
     */
    protected LoadService mBaseLoadService;
    /**
     * Filled through accept() and cleared in onDestroy, which disposes every subscription added so
     * far.
     */
    protected CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The bundle passed to onCreate; null on a first launch.
     */
    protected Bundle savedInstanceState;
    protected Activity mActivity;
    /**
     * Binding of the subclass layout, assigned in loadView, so it is usable from initParam onward.
     */
    public  DB mBinding;
    /**
     * Root layout holding the vs_bar and vs_content stubs; it is assigned inside the
     * setContentView call in onCreate, before initCommonView and loadView read it.
     */
    protected  View mView;
    // 初始化沉浸式
    protected ImmersionBar mImmersionBar;
    /**
     * Kept in a field so onDestroy can unregister the same instance registerNetWorkListener
     * registered.
     */
    NetworkUtils.OnNetworkStatusChangedListener listener;
    // 处理截屏事件监听
    protected Handler mHandler = new Handler();
    // 内部存储器内容观察者
    private ContentObserver mInternalObserver;
    // 外部存储器内容观察者
    private ContentObserver mExternalObserver;
    // 媒体库字段
    private static final String[] MEDIA_PROJECTIONS = {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN
    };

    // 截屏依据中的路径判断关键词
    private static final String[] KEYWORDS = {
            "screenshot",
            "screen_shot",
            "screen-shot",
            "screen shot",
            "screencapture",
            "screen_capture",
            "screen-capture",
            "screen capture",
            "screencap",
            "screen_cap",
            "screen-cap",
            "screen cap",
            "Screenshots"
    };

    /**
     * False after onStart and true after onStop; read by handleMediaRowData to hold back the
     * toast.
     */
    private boolean mIsStop;
    private boolean mIsFinishCall = false;
    /**
     * The overlay currently on the decor view; closeLoadingDialog removes it from the view tree
     * but keeps the reference.
     */
    View mViewLoadding;
    /**
     * Created once by showNetErrorDialog and reused afterwards; dismissed in onDestroy.
     */
    protected NetErrorDialogFragment mNetErrorDialogFragment;
    /**
     * Non-null only when enableSimpleBar() returned true, which is why every title bar helper
     * below checks it for null.
     */
    protected TitleBar mSimpleTitleBar;

    /**
     * Lower-cases the path and tests it against each keyword as a substring, e.g.
     * "/Pictures/Screenshots/a.png" becomes ".../screenshots/a.png" and matches "screenshot". A
     * null path throws a NullPointerException, which the catch in handleMediaContentChange prints.
     */
    private boolean checkScreenShot(String imagePath, long dateTaken) {
        String lowerPath = imagePath.toLowerCase();
        // 判断图片路径是否含有指定的关键词之一，如果有，则认为当前截屏了
        for (String keyWork : KEYWORDS) {
            if (lowerPath.contains(keyWork)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns null when there is no simple title bar.
     */
    protected TextView getCenterTitle() {
        if (mSimpleTitleBar != null) {
            return  mSimpleTitleBar.getCenterTitle();
        }
        return null;
    }
    /**
     * Returns an empty string, not null, when there is no simple title bar.
     */
    protected String getRightText() {
        if (mSimpleTitleBar != null) {
            return  mSimpleTitleBar.getRightText();
        }
        return "";
    }

    /**
     * 处理媒体数据
     */
    private void handleMediaContentChange(Uri contentUri) {
        Cursor cursor = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bundle queryArgs = new Bundle();
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Images.ImageColumns.DATE_TAKEN});
                queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);

                cursor = getContentResolver().query(contentUri, MEDIA_PROJECTIONS, queryArgs, null);
            } else {
                // 执行查询
                cursor = this.getContentResolver().query(contentUri,
                        MEDIA_PROJECTIONS, null, null,
                        MediaStore.Images.ImageColumns.DATE_ADDED + " desc limit 1");
            }

            // A null cursor means there is nothing to check; the finally block also runs on this
            // return.
            if (cursor == null) {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                return;
            }

            // 无数据则认为是非截屏
            if (!cursor.moveToFirst()) {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                return;
            }

            // getColumnIndex gives -1 for a missing column; the getter then throws and the
            // exception is caught below.
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            int dateTakenIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);

            String imagePath = cursor.getString(dataIndex);
            long dateTaken = cursor.getLong(dateTakenIndex);
            handleMediaRowData(imagePath, dateTaken);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the cursor on every exit path, the early returns included.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Runs on the thread of the Handler passed to the observers, mHandler.
     */
    private void handleMediaRowData(String imagePath, long dateTaken) {
        // While the activity is stopped, mIsStop is true and no toast is shown.
        if (checkScreenShot(imagePath, dateTaken) && !mIsStop) {
            ToastUtils.showToast("截图可能含有个人隐私信息，请勿随意转发给他人。");
        }
    }

    /**
     * Off by default; a subclass returns true to have observerScreenShot register the media
     * observers in onCreate.
     */
    protected boolean enableObserverScreenShot() {
        return false;
    }

    /**
     * Registers one observer per image volume, internal and external, each delivering through
     * mHandler; they are kept in fields so onDestroy can unregister them, and stay null when the
     * feature is off.
     */
    private void observerScreenShot() {
        if (enableObserverScreenShot()) {
            // 初始化内容观察者
            mInternalObserver = new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, mHandler);
            mExternalObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mHandler);
            // 注册内容观察者
            getContentResolver().registerContentObserver(
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                    false,
                    mInternalObserver
            );
            getContentResolver().registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    false,
                    mExternalObserver
            );
        }

    }

    /**
     * 初始化通用控件
     */
    private void initCommonView() {
        //顶部简单标题栏
        if (enableSimpleBar()) {
            // The stub's layout is replaced before inflate(); initSimpleBar must run after this,
            // since it needs mSimpleTitleBar.
            ViewStub simpleBar = mView.findViewById(R.id.vs_bar);
            //替换顶部简单标题栏布局
            simpleBar.setLayoutResource(R.layout.common_layout_simplebar);
            View inflate = simpleBar.inflate();
            mSimpleTitleBar = inflate
                    .findViewById(R.id.ctb_simple);
            initSimpleBar();
        }
    }

    /**
     * Called from onStop when AppUtils reports the app is no longer in the foreground; subclasses
     * can override it to run code at that point.
     */
    protected boolean enableLeaveAppTip() {
        return true;
    }

    /**
     * 是否启用简单标题栏
     */
    protected boolean enableSimpleBar() {
        return false;
    }

    /**是否允许点击返回清理状态
     */
    public boolean canBackClearStatus(){
        return true;
    }

    /**
     * 初始化简单标题栏
     */
    private void initSimpleBar() {
        if (onBindBarLeftIcon() != null) {
            mSimpleTitleBar.setLeftBtnIcon(onBindBarLeftIcon());
        }
        if (onBindBarRightIcon() != null) {
            mSimpleTitleBar.setRightBtnIcon(onBindBarRightIcon());
        }
        if (onBindBarRightText() != null) {
            mSimpleTitleBar.setRightText(onBindBarRightText());
        }
        if (onBindBarTitleText() != null) {
            mSimpleTitleBar.setCenterText(onBindBarTitleText());
        }
        mSimpleTitleBar.setTitleBarOnClickListener(new TitleBar.TitleBarClickListener() {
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
                // The qualifier is needed because the anonymous listener has a method of the same
                // name; without it the call would recurse into itself.
                BaseActivity.this.onRightImageAndTextViewClick(view);
            }
        });
    }
    /**
     * Boxed Integer so that null can mean no left icon.
     */
    @DrawableRes
    protected Integer onBindBarLeftIcon() {
        return null;
    }

    /**
     * 设置标题右侧图标
     */
    @DrawableRes
    protected Integer onBindBarRightIcon() {
        return null;
    }

    /**
     * 设置标题
     */
    protected String onBindBarTitleText() {
        return null;
    }

    /**
     * 设置标题右侧文字
     */
    protected String onBindBarRightText() {
        return null;
    }

    /**
     * 简单标题栏右侧按钮点击事件
     */
    protected void onRightButtonClick(View view) {
    }

    /**
     * 简单标题栏右侧文字点击事件
     */
    protected void onRightTvClick(View view) {
    }
    /**
     * 简单标题栏右侧图文点击事件
     */
    protected void onRightImageAndTextViewClick(View view) {

    }
    protected void onCenterText(View view) {}

    /**
     * Null or empty titles are ignored, so this cannot clear the title; setCenterTitleGone hides
     * it.
     */
    protected void setCenterText(String title) {
        if (!TextUtils.isEmpty(title)) {
            if (null != mSimpleTitleBar) {
                mSimpleTitleBar.setCenterText(title);
            }
        }
    }

    protected void setCenterTitleGone() {
        if (null != mSimpleTitleBar) {
            mSimpleTitleBar.setCenterTitleGone();
        }
    }
    public void setCenterTvDrawable(Drawable left, Drawable top, Drawable right, Drawable bottom){
        if (null != mSimpleTitleBar) {
            mSimpleTitleBar.setCenterTvDrawable(left, top, right, bottom);
        }
    }

    protected void setRightBg(int resId) {
        if (null != mSimpleTitleBar) {
            mSimpleTitleBar.setRightBg(resId);
        }
    }

    protected void setRightText(String text) {
        if (null != mSimpleTitleBar) {
            mSimpleTitleBar.setRightText(text);
        }
    }
    protected void setRightColor(int color) {
        if (null != mSimpleTitleBar) {
            mSimpleTitleBar.setRightColor(color);
        }
    }

    /**
     * Behaves exactly like setRightText.
     */
    protected void resetRightText(String text) {
        if (null != mSimpleTitleBar) {
            mSimpleTitleBar.setRightText(text);
        }
    }

    protected void setRightImage(int img) {
        if (null != mSimpleTitleBar) {
            mSimpleTitleBar.setRightImage_(img);
        }
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    protected void setBarLeftVisibility(int visibility) {
        if (null != mSimpleTitleBar) {
            mSimpleTitleBar.setBarLeftVisibility(visibility);
        }
    }

    protected void setBottomLineGone() {
        if (null != mSimpleTitleBar) {
            mSimpleTitleBar.setBottomLineGone();
        }
    }

    protected void setTitleBarBgColor(int color) {
        if (null != mSimpleTitleBar) {
            mSimpleTitleBar.setTitleBarColor(color);
        }
    }

    /**
     * 加载布局
     */
    protected void loadView() {
        //用户实际的contentView
        ViewStub vContent = mView.findViewById(R.id.vs_content);
        //替换顶部用户自定义布局
        vContent.setLayoutResource(onBindLayout());
        // Inflation has to follow setLayoutResource; the inflated view is then bound and also
        // becomes the target LoadSir wraps.
        mContentView = vContent.inflate();
        //绑定ContentView
        mBinding = DataBindingUtil.bind(mContentView);
        //初始化状态运行
        LoadSir.Builder loadSirBuilder = new LoadSir.Builder()
                .addCallback(getInitStatus())
                .addCallback(getEmptyStatus())
                .addCallback(getErrorStatus())
                .addCallback(getLoadingStatus())
                .setDefaultCallback(getInitStatus().getClass());
        // getExtraStatus() is evaluated again inside the loop; a null or empty list adds no
        // callbacks.
        if (!ObjectUtils.isEmpty(getExtraStatus())) {
            for (Callback extra : getExtraStatus()) {
                loadSirBuilder.addCallback(extra);
            }
        }
        // LoadSir's reload callback is routed to onReload.
        mBaseLoadService = loadSirBuilder.build().register(mContentView, v -> onReload(v));
        // Although the default callback is the init state, the content is shown right away;
        // subclasses switch states themselves.
        mBaseLoadService.showSuccess();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While the loading state is current, the back press pushes ON_DESTROY into the activity's
        // lifecycle registry and returns to the success state without finishing, so observers
        // bound to this lifecycle are told it is destroyed while the screen stays open. Any other
        // state, or canBackClearStatus() returning false, gets the default back behaviour.
        if(canBackClearStatus()){
            Class<? extends Callback> currentCallback = mBaseLoadService.getCurrentCallback();
            if (currentCallback== LoadingStatusCallback.class){
                ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                clearStatus();
            }else {
                super.onBackPressed();
            }
        }else {
            super.onBackPressed();
        }
    }

    /**
     * 点击返回
     */
    protected void pop() {
        this.finish();
    }

    /**
     * Goes through onBackPressed, so the loading-state rule above applies here too.
     */
    protected void onBackPressedSupport() {
        this.onBackPressed();
    }


    /**
     * 左侧按钮点击事件，一般用于关闭界面
     */
    protected void onLeftBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mApplication=getApplication();
        // The root is inflated with a null parent and becomes the whole content view.
        setContentView(mView=LayoutInflater.from(this).inflate(R.layout.common_layout_root, null));
        // Every subclass is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity = this;
        mContext=this;
        mActivity=this;
        mImmersionBar = ImmersionBar.with(this);
        // EventBus rejects a subscriber with no @Subscribe method; onEvent below provides one, so
        // registration succeeds for every subclass.
        EventBus.getDefault().register(this);
        initCommonView();
        loadView();
        // The subclass hooks run after loadView, so mBinding and mBaseLoadService already exist
        // when they are called.
        initParam();
        setStatusBar();
        initView();
        initData();
        initListener();
        registerNetWorkListener();
        //启用检测截图
        observerScreenShot();
        BackgroundLibrary.inject(activity);
    }


    protected void initParam() {

    }

    /**
     * Default status bar: transparent, dark icons, content fitted to system windows and layout
     * adjusted for the keyboard; subclasses may override it.
     */
    protected void setStatusBar() {
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.transparent)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Registers a listener whose callbacks do nothing; onDestroy unregisters whatever the listener
     * field holds.
     */
    public void registerNetWorkListener() {
        NetworkUtils.isConnected();
        listener = new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
            }

            @Override
            public void onDisconnected() {
            }
        };
        NetworkUtils.registerNetworkStatusChangedListener(listener);

    }


    /**
     * 初始化监听
     */
    public void initListener() {

    }

    /**
     * 加载数据
     */
    public abstract void initData();


    /**
     * Closes the dialog layer through a static call; the decor-view overlay of showLoadingDialog()
     * is closed by closeLoadingDialog instead.
     */
    public void dismissLoadingDialog(){
        TipDialog.dismiss();
    };
    /**
     * 界面初始化
     */
    protected abstract void initView();

    //加载本身的状态
    @Override
    public Callback getInitStatus() {
        return LoadStatusDefaults.initStatus(this);
    }

    /**
     * 初始页面加载失败或根据页面类型进行重写
     */
    protected void onReload(View v) {
        showInitView();
        initData();

    }

    @Override
    public Callback getEmptyStatus() {
        return LoadStatusDefaults.emptyStatus(this);
    }

    @Override
    public Callback getErrorStatus() {
        return LoadStatusDefaults.errorStatus(this);
    }

    @Override
    public Callback getLoadingStatus() {
        return LoadStatusDefaults.loadingStatus(this);
    }
    @Override
    public List<Callback> getExtraStatus() {
        return LoadStatusDefaults.extraStatus(this);
    }
    /**
     * 绑定布局
     */
    protected abstract int onBindLayout();

    /**
     * 初始化状态
     */
    public void showInitView() {
        clearStatus();
        mBaseLoadService.showCallback(getInitStatus().getClass());
    }

    /**
     * 显示带有文件的空（Empty）网络状态
     */
    public void showEmptyView(EmptyState emptyState) {
        clearStatus();
        // The empty layout must contain img_no_data, tv_tips, tv_title and stv_btn, or the casts
        // and calls below fail.
        mBaseLoadService.setCallBack(getEmptyStatus().getClass(), (context, view) -> {
            if (emptyState!=null){
                ((ImageView) view.findViewById(R.id.img_no_data)).setImageResource(emptyState.imageRes);
                ((TextView) view.findViewById(R.id.tv_tips)).setText(emptyState.tips);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                if (!TextUtils.isEmpty(emptyState.title)){
                    tvTitle.setText(emptyState.title);
                    tvTitle.setVisibility(View.VISIBLE);
                }else {
                    tvTitle.setVisibility(View.GONE);
                }
                SuperTextView btn = view.findViewById(R.id.stv_btn);
                if (!TextUtils.isEmpty(emptyState.buttonText)){
                    btn.setVisibility(View.VISIBLE);
                    btn.setText(emptyState.buttonText);
                    btn.setOnClickListener(v -> {
                        if (emptyState.clickListener!=null){
                            emptyState.clickListener.onClick();
                        }
                    });
                }else {
                    btn.setVisibility(View.GONE);
                }
            }

        });
        mBaseLoadService.showCallback(getEmptyStatus().getClass());
    }

    public void showErrorView(Integer code) {
        clearStatus();
        mBaseLoadService.setCallBack(getErrorStatus().getClass(), (context, view) -> {
            ((TextView) view.findViewById(R.id.tv_retry)).setText(code!=null&&code==-1?"重试":"重新加载");
            view.findViewById(R.id.tv_retry).setOnClickListener(v -> {
                onReload(view);
            });
            ((TextView) view.findViewById(R.id.tv_tip)).setText(code!=null&&code==-1?"当前无网络，请检查后重试":"加载失败");
            ((ImageView) view.findViewById(R.id.iv_image)).setImageResource(code!=null&&code==-1?R.mipmap.ic_net_error:R.mipmap.ic_load_fail);
            // The solution link, shown only for -1, opens the network help page in
            // CommonWebActivity.
            view.findViewById(R.id.tv_solution).setVisibility(code!=null&&code==-1?View.VISIBLE:View.GONE);
            view.findViewById(R.id.tv_solution).setOnClickListener(v -> {
                CommonWebActivity.Companion.start(mActivity, AppUrls.getNetErrorUrl());
            });
        });

        mBaseLoadService.showCallback(getErrorStatus().getClass());
    }

    public void showLoadingDialog(String msg) {
        // The back listener returns true, so the back key does not close this dialog.
        WaitDialog.show(this, msg).setOnBackClickListener(() -> true);
    }

    /**
     * 显示正在加载状态,msg在没消息就显示
     */
    public void showLoadingView(String msg) {
        // Cancels any pending display, returns to success, configures the text, then shows the
        // loading state after 300 ms. If clearStatus or another status method runs within those
        // 300 ms, e.g. a request finishing after 200 ms, the loading view never appears.
        mLoadingHandler.removeCallbacksAndMessages(null);
        //解决多个Callback无法复写问题
        mBaseLoadService.showSuccess();
        mBaseLoadService.setCallBack(getLoadingStatus().getClass(),
                (context, view) -> {
                    TextView tvTip=view.findViewById(R.id.tv_tip);
                    // The loading layout must contain tv_tip; a null msg hides the tip rather than
                    // showing empty text.
                    if (tvTip==null){
                        throw new IllegalStateException(getLoadingStatus().getClass()+"必须带有显示提示文本的TextView,且id为R.id.tv_tip");
                    }
                    if (msg==null){
                        tvTip.setVisibility(View.GONE);
                    }else {
                        tvTip.setVisibility(View.VISIBLE);
                        tvTip.setText(msg);
                    }
                });
        mLoadingHandler.postDelayed(() -> {
            mBaseLoadService.showCallback(getLoadingStatus().getClass());
        }, 300);
    }
    /**
     * Same setup as showLoadingView but shows the loading state at once, with no 300 ms grace
     * period.
     */
    public void showLoadingViewNoDelay(String msg) {
        mLoadingHandler.removeCallbacksAndMessages(null);
        //解决多个Callback无法复写问题
        mBaseLoadService.showSuccess();
        mBaseLoadService.setCallBack(getLoadingStatus().getClass(),
                (context, view) -> {
                    TextView tvTip=view.findViewById(R.id.tv_tip);
                    if (tvTip==null){
                        throw new IllegalStateException(getLoadingStatus().getClass()+"必须带有显示提示文本的TextView,且id为R.id.tv_tip");
                    }
                    if (msg==null){
                        tvTip.setVisibility(View.GONE);
                    }else {
                        tvTip.setVisibility(View.VISIBLE);
                        tvTip.setText(msg);
                    }
                });
        mBaseLoadService.showCallback(getLoadingStatus().getClass());
    }
    /**
     * Drops any pending delayed loading display before returning to the content, so the order of
     * these two calls matters.
     */
    public void  clearStatus(){
        mLoadingHandler.removeCallbacksAndMessages(null);
        mBaseLoadService.showSuccess();
    }

    /**
     * 成功
     */
    public void showSuccessView() {
        clearStatus();
        mBaseLoadService.showSuccess();
    }
    /**
     * Its single View parameter fits an onClick handler set in a layout.
     */
    public void doFinish(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending screenshot notifications queued on mHandler are dropped before the observers are
        // unregistered.
        mHandler.removeCallbacksAndMessages(null);
        NetworkUtils.unregisterNetworkStatusChangedListener(listener);
        KeyboardUtils.fixSoftInputLeaks(this);
        EventBus.getDefault().unregister(this);
        // The observers are null when screenshot detection was not enabled, so there is nothing to
        // unregister.
        if (mInternalObserver != null) {
            getContentResolver().unregisterContentObserver(mInternalObserver);
        }
        if (mExternalObserver != null) {
            getContentResolver().unregisterContentObserver(mExternalObserver);
        }
        mDisposables.clear();
        if (mNetErrorDialogFragment != null) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the state
            // has been saved.
            mNetErrorDialogFragment.dismissAllowingStateLoss();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        mIsStop = false;
    }
    @Override
    protected void onStop() {
        super.onStop();
        mIsStop = true;
        // A stop caused by leaving the app, rather than by opening another screen of it, is what
        // triggers enableLeaveAppTip().
        if (!AppUtils.isAppForeground()) {
            enableLeaveAppTip();
        }
    }
    /**
     * 收集订阅，在onDestroy中统一取消
     */
    @Override
    public void accept(Disposable disposable) throws Exception {
        mDisposables.add(disposable);
    }

    @Override
    public void finish() {
        mIsFinishCall = true;
        super.finish();
    }

    /**
     * Runs on the main thread; the empty default also keeps EventBus registration valid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
    }

    public synchronized void showLoadingDialog() {
        // Skipped when the activity is finishing or destroyed, since the decor view is going away.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        // Each call replaces any earlier overlay on the decor view, so mViewLoadding is the only
        // one. closeLoadingDialog removes that view.
        FrameLayout parent = (FrameLayout) mActivity.getWindow().getDecorView();
        if (mViewLoadding != null) {
            parent.removeView(mViewLoadding);
        }
        // Inflated against the decor view for its layout params but not attached by inflate, then
        // added on top of all content.
        mViewLoadding = LayoutInflater.from(mActivity).inflate(R.layout.pos_loading_dialog, parent, false);
        parent.addView(mViewLoadding);
    }

    public void closeLoadingDialog() {
        // Same guard as showLoadingDialog; calling this when no overlay was shown does nothing.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }

        if (mViewLoadding != null) {
            FrameLayout parent = (FrameLayout) mActivity.getWindow().getDecorView();
            parent.removeView(mViewLoadding);
        }
    }

    public void showNetErrorDialog() {
        // The fragment is created once; later calls show it again only when it is not already
        // added, so repeated calls do not stack dialogs. The empty string is its fragment tag.
        if (mNetErrorDialogFragment == null) {
            mNetErrorDialogFragment = NetErrorDialogFragment.Companion.newInstance();
            mNetErrorDialogFragment.show(getSupportFragmentManager(), "");
        } else {
            if (!mNetErrorDialogFragment.isAdded()) {
                mNetErrorDialogFragment.show(getSupportFragmentManager(), "");
            }
        }
    }

    /**
     * One instance per image volume; onChange passes the URI it was built with, so the query reads
     * the same volume that changed.
     */
    private class MediaContentObserver extends ContentObserver {

        private Uri uri;

        MediaContentObserver(Uri uri, Handler handler) {
            super(handler);
            this.uri = uri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            handleMediaContentChange(uri);
        }
    }
}
