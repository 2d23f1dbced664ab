/*
 * Shows one user's profile page for the int id passed to toActivity, with a different layout when
 * that id is the logged-in user's. On each onResume the UserDetailPresenter requests the detail
 * and extra data. getUserDetailData stores the detail in mDetailsBean and fills the header, banner
 * and social grid, while getExtraData fills gifts, tags, moments, verification, signature and the
 * wechat row. onClick turns taps into chat, accost, gift, follow, wechat lookup and voice or video
 * calls, gated by the lock beans from setLockStatus and, for video, a coupon query. Voice playback
 * stops in onPause, finish and onDestroy, and the looping video-button heartbeat stops in finish
 * and onDestroy.
 */
package com.pelsalio.moyuapp.ui.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.gavin.view.flexible.FlexibleLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.base.ChatAccostBean;
import com.pelsalio.moyuapp.bean.base.httpbean.GifButtionStateBean;
import com.pelsalio.moyuapp.bean.home.HasCallCouponBean;
import com.pelsalio.moyuapp.bean.home.RotationBean;
import com.pelsalio.moyuapp.bean.home.SocialBean;
import com.pelsalio.moyuapp.bean.home.UserDetailExtraBean;
import com.pelsalio.moyuapp.bean.home.UserDetailGiftBean;
import com.pelsalio.moyuapp.bean.home.UserDetailVerfBean;
import com.pelsalio.moyuapp.bean.home.UserDetailsBean;
import com.pelsalio.moyuapp.bean.home.WeChatLookBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.message.ChatLockBean;
import com.pelsalio.moyuapp.bean.message.NotifyRemindBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.dialog.AccostDialog;
import com.pelsalio.moyuapp.dialog.AccostNoteDialog;
import com.pelsalio.moyuapp.dialog.CallNoteDialog;
import com.pelsalio.moyuapp.dialog.CityTipDialog;
import com.pelsalio.moyuapp.dialog.GuideCompleteInfoDialog;
import com.pelsalio.moyuapp.dialog.HeartNoteDialog;
import com.pelsalio.moyuapp.dialog.WeChatNoteDialog;
import com.pelsalio.moyuapp.dialog.WechatCostDialog;
import com.pelsalio.moyuapp.dialog.WechatDialog;
import com.pelsalio.moyuapp.dialog.WelfareUserDetailDialog;
import com.pelsalio.moyuapp.event.AccostGiftEvent;
import com.pelsalio.moyuapp.event.AccostUpdateSuccessEvent;
import com.pelsalio.moyuapp.ui.dynamic.activity.PublishDynamicActivity;
import com.pelsalio.moyuapp.ui.dynamic.activity.UserDynamicActivity;
import com.pelsalio.moyuapp.ui.gift.fragment.GiftDialog;
import com.pelsalio.moyuapp.ui.home.adapter.SocialAdapter;
import com.pelsalio.moyuapp.ui.home.adapter.UserDetailBannerAdapter;
import com.pelsalio.moyuapp.ui.home.adapter.UserDetailFlexAdapter;
import com.pelsalio.moyuapp.ui.home.adapter.UserDetailGiftAdapter;
import com.pelsalio.moyuapp.ui.home.adapter.UserDetailMomentAdapter;
import com.pelsalio.moyuapp.ui.home.userDetail.UserDetailPresenter;
import com.pelsalio.moyuapp.ui.home.userDetail.UserDetailView;
import com.pelsalio.moyuapp.ui.identity.IdentityCenterActivity;
import com.pelsalio.moyuapp.ui.identity.IdentityHeadActivity;
import com.pelsalio.moyuapp.ui.me.activity.SetSignatureActivity;
import com.pelsalio.moyuapp.ui.me.activity.VoiceintroduceActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.utils.AudioUtil;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.StatusBarUtils;
import com.pelsalio.moyuapp.utils.SthViewShowCheckUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.AppConfig;
import callstate.CallStateCallback;
import listener.CouponCallback;
import log.LogUtil;
import com.lzy.okgo.request.PostRequest;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * Implements UserDetailView so the presenter built in initPresenter can call back
 * getUserDetailData, getExtraData, attentionSuccess and updateAccostSuccess. The three error
 * callbacks have empty bodies, so a failed request leaves the page as it was.
 */
public class UserDetailNewActivity extends BaseActivity implements UserDetailView {

    /**
     * Id of the profile owner, read from the profile_user_id extra. It stays 0 when the extra is
     * absent, and initPresenter then skips both requests. isSelf compares it with the logged-in id
     * on each call, so getIntents must set it before setMyView runs.
     */
    private int mCurrentUserId = 0;
    @BindView(R.id.flexblelayout)
    FlexibleLayout mFlexibleLayout;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.iv_gift)
    ImageView ivGIft;
    @BindView(R.id.iv_note_edit)
    ImageView ivNoteEdit;
    @BindView(R.id.tv_id)
    TextView tvID;
    @BindView(R.id.tv_level_title)
    TextView tvLevelTitle;
    @BindView(R.id.tv_meili_level)
    TextView mTvMeiliLevel;
    @BindView(R.id.tv_hq_level)
    TextView tvHqLevel;
    @BindView(R.id.tv_coupon_note)
    TextView tvCouponNote;
    @BindView(R.id.stvonline)
    SuperTextView stvonline;
    @BindView(R.id.stvtrueidcard)
    ImageView stvtrueidcard;

    @BindView(R.id.stvcoloralitrue)
    SuperTextView stvcoloralitrue;

    @BindView(R.id.stvcity)
    SuperTextView stvcity;
    @BindView(R.id.stvtli)
    SuperTextView stvtli;

    @BindView(R.id.tvplprice)
    TextView tvplprice;
    @BindView(R.id.stvsetwechat)
    SuperTextView stvsetwechat;
    @BindView(R.id.stvseewechat)
    SuperTextView stvseewechat;
    @BindView(R.id.rlwechatrview)
    RelativeLayout rlwechatrview;
    @BindView(R.id.stvhaswechat)
    SuperTextView stvhaswechat;
    @BindView(R.id.scroll)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_gift)
    TextView mTvGift;
    @BindView(R.id.tv_attention)
    SuperTextView mTvAttention;
    @BindView(R.id.tv_title_gift)
    TextView tvTitleGift;
    @BindView(R.id.rv_gift)
    RecyclerView rvGift;
    @BindView(R.id.tv_gift_more)
    TextView tvGiftMore;
    @BindView(R.id.tv_title_tags)
    TextView tvTitleTags;
    @BindView(R.id.rv_tags)
    RecyclerView rvTags;
    @BindView(R.id.ll_add_tags)
    LinearLayout llAddTags;
    @BindView(R.id.tv_title_love)
    TextView tvTitleLove;
    @BindView(R.id.ll_add_love_tags)
    LinearLayout llLoveTags;
    @BindView(R.id.rv_love_tags)
    RecyclerView rvLoveTags;
    @BindView(R.id.ll_add_dt)
    LinearLayout llAddMoment;
    @BindView(R.id.ll_add_social)
    LinearLayout llAddSocial;
    @BindView(R.id.fl_msg)
    TextView flMsg;
    @BindView(R.id.fl_video)
    TextView flVideo;
    @BindView(R.id.cl_user_info)
    ConstraintLayout clUserInfo;
    @BindView(R.id.ll_ml)
    LinearLayout llMl;
    @BindView(R.id.ll_hq)
    LinearLayout llHq;
    @BindView(R.id.rv_moment)
    RecyclerView mRvMoment;
    @BindView(R.id.tv_moment_more)
    TextView tvMomentMore;
    @BindView(R.id.llvoiceme)
    LinearLayout llvoiceme;
    @BindView(R.id.rlplaypricerview)
    RelativeLayout rlplaypricerview;
    private UserDetailMomentAdapter mMomentAdapter;

    /**
     * Latest detail bean from getUserDetailData. It is null until the first response arrives, so
     * click handlers and helpers check it before use. attentionSuccess and the accost paths change
     * is_liked and chat_type on it in place, so later taps see the new state.
     */
    private UserDetailsBean mDetailsBean;

    private UserDetailPresenter mPresenter;

    private UserDetailFlexAdapter mFlexAdapter;
    private UserDetailGiftAdapter mGiftAdapter;
    private GiftDialog mGiftDialog;

    private int free_call_coupon; // 普通视频通话券

    @BindView(R.id.userEnterImg)
    ImageView userEnterImg;
    @BindView(R.id.cl_bottom)
    LinearLayout clBottom;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;
    @BindView(R.id.lvv)
    LineWaveVoiceView lvv;
    @BindView(R.id.fl_edit)
    FrameLayout flEdit;
    @BindView(R.id.tiliCon)
    ConstraintLayout tiliCon;
    @BindView(R.id.tv_title_verfy)
    TextView tvTitleVerfy;
    @BindView(R.id.stvdashanImg)
    ImageView stvdashanImg;
    @BindView(R.id.stvdashan)
    TextView stvdashan;
    @BindView(R.id.tv_title_social)
    TextView tvTitleSocial;
    @BindView(R.id.rv_social)
    RecyclerView rvSocial;
    @BindView(R.id.tveditbaseinfo)
    TextView tveditbaseinfo;
    @BindView(R.id.tv_is_real)
    TextView mTvIsReal;
    @BindView(R.id.tv_is_head)
    TextView mTvIsHead;
    @BindView(R.id.tv_is_phone)
    TextView mTvIsPhone;
    @BindView(R.id.tv_is_wx)
    TextView mTvIsWx;
    @BindView(R.id.tv_sign)
    SuperTextView tv_sign;
    @BindView(R.id.tv_title_moment)
    TextView tvTitleMoment;
    @BindView(R.id.ll_moment)
    LinearLayout llMoment;

    @BindView(R.id.ivYinHao)
    ImageView ivYinHao;

    /**
     * Gradient background of the fldsahn chat/accost button, recoloured by updateAccostState
     * according to chat_type.
     */
    @BindView(R.id.userDetailChartOrAcc)
    SuperTextView userDetailChartOrAcc;
    @BindView(R.id.userDetailSexSll)
    ShapeLinearLayout userDetailSexSll;
    @BindView(R.id.userDetailSexImg)
    ImageView userDetailSexImg;
    @BindView(R.id.userDetailSexTv)
    TextView userDetailSexTv;
    @BindView(R.id.userDetailPlay)
    ImageView userDetailPlay;//语音播放按钮
    @BindView(R.id.userDetailHead)
    RoundedImageView userDetailHead;
    @BindView(R.id.userDetailIdLin)
    LinearLayout userDetailIdLin;

    /**
     * Filled by setLockStatus from the detail's functions list. When one has locked == 1, the
     * fl_video or tv_phone tap shows HeartNoteDialog instead of starting that call. While they are
     * null the call goes ahead.
     */
    private ChatLockBean callVideoBean;
    private ChatLockBean callSoundBean;

    /**
     * The extra key must match the one getIntents reads. A plain new Intent is started each time,
     * with no flags added.
     */
    public static void toActivity(Context context, int userId) {
        Intent intent = new Intent(context, UserDetailNewActivity.class);
        intent.putExtra("profile_user_id", userId);
        context.startActivity(intent);
    }

    /**
     * getIntents has to run before setMyView, because isSelf reads mCurrentUserId. No data is
     * requested here; loading happens in onResume through initPresenter.
     */
    @Override
    protected void init() {
        super.init();
        getIntents();
        StatusBarUtils.setWindowStatusFullWithBlackFont(mContext);
        initFlexLayout();
        setMyView();//显示个人主页自己的样式

        checkGifShowStates();
    }

    /**
     * 检查礼物入口是否可以显示
     */
    private void checkGifShowStates() {
        // The result arrives through a callback, so mTvGift is null-checked. gift_kg == 1 hides
        // the send-gift entry and any other value shows it. On error the entry keeps its layout
        // visibility.
        SthViewShowCheckUtils.getInstance().checkViewShow(new SthViewShowCheckUtils.RequestResultCallBack() {
            @Override
            public void success(GifButtionStateBean data) {
                if (mTvGift != null) {
                    if (1 == data.gift_kg) {
                        mTvGift.setVisibility(View.GONE);
                    } else {
                        mTvGift.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void error() {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    /**
     * 根据是否本人切换页面样式
     */
    private void setMyView() {
        // On the owner's page the bottom action bar cl_bottom is hidden and the edit button
        // fl_edit is shown. A visitor gets the reverse, and the gift, moment and level titles
        // switch between the "my" wording and the "Ta" wording.
        if (isSelf()) {
            clBottom.setVisibility(View.GONE);
            flEdit.setVisibility(View.VISIBLE);
            tvTitleGift.setText("我的礼物墙");
            tvTitleMoment.setText("最新动态");
            tvLevelTitle.setText("我的等级");
        } else {
            clBottom.setVisibility(View.VISIBLE);
            flEdit.setVisibility(View.GONE);
            tvTitleGift.setText("Ta的礼物墙");
            tvTitleMoment.setText("Ta的动态");
            tvLevelTitle.setText("Ta的等级");
        }
    }

    /**
     * 获取视频通话券数量
     */
    private void getCouponNum(CouponCallback couponCallback) {
        // Posts to freeCallCheckNumUrl and reports the free call coupon count through
        // couponCallback. Its only caller is the fl_video tap, which treats onError the same as a
        // count of zero and starts a call without a coupon.
        LogUtil.d(" getCouponNum -->>  ");
        PostRequest<LzyResponse<HasCallCouponBean>> postRequest = OkGo.<LzyResponse<HasCallCouponBean>>post(AppConfig.freeCallCheckNumUrl)
                .tag(this);
        postRequest.execute(new JsonCallback<LzyResponse<HasCallCouponBean>>() {
            @Override
            public void onError(Response<LzyResponse<HasCallCouponBean>> response) {
                super.onError(response);
                // Once the activity is finishing the error is dropped, so no call is started from
                // a closing page.
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }
                LogUtil.d("  onError -->> ");
                if (couponCallback != null) {
                    couponCallback.onError();
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<HasCallCouponBean>> response) {
                // A missing body or missing data is reported as onError, so the tap still falls
                // through to a call without a coupon. This check runs before the finishing check,
                // so it can report even while the page is closing.
                if (response == null || response.body().data == null) {
                    LogUtil.d("  onError -->> null ");
                    if (couponCallback != null) {
                        couponCallback.onError();
                    }
                    return;
                }
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }

                // This local shadows the free_call_coupon field, which keeps the value
                // getExtraData stored.
                int free_call_coupon = response.body().data.getFree_call_coupon();
                LogUtil.d(" free_call_coupon = " + free_call_coupon);
                if (couponCallback != null) {
                    couponCallback.onSuccess(free_call_coupon);
                }
            }
        });
    }

    /**
     * Set at the start of starGiftLargeAnimation and cleared only when playSmallAnimation ends or
     * throws, or when the large animation bails out early. While it is true, a second gift
     * arriving is ignored rather than restarting the sequence.
     */
    private boolean isPlayAnim;

    /**
     * Second half of the gift effect. Over 1000 ms the icon fades from alpha 1 to 0 while both
     * scales shrink from 1 to 0. It is then hidden and isPlayAnim is cleared, which lets the next
     * gift play.
     */
    private void playSmallAnimation(ImageView imageView) {
        try {
            ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f);
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 0f);

            AnimatorSet set = new AnimatorSet();
            set.setDuration(1000);
            set.playTogether(animator, animatorX, animatorY);
            set.start();

            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (imageView != null) {
                        // Translation is reset to 0 so the next gift appears at the view's layout
                        // position. Scale and alpha stay at 0 until starGiftLargeAnimation
                        // animates them up again.
                        imageView.setTranslationX(0);
                        imageView.setTranslationY(0);
                        imageView.setVisibility(View.GONE);

                    }
                    isPlayAnim = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } catch (Exception e) {
            // Any failure while building or starting the animators releases the flag and hides the
            // icon, so later gifts can still play.
            isPlayAnim = false;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            LogUtil.d(" Exception =  " + e.toString());
        }
    }

    /**
     * Stops the voice intro whenever the page leaves the foreground. The next onResume re-requests
     * the detail, and getUserDetailData calls playVoice again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AudioUtil.getInstance().stop();
    }

    /**
     * Audio and the heartbeat animator are stopped here as well as in onDestroy, so they end as
     * soon as the page is asked to close.
     */
    @Override
    public void finish() {
        super.finish();
        AudioUtil.getInstance().stop();

        //停止视频按钮心跳动画
        stopHeartBeatAnimation();
    }

    /**
     * First half of the gift effect. It loads the image into ivGIft and, over 2000 ms, grows it
     * from scale 0 to 1.2 and back to 1 while alpha rises from 0 to 1. It then hands off to
     * playSmallAnimation. Callers are onAccostGiftEvent and a successful accost response.
     */
    private void starGiftLargeAnimation(String image) {
        // A closed page, an empty URL or a missing view also clears isPlayAnim, so the flag is
        // released even when nothing plays.
        if (mContext == null || this.isDestroyed() || this.isFinishing()
                || TextUtils.isEmpty(image) || ivGIft == null) {
            isPlayAnim = false;
            return;
        }
        // While an earlier gift is still animating, the new one is dropped, not queued.
        if (isPlayAnim) {
            return;
        }
        isPlayAnim = true;

        ivGIft.setVisibility(View.VISIBLE);

        ImageLoadeUtils.loadImage(mContext, image, ivGIft);

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(ivGIft, "scaleX", 0f, 1.2f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(ivGIft, "scaleY", 0f, 1.2f, 1f);
        ObjectAnimator animatorA = ObjectAnimator.ofFloat(ivGIft, "alpha", 0f, 1f, 1f);

        AnimatorSet set = new AnimatorSet();

        set.play(animatorX).with(animatorY).with(animatorA);
        set.setDuration(2000);
        set.start();

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                LogUtil.d(" -- playLargeAnimation -->> start");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtil.d(" -- playLargeAnimation -->> end ");
                // The page may have closed during the 2000 ms. In that case the shrink is skipped
                // and only the flag is released.
                if (mContext == null || isDestroyed() || isFinishing() || ivGIft == null) {
                    isPlayAnim = false;
                    return;
                }
                playSmallAnimation(ivGIft);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 延迟显示免费视频通话券提示
     */
    private void showVideoButtonAnim(int couponNum) {
        // The hint appears only when the video button is on screen, one second later. With
        // couponNum 3 it reads "您有3分钟免费视频通话券可用". The delayed runnable rechecks the page because it
        // may have closed in that second.
        if (null == flVideo || flVideo.getVisibility() == View.GONE) {
            return;
        }
        flVideo.postDelayed(() -> {
            if (mContext != null && !mContext.isFinishing() && flVideo != null) {
                tvCouponNote.setText("您有" + couponNum + "分钟免费视频通话券可用");
                tvCouponNote.setVisibility(View.VISIBLE);
            }
        }, 1000);
    }

    @Override
    public void updateAccostSuccess() {
        // Presenter callback after an accost succeeds. It marks the bean as chat_type 1, then
        // posts AccostUpdateSuccessEvent with the user id and the new type on the default EventBus
        // for any subscriber, then restyles the button. Without a loaded bean nothing happens.
        if (mDetailsBean == null) {
            return;
        }
        if (mDetailsBean.getChat_type() != 1) {
            mDetailsBean.setChat_type(1);
        }
        AccostUpdateSuccessEvent accostUpdateSuccessEvent = new AccostUpdateSuccessEvent();
        accostUpdateSuccessEvent.setUserId(String.valueOf(mDetailsBean.getUser_id()));
        accostUpdateSuccessEvent.setChatType(mDetailsBean.getChat_type());
        EventBus.getDefault().post(accostUpdateSuccessEvent);
        updateAccostState(mDetailsBean);
        LogUtil.d("upDateAccostSuccess", "-----他人主页更新搭讪状态女 -->> " + mDetailsBean.getUser_profile_id() + "------>>" + mDetailsBean.getChat_type());
    }

    /**
     * chat_type 1 turns the fldsahn button into a grey "私信" (message) button with the chat icon.
     * Any other value shows the pink gradient "搭讪" (accost) button. flMsg is hidden in both
     * branches.
     */
    private void updateAccostState(UserDetailsBean userInfoBean) {
        if (userInfoBean.getChat_type() == 1) {
            userDetailChartOrAcc.setShaderStartColor(ContextCompat.getColor(this, R.color.color_F4F6F9)).setShaderEndColor(ContextCompat.getColor(this, R.color.color_F4F6F9));
            stvdashan.setText("私信");
            stvdashan.setTextColor(ContextCompat.getColor(this, R.color.color_1E2531));
            stvdashanImg.setImageResource(R.mipmap.icon_user_detail_chat);
            flMsg.setVisibility(View.GONE);
        } else {
            userDetailChartOrAcc.setShaderStartColor(ContextCompat.getColor(this, R.color.color_FFB7E3)).setShaderEndColor(ContextCompat.getColor(this, R.color.color_fc5f95));
            stvdashan.setText("搭讪");
            stvdashan.setTextColor(ContextCompat.getColor(this, R.color.white));
            stvdashanImg.setImageResource(R.mipmap.ivdshan);
            flMsg.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header from mDetailsBean: price line, follow button, avatar, age and gender badge,
     * level row, name, city, ID, verification icons, energy, voice intro and online badge. It
     * reads only the bean, so getUserDetailData must assign mDetailsBean first.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initOtherInfo() {
        if (mDetailsBean == null) return;
        showNvPrice();
        setAttention(mDetailsBean.getIs_liked());
        ImageLoadeUtils.loadImage(mDetailsBean.getAvatar(), userDetailHead);
        int gender = mDetailsBean.getGender();
        userDetailSexTv.setText(mDetailsBean.getAge() + "");

        // Gender 1 shows the llHq row with the sex_nan icon on a blue badge. Any other value hides
        // llHq and uses the sex_w_g icon on a pink badge; it then shows llMl and the level title
        // only when show_charm is 1.
        if (mDetailsBean.getGender() == 1) {
            llHq.setVisibility(View.VISIBLE);
            llMl.setVisibility(View.GONE);
            tvLevelTitle.setVisibility(View.VISIBLE);

            userDetailSexImg.setImageResource(R.mipmap.sex_nan);
            userDetailSexSll.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.color_0694E3)).intoBackground();
        } else {
            llHq.setVisibility(View.GONE);

            userDetailSexImg.setImageResource(R.mipmap.sex_w_g);
            userDetailSexSll.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.color_FF79B9)).intoBackground();
            LogUtil.d("  getShow_charm = " + mDetailsBean.getShow_charm());
            if (mDetailsBean.getShow_charm() == 1) {
                llMl.setVisibility(View.VISIBLE);
                tvLevelTitle.setVisibility(View.VISIBLE);
            } else {
                llMl.setVisibility(View.GONE);
                tvLevelTitle.setVisibility(View.GONE);
            }
        }
        mTvUsername.setText(mDetailsBean.getNick_name());

        if (TextUtils.isEmpty(mDetailsBean.getCity())) {
            stvcity.setVisibility(View.GONE);
        } else {
            stvcity.setVisibility(View.VISIBLE);
            stvcity.setText("现居地：" + mDetailsBean.getCity());
        }
        tvID.setText("ID: " + mDetailsBean.getUser_profile_id());
        // Only the owner's city chip gets the right-hand icon and stays enabled. A visitor's chip
        // is disabled, so the stvcity case in onClick, which opens CityTipDialog, fires only on
        // the owner's page.
        if (isSelf()) {
            Drawable drawableRight = ContextCompat.getDrawable(this, R.mipmap.iconn_location_wen);
            Drawable drawableLeft = ContextCompat.getDrawable(this, R.mipmap.icon_ud_location);
            stvcity.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
            stvcity.setEnabled(true);
        } else {
            Drawable drawableLeft = ContextCompat.getDrawable(this, R.mipmap.icon_ud_location);
            stvcity.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft, null, null, null);
            stvcity.setEnabled(false);
        }
        stvcoloralitrue.setVisibility(mDetailsBean.getReal_avatar() == 1 ? View.VISIBLE : View.GONE);
        stvtrueidcard.setVisibility(mDetailsBean.getReal_name() == 1 ? View.VISIBLE : View.GONE);

        // Level text goes to mTvMeiliLevel for gender 0 and to tvHqLevel otherwise. For example,
        // level 5 becomes "Lv5".
        if (mDetailsBean.getGender() == 0) {
            mTvMeiliLevel.setText("Lv" + mDetailsBean.getLevel());
        } else {
            tvHqLevel.setText("Lv" + mDetailsBean.getLevel());
        }
        // With energy_switch 1 and a non-empty value such as "12", the row reads "体力 12" and is
        // shown. It is hidden when the value is exactly "0", and an empty value leaves the row as
        // it was. Any other switch value hides the row.
        if (mDetailsBean.getEnergy_switch() == 1) {
            if (!TextUtils.isEmpty(mDetailsBean.getEnergy())) {
                stvtli.setText("体力 " + mDetailsBean.getEnergy());
                if (mDetailsBean.getEnergy().equals("0")) {
                    tiliCon.setVisibility(View.GONE);
                } else {
                    tiliCon.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tiliCon.setVisibility(View.GONE);
        }

        // With a voice intro, the player row shows its duration, for example 15 followed by the ’’
        // mark. Without one, the owner sees the llvoiceme prompt that opens
        // VoiceintroduceActivity, and a visitor sees neither row.
        if (mDetailsBean.getVoice() != null) {
            llVoice.setVisibility(View.VISIBLE);
            tvVoiceTime.setText(mDetailsBean.getVoice().getDuration() + "’’");
            llvoiceme.setVisibility(View.GONE);
        } else {
            if (isSelf()) {
                llvoiceme.setVisibility(View.VISIBLE);
            } else {
                llvoiceme.setVisibility(View.GONE);
            }
            llVoice.setVisibility(View.GONE);
        }

        stvonline.setVisibility(mDetailsBean != null && mDetailsBean.getOnline_status() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds one price line from the three settings, skipping each one that is 0, and hides
     * tvplprice when all three are 0. The "#" pattern prints no fraction digits, so voice 20,
     * video 30 and message 5 yield "语音:20金币/分钟\r\r视频:30金币/分钟\r\r私信:5金币/条".
     */
    private void showNvPrice() {
        DecimalFormat df = new DecimalFormat("#");
        if (mDetailsBean.getCoin_setting() == 0 && mDetailsBean.getVideo_coin_setting() == 0 && mDetailsBean.getChat_coin_setting() == 0) {
            // 隐藏
            tvplprice.setVisibility(View.GONE);
            rlplaypricerview.setVisibility(View.GONE);
        } else {
            tvplprice.setVisibility(View.VISIBLE);
            rlplaypricerview.setVisibility(View.GONE);
            StringBuilder sb = new StringBuilder();
            if (mDetailsBean.getCoin_setting() != 0) {
                sb.append("语音:" + df.format(mDetailsBean.getCoin_setting()) + "金币/分钟");
            }
            if (mDetailsBean.getVideo_coin_setting() != 0) {
                sb.append("\r\r视频:" + df.format(mDetailsBean.getVideo_coin_setting()) + "金币/分钟");
            }
            if (mDetailsBean.getChat_coin_setting() != 0) {
                sb.append("\r\r私信:" + df.format(mDetailsBean.getChat_coin_setting()) + "金币/条");
            }
            tvplprice.setText(sb.toString());
        }
    }

    /**
     * Without the extra, mCurrentUserId keeps its initial 0.
     */
    private void getIntents() {
        Intent intent = getIntent();
        if (intent.hasExtra("profile_user_id")) {
            mCurrentUserId = intent.getIntExtra("profile_user_id", 0);
        }
    }

    /**
     * 初始化 Presenter 并请求用户详情
     */
    private void initPresenter() {
        // Creates the presenter once, then re-requests both the detail and the extra data on every
        // call from onResume. Each return to the page therefore refreshes it and repeats the side
        // effects of getUserDetailData, such as playVoice and the pop dialog. A user id of 0 skips
        // both requests.
        if (mPresenter == null) {
            mPresenter = new UserDetailPresenter(this, this);
        }
        if (mPresenter != null && mCurrentUserId != 0) {
            mPresenter.getUserDetail(mCurrentUserId + "");
            mPresenter.getUserDetailExtra(mCurrentUserId + "");
        }
    }

    private void initFlexLayout() {

        // The banner takes half the window height and the info card's top margin is that half
        // minus 110dp, so the card overlaps the banner's bottom by 110dp. For a 2000 px window
        // where dip2px gives 330 px, the banner is 1000 px and the margin 670 px.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clUserInfo.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getWindowsHeight(mContext) / 2 - ScreenUtils.dip2px(mContext, 110);
        clUserInfo.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams params = mBanner.getLayoutParams();
        params.height = ScreenUtils.getWindowsHeight(mContext) / 2;
        mBanner.setLayoutParams(params);

        mFlexibleLayout.setEnable(true);

        // The banner is the stretchable header. The ready listener allows stretching only while
        // the scroll view sits at the very top. Refresh is switched off, and the default refresh
        // callback completes immediately so the layout does not stay in a refreshing state.
        mFlexibleLayout
                .setHeader(mBanner)
                .setReadyListener(() -> mScrollView != null && mScrollView.getScrollY() == 0)
                .setRefreshable(false)
                .setDefaultRefreshView(() -> {
                    mFlexibleLayout.onRefreshComplete();
                });
    }

    /**
     * A video link becomes the first slide (type 1), followed by each big_poster URL as an image
     * slide (type 0). Autoplay is off whenever a video slide exists. Each detail response builds a
     * new indicator, placed 82dp above the bottom, and a new adapter.
     */
    private void initBanner(UserDetailsBean bean) {
        boolean hasVideo = false;
        List<RotationBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getVideo_link())) {
            RotationBean b = new RotationBean();
            b.setType(1);
            b.setLink(bean.getVideo_link());
            list.add(b);
            hasVideo = true;
        }
        if (bean.getBig_poster() != null) {
            for (String url : bean.getBig_poster()) {
                RotationBean b = new RotationBean();
                b.setType(0);
                b.setLink(url);
                list.add(b);
            }
        }

        IndicatorView indicatorView = new IndicatorView(this)
                .setIndicatorColor(Color.DKGRAY)
                .setIndicatorSelectorColor(Color.WHITE);
        indicatorView.getParams().bottomMargin = ScreenUtils.dip2px(mContext, 82);
        mBanner.setIndicator(indicatorView);
        mBanner.setAutoPlay(!hasVideo);
        BaseRecyclerMoreAdapter<RotationBean> bannerAdapter = new UserDetailBannerAdapter(mContext);
        mBanner.setAdapter(bannerAdapter);
        bannerAdapter.updateItems(list);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void getUserDetailData(UserDetailsBean data) {
        // Responses that arrive after the page closed, and null data, are ignored. mDetailsBean is
        // stored before anything else because updateAccostState's later callers, playVoice,
        // setLockStatus and initOtherInfo all read it.
        if (isDestroyed() || isFinishing() || mContext == null) {
            return;
        }
        if (data == null) {
            return;
        }
        mDetailsBean = data;

        updateAccostState(data);

        // pop == 1 opens the welfare dialog without a bean on every detail response, and so on
        // every resume.
        if (mDetailsBean.getPop() == 1) {
            new WelfareUserDetailDialog(mContext, null).show();
        }

        // Starts the voice intro automatically. Because playVoice toggles on lvv.isPlaying(), a
        // response that arrives while the wave view still reports playing stops it instead.
        playVoice();//播放语音介绍
        setLockStatus();

        initBanner(data);
        initOtherInfo();
        if (!isSelf() && mDetailsBean != null && mDetailsBean.getProfile_complete() != 1) {
            addNoteEditAnim();
        }
        initSocialInfo(data);
    }

    /**
     * 显示福利弹窗
     *
     * @param bean
     */
    private void showWelfareDialog(UserDetailExtraBean.PopBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getShow() == 1) {
            new WelfareUserDetailDialog(mContext, bean).show();
        }
    }

    /**
     * Prompts the logged-in user to complete a profile, but only on another user's page and only
     * when the logged-in gender is 0. A JSON NotifyRemindBean stored under a key ending in the
     * logged-in user id gates repeats. If one exists and isCanShow() is false, nothing is shown.
     * Otherwise the dialog opens and a new bean stamped with the current time replaces the stored
     * one.
     */
    private void guideCompelteInfoDialog(UserDetailExtraBean.ProfileBean bean) {
        if (bean == null) {
            return;
        }
        if (isSelf()) {
            return;
        }
        LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();
        if (myInfo == null) {
            return;
        }
        int gender = myInfo.getGender();
        if (gender != 0) {
            return;
        }
        Gson gson = new Gson();
        String localData = SpUtils.getString(
                "guide_author_to_complete_all_info" + Shareds.getInstance().getUserId(), "");
        if (!TextUtils.isEmpty(localData)) {
            NotifyRemindBean notifyRemindBean = gson.fromJson(localData, NotifyRemindBean.class);
            if (notifyRemindBean != null) {
                if (!notifyRemindBean.isCanShow()) {
                    return;
                }
            }
        }

        GuideCompleteInfoDialog dialog = new GuideCompleteInfoDialog(mContext, bean);
        dialog.show();


        NotifyRemindBean notifyRemindBean = new NotifyRemindBean(System.currentTimeMillis());
        SpUtils.put("guide_author_to_complete_all_info" + Shareds.getInstance().getUserId(), gson.toJson(notifyRemindBean));
    }

    /**
     * A null moment_info leaves the section untouched. Otherwise the grid shows at most four
     * thumbnails while the adapter also gets the full count: 7 moments give 4 cells and
     * setAllSize(7). A child view with id rivhead opens the full moment list for this user.
     */
    private void initMomentInfo(UserDetailExtraBean.MomentInfoDTO moment_info) {


        if (moment_info == null) {
            return;
        }
        tvTitleMoment.setVisibility(View.VISIBLE);
        tvMomentMore.setVisibility(View.VISIBLE);
        userEnterImg.setVisibility(View.VISIBLE);

        llMoment.setVisibility(View.VISIBLE);
        mRvMoment.setVisibility(View.VISIBLE);
        llAddMoment.setVisibility(View.GONE);

        List<String> list = moment_info.getList();
        if (list != null && list.size() > 0) {
            int all = list.size();
            // showDyList makes the grid build only once per activity. Later extra responses from
            // onResume skip this block and keep the first adapter and its items.
            if (!showDyList) {
                if (list.size() > 4) {
                    list = list.subList(0, 4);
                }
                showDyList = true;
                mRvMoment.setLayoutManager(new GridLayoutManager(mContext, 4));
                mMomentAdapter = new UserDetailMomentAdapter();
                mRvMoment.setAdapter(mMomentAdapter);
                mMomentAdapter.setNewInstance(list);
                mMomentAdapter.setAllSize(all);

                mMomentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        int id = view.getId();
                        if (id == R.id.rivhead) {
                            UserDynamicActivity.toActivity(mContext, mCurrentUserId);
                        }
                    }
                });
            }
        } else {
            // An empty list hides the grid. The owner gets the add-moment prompt, while a visitor
            // loses the whole section, including its title, enter arrow and more link.
            mRvMoment.setVisibility(View.GONE);
            llMoment.setVisibility(View.GONE);
            if (isSelf()) {
                llAddMoment.setVisibility(View.VISIBLE);
            } else {
                tvTitleMoment.setVisibility(View.GONE);
                tvMomentMore.setVisibility(View.GONE);
                userEnterImg.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Set to true once the moment grid is built and not cleared anywhere in this class.
     */
    private boolean showDyList = false;

    /**
     * Null verification info hides the title and all four badges. Otherwise all four are shown
     * first, and each list entry updates its own badge by type string; a badge with no entry keeps
     * its layout text and icon. The int passed to showVerfyItem selects the icon pair in its
     * switch.
     */
    private void initRealInfo(UserDetailExtraBean.VerfyInfoDTO verfy_info) {
        if (verfy_info == null) {
            tvTitleVerfy.setVisibility(View.GONE);
            mTvIsReal.setVisibility(View.GONE);
            mTvIsHead.setVisibility(View.GONE);
            mTvIsPhone.setVisibility(View.GONE);
            mTvIsWx.setVisibility(View.GONE);
            return;
        }
        tvTitleVerfy.setVisibility(View.VISIBLE);
        mTvIsReal.setVisibility(View.VISIBLE);
        mTvIsHead.setVisibility(View.VISIBLE);
        mTvIsPhone.setVisibility(View.VISIBLE);
        mTvIsWx.setVisibility(View.VISIBLE);
        List<UserDetailVerfBean> list = verfy_info.getList();
        if (list != null && list.size() > 0) {
            for (UserDetailVerfBean bean : list) {
                if (bean.getType().equals("real")) {
                    showVerfyItem(bean, mTvIsReal, 1);
                } else if (bean.getType().equals("avatar")) {
                    showVerfyItem(bean, mTvIsHead, 0);
                } else if (bean.getType().equals("phone")) {
                    showVerfyItem(bean, mTvIsPhone, 2);
                } else if (bean.getType().equals("wechat")) {
                    showVerfyItem(bean, mTvIsWx, 3);
                }
            }
        }
    }

    /**
     * An empty intro gives the owner a prompt text, while a visitor loses both the text and the
     * quote icon. Tapping tv_sign opens SetSignatureActivity only for the owner.
     */
    private void initSignInfo(String text_intro) {
        if (TextUtils.isEmpty(text_intro)) {
            if (isSelf()) {
                tv_sign.setText(" + 完善我的社交资料");
            } else {
                tv_sign.setVisibility(View.GONE);
                ivYinHao.setVisibility(View.GONE);
            }
        } else {
            tv_sign.setVisibility(View.VISIBLE);
            ivYinHao.setVisibility(View.VISIBLE);
            tv_sign.setText(text_intro);
        }
    }

    /**
     * Social profile entries go into a three-column grid. With none, the owner still sees the
     * title and the tveditbaseinfo link to EditSocialActivity, and a visitor sees neither. Each
     * response creates a new SocialAdapter rather than adding to the previous one.
     */
    private void initSocialInfo(UserDetailsBean bean) {
        if (bean == null || bean.getSocial_profile() == null || bean.getSocial_profile().size() == 0) {
            rvSocial.setVisibility(View.GONE);
            if (isSelf()) {
                tvTitleSocial.setVisibility(View.VISIBLE);
                tveditbaseinfo.setVisibility(View.VISIBLE);
            } else {
                tvTitleSocial.setVisibility(View.GONE);
                tveditbaseinfo.setVisibility(View.GONE);
            }
        } else {
            tveditbaseinfo.setVisibility(View.GONE);
            tvTitleSocial.setVisibility(View.VISIBLE);
            rvSocial.setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            rvSocial.setLayoutManager(layoutManager);

            BaseRecyclerMoreAdapter<SocialBean> socialAdapter = new SocialAdapter(mContext);
            rvSocial.setAdapter(socialAdapter);
            socialAdapter.addItems(bean.getSocial_profile());
        }
    }

    /**
     * isShow() 0 hides the badge. Otherwise the badge shows the bean's text and a top icon picked
     * by type (0 to 3) and by whether getVerfied() is 1, which selects the _ture variant. On the
     * owner's page each badge also opens IdentityCenterActivity.
     */
    private void showVerfyItem(UserDetailVerfBean bean, TextView textView, int type) {
        if (bean == null) {
            return;
        }
        if (bean.isShow() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(bean.getText());
            Drawable drawable = null;
            if (isSelf()) {
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ClickUtils.isClickAllowed()) {
                            return;
                        }
                        Intent intent = new Intent(mContext, IdentityCenterActivity.class);
                        mContext.startActivity(intent);

                    }
                });
            }
            switch (type) {
                case 0:
                    if (bean.getVerfied() == 1) {
                        drawable = getResources().getDrawable(R.mipmap.icon_ud_is_real_ture);
                    } else {
                        drawable = getResources().getDrawable(R.mipmap.icon_ud_is_real);
                    }
                    break;
                case 1:
                    if (bean.getVerfied() == 1) {
                        drawable = getResources().getDrawable(R.mipmap.icon_ud_is_head_ture);
                    } else {
                        drawable = getResources().getDrawable(R.mipmap.icon_ud_is_head);
                    }
                    break;
                case 2:
                    if (bean.getVerfied() == 1) {
                        drawable = getResources().getDrawable(R.mipmap.icon_ud_is_phone_ture);
                    } else {
                        drawable = getResources().getDrawable(R.mipmap.icon_ud_is_phone);
                    }
                    break;
                case 3:
                    if (bean.getVerfied() == 1) {
                        drawable = getResources().getDrawable(R.mipmap.icon_ud_is_wx_ture);
                    } else {
                        drawable = getResources().getDrawable(R.mipmap.icon_ud_is_wx);
                    }
                    break;
            }
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  //必须设置图片大小，否则不显示
                textView.setCompoundDrawables(null, drawable, null, null);
            }
        }
    }

    /**
     * Shows up to four received gifts in a horizontal row. A longer list is cut with subList and
     * written back into giftInfo, so 9 gifts show the first 4. Tapping any gift opens
     * UserGiftWallActivity for this user, as tv_gift_more does. Null info or an empty list hides
     * the title, row and more link.
     */
    private void initGiftInfo(UserDetailExtraBean.GiftInfoDTO giftInfo) {
        if (giftInfo == null) {
            tvTitleGift.setVisibility(View.GONE);
            rvGift.setVisibility(View.GONE);
            tvGiftMore.setVisibility(View.GONE);
            return;
        }
        tvTitleGift.setVisibility(View.VISIBLE);
        rvGift.setVisibility(View.VISIBLE);
        tvGiftMore.setVisibility(View.VISIBLE);

        List<UserDetailGiftBean> gifts = giftInfo.getList();
        if (gifts != null && gifts.size() > 0) {
            if (gifts.size() > 4) {
                gifts = gifts.subList(0, 4);
                giftInfo.setList(gifts);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvGift.setLayoutManager(layoutManager);
            mGiftAdapter = new UserDetailGiftAdapter(mContext, false);
            mGiftAdapter.updateItems(giftInfo.getList());
            rvGift.setAdapter(mGiftAdapter);
            mGiftAdapter.setOnItemClickListener(new UserDetailGiftAdapter.OnGiftClickListener() {
                @Override
                public void onClick(int position) {
                    UserGiftWallActivity.toActivity(mContext, mCurrentUserId);
                }
            });
        } else {
            rvGift.setVisibility(View.GONE);
            tvGiftMore.setVisibility(View.GONE);
            tvTitleGift.setVisibility(View.GONE);

        }
    }

    /**
     * Null tag_info returns before touching any view, leaving the layout defaults. Otherwise a
     * flexbox list shows the tags. An empty list shows the add-tags prompt to the owner, or hides
     * the title for a visitor.
     */
    private void initTags(UserDetailExtraBean.TagInfoDTO tag_info) {
        if (tag_info == null) {
            return;
        }
        tvTitleTags.setVisibility(View.VISIBLE);
        rvTags.setVisibility(View.VISIBLE);

        llAddTags.setVisibility(View.GONE);

        List<String> list = tag_info.getList();
        if (list != null && list.size() > 0) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            rvTags.setLayoutManager(layoutManager);
            mFlexAdapter = new UserDetailFlexAdapter(mContext, 1);
            rvTags.setAdapter(mFlexAdapter);
            mFlexAdapter.updateItems(list);
        } else {
            rvTags.setVisibility(View.GONE);
            if (isSelf()) {
                llAddTags.setVisibility(View.VISIBLE);
            } else {
                tvTitleTags.setVisibility(View.GONE);
            }
        }
    }

    private void initLoveTagInfo(UserDetailExtraBean.TagInfoDTO love_tag_info) {
        // Null and empty data are handled together here. The owner keeps the title plus the add
        // prompt that opens LoveTagsActivity, and a visitor sees neither. The adapter is a local
        // and is not stored in mFlexAdapter.
        if (love_tag_info == null || love_tag_info.getList() == null || love_tag_info.getList().size() == 0) {
            rvLoveTags.setVisibility(View.GONE);
            if (isSelf()) {
                tvTitleLove.setVisibility(View.VISIBLE);
                llLoveTags.setVisibility(View.VISIBLE);
            } else {
                tvTitleLove.setVisibility(View.GONE);
                llLoveTags.setVisibility(View.GONE);
            }
        } else {
            llLoveTags.setVisibility(View.GONE);
            tvTitleLove.setVisibility(View.VISIBLE);
            rvLoveTags.setVisibility(View.VISIBLE);

            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            rvLoveTags.setLayoutManager(layoutManager);
            BaseRecyclerMoreAdapter<String> flexAdapter = new UserDetailFlexAdapter(mContext, 1);
            rvLoveTags.setAdapter(flexAdapter);
            flexAdapter.updateItems(love_tag_info.getList());
        }
    }


    @Override
    public void showUserDetailError(String msg) {

    }

    /**
     * Stores the server's liked value on the bean so the next tv_attention tap toggles from it,
     * then updates the button text.
     */
    @Override
    public void attentionSuccess(int liked) {
        LogUtil.d(" liked =  " + liked);
        if (mDetailsBean != null) {
            mDetailsBean.setIs_liked(liked);
        }
        setAttention(liked);
    }

    /**
     * The follow button is hidden on the owner's page. For a visitor, liked 1 reads "已关注"
     * (following) and any other value "+ 关注".
     */
    private void setAttention(int isLiked) {
        if (mTvAttention == null) {
            return;
        }
        if (isSelf()) {
            mTvAttention.setVisibility(View.GONE);
        } else {
            mTvAttention.setVisibility(View.VISIBLE);
            if (isLiked == 1) {
                mTvAttention.setText("已关注");
            } else {
                mTvAttention.setText("+ 关注");
            }
        }
    }

    @Override
    public void attentionError(String msg) {

    }

    @Override
    public void showExtraError(String msg) {

    }

    /**
     * Drops responses after the page closed and null data. It then fills the extra sections in
     * order, decides the wechat row, records the free coupon count and starts the heartbeat on the
     * video button.
     */
    @Override
    public void getExtraData(UserDetailExtraBean data) {
        if (isDestroyed() || isFinishing() || mContext == null) {
            return;
        }
        if (data == null) {
            return;
        }
        initGiftInfo(data.getGift_info());
        initTags(data.getTag_info());

        initLoveTagInfo(data.getLove_tag_info());

        initRealInfo(data.getVerfy_info());
        initMomentInfo(data.getMoment_info());

        initSignInfo(data.getText_intro());

        guideCompelteInfoDialog(data.getPop_fixprofile());

        // With show_wechat 1 and a logged-in gender of 0 the row is shown. The owner sees
        // stvhaswechat when fix_wechat_account is 1 and the stvsetwechat link otherwise, while a
        // visitor sees stvseewechat. With another logged-in gender the owner gets no row and a
        // visitor still gets stvseewechat. Any other show_wechat value hides the row.
        if (1 == data.getShow_wechat()) {
            if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
                rlwechatrview.setVisibility(View.VISIBLE);
                if (isSelf()) {
                    if (1 == data.fix_wechat_account) {
                        stvsetwechat.setVisibility(View.GONE);
                        stvseewechat.setVisibility(View.GONE);
                        stvhaswechat.setVisibility(View.VISIBLE);
                    } else {
                        stvsetwechat.setVisibility(View.VISIBLE);
                        stvseewechat.setVisibility(View.GONE);
                        stvhaswechat.setVisibility(View.GONE);
                    }
                } else {
                    stvseewechat.setVisibility(View.VISIBLE);
                    stvsetwechat.setVisibility(View.GONE);
                    stvhaswechat.setVisibility(View.GONE);
                }
            } else {
                if (isSelf()) {
                    rlwechatrview.setVisibility(View.GONE);
                } else {
                    rlwechatrview.setVisibility(View.VISIBLE);
                    stvseewechat.setVisibility(View.VISIBLE);
                    stvsetwechat.setVisibility(View.GONE);
                    stvhaswechat.setVisibility(View.GONE);
                }
            }
        } else {
            rlwechatrview.setVisibility(View.GONE);
        }
        // The field keeps the latest count. The hint is scheduled only on another user's page and
        // only when the count is above 0.
        this.free_call_coupon = data.getFree_call_coupon();
        LogUtil.d(" free_call_coupon = " + free_call_coupon);

        //非本人且有免费通话券时显示提示
        if (!isSelf()) {
            if (free_call_coupon > 0) {
                showVideoButtonAnim(free_call_coupon);
            }
        }
        // Each extra response restarts the shared heartbeat set. Its animators stay bound to the
        // view passed on the first call.
        if (flVideo != null) {
            setBigAnimation(flVideo);
        }
    }

    /**
     * Evaluated on each call against the logged-in id held by Shareds, so it is valid only after
     * getIntents has run.
     */
    public boolean isSelf() {
        return mCurrentUserId == Shareds.getInstance().getUserId();
    }

    /**
     * Scans the functions list for video_call and voice_call entries, skipping null beans and
     * blank types and ignoring other types. A response without one of these entries leaves the
     * previously stored bean in place.
     */
    private void setLockStatus() {
        if (mDetailsBean == null) {
            return;
        }
        // 记录视频/语音通话的锁定状态
        if (mDetailsBean != null && mDetailsBean.getFunctions() != null) {
            for (ChatLockBean bean : mDetailsBean.getFunctions()) {
                if (bean == null || TextUtils.isEmpty(bean.getType())) {
                    continue;
                }
                switch (bean.getType()) {
                    case "video_call":
                        callVideoBean = bean;
                        break;
                    case "voice_call":
                        callSoundBean = bean;
                        break;
                }
            }
        }
    }


    /**
     * 开启编辑资料提示动画
     */
    private void addNoteEditAnim() {
        // Runs only when fl_edit is visible. After one second it plays anim_user_edit_note on
        // ivNoteEdit, showing the icon when the animation starts and hiding it when it ends. The
        // delayed runnable rechecks the page because it may have closed in the meantime.
        if (flEdit.getVisibility() == View.VISIBLE) {
            flEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mContext == null || isFinishing() || isDestroyed()) {
                        return;
                    }
                    if (ivNoteEdit == null) {
                        return;
                    }
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_user_edit_note);
                    ivNoteEdit.startAnimation(animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            ivNoteEdit.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (ivNoteEdit == null) {
                                return;
                            }
                            ivNoteEdit.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            }, 1000);
        }
    }

    /**
     * Loading lives here rather than in init, so coming back from screens such as
     * UserEditInfoActivity or TagsActivity re-fetches the profile.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initPresenter();
    }


    /**
     * Cancels the heartbeat set only while it runs. The set is created lazily in setBigAnimation,
     * so it stays null until the first extra response.
     */
    public void stopHeartBeatAnimation() {
        if (set != null && set.isRunning()) {
            set.cancel();
        }
    }

    /**
     * Runs on the main thread when an AccostGiftEvent is delivered. Only type 2 is handled, by
     * playing the gift animation with its URL. The event is ignored after the page has closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccostGiftEvent(AccostGiftEvent accostGiftEvent) {
        if (mContext == null || mContext.isFinishing() || (mContext != null && mContext.isDestroyed())) {
            return;
        }
        if (accostGiftEvent.getType() == 2) {
            LogUtil.d(" AccostGiftEvent -->>  " + new Gson().toJson(accostGiftEvent));
            // 仅仅展示 礼物动画
            starGiftLargeAnimation(accostGiftEvent.getGiftUrl());
        }
    }

    /**
     * 搭讪接口
     *
     * @param userId
     */
    private void showAccostGift(int userId) {
        // Posts the target user to superChatUrl. Server error 100009 opens AccostNoteDialog, and
        // 400015 opens AccostDialog with the returned ChatAccostBean; other errors are only
        // logged. On success it marks chat_type 1, posts AccostUpdateSuccessEvent, restyles the
        // button as updateAccostSuccess does, and plays the returned gift image if there is one.
        PostRequest<LzyResponse<ChatAccostBean>> postRequest = OkGo.<LzyResponse<ChatAccostBean>>post(AppConfig.superChatUrl)
                .params("chat_user_id", userId)
                .tag(this);
        postRequest.execute(new JsonCallback<LzyResponse<ChatAccostBean>>(false) {
                                @Override
                                public void onError(Response<LzyResponse<ChatAccostBean>> response) {
                                    super.onError(response);
                                    LogUtil.d(" onError =  " + response.getException().getMessage());
                                    if (response.getException() != null) {
                                        if (response.getException() instanceof MyServerException) {
                                            MyServerException serverException = (MyServerException) response.getException();
                                            if (serverException != null) {
                                                if (serverException.getCode() == 100009) {
                                                    new AccostNoteDialog(mContext).show();
                                                } else if (serverException.getCode() == 400015) {
                                                    ChatAccostBean bean = (ChatAccostBean) serverException.getData();
                                                    new AccostDialog(mContext, bean, userId, 2).show();
                                                }
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
                                    LogUtil.d(" onSuccess ");
                                    if (mContext == null) {
                                        return;
                                    }
                                    if (response == null || response.body().data == null) {
                                        return;
                                    }

                                    if (response.body().data == null) {
                                        return;
                                    }
                                    ToastUtil.showToast("搭讪成功!");
                                    if (mDetailsBean != null && mDetailsBean.getChat_type() != 1) {
                                        mDetailsBean.setChat_type(1);
                                    }
                                    AccostUpdateSuccessEvent accostUpdateSuccessEvent = new AccostUpdateSuccessEvent();
                                    accostUpdateSuccessEvent.setUserId(String.valueOf(mDetailsBean.getUser_id()));
                                    accostUpdateSuccessEvent.setChatType(mDetailsBean.getChat_type());
                                    EventBus.getDefault().post(accostUpdateSuccessEvent);
                                    updateAccostState(mDetailsBean);
                                    LogUtil.d("upDateAccostSuccess", "他人主页更新搭讪状态男 -->> " + mDetailsBean.getUser_profile_id() + "------>>" + mDetailsBean.getChat_type());

                                    String gift_show_image = response.body().data.getGift_show_image();
                                    if (!TextUtils.isEmpty(gift_show_image)) {
                                        starGiftLargeAnimation(gift_show_image);
                                    }
                                }
                            }
        );
    }

    /**
     * 查看微信
     *
     * @param confirm 是否确认消费
     */
    private void lookWechat(int confirm) {
        // confirm is sent as given; the stvseewechat tap passes 0. Error 400014 carrying a
        // WeChatLookBean shows WeChatNoteDialog with the server message, and other server errors
        // show that message as a toast. A success with neither account nor QR code opens
        // WechatCostDialog with the coin cost. A success with either one opens WechatDialog.
        if (mDetailsBean == null) {
            return;
        }
        PostRequest<LzyResponse<WeChatLookBean>> postRequest = OkGo.<LzyResponse<WeChatLookBean>>post(AppConfig.lookWechatUrl)
                .params("profile_user_id", mDetailsBean.getUser_id())
                .params("confirm", confirm)
                .tag(this);
        postRequest.execute(new JsonCallback<LzyResponse<WeChatLookBean>>(false) {
            @Override
            public void onError(Response<LzyResponse<WeChatLookBean>> response) {
                super.onError(response);
                if (mContext == null || UserDetailNewActivity.this.isFinishing()
                        || UserDetailNewActivity.this.isDestroyed()) {
                    return;
                }
                LogUtil.d(" onError -->> " + new Gson().toJson(response.getException()));
                if (response.getException() != null && response.getException() instanceof MyServerException) {
                    MyServerException serverException = (MyServerException) response.getException();
                    if (serverException.getCode() == 400014) {
                        LogUtil.d(" exception -->> " + new Gson().toJson(serverException));
                        if (serverException.getData() != null && serverException.getData() instanceof WeChatLookBean) {
                            WeChatLookBean bean = (WeChatLookBean) serverException.getData();
                            String msg = serverException.getMsg();
                            new WeChatNoteDialog(UserDetailNewActivity.this, bean, msg).show();
                        }
                    } else {
                        ToastUtil.showToast(serverException.getMsg());
                    }
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<WeChatLookBean>> response) {
                LogUtil.d(" onSuccess -->> ");
                if (mContext == null || UserDetailNewActivity.this.isFinishing()
                        || UserDetailNewActivity.this.isDestroyed()
                        || response == null || response.body().data == null) {
                    return;
                }
                WeChatLookBean bean = response.body().data;
                if (TextUtils.isEmpty(bean.getWechat_account()) && TextUtils.isEmpty(bean.getWechat_qrcode())) {
                    new WechatCostDialog(UserDetailNewActivity.this, bean.getCost_coin(), mDetailsBean.getUser_id()).show();
                } else {
                    new WechatDialog(mContext, bean).show();
                }
            }
        });
    }

    /**
     * Single ButterKnife handler for all listed ids, dispatched by view id. Many branches return
     * early when ClickUtils.isClickAllowed() is false. Several check mDetailsBean because a tap
     * can arrive before the first detail response.
     */
    @OnClick({R.id.fl_edit, R.id.fl_msg, R.id.fl_video, R.id.fldsahn, R.id.iv_back, R.id.ll_add_dt,
            R.id.ll_add_love_tags, R.id.ll_add_social, R.id.tveditbaseinfo, R.id.ll_add_tags, R.id.ll_hq,
            R.id.ll_ml, R.id.ll_voice, R.id.llvoiceme, R.id.stvcity, R.id.stvseewechat, R.id.stvsetwechat,
            R.id.tv_attention, R.id.tv_gift, R.id.tv_gift_more, R.id.tv_moment_more, R.id.tv_phone,
            R.id.tv_sign, R.id.userDetailIdLin
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.stvcity:
                CityTipDialog cityTipDialog = new CityTipDialog(this);
                cityTipDialog.show();
                break;
            // Ignored on the owner's page. Otherwise it logs the event and requests the lookup
            // with confirm 0.
            case R.id.stvseewechat:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                if (Shareds.getInstance().getUserId() == mCurrentUserId) {
                    return;
                }
                UmEvent.onEventObject("ud_wx", "主页-微信", "微信");

                lookWechat(0);
                break;
            case R.id.stvsetwechat:
                if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
                    IdentityHeadActivity.toActivity(mContext);
                }
                break;
            // Sends the opposite of the current is_liked value and shows a toast at once, before
            // the server answers. The bean and the button text change only in attentionSuccess.
            case R.id.tv_attention:
                if (mPresenter != null && mDetailsBean != null) {
                    if (mDetailsBean.getIs_liked() == 1) {
                        UmEvent.onEventObject("ud_cancelfollow", "主页-取消关注", "取消关注");

                        mPresenter.userAttention(mCurrentUserId + "", 0);
                        if (!isSelf()) {
                            ToastUtil.showToast("已取消关注");
                        }
                    } else {
                        UmEvent.onEventObject("ud_addfollow", "主页-加关注", "加关注");

                        mPresenter.userAttention(mCurrentUserId + "", 1);
                        if (!isSelf()) {
                            ToastUtil.showToast("关注成功");
                        }
                    }
                }
                break;
            // can_chat other than 1 blocks the chat with a toast. This check comes before the
            // click throttle.
            case R.id.fl_msg:
                UmEvent.onEventObject("ud_chat", "主页-私信", "私信");
                // 判断是否可以私信
                if (mDetailsBean != null && mDetailsBean.getCan_chat() != 1) {
                    ToastUtil.showToast("该用户暂时无法私聊哦~");
                    return;
                }
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.startChat(mCurrentUserId + "", false);
                }
                break;
            // Logged-in gender 0 takes the chat path. It applies the can_chat gate, then opens
            // ChatActivity directly with im_account when chat_type is already 1, or otherwise
            // calls presenter.startChat with true. Any other gender takes the accost path below:
            // chat_type 1 starts a normal chat, and anything else posts an accost through
            // showAccostGift.
            case R.id.fldsahn:
                if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
                    UmEvent.onEventObject("ud_chat", "主页-私信", "私信");
                    // 判断是否可以私信.
                    if (mDetailsBean != null && mDetailsBean.getCan_chat() != 1) {
                        ToastUtil.showToast("该用户暂时无法私聊哦~");
                        return;
                    }
                    if (!ClickUtils.isClickAllowed()) {
                        return;
                    }
                    if (mDetailsBean != null && mDetailsBean.getChat_type() == 1) {
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        intent.putExtra("im_account", mDetailsBean.getIm_account());
                        mContext.startActivity(intent);
                        // This break leaves the switch and skips the presenter call below.
                        break;
                    }
                    if (mPresenter != null) {
                        mPresenter.startChat(mCurrentUserId + "", true);
                    }
                    break;
                }
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                if (mDetailsBean == null) {
                    return;
                }
                UmEvent.onEventObject("ud_hi", "主页-搭讪", "主页-搭讪");
                if (mDetailsBean.getChat_type() == 1) {
                    mPresenter.startChat(mCurrentUserId + "", false);
                } else {
                    showAccostGift(mCurrentUserId);
                }
                break;
            case R.id.tv_gift:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                if (mDetailsBean == null) {
                    return;
                }
                UmEvent.onEventObject("ud_gift", "主页-送礼", "送礼");

                // The gift dialog is created once and reused for later taps. onDestroy dismisses
                // it if it is still showing.
                if (mGiftDialog == null) {
                    mGiftDialog = new GiftDialog(this);
                }
                mGiftDialog.showDialog(mDetailsBean.getIm_account(), mCurrentUserId,
                        (mDetailsBean != null ? mDetailsBean.getNick_name() : ""));
                break;
            case R.id.llvoiceme:
                ActivityUtils.startActivity(VoiceintroduceActivity.class);
                break;
            case R.id.tv_gift_more:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                UserGiftWallActivity.toActivity(mContext, mCurrentUserId);
                break;
            case R.id.tveditbaseinfo:
            case R.id.ll_add_social:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                EditSocialActivity.toActivity(mContext);
                break;
            case R.id.ll_add_tags:
                TagsActivity.toActivity(mContext, null);
                break;
            case R.id.ll_add_love_tags:
                LoveTagsActivity.toActivity(mContext, null);
                break;
            case R.id.ll_add_dt:
                startActivity(new Intent(mContext, PublishDynamicActivity.class));
                break;
            case R.id.tv_moment_more:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                UmEvent.onEventObject("ud_moments", "主页-更多动态", "更多动态");
                UserDynamicActivity.toActivity(mContext, mCurrentUserId);
                break;
            // A locked video_call bean shows HeartNoteDialog with mode 1. Otherwise the coupon
            // count is fetched first. A positive count opens CallNoteDialog to choose, while zero
            // or a failed query starts the call without a coupon. The analytics event is sent
            // right after the request, not after the reply.
            case R.id.fl_video:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                if (callVideoBean != null && callVideoBean.getLocked() == 1) {
                    HeartNoteDialog mLockDialog = new HeartNoteDialog(mContext, 1, callVideoBean);
                    mLockDialog.show();
                } else {
                    //获取是否有通话券
                    getCouponNum(new CouponCallback() {
                        @Override
                        public void onError() {
                            startCallVideo(false);
                        }

                        @Override
                        public void onSuccess(int couponNum) {
                            if (couponNum > 0) {
                                // 弹框弹出对话框
                                showCallNoteDialog(true);
                            } else {
                                // 直接进入
                                startCallVideo(false);
                            }
                        }
                    });
                    UmEvent.onEventObject("ud_vcall", "主页-视频通话", "视频通话");
                }
                break;
            // Same lock check, with mode 0 on the voice_call bean. There is no coupon step for
            // voice calls.
            case R.id.tv_phone:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                // 语音通话
                if (callSoundBean != null && callSoundBean.getLocked() == 1) {
                    HeartNoteDialog mLockDialog = new HeartNoteDialog(mContext, 0, callSoundBean);
                    mLockDialog.show();
                } else {
                    UmEvent.onEventObject("ud_scall", "主页-语音通话", "语音通话");
                    startCallVoice();
                }
                break;
            // Level details open only for the owner, with 2 for llMl and 1 for llHq.
            case R.id.ll_ml:
                if (isSelf()) {
                    LevelDetailActivity.toActivity(mContext, 2);
                }
                break;
            case R.id.ll_hq:
                if (isSelf()) {
                    LevelDetailActivity.toActivity(mContext, 1);
                }
                break;
            case R.id.fl_edit:
                UmEvent.onEventObject("ud_data", "主页-编辑资料", "编辑资料");
                UserEditInfoActivity.toActivity(mContext);
                break;
            case R.id.tv_sign:
                if (isSelf()) {
                    startActivity(new Intent(mContext, SetSignatureActivity.class));
                }
                break;
            case R.id.ll_voice:
                playVoice();
                break;
            // Copies the displayed profile id string to the clipboard, and only when the bean has
            // a non-empty id.
            case R.id.userDetailIdLin:
                if (mDetailsBean != null && !TextUtils.isEmpty(mDetailsBean.getUser_profile_id())) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    cm.setText(mDetailsBean.getUser_profile_id());
                    ToastUtil.showToast("复制成功");
                }
                break;
        }
    }


    /**
     * 显示视频通话二次确认弹窗
     */
    private void showCallNoteDialog(boolean isCoupon) {
        // The dialog is shown before its listener is attached. Choice 0 starts the call with
        // isCoupon as passed, and any other choice starts it without a coupon. The fl_video tap
        // passes true.
        CallNoteDialog callNoteDialog = new CallNoteDialog(mContext);
        callNoteDialog.show();
        callNoteDialog.setOnChoiceListener(new CallNoteDialog.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                LogUtil.d("  pos = " + position);
                if (position == 0) {
                    startCallVideo(isCoupon);
                } else {
                    startCallVideo(false);
                }
            }
        });
    }

    /**
     * Logs the analytics event first. Does nothing further when the call helper reports a call in
     * progress. Otherwise it requests video permissions and, if they are granted, asks the
     * presenter to start the call with the coupon flag; if they are denied, it shows a toast.
     */
    private void startCallVideo(boolean isCoupon) {
        //友盟
        UmEvent.onEventObject(UmEvent.USER_HPAGE_VIDEO_CALL, UmEvent.USER_INFO_ACTIVITY_NAME, UmEvent.USER_HPAGE_VIDEO_CALL_NAME);
        AgoraCallHelper.getInstance().checkCallState(new CallStateCallback() {
            @Override
            public void onState(boolean inCall) {
                if (inCall) {
                    return;
                }
                PermissionUtils.checkVideoPermission(UserDetailNewActivity.this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (mPresenter != null) {
                                mPresenter.startCallVideo(mCurrentUserId + "", isCoupon);
                            }
                        } else {
                            ToastUtil.showToast(CallConstants.MSG_NEED_MIC_CAMERA_PERMISSION);
                        }
                    }
                });

            }
        });
    }

    /**
     * Voice counterpart of startCallVideo. It checks microphone permission only and never passes a
     * coupon.
     */
    private void startCallVoice() {
        //友盟
        UmEvent.onEventObject(UmEvent.USER_HPAGE_VOICE_CALL, UmEvent.USER_INFO_ACTIVITY_NAME, UmEvent.USER_HPAGE_VOICE_CALL_NAME);
        AgoraCallHelper.getInstance().checkCallState(new CallStateCallback() {
            @Override
            public void onState(boolean inCall) {
                if (inCall) {
                    return;
                }
                PermissionUtils.checkSoundPermission(UserDetailNewActivity.this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (mPresenter != null) {
                                mPresenter.startSoundCall(mCurrentUserId + "");
                            }
                        } else {
                            ToastUtil.showToast(CallConstants.MSG_NEED_MIC_PERMISSION);
                        }
                    }
                });
            }
        });
    }

    /**
     * Toggles the voice intro and needs a bean with a non-empty voice link. If the wave view is
     * playing, it stops audio and wave and shows icon_stop. Otherwise it starts AudioUtil playback
     * and shows icon_player. The wave starts only when haveWindowPermission reports true, and
     * onStop resets the wave and icon when playback ends.
     */
    private void playVoice() {
        if (mDetailsBean == null) {
            return;
        }
        if (mDetailsBean.getVoice() == null) {
            return;
        }
        if (TextUtils.isEmpty(mDetailsBean.getVoice().getLink())) {
            return;
        }

        if (lvv.isPlaying()) {
            AudioUtil.getInstance().stop();
            lvv.stopPlay();
            userDetailPlay.setImageResource(R.mipmap.icon_stop);
        } else {
            AudioUtil.getInstance().playVoice(mContext, mDetailsBean.getVoice().getLink());
            userDetailPlay.setImageResource(R.mipmap.icon_player);
            AudioUtil.getInstance().setEventListener(new AudioUtil.EventListener() {
                @Override
                public void onStop() {
                    if (lvv == null) {
                        return;
                    }
                    lvv.stopPlay();
                    userDetailPlay.setImageResource(R.mipmap.icon_stop);
                }

                @Override
                public void onDuration(int time) {

                }

                @Override
                public void haveWindowPermission(boolean isPermission) {
                    LogUtil.d(" haveWindowPermission = " + isPermission);
                    if (isPermission) {
                        lvv.startPlay();
                        userDetailPlay.setImageResource(R.mipmap.icon_player);
                    }
                }
            });
        }

    }

    /**
     * Releases what the page still holds: audio playback, the endless heartbeat set and a gift
     * dialog left open.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioUtil.getInstance().stop();
        stopHeartBeatAnimation();
        if (mGiftDialog != null && mGiftDialog.isShowing()) {
            mGiftDialog.dismiss();
        }
    }

    /**
     * Heartbeat animators for the video button. setBigAnimation creates them once and reuses them,
     * and stopHeartBeatAnimation cancels set.
     */
    private ObjectAnimator bigScaleX;
    private ObjectAnimator bigScaleY;
    private AnimatorSet set;

    /**
     * Both scales run from 1.0 to 1.1 with repeat count -1, which repeats endlessly, over a 3000
     * ms cycle shaped by HeartBeatInterpolator. The view is read only on the first call; later
     * calls just restart the same set.
     */
    private void setBigAnimation(View view) {
        if (bigScaleX == null) {
            bigScaleX = ObjectAnimator.ofFloat(view,"scaleX",1.0f,1.1f);
            bigScaleX.setRepeatCount(-1);
        }

        if (bigScaleY == null) {
            bigScaleY = ObjectAnimator.ofFloat(view,"scaleY",1.0f,1.1f);
            bigScaleY.setRepeatCount(-1);
        }

        if (set == null) {
            set = new AnimatorSet();
            set.play(bigScaleX).with(bigScaleY);
            set.setInterpolator(new UserDetailNewActivity.HeartBeatInterpolator());
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            set.setDuration(3000);
        }

        set.start();
    }

    /**
     * Maps each cycle to one pulse that starts and ends at 0. Input is scaled to x in 0..6. A half
     * sine lifts the value from 0 to 1 while x runs from 0 to 2, and a squared half sine brings it
     * back to 0 while x runs from 2 to 6. With a 3000 ms cycle that is about 1000 ms up and 2000
     * ms down.
     */
    static class HeartBeatInterpolator implements TimeInterpolator {

        @Override
        public float getInterpolation(float input) {
            float result = 0;
            // Worked points: input 1/6 gives x 1 and 0.5; input 1/3 gives x 2 and 1; input 2/3
            // gives x 4, where sin is 0, so 0.5 squared is 0.25. Input 1 gives x 6, which matches
            // neither branch, so the result is 0.
            float x = input * 6f;
            // 6*(1-0.6666666f) is about 2 and 6*0.33333334f is 2, so this branch is
            // sin(π/2·(x−1))·0.5+0.5: it gives 0 at x 0, 0.5 at x 1 and 1 at x 2.
            if (x >= 0 && x < 6 * (1 - 0.6666666f)) {
                float t = 6 * 0.33333334f;
                result = (float) (Math.sin(3.1416f / t * (x - t / 2f - 0)) * 0.5 + 0.5);
            } else if (x >= 6 * (1 - 0.6666666f) && x < 6) {
                // t is 4 and 2.6666667f*6/2 is 8, so this branch is (sin(π/4·(x−8))·0.5+0.5)². At
                // x 2 the sine is 1, giving 1, and the value falls to 0 at x 6.
                float t = 0.6666666f * 6;
                result = (float) Math.pow(Math.sin(3.1416f / t * (x - 2.6666667f * 6 / 2f - 0)) * 0.5 + 0.5, 2);
            }
            return result;
        }
    }
}
