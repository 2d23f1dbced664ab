/*
 * Builds a home screen made of a tab strip over a ViewPager, a two-column grid of shortcut
 * entries, a scrolling gift-wall marquee, a banner for the newest unread chat and a series of
 * popups shown at startup. init wires the views and starts several server requests. When
 * getEntranceList finishes, getTvData runs, and when that finishes the tab indicator is built and
 * bound to the pager. Startup popups returned by getAllDialog are queued in mDialogList and shown
 * one per ShowDialogEvent; several dialogs post that event again when dismissed, which moves
 * dialogIndex to the next entry. The teen-mode check runs after the accost-dialog path ends, and
 * the isShowQsn flag set by checkQSNIsOpen gates it.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.coorchice.library.SuperTextView;
import com.gongwen.marqueen.MarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.accost.ManAccostShowBean;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.dynamic.WallBean;
import com.pelsalio.moyuapp.bean.guide.AllDialogBean;
import com.pelsalio.moyuapp.bean.guide.AllDialogDetailBean;
import com.pelsalio.moyuapp.bean.guide.DialogAuchorInviteBean;
import com.pelsalio.moyuapp.bean.guide.DialogGuideNewBean;
import com.pelsalio.moyuapp.bean.guide.DialogNewCallDetailBean;
import com.pelsalio.moyuapp.bean.guide.DialogNewRechargeBean;
import com.pelsalio.moyuapp.bean.home.HomeTopEntranceBean;
import com.pelsalio.moyuapp.bean.home.HomeTopTabBean;
import com.pelsalio.moyuapp.bean.home.RecListBean;
import com.pelsalio.moyuapp.bean.home.VoicePopDetailBean;
import com.pelsalio.moyuapp.bean.home.WelfareBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.me.CancelBean;
import com.pelsalio.moyuapp.bean.me.CheckQsnBean;
import com.pelsalio.moyuapp.bean.message.CallBean;
import com.pelsalio.moyuapp.bean.message.MsgTopBean;
import com.pelsalio.moyuapp.bean.message.MsgTopEvent;
import com.pelsalio.moyuapp.bean.message.NotifyRemindBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.dialog.AuchorInviteDialog;
import com.pelsalio.moyuapp.dialog.CommonDialog;
import com.pelsalio.moyuapp.dialog.FastMatchCardDialog;
import com.pelsalio.moyuapp.dialog.FastMatchLevelDialog;
import com.pelsalio.moyuapp.dialog.FastMatchNoteDialog;
import com.pelsalio.moyuapp.dialog.FastMatchPhoneDialog;
import com.pelsalio.moyuapp.dialog.GuideCompleteIdentityDialog;
import com.pelsalio.moyuapp.dialog.GuideCompletePhotoDialog;
import com.pelsalio.moyuapp.dialog.IdentifyGuideDialog;
import com.pelsalio.moyuapp.dialog.LuckPiPeiDialog;
import com.pelsalio.moyuapp.dialog.ManAccostDialog;
import com.pelsalio.moyuapp.dialog.NewUserFreeCouponsDialog;
import com.pelsalio.moyuapp.dialog.NewUserPayFirstDialog;
import com.pelsalio.moyuapp.dialog.OldUserDiscountDialog;
import com.pelsalio.moyuapp.dialog.SearchDialog;
import com.pelsalio.moyuapp.dialog.SecurityLimitClosePop;
import com.pelsalio.moyuapp.dialog.TeenModeDialog;
import com.pelsalio.moyuapp.dialog.WelfareDialog;
import com.pelsalio.moyuapp.dialog.WelfareUserDetailDialog;
import com.pelsalio.moyuapp.dialog.redPack.DaySignDialog;
import com.pelsalio.moyuapp.dialog.tree.TreeActionDialog;
import com.pelsalio.moyuapp.dialog.userGuide.GuideWomanUserDialog;
import com.pelsalio.moyuapp.event.AppConfigEvent;
import com.pelsalio.moyuapp.event.BannerActionEvent;
import com.pelsalio.moyuapp.event.ClassifyEvent;
import com.pelsalio.moyuapp.event.ShowDialogEvent;
import com.pelsalio.moyuapp.ui.cashout.CashOutMainActivity;
import com.pelsalio.moyuapp.ui.fastMatch.FastMatchActivity;
import com.pelsalio.moyuapp.ui.fastMatch.FastMatchManager;
import com.pelsalio.moyuapp.ui.fllowCall.FllowHeartCallActivity;
import com.pelsalio.moyuapp.ui.home.RankingListActivity;
import com.pelsalio.moyuapp.ui.home.adapter.HomeEntryTabAdapter;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.redPack.EveryNewRedPackActivity;
import com.pelsalio.moyuapp.ui.redPack.EveryRedPackActivity;
import com.pelsalio.moyuapp.ui.wall.TVGiftWallActivity;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.utils.AppBarStateChangeListener;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.DateUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.MsgHelper;
import com.pelsalio.moyuapp.utils.PUtil;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SharedsOtherInfo;
import com.pelsalio.moyuapp.utils.ShowDialogHelper;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.StatusBarUtils;
import com.pelsalio.moyuapp.utils.StringUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.pelsalio.moyuapp.vestday.adapter.home.VestHomeTabAdapter;
import com.pelsalio.moyuapp.view.DragConstraintLayout;
import com.pelsalio.moyuapp.widget.WallMarqueeAdapter;

import app.config.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callstate.CallStateCallback;
import listener.CloseListener;

import log.LogUtil;

public class VestHomeAllFragment extends BaseFragment {

    /**
     * Pager adapter created in init. It receives the showYhVideoTab value read at that moment, so
     * later changes to that flag do not rebuild the pages.
     */
    private VestHomeTabAdapter mHomePageAdapter;

    /**
     * 绑定 ButterKnife 中控件
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.iv_sort)
    SuperTextView mIvSort;
    @BindView(R.id.rv_top_list)
    RecyclerView rvTopList;
    @BindView(R.id.flHomeLayout)
    FrameLayout flHomeLayout;
    @BindView(R.id.tvListRel)
    ShapeRelativeLayout tvListRel;
    @BindView(R.id.tvModelView)
    MarqueeView tvModelView;
    @BindView(R.id.layoutView)
    Toolbar layoutView;
    @BindView(R.id.homeTopBg)
    ImageView homeTopBg;
    @BindView(R.id.iv_classify)
    ImageView ivClassify;
    @BindView(R.id.cl_mt_note)
    ConstraintLayout clMtNote;
    @BindView(R.id.iv_mt_head)
    ImageView ivMtHead;
    @BindView(R.id.tv_mt_nick_name)
    TextView tvMtNickName;
    @BindView(R.id.tv_mt_total)
    TextView tvMtTotal;
    @BindView(R.id.homeAppBar)
    AppBarLayout homeAppBar;
    @BindView(R.id.tvFirstTopUp)
    DragConstraintLayout tvFirstTopUp;
    @BindView(R.id.tvFirstTopUpDelete)
    ImageView tvFirstTopUpDelete;
    /**
     * Created lazily by the first initTopEntranceView call that gets a non-empty list, then
     * reused, so the RecyclerView gets its layout manager and adapter only once.
     */
    private HomeEntryTabAdapter mEntranceTabAdapter;

    /**
     * Titles shown by the indicator; its size is also the pager's offscreen limit. init always
     * replaces this default with one title when the stored user has gender 0, and with two titles
     * otherwise.
     */
    private List<String> mTitle = Arrays.asList("全部", "新人");
    /**
     * Startup popups whose trigger_num is 0, kept in server order; onDialogEvent walks it using
     * dialogIndex.
     */
    private List<AllDialogBean.ShowListDTO> mDialogList = new ArrayList<>();

    /**
     * Read from SpUtils key SHOW_YH_VIDEO (default 0) in init and read again on each
     * MessageEventBus event.
     */
    private int showYhVideoTab = 0;
    /**
     * Last page index reported by onPageSelected; starts at page 0.
     */
    private int viewPagerPosition = 0;
    /**
     * Set to true by checkQSNIsOpen once the server reports the lock switch as 1, so that checkQSN
     * later returns without showing the lock pop or the daily teen-mode dialog a second time.
     */
    private boolean isShowQsn = false;
    /**
     * Built on the first showLockQsnPop call and reused by later calls, so checkQSN and
     * checkQSNIsOpen show the same popup instance.
     */
    private SecurityLimitClosePop securityLimitClosePop;
    /**
     * Latest pop-detail response kept by getIndexPopDetail; it may hold null when the server
     * returns no data.
     */
    private VoicePopDetailBean voicePopDetailBean;
    /**
     * Index of the next mDialogList entry to show. onDialogEvent reads it and then increments it;
     * its bounds check stops the chain once the index reaches the list size.
     */
    private int dialogIndex;

    /**
     * Runs the setup in order: status-bar padding, tab titles, pager adapter, sort-button
     * visibility, then the requests for pop details, the accost dialog, queued popups, entrance
     * list and teen mode. The adapter must be set before setOffscreenPageLimit and before the
     * indicator is later bound to the pager.
     */
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        // Both views get top padding equal to the status bar height, so the toolbar and the app
        // bar sit below the status bar.
        StatusBarUtils.getStatusBarHeightAndSettingPadding(requireContext(), layoutView);
        StatusBarUtils.getStatusBarHeightSetTopPadding(requireContext(), homeAppBar);
        showYhVideoTab = SpUtils.getInt("SHOW_YH_VIDEO", 0);
        /*
         * 初始化 tab 数据
         */
        if (Shareds.getInstance().getMyInfo()!=null && Shareds.getInstance().getMyInfo().getGender()==0) {
            mTitle = Arrays.asList("全部");
        }else {
            mTitle = Arrays.asList("全部", "在线");
        }
        // Hooks mAppBarListener so that collapsing or expanding the app bar shows or hides the
        // toolbar.
        homeAppBar.addOnOffsetChangedListener(mAppBarListener);
        mHomePageAdapter = new VestHomeTabAdapter(getChildFragmentManager(), showYhVideoTab);

        mViewPager.setAdapter(mHomePageAdapter);
        /*
         * 为 ViewPager 设置页数
         */
        mViewPager.setOffscreenPageLimit(mTitle.size());

        LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();
        // The sort button shows for gender 1 users and for any user whose is_super_admin is 1. It
        // is hidden when the user info is null or is_super_admin is null or anything else.
        if (myInfo != null && myInfo.getGender() == 1) {
            mIvSort.setVisibility(View.VISIBLE);
        } else {
            if (myInfo != null && myInfo.is_super_admin != null && myInfo.is_super_admin == 1) {
                mIvSort.setVisibility(View.VISIBLE);
            } else {
                mIvSort.setVisibility(View.GONE);
            }
        }

        // These requests run at the same time; only the ones that call each other later (accost
        // then teen check, entrance then wall then indicator) have a fixed order.
        getIndexPopDetail();

        showManAccostDialog();
        /*
         * 获取弹窗数据
         */
        getAllDialog();

        /*
         * 获取首页顶部的点击列表
         */
        getEntranceList();
        /*
         * 只负责判断是否开启了青少年模式
         */
        checkQSNIsOpen();

        // Gender 0 users start with the classify icon selected, which matches their one-tab
        // layout; other users start unselected.
        if (Shareds.getInstance().getMyInfo()!=null && Shareds.getInstance().getMyInfo().getGender() == 0){
            ivClassify.setSelected(true);
        }
        // The first top-up float is shown only when the global AppConfig.showFirstTopUp flag
        // equals 1; onPlaySuccessEvent or the delete icon can hide it later.
        if (AppConfig.showFirstTopUp == 1){
            tvFirstTopUp.setVisibility(View.VISIBLE);
        }else {
            tvFirstTopUp.setVisibility(View.GONE);
        }
    }

    /**
     * The view is inflated with a null parent, so layout params from the root element are not
     * applied against a container here.
     */
    @Override
    public View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.vest_fragment_home_all, null);
    }

    /**
     * 初始化 mMagicIndicator
     */
    private void initMagicIndicator() {
        // Called only from getTvData's onFinish, so the indicator is built whether or not the wall
        // request succeeded. Each title view is inflated from a custom layout; selection changes
        // its size, color, weight and underline image, and tapping it moves the pager.
        mMagicIndicator.setPadding(0, 0, 0, PUtil.dip2px(5));
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            // Builds the title for position index. All titles start in the deselected style (18sp,
            // color_4B4D5E); the selected page is then restyled through onSelected.
            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.item_magicindicator_layout);
                final TextView title = commonPagerTitleView.findViewById(R.id.intitle);
                final ImageView bottomBg = commonPagerTitleView.findViewById(R.id.bottomBg);
                title.setText(mTitle.get(index));
                title.setTextSize(18);
                title.setTextColor(ContextCompat.getColor(context, R.color.color_4B4D5E));
                title.setPadding(0, 0, PUtil.dip2px(10), 0);

                // Sets the indicator background to transparent on every title build. Setting it
                // once would give the same result, since the value never changes.
                mMagicIndicator.setBackgroundColor(getResources().getColor(R.color.transparent));
                // These callbacks turn one title into the active one: 24sp bold with a bottom
                // image. Deselection reverts to 18sp normal with no image. The enter and leave
                // callbacks are left empty, so the style jumps at selection with no blend while
                // swiping.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @SuppressLint("UseCompatLoadingForDrawables")
                    @Override
                    public void onSelected(int index, int totalCount) {
                        title.setTextSize(24);
                        title.setTextColor(ContextCompat.getColor(context, R.color.color_1E2531));
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        bottomBg.setImageResource(R.mipmap.icon_tab_bottom_bg);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTextSize(18);
                        title.setTextColor(ContextCompat.getColor(context, R.color.color_4B4D5E));
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        // Resource id 0 clears the bottom image, which removes the selected
                        // underline.
                        bottomBg.setImageResource(0);
                        title.setGravity(Gravity.CENTER);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /*
                         * 点击 item, 切换 viewPager 中对应的位置
                         */
                        mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line indicator is given zero height, width and corner radius, so no moving
                // line is drawn; the bottom image inside each title marks the selected tab
                // instead.
                LinePagerIndicator indicator = new LinePagerIndicator(context, true);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 0));
                indicator.setLineWidth(UIUtil.dip2px(context, 0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                return indicator;
            }
        });
        // Binding after setNavigator lets the indicator follow page scroll and selection events
        // from the pager.
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        // Added on every initMagicIndicator call; if getTvData ran more than once, one more
        // listener would be stacked each time.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                viewPagerPosition = position;

                // Pages 0 and 1 show the unread banner only when MsgHelper.mList has at least one
                // entry; position 2 always hides it. For example, with mList empty, selecting page
                // 1 hides the banner.
                switch (position){
                    case 0:
                    case 1:
                        if (MsgHelper.mList!=null && MsgHelper.mList.size()>0){
                            clMtNote.setVisibility(View.VISIBLE);
                        }else {
                            clMtNote.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        clMtNote.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * One handler for six ButterKnife-bound views, dispatched on the view id. Search and sort
     * share one branch and open the same SearchDialog.
     */
    @OnClick({R.id.iv_search, R.id.iv_sort, R.id.iv_classify, R.id.cl_mt_note, R.id.tvFirstTopUp, R.id.tvFirstTopUpDelete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
            case R.id.iv_sort:
                // A tap goes on only when ClickUtils.isClickAllowed() returns true; otherwise it is
                // dropped.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                UmEvent.onEventObject("hp_screen", "首页_筛选", "筛选");
                SearchDialog sortDialog = new SearchDialog(mActivity);
                sortDialog.show();
                break;
            // Flips the classify icon's selected state and tells listeners through a ClassifyEvent
            // with no payload, so subscribers must read the current state in some other way.
            case R.id.iv_classify:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                // The new selected state is computed before posting, so any subscriber that reads
                // this icon sees the flipped value.
                ivClassify.setSelected(!ivClassify.isSelected());
                EventBus.getDefault().post(new ClassifyEvent());
                break;
            // Opens a chat with the first entry in MsgHelper.mList, the same entry shown in the
            // banner by onMsgEvent. An empty list does nothing, and a null entry or a null target
            // id shows a toast instead.
            case R.id.cl_mt_note:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                if (MsgHelper.mList!=null && MsgHelper.mList.size()>0){
                    if (MsgHelper.mList.get(0)!=null && MsgHelper.mList.get(0).getTargetId()!=null){
                        Intent intent = new Intent(mActivity, ChatActivity.class);
                        intent.putExtra("im_account", MsgHelper.mList.get(0).getTargetId());
                        intent.putExtra("account_head", MsgHelper.mList.get(0).getImg());
                        startActivity(intent);
                    }else {
                        ToastUtil.showToast("id为空");
                    }
                }
                break;
            // Unlike the other branches, this one does not go through ClickUtils, so quick
            // repeated taps can open more than one dialog.
            case R.id.tvFirstTopUp:
                WelfareUserDetailDialog welfareUserDetailDialog =
                    new WelfareUserDetailDialog(requireContext(), null);
                welfareUserDetailDialog.show();
                break;
            // Hides both the float and its own close icon; nothing here brings them back, apart
            // from init in a newly created fragment.
            case R.id.tvFirstTopUpDelete:
                tvFirstTopUp.setVisibility(View.GONE);
                tvFirstTopUpDelete.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Unregisters from EventBus so that no event reaches this fragment after it is destroyed. The
     * marquee is stopped only if it was bound.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (tvModelView != null) {
            tvModelView.stopFlipping();
        }
    }

    /**
     * Maps a banner action string to a popup: daily_gift opens the welfare dialog, wish_tree opens
     * the tree dialog with from set to 1, and any other value shows an update toast. A null action
     * would throw in the string switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionEvent(BannerActionEvent event) {
        if (mActivity == null || mActivity.isFinishing() || isDetached()) {
            return;
        }
        String action = event.getAction();
        // Java's switch on a String calls hashCode on the value, so the action must not be null.
        switch (action) {
            case "daily_gift":
                showWelfareDialog();
                break;
            case "wish_tree":
                TreeActionDialog dialog = new TreeActionDialog(mActivity);
                dialog.setFrom(1);
                dialog.show();
                break;
            default:
                ToastUtil.showToast("请下载最新版本哦");
                break;
        }
    }

    /**
     * Returns at once if the host activity is gone or the fragment is detached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppConfigEvent(AppConfigEvent event) {
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()
                || isDetached()) {
            return;
        }
        event.getInfoBean();
    }

    /**
     * Refreshes the unread banner from MsgHelper.mList's first entry: avatar, name and an unread
     * count followed by a fixed suffix. For example, an entry with 3 unread gives the text 3条未读消息.
     * An empty or null list hides the banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgTopEvent event) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (MsgHelper.mList != null && MsgHelper.mList.size() > 0) {
            clMtNote.setVisibility(View.VISIBLE);
            MsgTopBean bean = MsgHelper.mList.get(0);
            ImageLoadeUtils.loadImage(mActivity, bean.getImg(), ivMtHead);
            tvMtNickName.setText(bean.getName());
            tvMtTotal.setText(bean.getUnReadCount() + "条未读消息");
        } else {
            clMtNote.setVisibility(View.GONE);
        }
    }

    /**
     * Only reloads showYhVideoTab from preferences; the adapter built in init keeps the value it
     * received then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgTopViewEvent(MessageEventBus event){
        showYhVideoTab = SpUtils.getInt("SHOW_YH_VIDEO", 0);
    }

    /**
     * Subscribes to plain String events, so it receives every String posted on the default bus.
     * Only the exact value playSuccess hides the first top-up float; a null event would throw at
     * equals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySuccessEvent(String event){
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing() || isDetached()){
            return;
        }
        if (event.equals("playSuccess")){
            tvFirstTopUp.setVisibility(View.GONE);
        }
    }
    /**
     * Shows the next queued startup popup. Each event takes mDialogList[dialogIndex] and advances
     * the index before the switch. new_call, host_fix_profile1, host_invite and new_recharge open
     * dialogs that post ShowDialogEvent again when dismissed; unknown types post it at once. For
     * example, with the queue [new_call, old_recharge]: the first event shows the call dialog and
     * sets dialogIndex to 1; closing it posts an event that shows the discount dialog and sets
     * dialogIndex to 2; any further event fails the bounds check and returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogEvent(ShowDialogEvent event) {
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing() || isDetached()) {
            return;
        }
        if (mDialogList == null || mDialogList.size() == 0) {
            return;
        }
        // Guards against events posted after the queue is used up, such as a repost from the last
        // dialog's dismiss listener.
        if (dialogIndex < 0 || dialogIndex >= mDialogList.size()) {
            return;
        }
        AllDialogBean.ShowListDTO listDTO = mDialogList.get(dialogIndex);
        // Advances before showing, so an asynchronous dialog that fails to load still does not
        // make the same entry run again on the next event.
        dialogIndex++;
        String type = listDTO.getType();
        // A null type would throw here, since a String switch calls hashCode.
        switch (type) {
            case "new_call":
                showCallFreeDialog();
                break;
            case "old_recharge":
                showOldUserDiscountDialog();
                break;
            case "host_fix_profile1":
                showGuideComleteIdentityDialog();
                break;
            case "host_fix_profile2":
                break;
            case "host_invite":
                showAuthorInviteDialog();
                break;
            case "new_recharge":
                showNewUserFirstPayDialog();
                break;
            case "host_new":
                showNewWomanGuideDialog();
                break;
            case "sign_in":
                break;
            default:
                /*
                 * 注意!!!!!!!!!!!!!!
                 * 这里一定要重新发送event确保弹窗不会停在这里
                 */
                EventBus.getDefault().post(new ShowDialogEvent(1));
                break;
        }
    }
    /**
     * 获取青少年模式状态:开启时展示限制弹窗,否则每天展示一次青少年模式提示弹窗
     * checkQSNIsOpen 只获取是否开启
     */
    private void checkQSN() {
        // Shared by the accost and author-invite paths as their final step. It returns at once
        // when isShowQsn is true. If the server switch is 1 it shows the lock pop; otherwise it
        // shows TeenModeDialog at most once per calendar day per user, keyed by user_id followed
        // by is_teen_mode in SharedsOtherInfo.
        OkGo.<LzyResponse<CheckQsnBean>>post(AppConfig.adolescentCheckUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CheckQsnBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CheckQsnBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CheckQsnBean>> response) {
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached() || response == null || response.body() == null || response.body().data == null){
                            return;
                        }
                        if (isShowQsn){
                            return;
                        }
                        // Only the value 1 counts as enabled; any other switch value falls to the
                        // daily reminder branch.
                        if (1 == response.body().data.switchs) {
                            showLockQsnPop();
                        } else {
                            LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();
                            if (myInfo != null) {
                                // A stored value of 0 (never shown) is not the same day as now, so
                                // the first visit always shows the dialog. The time is saved right
                                // after show, so a second call on the same day skips it.
                                long temp = SharedsOtherInfo.getInstance().getLong(myInfo.getUser_id() + "is_teen_mode", 0);
                                boolean sameDayOfMillis = DateUtils.isSameDayOfMillis(System.currentTimeMillis(), temp);
                                if (!sameDayOfMillis) {
                                    TeenModeDialog teenModeDialog = new TeenModeDialog(requireContext());
                                    teenModeDialog.show();
                                    SharedsOtherInfo.getInstance().putLong(myInfo.getUser_id() + "is_teen_mode", System.currentTimeMillis());
                                }
                            }
                        }
                    }
                });
    }
    /**
     * Runs once from init and only records the lock state. When the switch is 1 it shows the lock
     * pop and sets isShowQsn, which makes every later checkQSN call return early. Any other value
     * leaves the flag false and shows nothing.
     */
    private void checkQSNIsOpen() {
        OkGo.<LzyResponse<CheckQsnBean>>post(AppConfig.adolescentCheckUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CheckQsnBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CheckQsnBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CheckQsnBean>> response) {
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached() || response == null || response.body() == null || response.body().data == null){
                            return;
                        }

                        if (1 == response.body().data.switchs) {
                            showLockQsnPop();
                            isShowQsn = true;
                        }
                    }
                });
    }
    /**
     * Sends option 0 to the cancel-apply endpoint with caching turned off, then reports the result
     * by toast: result 1 shows the success text and any other value shows the retry text.
     */
    private void cancelLoginOut() {
        OkGo.<LzyResponse<CancelBean>>post(AppConfig.cancelApplyUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .params("option", 0)
                .tag(this).execute(new JsonCallback<LzyResponse<CancelBean>>() {
            @Override
            public void onError(Response<LzyResponse<CancelBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<CancelBean>> response) {
                if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
                    return;
                }
                if (response.body().data.getResult() == 1) {
                    ToastUtil.showToast("提交成功~");
                } else {
                    ToastUtil.showToast("提交失败,请重试~");
                }
            }
        });
    }

    /**
     * Clears both stores and then refills them from the popup list. Entries with show other than 1
     * are dropped. Those with trigger_num 0 join mDialogList in server order, and the others go
     * into ShowDialogHelper.extraDialogMap keyed by type, so a later entry with the same type
     * replaces an earlier one. If the queue is not empty, one ShowDialogEvent starts the chain in
     * onDialogEvent.
     */
    private void getAllDialog() {
        // Clearing happens before the request, so the old entries are gone even if the request
        // then fails.
        mDialogList.clear();
        ShowDialogHelper.extraDialogMap.clear();
        OkGo.<LzyResponse<AllDialogBean>>post(AppConfig.popShowUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AllDialogBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AllDialogBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogBean>> response) {
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()
                                || response == null || response.body().data == null) {
                            return;
                        }
                        // Any exception while splitting the list is caught and printed, so a bad
                        // entry stops the rest from being queued but does not crash the callback.
                        try {
                            List<AllDialogBean.ShowListDTO> show_list = response.body().data.getShow_list();
                            if (show_list != null && show_list.size() > 0) {
                                for (AllDialogBean.ShowListDTO dialogBean : show_list) {
                                    if (dialogBean.getShow() != 1) {
                                        continue;
                                    }
                                    if (dialogBean.getTrigger_num() == 0) {
                                        mDialogList.add(dialogBean);
                                    } else {
                                        ShowDialogHelper.extraDialogMap.put(dialogBean.getType(), dialogBean);
                                    }
                                }
                            }
                            if (mDialogList != null && mDialogList.size() > 0) {
                                EventBus.getDefault().post(new ShowDialogEvent(1));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the shortcut entries. onFinish runs after success or error, so getTvData and the top
     * background image are always triggered once this request ends, even when the list is null or
     * the fragment is gone.
     */
    private void getEntranceList() {
        OkGo.<LzyResponse<HomeTopEntranceBean>>post(AppConfig.mainEntranceUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HomeTopEntranceBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<HomeTopEntranceBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        getTvData();
                        homeTopBg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<HomeTopEntranceBean>> response) {
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
                            return;
                        }
                        if (response == null || response.body().data == null) {
                            return;
                        }
                        List<HomeTopTabBean> list = response.body().data.getList();
                        if (list == null) {
                            return;
                        }
                        initTopEntranceView(list);
                    }
                });
    }

    /*
     * 得到滚动列表的数据
     * */
    private void getTvData() {
        // Loads the gift-wall marquee with from set to 0. Its onFinish always builds the tab
        // indicator and selects page 0, so the tabs appear only after both this request and the
        // entrance request have finished.
        OkGo.<LzyResponse<WallBean>>post(AppConfig.tvWallUrl)
                .params("from", 0)
                .tag(this).execute(new JsonCallback<LzyResponse<WallBean>>() {
            @Override
            public void onError(Response<LzyResponse<WallBean>> response) {
                super.onError(response);
                LogUtil.d(" onError -->> ");
                // On a failed request the wall row is hidden; the tabs are still built by
                // onFinish.
                tvListRel.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                /*
                 * 初始化 tab
                 */
                initMagicIndicator();
                mViewPager.setCurrentItem(0);
            }

            @Override
            public void onSuccess(Response<LzyResponse<WallBean>> response) {
                if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
                    return;
                }
                if (response == null || response.body().data == null) {
                    tvListRel.setVisibility(View.GONE);
                } else {
                    if (response.body().data.getList() != null && response.body().data.getList().size() > 0) {
                        tvListRel.setVisibility(View.VISIBLE);
                        // The adapter gets the response's rules and then its list. Tapping any
                        // marquee item opens the gift-wall screen, whatever the item or index.
                        WallMarqueeAdapter marqueeAdapter = new WallMarqueeAdapter(requireContext(), response.body().data.getRules());
                        marqueeAdapter.setData(response.body().data.getList());
                        tvModelView.setOnItemClickListener(new OnItemClickListener<ConstraintLayout, WallBean.ListDTO>() {
                            @Override
                            public void onItemClickListener(ConstraintLayout view, WallBean.ListDTO bean, int index) {
                                TVGiftWallActivity.toActivity(requireContext());
                            }
                        });
                        // Items slide in from the bottom and out the top. With the values below,
                        // each item stays 2000 ms between flips and each flip animates for 800 ms.
                        tvModelView.setInAndOutAnim(R.anim.in_bottom, R.anim.out_top);
                        tvModelView.setFlipInterval(2000);            //这里是动画间隔
                        tvModelView.setAnimDuration(800);            //这里是动画的时间 0--800
                        tvModelView.setMarqueeFactory(marqueeAdapter);
                        tvModelView.startFlipping();

                    } else {
                        tvListRel.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Shows a dialog of recommended hosts to users who are not gender 0, unless a stored
     * ManAccostShowBean reports isRemind() as true. Every ending of the request — error, no data,
     * empty list, or the dialog's dismissal — calls checkQSN, so the teen-mode check follows the
     * accost step. The early returns before the request do not call checkQSN.
     */
    private void showManAccostDialog() {
        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
            /*
             * 不是男人
             */
            return;
        }
        String json = SpUtils.getString("man_accost_show_dialog", "");
        // An empty stored string skips the check and goes straight to the request.
        if (!TextUtils.isEmpty(json)) {
            ManAccostShowBean manAccostShowBean = new Gson().fromJson(json, ManAccostShowBean.class);
            if (manAccostShowBean != null && manAccostShowBean.isRemind()) {
                /*
                 * 标记为不再提示，不展示
                 */
                return;
            }
        }
        OkGo.<LzyResponse<RecListBean>>post(AppConfig.recHostUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RecListBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<RecListBean>> response) {
                        super.onError(response);
                        checkQSN();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<RecListBean>> response) {
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
                            return;
                        }
                        if (response == null || response.body().data == null) {
                            checkQSN();
                            return;
                        }
                        List<RecListBean.ListBean> mAccostList = response.body().data.getList();
                        if (mAccostList != null && mAccostList.size() > 0) {
                            ManAccostDialog manAccostDialog = new ManAccostDialog(mActivity, mAccostList, true);
                            manAccostDialog.setOnDimissLister(new ManAccostDialog.OnDismissListener() {
                                @Override
                                public void onDimiss() {
                                    checkQSN();
                                }
                            });
                            manAccostDialog.show();
                            // The bean built with true as its third argument is saved right after
                            // showing, so the isRemind() check above can skip the request on later
                            // launches.
                            ManAccostShowBean manAccostShowBean = new ManAccostShowBean(Shareds.getInstance().getUserId(), DateUtils.formatTime(), true);
                            SpUtils.put("man_accost_show_dialog", new Gson().toJson(manAccostShowBean));
                        } else {
                            checkQSN();
                        }
                    }
                });
    }

    /**
     * Shows the daily sign dialog and posts ShowDialogEvent on dismiss, so it can take part in the
     * startup popup chain.
     */
    private void showDaySignDialog() {
        DaySignDialog daySignDialog = new DaySignDialog(mActivity);
        daySignDialog.setCloseListener(new CloseListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        daySignDialog.showDialog();
    }

    /**
     * Loads the new_call popup detail and shows the free-coupon dialog. Only its dismissal posts
     * the next ShowDialogEvent; an error, a gone fragment or null data return without posting.
     */
    private void showCallFreeDialog() {
        OkGo.<LzyResponse<AllDialogDetailBean>>post(AppConfig.popDetailV130Url)
                .params("pop_type", "new_call")
                .tag(this).execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
            @Override
            public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()
                        || isDetached() || response == null || response.body().data == null) {
                    return;
                }
                DialogNewCallDetailBean dialogBean = response.body().data.getNew_call();
                if (dialogBean == null) {
                    return;
                }
                NewUserFreeCouponsDialog dialog = new NewUserFreeCouponsDialog(mActivity, dialogBean);
                dialog.setCloseListener(new CloseListener() {
                    @Override
                    public void onDismiss() {
                        EventBus.getDefault().post(new ShowDialogEvent(1));
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Shows the discount dialog straight away with no request. No close listener is set here.
     */
    private void showOldUserDiscountDialog() {
        OldUserDiscountDialog discountDialog = new OldUserDiscountDialog(mActivity);
        discountDialog.show();
    }

    /**
     * Loads the new_recharge popup detail and shows the first-pay dialog. The next queued popup is
     * requested only when the user dismisses it.
     */
    private void showNewUserFirstPayDialog() {
        OkGo.<LzyResponse<AllDialogDetailBean>>post(AppConfig.popDetailV130Url)
                .params("pop_type", "new_recharge")
                .tag(this).execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
            @Override
            public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()
                        || response == null || response.body().data == null) {
                    return;
                }
                DialogNewRechargeBean dialogBean = response.body().data.getNew_recharge();
                if (dialogBean == null) {
                    return;
                }
                NewUserPayFirstDialog dialog = new NewUserPayFirstDialog(mActivity, dialogBean);
                dialog.setCloseListener(new CloseListener() {
                    @Override
                    public void onDismiss() {
                        EventBus.getDefault().post(new ShowDialogEvent(1));
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Loads the host_new detail and shows the guide dialog only when its task list has at least
     * one entry. Unlike the other detail requests, this one is sent without tag(this), and no
     * close listener is set on the dialog.
     */
    private void showNewWomanGuideDialog() {
        OkGo.<LzyResponse<AllDialogDetailBean>>post(AppConfig.popDetailV130Url)
                .params("pop_type", "host_new")
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()
                                || response == null || response.body().data == null) {
                            return;
                        }
                        DialogGuideNewBean dialogBean = response.body().data.getHost_new();
                        if (dialogBean == null || dialogBean.getTask_list() == null || dialogBean.getTask_list().size() == 0) {
                            return;
                        }
                        GuideWomanUserDialog guideDialog = new GuideWomanUserDialog(mActivity, dialogBean);
                        guideDialog.show();
                    }
                });
    }

    /**
     * Shows the photo-completion guide and posts ShowDialogEvent when it is dismissed.
     */
    private void showGuideCompeltePhotoDialog() {
        GuideCompletePhotoDialog completePhotoDialog = new GuideCompletePhotoDialog(mActivity);
        completePhotoDialog.setCloseListener(new CloseListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        completePhotoDialog.show();
    }

    /**
     * Shows the identity guide dialog with no close listener.
     */
    private void showWomanIdentity() {
        IdentifyGuideDialog identifyGuideDialog = new IdentifyGuideDialog(mActivity);
        identifyGuideDialog.show();
    }

    /**
     * Used for the host_fix_profile1 queue entry; dismissal posts ShowDialogEvent so the chain
     * moves on.
     */
    private void showGuideComleteIdentityDialog() {
        GuideCompleteIdentityDialog completeIdentityDialog = new GuideCompleteIdentityDialog(mActivity);
        completeIdentityDialog.setCloseListener(new CloseListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        completeIdentityDialog.show();
    }

    /**
     * Loads the host_invite detail. Error, missing data or a null invite bean call checkQSN only.
     * A stored NotifyRemindBean with isCanShow() false skips the dialog and posts ShowDialogEvent
     * at once. Otherwise the invite dialog's dismissal both advances the queue and runs checkQSN.
     */
    private void showAuthorInviteDialog() {
        OkGo.<LzyResponse<AllDialogDetailBean>>post(AppConfig.popDetailV130Url)
                .params("pop_type", "host_invite")
                .tag(this).execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
            @Override
            public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                super.onError(response);
                checkQSN();
            }

            @Override
            public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
                    return;
                }
                if (response == null || response.body().data == null) {
                    checkQSN();
                    return;
                }
                DialogAuchorInviteBean dialogBean = response.body().data.getHost_invite();
                if (dialogBean == null) {
                    checkQSN();
                    return;
                }
                // An empty stored string means no saved preference, so the dialog is shown.
                String json = Shareds.getInstance().getString("guide_auchor_invite_dialog", "");
                if (!TextUtils.isEmpty(json)) {
                    NotifyRemindBean notifyRemindBean = new Gson().fromJson(json, NotifyRemindBean.class);
                    if (notifyRemindBean != null && !notifyRemindBean.isCanShow()) {
                        EventBus.getDefault().post(new ShowDialogEvent(1));
                        return;
                    }
                }
                AuchorInviteDialog dialog = new AuchorInviteDialog(mActivity, dialogBean);
                dialog.setCloseListener(new CloseListener() {
                    @Override
                    public void onDismiss() {
                        EventBus.getDefault().post(new ShowDialogEvent(1));
                        checkQSN();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Shows the toolbar when AppBarStateChangeListener reports state 1 and hides it for state 2;
     * any other state leaves it as it is.
     */
    private final AppBarLayout.OnOffsetChangedListener mAppBarListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, int state, int i1) {
            if (state == 1){
                layoutView.setVisibility(View.VISIBLE);
            }else if (state == 2){
                layoutView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Fetches pop details at startup and keeps them in voicePopDetailBean. When there is no
     * apply_host section, or its show is not 1, the recommend dialog request starts. A non-empty
     * cancel_info also opens a confirm dialog whose OK calls cancelLoginOut. Both steps can happen
     * from the same response.
     */
    private void getIndexPopDetail() {
        OkGo.<LzyResponse<VoicePopDetailBean>>post(AppConfig.popDetailUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<VoicePopDetailBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<VoicePopDetailBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<VoicePopDetailBean>> response) {
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
                            return;
                        }
                        // This reads response.body() without a null check, unlike most callbacks
                        // in this class.
                        voicePopDetailBean = response.body().data;
                        if (voicePopDetailBean == null || voicePopDetailBean.getApply_host() == null || voicePopDetailBean.getApply_host().getShow() != 1){
                            getReCommendList();
                        }
                        if (voicePopDetailBean != null && !TextUtils.isEmpty(voicePopDetailBean.getCancel_info())){
                            CommonDialog dialog = new CommonDialog(mActivity, "温馨提示");
                            // cancel_info was already checked non-empty in the if above, so the
                            // empty-string branch of this ternary is never taken.
                            dialog.setShowHint(TextUtils.isEmpty(voicePopDetailBean.getCancel_info())? "": voicePopDetailBean.getCancel_info());
                            dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                @Override
                                public void onClickOk() {
                                    cancelLoginOut();
                                    dialog.dismiss();
                                }
                            });
                            dialog.setOnCancelListener(new CommonDialog.OnCancelListener() {
                                @Override
                                public void onClick() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();

                        }
                    }
                });
    }

    /**
     * Requests the recommend list with from set to mainDialog and caching turned off, then shows
     * LuckPiPeiDialog with it, subject to the daily opt-out below.
     */
    private void getReCommendList() {
        OkGo.<LzyResponse<RecListBean>>post(AppConfig.recListV104Url)
                .params("from", "mainDialog")
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RecListBean>>() {
            @Override
            public void onError(Response<LzyResponse<RecListBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<RecListBean>> response) {
                if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
                    return;
                }
                // The dialog is skipped when the stored today_no_tips value equals today's
                // formatted date, so storing that date silences it for the rest of the day.
                // Missing data or a missing list shows nothing.
                String currentTime = StringUtils.formatTime();
                if (!Shareds.getInstance().getString("today_no_tips", "").equals(currentTime)) {
                    if (response.body().data != null && response.body().data.getList() != null && !response.body().data.getList().isEmpty()) {   //数据不为空
                        new LuckPiPeiDialog(mActivity, response.body().data.getList()).show();
                    }
                }
            }
        });
    }
    /* 初始化顶部入口列表 */
    private void initTopEntranceView(List<HomeTopTabBean> list) {
        // Sets up the entrance grid once (two columns), resets the click listener on each call,
        // removes rank and free_call entries, then adds the rest. A null or empty list returns
        // before any setup.
        if (list == null || list.size() == 0) {
            return;
        }
        // 选择布局管理器
        if (mEntranceTabAdapter == null) {
            /* 初始化 */
            mEntranceTabAdapter = new HomeEntryTabAdapter(mActivity);
            /* 设置排列方向，为水平排列 */
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            GridLayoutManager manager =
                    new GridLayoutManager(mActivity, 2);
            rvTopList.setLayoutManager(manager);
            rvTopList.setAdapter(mEntranceTabAdapter);
        }

        // Dispatches on the entry type. Every branch first applies ClickUtils; an unknown type
        // does nothing.
        mEntranceTabAdapter.setOnItemClickListenter(new HomeEntryTabAdapter.OnTabClickListener() {
            @Override
            public void onClick(String type) {
                    switch (type) {
                        case "invite":
                            // As in onClick, a tap goes on only when ClickUtils.isClickAllowed()
                            // returns true.
                            if (!ClickUtils.isClickAllowed()) {
                                return;
                            }
                            // Users with is_guild_manage 1 go to cash-out; other users with stored
                            // info open the invite web page with the user's invite link.
                            if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getIs_guild_manage() == 1) {
                                ActivityUtils.startActivity(CashOutMainActivity.class);
                            } else if (Shareds.getInstance().getMyInfo() != null) {
                                Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                                intent.putExtra("url", Shareds.getInstance().getMyInfo().getInvite_link());
                                intent.putExtra("title", "邀请有奖");
                                startActivity(intent);
                                UmEvent.onEventObject("me_Invitation", "我的-邀请有奖", "邀请有奖");
                            }
                            break;
                        // Gender 0 users open EveryRedPackActivity; everyone else, including users
                        // with no stored info, opens EveryNewRedPackActivity.
                        case "daily_task":
                            if (!ClickUtils.isClickAllowed()) {
                                return;
                            }
                            if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
                                toTaskActivity();
                            } else {
                                toNewTaskActivity();
                            }
                            break;
                        // Entries of this type are removed from the list below before they are
                        // added, so this branch is reached only if the adapter gets such an entry
                        // some other way.
                        case "free_call":
                            if (!ClickUtils.isClickAllowed()) {
                                return;
                            }
                            showWelfareDialog();
                            break;
                        // A call state of 1 from AgoraCallHelper blocks matching with a toast. For
                        // null info or gender 0 one analytics event is logged, and another for the
                        // rest, before toSoundCall chooses the flow.
                        case "voice_match":
                            if (!ClickUtils.isClickAllowed()) {
                                return;
                            }
                            if (AgoraCallHelper.getInstance().getCallState() == 1) {
                                ToastUtil.showToast(MyApplication.getInstance().getString(R.string.msg_video_calling_str));
                                return;
                            }
                            if (Shareds.getInstance().getMyInfo() == null || Shareds.getInstance().getMyInfo().getGender() == 0) {
                                UmEvent.onEventObject("hp_speed_scall", "首页_语音速配", "语音速配");
                            } else {
                                UmEvent.onEventObject("hp_fllow_scall", "首页_语音随心聊", "语音随心聊");
                            }
                            toSoundCall();
                            break;
                        // Same guard and analytics split as voice_match, then toVideoCall. That
                        // method returns without doing anything for null user info, while
                        // toSoundCall treats null info as gender 0.
                        case "video_match":
                            if (!ClickUtils.isClickAllowed()) {
                                return;
                            }
                            if (AgoraCallHelper.getInstance().getCallState() == 1) {
                                ToastUtil.showToast(MyApplication.getInstance().getString(R.string.msg_video_calling_str));
                                return;
                            }
                            if (Shareds.getInstance().getMyInfo() == null || Shareds.getInstance().getMyInfo().getGender() == 0) {
                                UmEvent.onEventObject("hp_speed_vcall", "首页_视频速配", "视频速配");
                            } else {
                                UmEvent.onEventObject("hp_fllow_vcall", "首页_视频随心聊", "视频随心聊");
                            }
                            toVideoCall();
                            break;
                        // Logs an analytics event and opens the ranking screen.
                        case "rank":
                            if (!ClickUtils.isClickAllowed()) {
                                return;
                            }
                            UmEvent.onEventObject("hp_ranklist", "首页_排行榜", "排行榜");
                            Intent intent = new Intent(mActivity, RankingListActivity.class);
                            mActivity.startActivity(intent);
                            break;
                    }
            }
        });
        /*
         * 不展示排行榜和免费通话入口
         */
        Iterator<HomeTopTabBean> iterator = list.iterator();
        // Iterator.remove deletes entries while walking the list without a
        // ConcurrentModificationException. This changes the caller's list in place, so it must
        // support removal, and an entry with a null type would throw at equals.
        while (iterator.hasNext()) {
            HomeTopTabBean bean = iterator.next();
            if (bean.getType().equals("rank")|| bean.getType().equals("free_call")){
                iterator.remove();
            }
        }
        /*
         * 设置数据
         */
        mEntranceTabAdapter.addItems(list);
    }

    /**
     * 语音速配
     */
    private void toSoundCall() {
        // Asks for the microphone permission first. Null user info or gender 0 goes to the server
        // match (nextCall with 0); other genders log the random-voice event and go to
        // startHearCall with 0. A denied permission only shows a toast.
        LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();
        if (myInfo == null || myInfo.getGender() == 0) {
            PermissionUtils.checkSoundPermission(mActivity, new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) {
                    if (granted) {
                        nextCall(0);
                    } else {
                        ToastUtil.showToast(CallConstants.MSG_NEED_MIC_PERMISSION);
                    }
                }
            });
        } else {
            PermissionUtils.checkSoundPermission(mActivity, granted -> {
                        if (granted) {
                            UmEvent.onEventObject(UmEvent.MESSAGE_RDM_VOICE, UmEvent.MESSAGE_FRAGMENT_NAME, UmEvent.MESSAGE_RDM_VOICE_NAME);
                            startHearCall(0);
                        } else {
                            ToastUtil.showToast(CallConstants.MSG_NEED_MIC_PERMISSION);
                        }
                    }
            );
        }
    }

    /**
     * 视频速配
     */
    private void toVideoCall() {
        // Does nothing when user info is null. Gender 0 uses the server match (nextCall with 1);
        // other genders use startHearCall with 1. Both need the video permission, and a denial
        // shows a toast.
        LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();
        if (myInfo == null) {
            return;
        }
        if (myInfo.getGender() != 0) {
            PermissionUtils.checkVideoPermission(requireActivity(), granted -> {
                        if (granted) {
                            startHearCall(1);
                        } else {
                            ToastUtil.showToast(CallConstants.MSG_NEED_MIC_CAMERA_PERMISSION);
                        }
                    }
            );
        } else {
            PermissionUtils.checkVideoPermission(requireActivity(), granted -> {
                        if (granted) {
                            nextCall(1);
                        } else {
                            ToastUtil.showToast(CallConstants.MSG_NEED_MIC_CAMERA_PERMISSION);
                        }
                    }
            );
        }
    }

    /**
     * 请求速配
     *
     * @param callType 0 语音, 1 视频
     */
    private void nextCall(final int callType) {
        // Posts call_type to the match endpoint. On success it saves the CallBean in
        // FastMatchManager, starts a voice or video call to the matched user, and opens
        // FastMatchActivity. Server errors that arrive as MyServerException map known codes to
        // dialogs; any other code shows the server message as a toast.
        try {
            OkGo.<LzyResponse<CallBean>>post(AppConfig.callMatchUrl)
                    .params("call_type", callType)
                    .tag(this)
                    .execute(new JsonCallback<LzyResponse<CallBean>>(false) {
                        @Override
                        public void onError(Response<LzyResponse<CallBean>> response) {
                            super.onError(response);
                            // Only MyServerException is handled here; other errors, such as
                            // network failures, show nothing beyond what super.onError does.
                            if (response != null && response.getException() != null && response.getException() instanceof MyServerException) {
                                MyServerException serverException = (MyServerException) response.getException();
                                if (serverException != null) {
                                    switch (serverException.getCode()) {
                                        case 100010:
                                            new FastMatchPhoneDialog(mActivity, callType).show();
                                            break;
                                        case 400006:
                                            new FastMatchCardDialog(mActivity, callType).show();
                                            break;
                                        case 400015:
                                            // The tip stays empty unless the exception data is a
                                            // CallBean. For example, a 400015 error with
                                            // non-CallBean data still opens the note dialog with
                                            // an empty tip.
                                            String tip = "";
                                            if (serverException.getData() != null && serverException.getData() instanceof CallBean) {
                                                CallBean callBean = (CallBean) serverException.getData();
                                                if (callBean != null) {
                                                    tip = callBean.getTip();
                                                }
                                            }
                                            new FastMatchNoteDialog(mActivity, callType, tip).show();
                                            break;
                                        case 400016:
                                            new FastMatchLevelDialog(mActivity, callType).show();
                                            break;
                                        default:
                                            ToastUtil.showToast(serverException.getMsg());
                                            break;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<CallBean>> response) {
                            // A null user_info is treated like a failure, and nothing is stored or
                            // started.
                            if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached() ||
                                    response == null || response.body().data == null || response.body().data.getUser_info() == null) {
                                return;
                            }
                            FastMatchManager.getInstance().setCallBean(response.body().data);
                            if (callType == 0) {
                                AgoraCallHelper.getInstance().sendSoundCall(response.body().data.getUser_info(), CallConstants.CALL_FROM_SPEED_MATCH);
                            } else {
                                // For video, the face-support flag is set before sendVideoCall,
                                // and only support_face equal to 1 turns it on; the jHConfig from
                                // the response is passed along.
                                AgoraCallHelper.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
                                AgoraCallHelper.getInstance().sendVideoCall(response.body().data.getUser_info(), CallConstants.CALL_FROM_SPEED_MATCH, response.body().data.jHConfig);
                            }
                            FastMatchActivity.toActivity(callType,false);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showWelfareDialog() {
        // Requests free-call welfare info and shows WelfareDialog with it. An error shows the
        // exception message, or an empty toast when there is none.
        LogUtil.d(" showWelfareDialog --->> ");
        OkGo.<LzyResponse<WelfareBean>>post(AppConfig.freeCallInfoUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<WelfareBean>>(false) {
                    @Override
                    public void onError(Response<LzyResponse<WelfareBean>> response) {
                        super.onError(response);
                        ToastUtil.showToast(response != null && response.getException() != null ? response.getException().getMessage() : "");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<WelfareBean>> response) {
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()
                                || isDetached() || response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        WelfareDialog welfareDialog = new WelfareDialog(requireActivity(), response.body().data);
                        welfareDialog.show();
                    }
                });
    }
    /**
     * 显示青少年模式限制弹窗
     */
    private void showLockQsnPop() {
        // The popup blocks clicks behind it and cannot be dragged, closed by an outside tap or
        // closed by the back button. It is built once and kept in securityLimitClosePop, so repeat
        // calls show the same instance again.
        if (securityLimitClosePop == null) {
            securityLimitClosePop =
                    (SecurityLimitClosePop)
                            new XPopup.Builder(requireContext())
                                    .isClickThrough(false)
                                    .enableDrag(false)
                                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .asCustom(new SecurityLimitClosePop(requireContext()));
        }
        securityLimitClosePop.show();
    }

    private void toTaskActivity() {
        // Opens EveryRedPackActivity and logs the daily reward event; used for gender 0 users.
        EveryRedPackActivity.toActivity();
        UmEvent.onEventObject("me_daily_reward", "每日有奖", "每日有奖");
    }
    /**
     * 男人 看美女
     */
    private void toNewTaskActivity() {
        // Opens EveryNewRedPackActivity and logs the same analytics event as toTaskActivity.
        EveryNewRedPackActivity.toActivity();
        UmEvent.onEventObject("me_daily_reward", "每日有奖", "每日有奖");

    }

    /**
     * 啟動速配
     *
     * @param callType type
     */
    private void startHearCall(int callType) {
        // Asks AgoraCallHelper for the current call state and opens FllowHeartCallActivity with
        // callType only when the callback reports no active chat. When a chat is active, nothing
        // is shown.
        if (mActivity == null) {
            return;
        }
        AgoraCallHelper.getInstance().checkCallState(new CallStateCallback() {
            @Override
            public void onState(boolean isChatState) {
                if (!isChatState) {
                    FllowHeartCallActivity.toActivity(callType, false);
                }
            }
        });
    }
}
