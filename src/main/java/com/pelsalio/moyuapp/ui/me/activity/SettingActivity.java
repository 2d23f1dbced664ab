/*
 * Builds the settings screen: it binds views, sets each entry's state and listeners in init, and
 * reloads invitation and linked-account data in onResume every time the screen comes back. Each
 * server call is an OkGo post tagged with the activity, and its callback changes views directly.
 * Two fields hold state between calls. bindInfoBean is written by getBindInvitaionInfo and read by
 * the invitation click handler, and isLogout blocks a second logout request while one is running.
 * Logout clears the IM, call and third-party sessions, then the stored profile and several
 * preference keys, and ends by starting LoginActivity and closing the tracked activities.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.base.httpbean.AgreementBean;
import com.pelsalio.moyuapp.bean.cashout.COSwitchBean;
import com.pelsalio.moyuapp.bean.invitationMan.InvitationBindInfoBean;
import com.pelsalio.moyuapp.bean.login.BindOtherAccountBean;
import com.pelsalio.moyuapp.bean.login.BindOtherInfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.dialog.SecurityLimitClosePop;
import com.pelsalio.moyuapp.dialog.CommonDialog;
import com.pelsalio.moyuapp.dialog.OneButtonDialog;
import com.pelsalio.moyuapp.dialog.IdentityDialog;
import com.pelsalio.moyuapp.ui.cashout.CashOutMainActivity;
import com.pelsalio.moyuapp.ui.face.FaceSettingActivity;
import com.pelsalio.moyuapp.ui.login.BindOtherAccountActivity;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.ui.me.adapter.BindIconAdapter;
import com.pelsalio.moyuapp.ui.message.activity.GreetingSettingActivity;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.update.UpdateUtil;
import com.pelsalio.moyuapp.utils.ActivityTask;
import com.pelsalio.moyuapp.utils.CacheUtil;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.LoadingDialogUtil;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.pelsalio.moyuapp.utils.Utils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imlib.RongIMClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.lzy.okgo.cache.CacheMode;

import app.config.AppConfig;

import log.LogUtil;

import com.lxj.xpopup.enums.PopupAnimation;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_sys_setting)
    TextView tv_sys_setting;
    @BindView(R.id.tv_yinsi)
    TextView tv_yinsi;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_zhuxiao)
    TextView tv_zhuxiao;
    @BindView(R.id.tv_black)
    TextView tv_black;
    @BindView(R.id.tv_versions)
    TextView tv_versions;
    @BindView(R.id.tv_cache)
    TextView tv_cache;
    @BindView(R.id.tv_cache_title)
    TextView tv_cache_title;
    @BindView(R.id.tv_versions_title)
    TextView tv_versions_title;
    @BindView(R.id.ll_invitation)
    LinearLayout llInvitation;
    @BindView(R.id.tv_invitation_id)
    TextView tvInvitationInfo;
    @BindView(R.id.rl_bind_account)
    RelativeLayout rlBindAccount;

    @BindView(R.id.rv_bind_account)
    RecyclerView rvBind;

    @BindView(R.id.ivnotiswich)
    ImageView ivnotiswich;
    @BindView(R.id.tvpyxi)
    TextView tvpyxi;

    @BindView(R.id.llcashout)
    LinearLayout llcashout;
    @BindView(R.id.llzfdashan)
    LinearLayout llzfdashan;


    private OneButtonDialog commonTwoDialog;

    /**
     * Created on the first successful linked-account response and then reused, so the RecyclerView
     * gets its layout manager and adapter only once.
     */
    private BindIconAdapter mBindIconAdapter;


    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound by @BindView and @OnClick in this class, or
        // binding fails.
        return R.layout.activity_setting;
    }

    /**
     * Assigned again in showLockQsnPop on each matching event, so this field holds only the most
     * recent popup.
     */
    private SecurityLimitClosePop securityLimitClosePop;
    @Override
    protected void init() {
        // Sends the cash-out switch request first. llcashout keeps its layout visibility until
        // that response arrives and stays unchanged if the request fails.
        showButtion();
        // After registration, messageEvent receives MessageEventBus posts on the main thread for
        // as long as the activity stays registered.
        EventBus.getDefault().register(this);
        // Only the exact stored string "close" shows the hidden icon. Any other value, including
        // null, shows the other icon. showNotiSwichView flips the same value and keeps the same
        // icon pairing.
        if("close".equals(Shareds.getInstance().getNotiAccount()))
        {
            ivnotiswich.setImageResource(R.mipmap.icon_hide_off);

        }else {
            ivnotiswich.setImageResource(R.mipmap.icon_show_off);


        }

        // llzfdashan is shown only when profile info exists and its gender is 0. If the info is
        // null or the gender is anything else, it is hidden. tvpyxi ends up visible in both
        // branches.
        if(Shareds.getInstance().getMyInfo()!=null && Shareds.getInstance().getMyInfo().getGender()==0){
            llzfdashan.setVisibility(View.VISIBLE);
            tvpyxi.setVisibility(View.VISIBLE);

        }else {
            llzfdashan.setVisibility(View.GONE);
            tvpyxi.setVisibility(View.VISIBLE);

        }

        // Concatenating with "" turns the version value into a String, so a null result would
        // display as "null".
        tv_versions.setText("" + Utils.getVerName(this));
        // Reading the cache size can throw. The exception is caught so the rest of init still
        // runs, and the label keeps its layout text.
        try {
            tv_cache.setText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Opens the confirm dialog from showCache. This listener has no isClickAllowed gate.
        tv_cache_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCache();
            }
        });

        tv_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler continues only when ClickUtils.isClickAllowed() returns true. The same
                // gate guards the other listeners in init.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                showLoginOutPop();
            }
        });
        rlBindAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                BindOtherAccountActivity.toActivity();
            }
        });
        tv_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                Intent intent = new Intent(mContext, BlackListActivity.class);
                startActivity(intent);
            }
        });

        // Closes the screen at once, with no click throttle.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_zhuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                Intent intent = new Intent(mContext, CancelPhoneActivity.class);
                startActivity(intent);
            }
        });
        tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                // The agreement bean is read on each click, so the latest stored links are used.
                // This handler takes title and url from agreement_url, while tv_yinsi below takes
                // them from policy_url.
                AgreementBean agreementBean = SpUtils.INSTANCE.getAgreementBean();
                intent.putExtra("title", agreementBean.policy_info.agreement_url.name);
                intent.putExtra("url", agreementBean.policy_info.agreement_url.link_url);
                startActivity(intent);
            }
        });
        tv_yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                AgreementBean agreementBean = SpUtils.INSTANCE.getAgreementBean();
                intent.putExtra("title", agreementBean.policy_info.policy_url.name);
                intent.putExtra("url", agreementBean.policy_info.policy_url.link_url);
                startActivity(intent);
            }
        });
        tv_versions_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the context and the argument 2 to UpdateUtil.updateDiy. Unlike most
                // listeners here, it has no isClickAllowed gate.
                UpdateUtil.updateDiy(mContext, 2);
            }
        });
        llInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                // Opens InvitationManActivity only if no invite code is bound and the bind has not
                // expired. A null bindInfoBean, as before the first successful fetch, passes both
                // clauses and is passed along as null. Examples: code "" with expired 0 opens the
                // screen; code "ABC" does nothing; expired 1 does nothing.
                if ((bindInfoBean == null || TextUtils.isEmpty(bindInfoBean.getInvite_code())) && (bindInfoBean == null || bindInfoBean.getExpired() != 1)) {
                    InvitationManActivity.toActivity(mContext, bindInfoBean);
                }
            }
        });
    }

    /**
     * ButterKnife routes these ids to onClick. Unlike the listeners set in init, these clicks pass
     * no isClickAllowed check.
     */
    @OnClick({R.id.tvsettingfecebeaut,R.id.ivnotiswich,R.id.tvplayprice,R.id.tvpyxi,R.id.tvaccountserc,R.id.llcashout,R.id.tvsetsayhello,R.id.tvaboutapp, R.id.tv_sys_setting})
    @Override
    public void onClick(View v) {
        // Each case starts one target screen. The one exception is tvplayprice, which first runs
        // the IsIdentity server check.
        switch (v.getId()){
            case R.id.tvaccountserc:
                ActivityUtils.startActivity(BindOtherAccountActivity.class);
                break;
            case R.id.ivnotiswich:
                // Switches the stored value and the icon in one step, with no server call.
                showNotiSwichView();
                break;
            case R.id.tvaboutapp:
                //关于APP弹跳
                ActivityUtils.startActivity(AboutAppActivity.class);

                break;

            case R.id.tvsetsayhello:
                ActivityUtils.startActivity(GreetingSettingActivity.class);
                break;
            case R.id.tvplayprice:
                // ChargeSettingActivity is opened from the callbacks in IsIdentity, not here, so
                // the screen appears only after the check returns.
                IsIdentity();
                break;
            case R.id.tv_sys_setting:
                ActivityUtils.startActivity(NotificationActivity.class);
                break;
            case R.id.tvpyxi:

                ActivityUtils.startActivity(YinSActivity.class);
                break;
            case R.id.tvsettingfecebeaut:
                FaceSettingActivity.toActivity(mContext);
                break;
            case R.id.llcashout:
                ActivityUtils.startActivity(CashOutMainActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Stored "close" becomes "open" with the show icon, and any other value becomes "close" with
     * the hide icon, matching the mapping used in init.
     */
    private void showNotiSwichView()
    {
        if("close".equals(Shareds.getInstance().getNotiAccount()))
        {
            ivnotiswich.setImageResource(R.mipmap.icon_show_off);
            Shareds.getInstance().setNotiAccount("open");
        }else {
            ivnotiswich.setImageResource(R.mipmap.icon_hide_off);
            Shareds.getInstance().setNotiAccount("close");
        }
    }

    //根据开关显示或隐藏提现入口
    private void showButtion() {
        // The response decides whether the cash-out entry llcashout is visible. On error the
        // callback only logs, and the entry keeps its current visibility.
        OkGo.<LzyResponse<COSwitchBean>>post(AppConfig.guildCheckUrl)//
                .tag(this)//
                .execute(new JsonCallback<LzyResponse<COSwitchBean>>() {
            @Override
            public void onError(Response<LzyResponse<COSwitchBean>> response) {
                super.onError(response);
                LogUtil.d(" onError ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<COSwitchBean>> response) {

                if (mContext != null && !mContext.isFinishing()) {
                    mContext.isDestroyed();
                }
                if (response != null && response.body().data != null) {
                    COSwitchBean cashOutSwitchtBean = response.body().data;

                    // Only switchX equal to 1 shows the entry. Any other value, such as 0, hides
                    // it.
                    if (1 == cashOutSwitchtBean.switchX) {
                        llcashout.setVisibility(View.VISIBLE);
                    } else {
                        llcashout.setVisibility(View.GONE);
                    }

                }
            }
        });

    }

    /**
     * True from the moment a logout request is sent until it fails or its success handling
     * finishes. auth_logout uses it to ignore repeated taps.
     */
    private boolean isLogout;

    private void auth_logout() {
        // A second confirm while a request is in flight returns here, so only one logout request
        // runs at a time. The error callback clears the flag so the user can try again.
        if (isLogout) return;
        isLogout = true;
        // The loading dialog is closed in both the error and the success callback.
        LoadingDialogUtil.getInstance().showLoadingDialog(this);
        //cacheMode 制订某个请求的缓存模式
        OkGo.<LzyResponse>post(AppConfig.logoutUrl)//
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse>() {
            @Override
            public void onError(Response<LzyResponse> response) {
                super.onError(response);
                isLogout = false;
                LoadingDialogUtil.getInstance().closeCallMsgDialog();
            }

            @Override
            public void onSuccess(Response<LzyResponse> response) {
                LoadingDialogUtil.getInstance().closeCallMsgDialog();
                // If the activity is already gone when success arrives, it returns without
                // clearing sessions or moving to login.
                if (mContext == null || isDestroyed() || isFinishing()) return;
                // Logs out the IM and call sessions and removes the QQ and WeChat authorizations
                // before Shareds.clear(), then starts LoginActivity before ActivityTask closes the
                // tracked activities.
                RongIMClient.getInstance().logout();
                AgoraCallHelper.getInstance().logout();
                UMShareAPI.get(mContext).deleteOauth(mContext, SHARE_MEDIA.QQ, null);
                UMShareAPI.get(mContext).deleteOauth(mContext, SHARE_MEDIA.WEIXIN, null);//清空第三方微信的授权
                Shareds.getInstance().clear();
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                startActivity(intent);
                isLogout = false;
                // These four keys live in SpUtils rather than Shareds, so Shareds.clear() does not
                // remove them and each must be removed here.
                SpUtils.remove("SET_CONVERSATION_TO_TOP_AUTO");
                SpUtils.remove("DENIDE_LOCATION_EVENT");
                SpUtils.remove("SHOW_SHORT_VIDEO");
                SpUtils.remove("SHOW_YH_VIDEO");
                ActivityTask.getInstance().finishAll();
            }
        });
    }

    //查询是不是认证了
    private void IsIdentity() {
        // Shows a loading dialog that both callbacks close before they choose the next screen.
        LoadingDialogUtil.getInstance().showLoadingDialog(this);
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.withdrawCheckUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
            @Override
            public void onError(Response<LzyResponse<CommonBean>> response) {
                LoadingDialogUtil.getInstance().closeCallMsgDialog();
                // Only a MyServerException with code 400005 or 400006 shows the identity dialog.
                // Any other code, any other exception and a null response all still open
                // ChargeSettingActivity.
                if (response != null
                        && response.getException() != null
                        && (response.getException() instanceof MyServerException)) {
                    MyServerException myServerException = (MyServerException) response.getException();
                    if (myServerException != null) {

                        // Logs the HTTP status of the response, not the server code used in the
                        // switch below.
                        LogUtil.d("  onError  code =" + response.code());
                        switch (myServerException.getCode()) {
                            case 400005:
                            case 400006:

                                showIdentityDialog();

                                break;
                            default:
                                ActivityUtils.startActivity(ChargeSettingActivity.class);
                                break;
                        }
                    } else {
                        ActivityUtils.startActivity(ChargeSettingActivity.class);
                    }
                } else {
                    ActivityUtils.startActivity(ChargeSettingActivity.class);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                LoadingDialogUtil.getInstance().closeCallMsgDialog();

                // Does not navigate if the activity was destroyed while the request was running.
                if (isDestroyed()) return;

                ActivityUtils.startActivity(ChargeSettingActivity.class);
            }
        });
    }

    private void showIdentityDialog() {
        IdentityDialog dialog = new IdentityDialog(this);
        dialog.show();

    }

    private void showCache() {
        // Clears the cache only after the user confirms. It then measures the size again so the
        // label shows what is left, and a failed measurement keeps the old label text.
        CommonDialog dialog = new CommonDialog(mContext, "确认清理缓存？");
        dialog.setOnSureListener(new CommonDialog.OnSureListener() {
            @Override
            public void onClickOk() {
                CacheUtil.clearAllCache(SettingActivity.this);
                try {
                    tv_cache.setText(CacheUtil.getTotalCacheSize(SettingActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtil.showToast("缓存已清理");
            }
        });
        dialog.show();
    }


    private void showLoginOutPop() {
        CommonDialog dialog = new CommonDialog(mContext, "退出登录");
        // On confirm, starts the logout request and records the "me_set_logout" analytics event.
        // The event is recorded even when auth_logout ignores the call because a request is
        // already running.
        dialog.setOnSureListener(() -> {
            auth_logout();
            UmEvent.onEventObject("me_set_logout", "设置-退出登录", "设置-退出登录");

        });
        dialog.show();
    }

    private InvitationBindInfoBean bindInfoBean;

    @Override
    protected void onResume() {
        // Both fetches run on every resume, so returning from the invitation or account-binding
        // screens shows current data.
        super.onResume();
        getBindInvitaionInfo();
        initBindData();
    }

    private void getBindInvitaionInfo() {
        OkGo.<LzyResponse<InvitationBindInfoBean>>post(AppConfig.inviteBindInfoUrl)//
                .tag(this)//
                .execute(new JsonCallback<LzyResponse<InvitationBindInfoBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<InvitationBindInfoBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<InvitationBindInfoBean>> response) {
                        // bindInfoBean is replaced only by a successful response with non-null
                        // data. On error or empty data it keeps its earlier value.
                        if (mContext == null || mContext.isDestroyed() || response == null || response.body().data == null)
                            return;
                        bindInfoBean = response.body().data;
                        // expired 1 hides the entry. Otherwise, an empty invite code shows the
                        // bind prompt text and a non-empty one shows the code itself, both with
                        // the entry visible.
                        if (bindInfoBean.getExpired() == 1) {
                            tvInvitationInfo.setText("已失效");
                            llInvitation.setVisibility(View.GONE);
                        } else {
                            if (TextUtils.isEmpty(bindInfoBean.getInvite_code())) {
                                tvInvitationInfo.setText("去绑定");
                                llInvitation.setVisibility(View.VISIBLE);
                            } else {
                                llInvitation.setVisibility(View.VISIBLE);
                                tvInvitationInfo.setText("" + bindInfoBean.getInvite_code());
                            }

                        }

                    }
                });
    }

    private void initBindData() {
        OkGo.<LzyResponse<BindOtherInfoBean>>post(AppConfig.socialBindInfoUrl)//
                .tag(this)//
                .execute(new JsonCallback<LzyResponse<BindOtherInfoBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<BindOtherInfoBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<BindOtherInfoBean>> response) {
                        if (mContext != null && !mContext.isFinishing()) {
                            mContext.isDestroyed();
                        }
                        // A null list leaves the adapter untouched. An empty list is passed on and
                        // replaces the current items.
                        if (response != null && response.body().data != null && response.body().data.getList() != null) {
                            initBindAdapter(response.body().data.getList());
                        }

                    }
                });
    }

    /**
     * The first call builds a horizontal LinearLayoutManager and attaches the adapter. Later
     * calls, one per resume, only replace the items.
     */
    private void initBindAdapter(List<BindOtherAccountBean> list) {
        if (mBindIconAdapter == null) {
            mBindIconAdapter = new BindIconAdapter(mContext);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvBind.setLayoutManager(layoutManager);
            rvBind.setAdapter(mBindIconAdapter);
        }
        mBindIconAdapter.updateItems(list);
    }


    /**
     * Runs on the main thread, so the popup can be built and shown straight from the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEventBus event) {
        if (mContext == null)
            return;
        // Compares the tag exactly, and any other tag is ignored.
        if ("KQQSNMS_EVENT".equals(event.getTag())) {
            showLockQsnPop();
        }
    }

    private void showLockQsnPop() {
        // Disables click-through, drag, outside-touch and back-press dismissal, so the popup
        // slides in from the bottom and stays until its own view dismisses it.
        securityLimitClosePop = (SecurityLimitClosePop) new XPopup.Builder(mContext)
                .isClickThrough(false)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new SecurityLimitClosePop(mContext));
        securityLimitClosePop.show();
    }
}
