/*
 * Builds a dialog whose content is the subclass's data-binding layout, placed into a shared root
 * layout and wrapped by a LoadSir service that switches between init, empty, error, loading and
 * success pages. onCreateView inflates the root, then calls initParam, loadView, initView,
 * initData and initListener in that order. onStart sizes and places the dialog window from
 * isCenter, isBottom and the width and height percents. Every show method first calls clearStatus,
 * which cancels a pending delayed loading page. Retry goes through onReload, which shows the init
 * page and reruns initData. EventBus registration is opt-in through userEventBus and is undone in
 * onDestroy.
 */
package com.garnevik.wchat.mvvm.view;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.pelsalio.moyuapp.common.R;
import com.garnevik.wchat.activity.CommonWebActivity;
import com.garnevik.wchat.util.AppUrls;

import state.EmptyState;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：BaseDialogFragment</p>
 * 功能描述：继承DialogFragment的基类BaseDialogFragment<br>
 */
public abstract class BaseDialogFragment<DB extends ViewDataBinding> extends DialogFragment implements LoadStatusProvider {
    /**
     * Key under which DialogFragment keeps the dialog's own saved state inside the fragment's
     * state bundle.
     */
    private static final String SAVED_DIALOG_STATE_TAG = "android:savedDialogState";

    protected AppCompatActivity mActivity;
    protected Context           mContext;
    /**
     * Only used to delay the loading page, so clearStatus can cancel that without dropping the
     * subclass's posts on mHandler.
     */
    private   Handler           mLoadingHandler = new Handler();
    /**
     * Free for subclasses; its pending callbacks are removed in onDestroy.
     */
    protected Handler           mHandler        = new Handler();
    protected LoadService       mBaseLoadService;
    protected View              mView;
    protected Application       mApplication;
    protected DB                mBinding;
    protected ImmersionBar      mImmersionBar;
    protected View              mContentView;

    /**
     * 此方法方便调用者无视状态页管理器之间的切换
     */
    public void clearStatus() {
        // Drops a loading page that showLoadingView scheduled but has not yet shown. Without this,
        // the loading page could appear over a result shown less than 300 ms after the request.
        mLoadingHandler.removeCallbacksAndMessages(null);
        mBaseLoadService.showSuccess();
    }

    /**
     * Needs mView from onCreateView, since the ViewStub lives in the root layout; mBinding and
     * mBaseLoadService are only usable after this runs.
     */
    protected void loadView() {
        //获取填充内容的ViewStub
        ViewStub viewStub = mView.findViewById(R.id.vs_content);
        //设置内容布局id
        viewStub.setLayoutResource(onBindLayout());
        //渲染内容布局
        mContentView = viewStub.inflate();
        //绑定视图
        mBinding = DataBindingUtil.bind(mContentView);
        // SuccessCallback is the default, so the content view shows first until a show method
        // switches pages.
        LoadSir.Builder builder = new LoadSir.Builder()
                //初始化状态页
                .addCallback(getInitStatus())
                .addCallback(getEmptyStatus())
                .addCallback(getErrorStatus())
                .addCallback(getLoadingStatus())
                .setDefaultCallback(SuccessCallback.class);

        //添加扩展页状态到管理器
        if (!ObjectUtils.isEmpty(getExtraStatus())) {
            for (Callback extraStatus : getExtraStatus()) {
                builder.addCallback(extraStatus);
            }
        }

        // The service wraps mContentView and calls onReload when LoadSir's reload is triggered.
        mBaseLoadService = builder.build().register(mContentView, null, this::onReload);
    }
    /**
     * 初始化布局参数
     */
    protected void initParam() {
    }
    /**
     * 绑定布局
     *
     * @return layout id
     */
    @LayoutRes
    protected abstract int onBindLayout();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化监听器
     */
    public void initListener() {

    }

    /**
     * 初始化数据
     */
    public abstract void initData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //请勿将dialog设为空，该fragment会被销毁
        if (getShowsDialog()) {
            setShowsDialog(false);
        }
        super.onActivityCreated(savedInstanceState);
        setShowsDialog(true);
        if (mActivity != null && getDialog() != null) {
            getDialog().setOwnerActivity(mActivity);
        }
        // Restores the dialog's own state (for example after rotation) when the saved bundle holds
        // it under the dialog key.
        if (savedInstanceState != null) {
            Bundle dialogState = savedInstanceState.getBundle(SAVED_DIALOG_STATE_TAG);
            if (dialogState != null && getDialog() != null) {
                getDialog().onRestoreInstanceState(dialogState);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.mContext = mActivity;

        // Not attached to the container here; the fragment framework adds the returned view
        // itself.
        mView = inflater.inflate(R.layout.common_layout_root, container, false);

        // Must match the check in onDestroy, so an override of userEventBus should return the same
        // value for the fragment's whole life.
        if (userEventBus()) {
            EventBus.getDefault().register(this);
        }
        if (getDialog() != null && getDialog().getWindow()!=null) {
            //设置背景支持圆角，不偏移
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //去掉Dialog的Title
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        //初始化参数
        initParam();
        //加载视图
        loadView();
        //初始化控件
        initView();
        //初始化数据
        initData();
        //初始化监听器
        initListener();

        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears both handlers so delayed posts, including a scheduled loading page, do not run
        // against a destroyed view.
        mHandler.removeCallbacksAndMessages(null);
        mLoadingHandler.removeCallbacksAndMessages(null);

        if (userEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reached from LoadSir's reload listener and from the error page's retry button; it shows the
     * init page, then asks initData to load again.
     */
    protected void onReload(View v) {
        showInitView();
        initData();
    }


    /**
     * In bottom mode, 0 means wrap content; otherwise the height is this share of the screen
     * height.
     */
    public float getHeightPercent() {
        return 0;
    }

    /**
     * In center mode, 0 means full screen width. With the default 0.85 on a 1080 px wide screen,
     * the dialog is (int)(1080 * 0.85) = 918 px wide.
     */
    public float getWidthPercent() {
        return 0.85f;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp == null) {
            return;
        }
        // isCenter is checked first, so it wins if both it and isBottom return true. With both
        // false, the dialog is centered and wraps its content.
        if (isCenter()) {
            lp.gravity = Gravity.CENTER;
            if (getWidthPercent() == 0) {
                lp.width = ScreenUtils.getScreenWidth();
            } else {
                lp.width = (int) (ScreenUtils.getScreenWidth() * getWidthPercent());
            }
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else if (isBottom()) {
            // Bottom mode always fills the width; only the height follows getHeightPercent.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            if (getHeightPercent() == 0) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = (int) (ScreenUtils.getScreenHeight() * getHeightPercent());
            }
        } else {
            //dont need care about it,so set them same
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        window.setAttributes(lp);
        // Keeps the window background transparent so rounded layout corners show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null) {
            try {
                // Routes dismiss and cancel to this fragment, so a dialog closed by back or an
                // outside tap also removes the fragment. Failures are logged and ignored.
                getDialog().setOnDismissListener(this);
                getDialog().setOnCancelListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //是否居中显示
    public boolean isCenter() {
        return false;
    }

    //是否底部显示
    public boolean isBottom() {
        return false;
    }

    /**
     * 是否使用eventBus,默认为false
     */
    protected boolean userEventBus() {
        return false;
    }


    /**
     * override show() to protect from  java.lang.IllegalStateException after press 'home'
     *
     * @param manager
     * @param tag
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // commitAllowingStateLoss lets the add go through after the activity has saved its state.
        // An IllegalStateException is swallowed, and the dialog is then simply not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
        }
    }

    /**
     * 展示空布局
     *
     * @param emptyState 空布局状态需要的参数bean
     */
    public void showEmptyView(EmptyState emptyState) {
        clearStatus();
        // The lambda fills the empty page's views before it is shown. A null emptyState leaves
        // that page as its layout defines it.
        mBaseLoadService.setCallBack(getEmptyStatus().getClass(), (context, view1) -> {
            //填充空布局需要的参数
            if (emptyState != null) {
                ImageView img = view1.findViewById(R.id.img_no_data);
                img.setImageResource(emptyState.imageRes);
                TextView tvTips = view1.findViewById(R.id.tv_tips);
                //提示文字
                tvTips.setText(emptyState.tips);
                //填充标题
                TextView tvTitle = view1.findViewById(R.id.tv_title);
                // The title and the button are each hidden when their text is empty. The button's
                // click is passed on only if emptyState has a click listener.
                if (!TextUtils.isEmpty(emptyState.title)) {
                    tvTitle.setText(emptyState.title);
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
                //填充按钮字符串
                SuperTextView stvBtn = view1.findViewById(R.id.stv_btn);
                if (!TextUtils.isEmpty(emptyState.btnText)) {
                    stvBtn.setVisibility(View.VISIBLE);
                    stvBtn.setText(emptyState.btnText);
                    //设置按钮点击事件
                    stvBtn.setOnClickListener(v -> {
                        if (emptyState.clickListener != null) {
                            emptyState.clickListener.onClick();
                        }
                    });
                } else {
                    stvBtn.setVisibility(View.GONE);
                }
            }
        });
        mBaseLoadService.showCallback(getEmptyStatus().getClass());
    }

    /**
     * 展示加载失败布局
     *
     * @param errorCode 错误状态代码，-1 表示无网络
     */
    public void showErrorView(Integer errorCode) {
        clearStatus();
        mBaseLoadService.setCallBack(getErrorStatus().getClass(), (context, view1) -> {
            TextView tvRetry = view1.findViewById(R.id.tv_retry);
            // An errorCode of -1 picks the no-network variant for the button text, tip, image and
            // visible solution link. Any other value, or null, gives the generic load-failure
            // page.
            String btnText = errorCode != null && errorCode == -1 ? "重试" : "重新加载";
            tvRetry.setText(btnText);
            tvRetry.setOnClickListener(v -> onReload(view1));
            TextView tvTip = view1.findViewById(R.id.tv_tip);
            String tipText = errorCode != null && errorCode == -1 ? "当前无网络，请检查后重试" : "加载失败";
            tvTip.setText(tipText);
            ImageView ivImage = view1.findViewById(R.id.iv_image);
            int tipImgRes = errorCode != null && errorCode == -1 ? R.mipmap.ic_net_error : R.mipmap.ic_load_fail;
            ivImage.setImageResource(tipImgRes);
            view1.findViewById(R.id.tv_solution).setVisibility(errorCode != null && errorCode == -1 ? View.VISIBLE : View.GONE);
            // Opens the network help page in CommonWebActivity; the link is only visible in the
            // no-network case.
            view1.findViewById(R.id.tv_solution).setOnClickListener(v -> CommonWebActivity.Companion.start(mActivity, AppUrls.getNetErrorUrl()));
        });
        mBaseLoadService.showCallback(getErrorStatus().getClass());

    }

    /**
     * 展示加载中布局
     *
     * @param tip 提示文本
     */
    public void showLoadingView(String tip) {
        clearStatus();
        mBaseLoadService.setCallBack(getLoadingStatus().getClass(),
                (context, view) -> {
                    TextView tvTip = view.findViewById(R.id.tv_tip);
                    if (tvTip == null) {
                        // The loading layout must have a TextView with id tv_tip; otherwise
                        // filling the page fails here.
                        throw new IllegalStateException(getLoadingStatus().getClass() + "必须带有显示提示文本的TextView,且id为R.id.tv_tip");
                    }
                    // A null tip hides the text and shows only the loading page itself.
                    if (tip == null) {
                        tvTip.setVisibility(View.GONE);
                    } else {
                        tvTip.setVisibility(View.VISIBLE);
                        tvTip.setText(tip);
                    }
                });
        // Showing is delayed 300 ms, so work that finishes sooner and calls clearStatus or another
        // show method cancels it before the loading page ever appears.
        mLoadingHandler.postDelayed(() -> mBaseLoadService.showCallback(getLoadingStatus().getClass()), 300);
    }

    public void showInitView() {
        clearStatus();
        mBaseLoadService.showCallback(getInitStatus().getClass());
    }


    /**
     * Each status getter hands off to LoadStatusDefaults. The class of the returned Callback is
     * the key that setCallBack and showCallback use to find the page, so subclasses overriding
     * these change which pages are registered and shown.
     */
    @Override
    public Callback getInitStatus() {
        return LoadStatusDefaults.initStatus(this);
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
}
