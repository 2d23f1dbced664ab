/*
 * Shows the panel data from one POST request, keeps it in cashOutMinfoBean and fills the header
 * text views with it. onCreate styles the window, inflates the data-bound layout, builds the
 * three-page ViewPager with its custom title strip, then sends the request and wires the click
 * handlers. The cash-out, copy and share handlers all read the cached bean, so before the first
 * successful response they either do nothing or fall back to the account screen. A repeating
 * animation pulses the invite button from startup until onDestroy cancels it.
 */
package com.pelsalio.moyuapp.ui.cashout;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.cashout.CashOutMinfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.ActivityCashOutMainLayoutBinding;
import com.pelsalio.moyuapp.dialog.CloseAnAccountTipDialog;
import com.pelsalio.moyuapp.dialog.SharePosterDialog;
import com.pelsalio.moyuapp.ui.me.fragment.InvitationListFragment;
import com.pelsalio.moyuapp.utils.PUtil;
import com.pelsalio.moyuapp.utils.SafeClickListener;
import com.pelsalio.moyuapp.utils.StatusBarUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.vestday.adapter.me.CashOutMainTabAdapter;

import java.util.Arrays;
import java.util.List;

import app.config.AppConfig;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.lxj.xpopup.enums.PopupAnimation;

import com.lzy.okgo.request.PostRequest;

/**
 * Screen with the member panel summary fetched from AppConfig.guildPanelUrl, above three tabs. As
 * a DataChangeListener, a tab fragment can ask for the summary to be reloaded through
 * onDataChanged.
 */
public class CashOutMainActivity extends AppCompatActivity implements InvitationListFragment.DataChangeListener {
    private ActivityCashOutMainLayoutBinding mBinding;
    /**
     * Tab titles in page order; the list size sets both the indicator count and the offscreen page
     * limit, and index 2 is the page whose selection restyles invitaionNum.
     */
    private List<String> mTitle = Arrays.asList("收益汇总", "收益明细", "邀请列表");
    private CashOutMainTabAdapter cashOutMainTabAdapter;
    private Activity mActivity;
    private ImmersionBar mImmersionBar;
    private ValueAnimator animator;
    /**
     * Latest successful panel response; null until requestInfo succeeds, and replaced as a whole
     * on every later success, including those started by onDataChanged.
     */
    private CashOutMinfoBean cashOutMinfoBean;
    private float scale = 1f;
    /**
     * Created on the first showSharePop call and reused afterwards, so it keeps the share_url it
     * was built with even if a later refresh changes the bean.
     */
    private CashOutSharePop cashOutSharePop;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity=this;
        mImmersionBar = ImmersionBar.with(this);
        // Window styling is applied before setContentView so the layout is first laid out with the
        // full-screen status bar already in place.
        mImmersionBar.fitsSystemWindows(false).keyboardEnable(false).statusBarDarkFont(false).init();
        StatusBarUtils.setWindowStatusFullWithBlackFont(this);
        // Every later step dereferences mBinding, so this must stay ahead of initTab and initData.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cash_out_main_layout);
        initTab();
        initData();
    }

    private void initData() {
        // The request is asynchronous; the listeners installed next can fire before it returns and
        // must cope with a null cashOutMinfoBean.
        requestInfo();
        initLister();

        // Keyframes 1.0, 1.2, 1.0 over 1500 ms: halfway through a cycle the button is drawn 20%
        // larger, and each cycle ends at its start size, so INFINITE repeats loop without a jump.
        animator = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f);
        animator.setDuration(1500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The same factor goes to both axes, so the button grows evenly instead of
                // stretching.
                float scale = (float) animation.getAnimatedValue();
                mBinding.inviteNowUserBt.setScaleX(scale);
                mBinding.inviteNowUserBt.setScaleY(scale);
            }
        });
        // Runs until onDestroy cancels it; without that the infinite animator would keep updating
        // a view of a destroyed activity.
        animator.start();
    }

    private void initLister() {
        mBinding.ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.stvaccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(ManaCOAccountActivity.class);
            }
        });

        mBinding.stvcashout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only is_have_account == 1 opens GoCashOutActivity; a null bean (no response yet,
                // or the request failed) or any other value opens ManaCOAccountActivity instead.
                if (cashOutMinfoBean!=null&&cashOutMinfoBean.is_have_account==1){
                    ActivityUtils.startActivity(GoCashOutActivity.class);
                }else {
                    ActivityUtils.startActivity(ManaCOAccountActivity.class);
                }
            }
        });

        mBinding.inviteCopyTv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View view) {
                // Copies only once the panel has loaded and guild_id is non-empty; otherwise the
                // tap does nothing and shows no toast.
                if (cashOutMinfoBean != null && !TextUtils.isEmpty(cashOutMinfoBean.guild_id)) {
                    ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    manager.setText(cashOutMinfoBean.guild_id);
                    ToastUtil.showToast("复制成功");

                }
            }
        });

        mBinding.llToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null bean returns silently, while a loaded bean missing share_img or share_url
                // gets a toast instead of the poster dialog.
                if (cashOutMinfoBean == null)
                    return;
                if (TextUtils.isEmpty(cashOutMinfoBean.share_img) || TextUtils.isEmpty(cashOutMinfoBean.share_url)) {
                    ToastUtil.showToast("分享链接已失效，请稍后重试");
                    return;
                }
                showPosterDialog(cashOutMinfoBean.share_img,cashOutMinfoBean.share_url);
            }
        });
        // Hide the header background once the app bar has scrolled past half its range
        mBinding.homeAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                if (verticalOffset != 0) {
                    if (Math.abs(verticalOffset) >= totalScrollRange) {
                        mBinding.cashBg.setVisibility(View.GONE);
                        mBinding.cashBarRel.setVisibility(View.GONE);
                    } else {
                        mBinding.cashBg.setVisibility(View.VISIBLE);
                        mBinding.cashBarRel.setVisibility(View.VISIBLE);
                    }

                }
                // Integer half of the range, e.g. 301 px gives 150, so offsets from -150 to -301
                // hide both views and -149 to 0 show them again.
                int totalScrollRanges = totalScrollRange / 2;
                // verticalOffset is 0 when the bar is fully expanded and turns negative while it
                // collapses, hence the absolute value.
                if (Math.abs(verticalOffset) >= totalScrollRanges) {
                    mBinding.cashBg.setVisibility(View.GONE);
                    mBinding.cashBarRel.setVisibility(View.GONE);
                } else {
                    mBinding.cashBg.setVisibility(View.VISIBLE);
                    mBinding.cashBarRel.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.cashTipImg.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View view) {
                // Title and body text are read from string resources through the application
                // context.
                CloseAnAccountTipDialog closeAnAccountTipDialog = new CloseAnAccountTipDialog(CashOutMainActivity.this,
                        MyApplication.getInstance().getString(R.string.jisuan_str), MyApplication.getInstance().getString(R.string.jisuan_content_str));
                closeAnAccountTipDialog.show();
            }
        });
    }


    private void initMagicIndicator() {
        // The 5 dp bottom padding leaves room under the titles for each tab's bottom image.
        mBinding.magicIndicator.setPadding(0, 0, 0, PUtil.dip2px(5));
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // Height, width and radius are all 0 dp, so no line is drawn; the selected tab is
                // marked only by its title styling and bottom image.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context, true);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 0));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 0));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 0));

                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each title view inflates its own item layout; the text and image references
                // captured here are what the selection callbacks below restyle.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(CashOutMainActivity.this);
                commonPagerTitleView.setContentView(R.layout.item_magicindicatorfour_text_layout);
                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.intitle);
                final ImageView bottomBgImage = (ImageView) commonPagerTitleView.findViewById(R.id.bottomBg);

                titleText.setText(mTitle.get(position));
                titleText.setTextSize(18);
                titleText.setTextColor(ContextCompat.getColor(CashOutMainActivity.this, R.color.color_4B4D5E));
                titleText.setPadding(0, 0, PUtil.dip2px(10), 0);
                mBinding.magicIndicator.setBackgroundColor(getResources().getColor(R.color.transparent));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @SuppressLint("UseCompatLoadingForDrawables")
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected look: 24sp, darker color, bold, with the tab bottom image;
                        // onDeselected restores the 18sp normal look.
                        titleText.setTextSize(24);
                        titleText.setTextColor(ContextCompat.getColor(CashOutMainActivity.this, R.color.color_1E2531));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        bottomBgImage.setImageResource(R.mipmap.icon_tab_bottom_bg);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(18);
                        titleText.setTextColor(ContextCompat.getColor(CashOutMainActivity.this, R.color.color_4B4D5E));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        titleText.setGravity(Gravity.CENTER);
                        // Resource id 0 clears the image, so only the selected tab shows the
                        // bottom background.
                        bottomBgImage.setImageResource(0);
                    }


                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; the indicator then learns of the change
                        // through the binding below.
                        mBinding.viewPager.setCurrentItem(position);
                    }
                });

                return commonPagerTitleView;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager so page scrolls and selections reach the navigator,
        // which calls onSelected and onDeselected on the title views.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 2 is the third title; while it is selected invitaionNum takes the same 24sp
                // bold look as a selected title, and any other page returns it to 18sp normal.
                if (position == 2) {
                    mBinding.invitaionNum.setTypeface(null, Typeface.BOLD);
                    mBinding.invitaionNum.setTextSize(24);
                } else {
                    mBinding.invitaionNum.setTypeface(null, Typeface.NORMAL);
                    mBinding.invitaionNum.setTextSize(18);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTab() {

        mTitle = Arrays.asList("收益汇总", "收益明细", "邀请列表");
        cashOutMainTabAdapter = new CashOutMainTabAdapter(getSupportFragmentManager(), 1,this);
        mBinding.viewPager.setAdapter(cashOutMainTabAdapter);
        // The limit equals the page count, 3, so every page fragment stays alive once created
        // instead of being rebuilt when tabs switch.
        mBinding.viewPager.setOffscreenPageLimit(mTitle.size());
        // The pager opens on page 0 and onPageSelected only reacts to later changes, so the
        // count's starting style is set here to match the non-page-2 look.
        mBinding.invitaionNum.setTextSize(18);
        initMagicIndicator();

    }

    private void initView(CashOutMinfoBean data) {
        mBinding.tvtitle.setText(data.guild_name);
        mBinding.tvallmoney.setText(data.total_balance);
        // The number is turned into a String here; passing an int to setText(int) would be read as
        // a string resource id.
        mBinding.invitaionNum.setText(data.member_num+"");
        mBinding.tvcanoutmoney.setText(data.have_access_balance);
        mBinding.tvfreezemoney.setText(data.audit_access_balance);
        mBinding.tvcashoutsystips.setText(data.tips);
    }

    private void requestInfo() {
        PostRequest<LzyResponse<CashOutMinfoBean>> post = OkGo.<LzyResponse<CashOutMinfoBean>>post(AppConfig.guildPanelUrl)
                .tag(this);
        post.execute(new JsonCallback<LzyResponse<CashOutMinfoBean>>() {

            @Override
            public void onError(Response<LzyResponse<CashOutMinfoBean>> response) {
                // Only the base callback's handling runs, so the cached bean and the header keep
                // whatever the last success put there.
                super.onError(response);

            }

            @Override
            public void onSuccess(Response<LzyResponse<CashOutMinfoBean>> response) {
                // The activity checks stop a late response from touching views after finish or
                // destroy; the null checks drop responses with no body or data and leave the
                // earlier bean in place.
                if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing() || null == response || null == response.body() || null == response.body().data) {
                    return;
                } else {
                    // The bean is cached before the views are filled, so click handlers see the
                    // same data the header shows.
                    cashOutMinfoBean = response.body().data;
                    mBinding.inviteCodeTv.setText(cashOutMinfoBean.guild_id);
                    initView(response.body().data);
                }
            }
        });
    }

    private void showPosterDialog(String shareImg,String shareUrl) {
        // Called from a click handler on the main thread, so runOnUiThread runs the block at once
        // rather than posting it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SharePosterDialog sharePosterDialog = new SharePosterDialog(CashOutMainActivity.this,shareImg,shareUrl);
                sharePosterDialog.show();
            }
        });
    }


    private void showSharePop() {
        // Returns with no feedback when the panel has not loaded or has no share_url.
        if (cashOutMinfoBean == null || TextUtils.isEmpty(cashOutMinfoBean.share_url)) {
            return;
        }
        if (cashOutSharePop == null) {
            cashOutSharePop = (CashOutSharePop) new XPopup.Builder(mActivity).isClickThrough(false)
                    .enableDrag(true).popupAnimation(PopupAnimation.ScrollAlphaFromBottom).dismissOnTouchOutside(Boolean.TRUE)
                    .asCustom(new CashOutSharePop(mActivity, cashOutMinfoBean.share_url));
        }

        cashOutSharePop.show();
    }

    @Override
    public void onDataChanged() {
        // Sends the panel request again; on success both the cached bean and the header are
        // replaced.
        requestInfo();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check covers a destroy that happens before initData has created the animator.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
