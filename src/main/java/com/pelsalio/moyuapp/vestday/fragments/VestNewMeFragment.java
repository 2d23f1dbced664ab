/*
 * Builds the profile tab. It inflates the layout, then loads the banner and the function-entry
 * list; for gender 0 it also loads the guide task strip and shows two extra rows. Each onResume
 * refreshes profile and balance data. Every request goes through OkGo, and most success callbacks
 * check the host activity, and in places isDetached, before touching views. Profile data is stored
 * both in myInfo and in the Shareds singleton: click routing reads myInfo, while showUI, initUI
 * and the invite and help links read Shareds. Two listener channels, EventBus subscriptions and
 * the MessageEvent Observable, are registered in init and removed in onDestroy, so those calls
 * must stay paired. The avatar flow chains image compression, an OssUtils upload and a
 * profile-modify post.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.guide.AllDialogDetailBean;
import com.pelsalio.moyuapp.bean.guide.DialogCompleteHeadBean;
import com.pelsalio.moyuapp.bean.guide.DialogGuideNewBean;
import com.pelsalio.moyuapp.bean.home.BannerBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.bean.me.CoinBean;
import com.pelsalio.moyuapp.bean.me.MeFunctionData;
import com.pelsalio.moyuapp.bean.me.VestMeFunctionBean;
import com.pelsalio.moyuapp.bean.message.NotifyRemindBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.dialog.SecurityLimitClosePop;
import com.pelsalio.moyuapp.dialog.IdentityDialog;
import com.pelsalio.moyuapp.dialog.userGuide.GuideUpHeadDialog;
import com.pelsalio.moyuapp.dialog.userGuide.GuideWomanUserDialog;
import com.pelsalio.moyuapp.event.CompressHeadEvent;
import com.pelsalio.moyuapp.event.MainTabEvent;
import com.pelsalio.moyuapp.event.TaskRefreshEvent;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.ui.account.activity.MyNewAccountActivity;
import com.pelsalio.moyuapp.ui.cashout.CashOutMainActivity;
import com.pelsalio.moyuapp.ui.face.FaceSettingActivity;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.home.adapter.BannerAdapter;
import com.pelsalio.moyuapp.ui.identity.IdentityCenterActivity;
import com.pelsalio.moyuapp.ui.me.activity.ChargeSettingActivity;
import com.pelsalio.moyuapp.ui.me.activity.MyAttentionActivity;
import com.pelsalio.moyuapp.ui.me.activity.MyFansActivity;
import com.pelsalio.moyuapp.ui.me.activity.MyVisitorActivity;
import com.pelsalio.moyuapp.ui.me.activity.RecommendScoreActivity;
import com.pelsalio.moyuapp.ui.me.activity.SecurityLimitActivity;
import com.pelsalio.moyuapp.ui.me.activity.SettingActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.me.adapter.MeWomanGuideItemAdapter;
import com.pelsalio.moyuapp.ui.message.activity.MsgFriendActivity;
import com.pelsalio.moyuapp.ui.redPack.EveryNewRedPackActivity;
import com.pelsalio.moyuapp.ui.redPack.EveryRedPackActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.JumpWebUtil;
import com.pelsalio.moyuapp.utils.LoadingDialogUtil;
import com.pelsalio.moyuapp.utils.OssUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.SpUtilsTagKey;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.pelsalio.moyuapp.vestday.adapter.me.MeFunctionAdapter;
import com.pelsalio.moyuapp.view.CirImageView;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import app.config.AppConfig;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import log.LogUtil;

/**
 * Implements Observer so that MessageEvent can push EventBean notifications into update(). The
 * view fields below are annotated for ButterKnife binding to ids in vest_fragment_new_me.
 */
public class VestNewMeFragment extends BaseFragment implements Observer {
    @BindView(R.id.iv_head)
    CirImageView mIvHead;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.ivreal)
    ImageView ivreal;
    @BindView(R.id.mineCopyIdLin)
    ShapeLinearLayout mineCopyIdLin;
    @BindView(R.id.tv_attention_num)
    TextView mTvAttentionNum;
    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;
    @BindView(R.id.tv_visitor_num)
    TextView mTvVisitorNum;
    @BindView(R.id.mineMontyNum)
    TextView mineMontyNum;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rv_woman_guide)
    RecyclerView mRvWomanGuide;
    @BindView(R.id.ll_woman_guide)
    LinearLayout mRlWomanTop;
    @BindView(R.id.rv_bottom)
    RecyclerView rvFunction;

    /**
     * Created once in initFunction and reused afterwards. It renders mFunctionList.
     */
    private MeFunctionAdapter mFunctionAdapter;
    /**
     * Backing list for the function RecyclerView. Adapter click positions index into this list, so
     * it must hold the same entries, in the same order, as the adapter was last given. It starts
     * with one local "setting" entry and is refilled wholesale from the server list.
     */
    private List<VestMeFunctionBean> mFunctionList = new ArrayList<>();
    /**
     * Created lazily by initTopGuideAdapter the first time the guide request returns at least one
     * task.
     */
    private MeWomanGuideItemAdapter mTopGuideItemAdapter;//新手指引
    /**
     * Last profile fetched by getUserInfo, and null until the first successful response. While it
     * is null, the account, task and invite clicks all take their fallback branches.
     */
    private LoginBean.UserInfoBean myInfo;

    /**
     * Made visible only when the server function list contains an "invite" entry. Nothing in this
     * class hides it again.
     */
    @BindView(R.id.tv_inivite)
    ShapeConstraintLayout tv_inivite;

    @BindView(R.id.llRecommendedScore)
    LinearLayout llRecommendedScore;

    @BindView(R.id.llpaysetting)
    LinearLayout llpaysetting;


    @Override
    public View initView() {
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against a container here.
        return LayoutInflater.from(getContext()).inflate(R.layout.vest_fragment_new_me, null);
    }

    @Override
    public void init() {
        // Both registrations are undone in onDestroy. EventBus rejects registering the same
        // subscriber twice, so init must not run again without a matching onDestroy.
        EventBus.getDefault().register(this);
        MessageEvent.getInstance().addObserver(this);
        // These three steps each start independent requests. Their results arrive in any order and
        // touch separate views.
        getBanner();
        initFunction();
        showUI();
    }

    /**
     * Reads gender from the cached Shareds profile, which may be left over from an earlier load. A
     * null profile takes the else branch, hiding the gender-0-only rows and the guide strip. For
     * gender 0, the guide strip's visibility is left to the response handled in initTopGuideData.
     */
    private void showUI() {
        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
            initTopGuideData();
            llpaysetting.setVisibility(View.VISIBLE);
            llRecommendedScore.setVisibility(View.VISIBLE);
        } else {
            llpaysetting.setVisibility(View.GONE);
            llRecommendedScore.setVisibility(View.GONE);
            mRlWomanTop.setVisibility(View.GONE);
        }
    }

    /**
     * Probes withdrawCheckUrl before opening the charge settings screen. Success, if the fragment
     * is still attached, and most errors lead to ChargeSettingActivity. The exception is a
     * MyServerException whose code is 400005 or 400006, which shows IdentityDialog instead. Both
     * callbacks close the loading dialog first, so it cannot outlive the request.
     */
    private void IsIdentity() {
        LoadingDialogUtil.getInstance().showLoadingDialog(requireActivity());
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.withdrawCheckUrl).tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        LoadingDialogUtil.getInstance().closeCallMsgDialog();
                        // A null response is treated like any other failure and still opens the
                        // charge screen.
                        if (response == null) {
                            toChargeActivity();
                            return;
                        }
                        // Only a MyServerException carries a code to switch on. Any other
                        // exception type, or no exception at all, falls to the else branch and
                        // opens the charge screen.
                        if (response.getException() != null && response.getException() instanceof MyServerException) {
                            MyServerException serverException = (MyServerException) response.getException();
                            if (serverException == null) {
                                toChargeActivity();
                                return;
                            }
                            LogUtil.d("  onError  code =" + response.code());
                            // Example: server code 400006 shows the dialog and does not navigate,
                            // while 400007 hits the default branch and navigates.
                            switch (serverException.getCode()) {
                                case 400005:
                                case 400006:
                                    showIdentityDialog();
                                    break;
                                default:
                                    toChargeActivity();
                                    break;
                            }
                        } else {
                            toChargeActivity();
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        LoadingDialogUtil.getInstance().closeCallMsgDialog();
                        // Unlike onError, success checks isDetached before starting the activity.
                        if (isDetached()) {
                            return;
                        }
                        toChargeActivity();
                    }
                });
    }

    /**
     * Shared entry point for the llpaysetting row and the "cost" function item. The analytics
     * event fires immediately, while navigation happens later, inside IsIdentity's callback.
     */
    private void toGetMoneySettingActivity() {
        IsIdentity();
        UmEvent.onEventObject("me_feessettings", "我的-收费设置", "收费设置");
    }


    /**
     * Opens TopUpMoneyActivity without the "from" extra that the gender-1 account path adds.
     */
    private void toCostActivity() {
        startActivity(new Intent(mActivity, TopUpMoneyActivity.class));
        UmEvent.onEventObject("me_pay", "我的-充值", "充值");
    }


    /**
     * Replaces the function list with the server's entries. Nothing changes if the data or its
     * list is null, or if the host activity is destroyed or finishing. The clear() also removes
     * the local "setting" entry added in initFunction, so that row stays only if the server list
     * includes it.
     */
    private void getFunctionData() {
        OkGo.<LzyResponse<MeFunctionData>>post(AppConfig.myEntranceUrl).tag(this)
                .execute(new JsonCallback<LzyResponse<MeFunctionData>>() {
                    @Override
                    public void onError(Response<LzyResponse<MeFunctionData>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<MeFunctionData>> response) {
                        if (response == null || response.body().data == null || response.body().data.getList() == null) {
                            return;
                        }

                        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                            return;
                        }
                        // Clearing and refilling keeps the same list instance that the click
                        // listener indexes into, so positions stay aligned with what the adapter
                        // shows.
                        mFunctionList.clear();
                        mFunctionList.addAll(response.body().data.getList());
                        if (mFunctionAdapter != null)
                            mFunctionAdapter.updateItems(mFunctionList);

                        // Stops at the first "invite" entry. Every entry up to that point must
                        // have a non-null type, because equals is called on it.
                        for (int i = 0; i < mFunctionList.size(); i++) {
                            if (mFunctionList.get(i).getType().equals("invite")) {
                                tv_inivite.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * ClickUtils.isClickAllowed() returns true when a click is allowed. The guarded items ignore
     * repeated taps that would otherwise open several copies of the same screen.
     */
    @OnClick({R.id.iv_head, R.id.tv_edit, R.id.tvqsn, R.id.ll_fans, R.id.ll_attention, R.id.ll_visitor,
            R.id.tv_account, R.id.tv_fuli, R.id.ll_help, R.id.ll_setting, R.id.ll_woman_guide_big_gift,
            R.id.tv_inivite, R.id.llRecommendedScore, R.id.llfacesetting, R.id.llauthcenter, R.id.llpaysetting,
            R.id.stvgopay, R.id.ll_gfriend})
    public void onClick(View v) {
        // Each case either opens a screen directly or calls a to* helper that also logs an
        // analytics event. The gender and guild checks read myInfo, so before getUserInfo first
        // succeeds they all fall through to their else branches.
        switch (v.getId()) {
            case R.id.iv_head:
            case R.id.tv_edit:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                toUserInfoDetailActivity();
                break;
            case R.id.tvqsn:
                ActivityUtils.startActivity(SecurityLimitActivity.class);
                break;
            case R.id.ll_fans:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                toFansActivity();
                break;
            case R.id.ll_attention:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                toAttentionActivity();
                break;
            case R.id.ll_visitor:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                toVisitorActivity();
                break;
            case R.id.tv_account:
                // Gender 1 goes to TopUpMoneyActivity with the "from" extra; everyone else,
                // including a null profile, goes to MyNewAccountActivity. The "account" function
                // item repeats this rule, so both places must change together.
                if (myInfo != null && myInfo.getGender() == 1) {
                    Intent intent = new Intent(requireActivity(), TopUpMoneyActivity.class);
                    intent.putExtra("from", "TopUpMoneyActivity");
                    startActivity(intent);
                } else {
                    toMyAccountActivity();
                }
                break;
            case R.id.tv_fuli:
                // Gender 0 gets EveryRedPackActivity, and gender 1 or an unknown profile gets
                // EveryNewRedPackActivity. This mirrors the "task" function item.
                if (myInfo != null && myInfo.getGender() == 0) {
                    toTaskActivity();
                } else {
                    toNewTaskActivity();
                }
                break;
            case R.id.ll_help:
                toHelpActivity();
                break;
            case R.id.ll_setting:
                toSettingActivity();
                break;
            case R.id.ll_woman_guide_big_gift: //点击主播引导红包
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                showGuideWomanGiftDialog();
                break;

            case R.id.tv_inivite: {
                // A getIs_guild_manage value of 1 opens CashOutMainActivity instead of the invite
                // web page. The "invite" function item has no such check and opens the invite page
                // for everyone.
                if (myInfo != null && myInfo.getIs_guild_manage() == 1) {
                    ActivityUtils.startActivity(CashOutMainActivity.class);
                } else {
                    toInviteActivity();
                }
            }
            break;
            case R.id.llRecommendedScore:
                ActivityUtils.startActivity(RecommendScoreActivity.class);
                break;
            case R.id.llfacesetting:
                toFaceActivity();
                break;
            case R.id.llauthcenter:
                toIdentityCenterActivity();
                break;
            // Runs the same identity probe as the "cost" function item.
            case R.id.llpaysetting:
                toGetMoneySettingActivity();
                break;
            case R.id.stvgopay:
                toCostActivity();
                break;

            case R.id.ll_gfriend: //密友
                ActivityUtils.startActivity(MsgFriendActivity.class);
                break;
        }
    }



    /**
     * Seeds mFunctionList with a local "setting" entry so the list shows a row before the server
     * responds. It builds the adapter and its click routing only when none exists yet, then
     * requests the server list. A second call would append another "setting" entry before the
     * request replaces the list.
     */
    private void initFunction() {
        LogUtil.d("  initFunction -->>");
        VestMeFunctionBean temp5 = new VestMeFunctionBean();
        temp5.setType("setting");
        mFunctionList.add(temp5);
        if (mFunctionAdapter == null) {
            mFunctionAdapter = new MeFunctionAdapter(mActivity);
            rvFunction.setLayoutManager(new LinearLayoutManager(mActivity));
            rvFunction.setAdapter(mFunctionAdapter);
            // The listener looks up the entry's type in mFunctionList at click time, so it follows
            // later refills of that list.
            mFunctionAdapter.setOnItemClickListener(new MeFunctionAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    // Drops a stale position if the list shrank after the adapter last drew.
                    if (position >= mFunctionList.size()) {
                        return;
                    }
                    String type = mFunctionList.get(position).getType();
                    // Types not listed here are ignored. A null type would make the string switch
                    // throw a NullPointerException.
                    switch (type) {
                        case "account": {
                            if(myInfo != null && myInfo.getGender() == 1){
                                Intent intent = new Intent(requireActivity(), TopUpMoneyActivity.class);
                                intent.putExtra("from", "TopUpMoneyActivity");
                                startActivity(intent);
                            }else{
                                toMyAccountActivity();
                            }
                        }
                        break;
                        case "task":
                            if (myInfo != null && myInfo.getGender() == 0) {
                                toTaskActivity();
                            } else {
                                toNewTaskActivity();
                            }
                            break;

                        case "cost":
                            toGetMoneySettingActivity();
                            break;

                        case "face":
                            toFaceActivity();
                            break;

                        case "setting": {
                            toSettingActivity();
                        }
                        break;
                        case "help": {
                            toHelpActivity();
                        }
                        break;


                        case "identify": //认证中心
                            toIdentityCenterActivity();
                            break;
                        case "invite": {
                            toInviteActivity();
                        }
                        break;
                    }
                }
            });
        }
        mFunctionAdapter.updateItems(mFunctionList);
        getFunctionData();
    }

    /**
     * Used for gender 1 or an unknown profile. It logs the same event id as toTaskActivity, so
     * that event does not tell the two destinations apart.
     */
    private void toNewTaskActivity() {
        EveryNewRedPackActivity.toActivity();
        UmEvent.onEventObject("me_daily_reward", "每日有奖", "每日有奖");
    }

    private void toTaskActivity() {
        EveryRedPackActivity.toActivity();
        UmEvent.onEventObject("me_daily_reward", "每日有奖", "每日有奖");
    }

    private void toInviteActivity() {
        // Without a cached profile, an empty link is passed to the web view.
        JumpWebUtil.startWebView(requireContext(), Shareds.getInstance().getMyInfo() != null ? Shareds.getInstance().getMyInfo().getInvite_link() : "", "邀请有奖");
        UmEvent.onEventObject("me_Invitation", "我的-邀请有奖", "邀请有奖");
    }

    private void toHelpActivity() {
        // Uses the same null fallback as toInviteActivity. The two boolean flags are passed
        // through to JumpWebUtil as given.
        JumpWebUtil.startServiceWebView(requireContext(), Shareds.getInstance().getMyInfo() != null ? Shareds.getInstance().getMyInfo().getCustomer_service_link() : "", "客服系统", false, true);
    }

    private void toFaceActivity() {
        FaceSettingActivity.toActivity(mActivity);
    }

    private void toSettingActivity() {
        startActivity(new Intent(mActivity, SettingActivity.class));
    }

    private void toIdentityCenterActivity() {
        startActivity(new Intent(requireActivity(), IdentityCenterActivity.class));
    }

    private void toFansActivity() {
        startActivity(new Intent(mActivity, MyFansActivity.class));
        UmEvent.onEventObject("me_fans", "我的-粉丝", "粉丝");
    }

    private void toAttentionActivity() {
        startActivity(new Intent(mActivity, MyAttentionActivity.class));
        UmEvent.onEventObject("me_followers", "我的-关注", "关注");
    }

    private void showIdentityDialog() {
        new IdentityDialog(requireActivity()).show();
    }

    /**
     * 设置页面
     */
    private void toChargeActivity() {
        // Reached only from IsIdentity's callbacks, after the identity probe has answered.
        startActivity(new Intent(mActivity, ChargeSettingActivity.class));
    }

    private void toVisitorActivity() {
        startActivity(new Intent(mActivity, MyVisitorActivity.class));
        UmEvent.onEventObject("me_visitors", "我的-访客", "访客");
    }

    private void toUserInfoDetailActivity() {
        // Opens the user's own detail page, using the id from Shareds rather than from myInfo.
        UserDetailNewActivity.toActivity(mActivity, Shareds.getInstance().getUserId());
        UmEvent.onEventObject("me_edit", "我的-编辑资料", "编辑资料");
    }

    private void toMyAccountActivity() {
        MyNewAccountActivity.toActivity();
        UmEvent.onEventObject("me_account", "我的-账户", "账户");
    }

    /**
     * Hides the banner when the list is null or empty. Each call builds a new indicator and
     * adapter, so a second call replaces the banner content rather than appending to it. The
     * indicator draws dark grey dots with a white selected dot.
     */
    private void initBanner(List<BannerBean.ListBean> mList) {
        if (mBanner == null) {
            return;
        }
        if (mList == null || mList.size() <= 0) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        mBanner.setVisibility(View.VISIBLE);

        IndicatorView indicatorView = new IndicatorView(mActivity)
                .setIndicatorColor(0xFF444444)
                .setIndicatorSelectorColor(0xFFFFFFFF);
        // The 10 dp margin is converted to pixels for the current screen density before it is
        // applied.
        indicatorView.getParams().bottomMargin = ScreenUtils.dip2px(mActivity, 10f);
        mBanner.setIndicator(indicatorView);
        mBanner.setAutoPlay(true);
        BannerAdapter adapter = new BannerAdapter(mActivity);
        mBanner.setAdapter(adapter);
        adapter.updateItems(mList);
    }

    private void getBanner() {
        // Sends position 1 and bypasses the OkGo cache, so each init fetches fresh banner data.
        OkGo.<LzyResponse<BannerBean>>post(AppConfig.bannerUrl).params("position", 1)
                .cacheMode(CacheMode.NO_CACHE).tag(this).execute(new JsonCallback<LzyResponse<BannerBean>>() {
            @Override
            public void onError(Response<LzyResponse<BannerBean>> response) {
                super.onError(response);
                LogUtil.d("  onError -->> ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<BannerBean>> response) {
                // A missing level anywhere in the response leaves the banner as it was.
                if (isDetached() || mActivity == null || response == null || response.body().data == null || response.body().data.getList() == null) {
                    return;
                }
                List<BannerBean.ListBean> mList = response.body().data.getList();
                LogUtil.d("  list = " + mList.size());
                initBanner(mList);
            }
        });
    }

    /**
     * Refreshes profile and balance every time the tab resumes, not only on first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        coin_my_info();
    }



    /**
     * On success it stores the profile in both myInfo and Shareds before initUI runs, because
     * initUI reads Shareds while the click handlers read myInfo.
     */
    private void getUserInfo() {
        OkGo.<LzyResponse<LoginBean.UserInfoBean>>post(AppConfig.myProfileUrl)
                .cacheMode(CacheMode.NO_CACHE).tag(this).execute(new JsonCallback<LzyResponse<LoginBean.UserInfoBean>>() {
            @Override
            public void onError(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                if (mActivity == null || mActivity.isFinishing() || isDetached()) {
                    return;
                }
                myInfo = response.body().data;
                // Shareds is written before initUI runs, since initUI reads its profile from
                // there.
                Shareds.getInstance().setMyInfo(response.body().data);
                initUI();
            }
        });
    }

    /**
     * Renders the header from the Shareds profile: avatar, name, id, real-avatar badge, counts,
     * gender badge and age. Each call re-attaches the copy-id listener with this call's userInfo,
     * and each call also triggers myCoinInfo, so the balance label refreshes whenever the profile
     * does.
     */
    private void initUI() { // 用户性别：0 女，1 男
        if (isDetached()){
            return;
        }
        final LoginBean.UserInfoBean userInfo = Shareds.getInstance().getMyInfo();

        if (userInfo == null) {
            return;
        }
        //加载用户头像
        ImageLoadeUtils.loadImage(userInfo.getAvatar(), mIvHead);
        mTvName.setText(userInfo.getNick_name());
        mTvId.setText("ID: " + userInfo.getUser_profile_id());
        mineCopyIdLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id copies nothing and shows no toast.
                if (!TextUtils.isEmpty(userInfo.getUser_profile_id())) {
                    ClipboardManager cmb = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(userInfo.getUser_profile_id());
                    ToastUtil.showToast("复制成功");
                }
            }
        });
        // Only a value of exactly 1 shows the badge; any other value hides it.
        if (userInfo.getReal_avatar() == 1) {
            ivreal.setVisibility(View.VISIBLE);
        } else {
            ivreal.setVisibility(View.GONE);
        }

        myCoinInfo();

        // Concatenating with "" converts each value to a string before it reaches setText.
        mTvAttentionNum.setText("" + userInfo.getFollow_num());
        mTvFansNum.setText("" + userInfo.getFans_num());
        mTvVisitorNum.setText("" + userInfo.getVisit_num());

        // getResources() needs the fragment to be attached to its activity, hence the isAdded
        // check. The age text below is set either way.
        if (isAdded()){
            Drawable drawable;
            // Gender 1 gets one background and icon pair; every other value, not only 0, gets the
            // other pair.
            if (userInfo.getGender() == 1) {
                tvSex.setBackgroundResource(R.mipmap.sex_bog_bg);
                drawable = getResources().getDrawable(R.mipmap.sex_nan);
            } else {
                tvSex.setBackgroundResource(R.mipmap.sex_bg);
                drawable = getResources().getDrawable(R.mipmap.sex_w_g);
            }
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSex.setCompoundDrawables(drawable, null, null, null);
        }

        tvSex.setText("" + userInfo.getAge());
    }

    private void coin_my_info() {
        OkGo.<LzyResponse<CoinBean>>post(AppConfig.coinInfoUrl)
                .cacheMode(CacheMode.NO_CACHE).tag(this).execute(new JsonCallback<LzyResponse<CoinBean>>() {
            @Override
            public void onError(Response<LzyResponse<CoinBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                if (mActivity == null || mActivity.isFinishing() || isDetached()) {
                    return;
                }
            }

        });
    }

    /**
     * Requests the coin endpoint and writes the balance label. It runs from initUI, so the label
     * updates after each profile load.
     */
    private void myCoinInfo() {
        OkGo.<LzyResponse<CoinBean>>post(AppConfig.coinInfoUrl)
                .cacheMode(CacheMode.NO_CACHE).tag(this).execute(new JsonCallback<LzyResponse<CoinBean>>() {
            @Override
            public void onError(Response<LzyResponse<CoinBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                LogUtil.d("onSuccess -->> ");
                if (response == null || response.body().data == null) {
                    return;
                }
                // Example: a total_coin of 120 shows the label prefix followed by 120.
                mineMontyNum.setText("余额：" + response.body().data.getTotal_coin());
            }
        });
    }

    /**
     * Compresses each path with its own Luban launch, so several paths lead to several separate
     * uploads and profile posts. Files at or below 100 KB are not compressed (ignoreBy).
     */
    private void compressImages(List<String> photoPathList) {
        for (int i = 0; i < photoPathList.size(); i++) {
            Luban.with(mActivity)
                    .load(photoPathList.get(i))
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Returns false for an empty path and for a .gif extension in any
                            // letter case, so those paths are excluded from compression.
                            return !(TextUtils.isEmpty(path)
                                    || path.toLowerCase().endsWith(".gif"));
                        }
                    }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    // Only an output file that exists continues to the upload; otherwise the chain
                    // stops silently.
                    if (file != null && file.exists()) {
                        undateImage(file.getPath());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    new StringBuilder().append("压缩出错").append(e.getMessage());
                }
            }).launch();

        }
    }

    /***
     * 更新用户信息 头像
     */
    private void undateHead(String filePath) {
        // Posts the uploaded object name as the "poster" field. On success it prefixes that name
        // with the OSS photo path, writes the result into the cached Shareds profile and reloads
        // the header image. myInfo is not touched here; the next getUserInfo overwrites both
        // copies.
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.profileModifyUrl)
                .params("poster", filePath)
                .cacheMode(CacheMode.NO_CACHE).tag(this).execute(new JsonCallback<LzyResponse<CommonBean>>() {
            @Override
            public void onError(Response<LzyResponse<CommonBean>> response) {
                super.onError(response);
                LogUtil.d("updateUserInfo --->> ", "onError");
            }

            @Override
            public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                LogUtil.d("updateUserInfo --->> ", "onSuccess");
                if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
                    return;
                }
                // Example: an uploaded name n becomes getOssPhotoPath() followed by n, and that
                // string is used as the avatar.
                String poster = SpUtilsTagKey.getOssPhotoPath() + filePath;
                LogUtil.d(" undateHead =  " + poster);
                LoginBean.UserInfoBean userInfo = Shareds.getInstance().getMyInfo();
                if (userInfo != null) {
                    userInfo.setAvatar(poster);
                    Shareds.getInstance().setMyInfo(userInfo);
                }
                ImageLoadeUtils.loadImage(poster, mIvHead);
            }
        });
    }

    /**
     * Uploads one compressed file through OssUtils. Only a successful upload continues to
     * undateHead with the returned name; an upload error ends the flow with a log line.
     */
    private void undateImage(String path) {
        OssUtils.putOnePhoto(mActivity, path, new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String name) {
                LogUtil.d(" 上传成功 onSuccess name = " + name);
                undateHead(name);
            }

            @Override
            public void onError(String err) {
                LogUtil.d(" 上传失败 onError ");
            }
        });
    }

    /**
     * Runs on whichever thread calls notifyObservers on MessageEvent. Pay success, coin change and
     * call over all trigger the same coin request; other EventBean flags and other argument types
     * are ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        // The instanceof test already rejects null, so a null argument is simply ignored.
        if (arg != null && arg instanceof EventBean) {
            EventBean eventBean = (EventBean) arg;
            if (eventBean.isPay_success() || eventBean.isMsg_user_coin_change()) {
                coin_my_info();
            } else if (eventBean.isMsg_call_over()) {
                coin_my_info();
            }
        }
    }

    /**
     * Fetches the host_new pop detail and shows the horizontal guide strip only when it has at
     * least one task; a missing or empty task list hides the strip. It runs from showUI for gender
     * 0, and also on every accepted "me" tab selection and on every TaskRefreshEvent, where no
     * gender check is made.
     */
    private void initTopGuideData() {
        OkGo.<LzyResponse<AllDialogDetailBean>>post(AppConfig.popDetailV130Url)
                .params("pop_type", "host_new").execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
            @Override
            public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                if (response == null || response.body().data == null) {
                    return;
                }
                if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                    return;
                }
                DialogGuideNewBean dialogGuideNewBean = response.body().data.getHost_new();
                // Hiding the strip here also covers a later refresh after all tasks are gone.
                if (dialogGuideNewBean == null || dialogGuideNewBean.getTask_list() == null || dialogGuideNewBean.getTask_list().size() == 0) {
                    mRlWomanTop.setVisibility(View.GONE);
                    return;
                }
                mRlWomanTop.setVisibility(View.VISIBLE);
                // Adapter setup runs only the first time; later responses just replace the items.
                initTopGuideAdapter();
                if (mTopGuideItemAdapter != null) {
                    mTopGuideItemAdapter.updateItems(dialogGuideNewBean.getTask_list());
                }
            }
        });
    }

    /**
     * Creates the adapter and its horizontal layout manager together, exactly once, guarded by the
     * null check.
     */
    private void initTopGuideAdapter() {
        if (mTopGuideItemAdapter == null) {
            mTopGuideItemAdapter = new MeWomanGuideItemAdapter(mActivity);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滚动
            mRvWomanGuide.setLayoutManager(mLinearLayoutManager);
            mRvWomanGuide.setAdapter(mTopGuideItemAdapter);
            mRlWomanTop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the host_new data again at tap time instead of reusing the strip's data. It opens
     * GuideWomanUserDialog only when there is at least one task; otherwise the tap has no visible
     * effect.
     */
    private void showGuideWomanGiftDialog() {
        OkGo.<LzyResponse<AllDialogDetailBean>>post(AppConfig.popDetailV130Url)
                .params("pop_type", "host_new").execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
            @Override
            public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                super.onError(response);
                LogUtil.d("  onError -->> ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                if (response == null || response.body().data == null) {
                    return;
                }
                if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                    return;
                }
                DialogGuideNewBean dialogGuideNewBean = response.body().data.getHost_new();
                if (dialogGuideNewBean == null || dialogGuideNewBean.getTask_list() == null || dialogGuideNewBean.getTask_list().size() == 0) {
                    return;
                }
                GuideWomanUserDialog dialog = new GuideWomanUserDialog(mActivity, dialogGuideNewBean);
                dialog.show();
            }
        });
    }

    /**
     * Checks a stored JSON flag under "guide_dialog_put_head" first. A stored NotifyRemindBean
     * whose isCanShow is false skips the request entirely, while a missing value, or one that
     * parses to null, lets it go ahead.
     */
    private void showCompleteHeadDialog() {
        String guide_dialog_put_head = SpUtils.getString("guide_dialog_put_head", "");
        if (!TextUtils.isEmpty(guide_dialog_put_head)) {
            Gson gson = new Gson();
            // The parsed bean is used only for its isCanShow value and is not written back.
            NotifyRemindBean notifyRemindBean = gson.fromJson(guide_dialog_put_head, NotifyRemindBean.class);
            if (notifyRemindBean != null) {
                if (!notifyRemindBean.isCanShow()) {
                    return;
                }
            }
        }
        // Fetches the user_avatar pop and shows GuideUpHeadDialog only when that section is
        // present.
        OkGo.<LzyResponse<AllDialogDetailBean>>post(AppConfig.popDetailV130Url)
                .params("pop_type", "user_avatar").execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
            @Override
            public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                if (response == null || response.body().data == null) {
                    return;
                }
                if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                    return;
                }
                DialogCompleteHeadBean completeHeadBean = response.body().data.getUser_avatar();
                if (completeHeadBean == null) {
                    return;
                }
                GuideUpHeadDialog dialog = new GuideUpHeadDialog(mActivity, completeHeadBean);
                dialog.show();
            }
        });
    }

    /**
     * Bottom-sliding XPopup that cannot be dragged, clicked through, or dismissed by an outside
     * touch or the back key, so none of the built-in dismiss gestures apply.
     */
    private void showLockQsnPop() {
        new XPopup.Builder(mActivity)
                .isClickThrough(false)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new SecurityLimitClosePop(mActivity))
                .show();
    }

    /**
     * Unregisters both channels that init registered, so neither EventBus nor MessageEvent keeps
     * delivering to this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MessageEvent.getInstance().deleteObserver(this);
    }

    /**
     * Acts only on the "KQQSNMS_EVENT" tag, which opens the blocking pop. Comparing from the
     * literal side means a null tag just falls through.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEventBus messageEventBus) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
            return;
        }
        if ("KQQSNMS_EVENT".equals(messageEventBus.getTag())) {
            showLockQsnPop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainTabEvent(MainTabEvent event) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
            return;
        }
        // Only selecting the "me" tab triggers the refresh. isClickAllowed() also drops quick repeat
        // selections, so the avatar prompt is not requested twice in a row.
        if (!event.tag.equals("me")) {
            return;
        }
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        // The guide strip reload and the avatar prompt both run on the same accepted tab
        // selection.
        initTopGuideData();
        showCompleteHeadDialog();
    }

    /**
     * Reloads the guide strip's tasks on each TaskRefreshEvent, behind the same activity-state
     * guard as the other subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskRefreshEvent(TaskRefreshEvent event) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
            return;
        }
        initTopGuideData();
    }

    /**
     * Entry point of the avatar chain: compress each image, upload it, post its name, then update
     * the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompressHeadEvent(CompressHeadEvent event) {
        if (mActivity == null ||
                mActivity.isFinishing()
                || mActivity.isDestroyed() || isDetached()) {
            return;
        }
        // A null image list is ignored. An empty list reaches compressImages but does nothing,
        // because the loop never runs.
        if (event.getImages() == null) {
            return;
        }
        LogUtil.d(" onCompressHeadEvent -->> ");
        compressImages(event.getImages());
    }
}
