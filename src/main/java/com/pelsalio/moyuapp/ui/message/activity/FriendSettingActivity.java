/*
 * Shows and edits the chat settings for one private conversation, whose IM account arrives in the
 * "chat_im_account" intent extra. initData reads the pinned state from the Rong core client and
 * fetches the friend's profile and flags from the chat-info endpoint; the results fill the header,
 * tags and signature, plus the online-warning and block switch images. The click listeners then
 * flip those flags. Online warning and blocking go through OkGo POSTs whose success callbacks
 * repaint the switch, while pinning goes through RongIMClient.setConversationToTop. The fields
 * isTop, isOnLine and chatBean hold the last known state shared by the load callbacks and the
 * click handlers, so a click made before a load returns acts on their defaults (false, false,
 * null).
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.message.ChatBean;
import com.pelsalio.moyuapp.bean.message.SettingOnLineWarnBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.ActivityFriendSettingLayoutBinding;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.SafeClickListener;
import com.pelsalio.moyuapp.utils.StatusBarUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.garnevik.wchat.mvvm.view.BaseActivity;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import app.config.AppConfig;

public class FriendSettingActivity extends BaseActivity<ActivityFriendSettingLayoutBinding> {

    ImmersionBar mImmersionBar;
    /**
     * isTop mirrors the Rong pinned flag and isOnLine mirrors the online-warning flag; both stay
     * false until a callback or click sets them.
     */
    private boolean isTop=false,isOnLine=false;
    /**
     * Set only when the intent extra is non-empty; used both as the Rong target id and as the
     * be_user_id request parameter.
     */
    private String chat_im_account;
    /**
     * Assigned only when the chat-info response carries user_info; while null, the report and
     * block clicks do nothing.
     */
    private ChatBean chatBean;

    /**
     * Draws the layout under a transparent status bar with dark icons (fitsSystemWindows false),
     * and keyboardEnable lets the window react to the soft keyboard; the back image is then handed
     * to StatusBarUtils.
     */
    private void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
        StatusBarUtils.getStatusBarHeightAndSetting(this, mBinding.greetingBackImg);
    }

    /**
     * Sends the requested state as status "1" or "0" for be_user_id, but the switch image is
     * painted from the status the server returns, not from the argument: sending "1" and getting
     * "0" back shows the off image. On error, or when data is missing, the image is left as it
     * was.
     */
    private void openOnLineSate(boolean is) {
        PostRequest<LzyResponse<SettingOnLineWarnBean>> request = OkGo.post(AppConfig.onlineWarnUrl);
        request.params("be_user_id", chat_im_account);
        request.params("status", is?"1":"0");
        // tag(this) ties the request to this activity, which is the key OkGo uses to cancel
        // requests by tag.
        request.tag(this)
                .execute(new JsonCallback<LzyResponse<SettingOnLineWarnBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<SettingOnLineWarnBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<SettingOnLineWarnBean>> response) {
                        if(response!=null&&response.body().data!=null) {
                            // An empty status, or any value other than "1", counts as off.
                            if (TextUtils.isEmpty(response.body().data.getStatus()) || !"1".equals(response.body().data.getStatus())) {
                                mBinding.friendSettingOnLineSw.setImageResource(R.mipmap.friend_setting_no);
                            } else {
                                mBinding.friendSettingOnLineSw.setImageResource(R.mipmap.friend_setting_ok);
                            }
                        }
                    }
                });
    }

    /**
     * Posts the account and, on success, fills every profile view from user_info. A null data
     * shows a toast. Data without user_info does nothing, leaving chatBean null.
     */
    public void getChatInfo(String chatImAccount) {
        PostRequest<LzyResponse<ChatBean>> lzyResponsePostRequest =
                OkGo.<LzyResponse<ChatBean>>post(AppConfig.chatInfoUrl).params("chat_im_account",chatImAccount);
        lzyResponsePostRequest
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ChatBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<ChatBean>> response) {
                        if(response.body().data!=null) {
                            if(response.body().data.getUser_info()!=null) {
                                chatBean = response.body().data;
                                ConversationBean userInfo = response.body().data.getUser_info();
                                ImageLoadeUtils.loadImage(userInfo.getAvatar(),mBinding.friendSettingHead);
                                mBinding.friendSettingName.setText(userInfo.getNick_name());
                                // Tags are trimmed to the first four and written back into the
                                // bean through setTags, then joined with " | " placed only between
                                // items; six tags a to f become "a | b | c | d".
                                if (userInfo.getTags()!=null && userInfo.getTags().size()>0){
                                    if (userInfo.getTags().size()>4){
                                        userInfo.setTags(userInfo.getTags().subList(0,4));
                                    }
                                    StringBuilder stringBuilder = new StringBuilder();
                                    for (int i = 0; i < userInfo.getTags().size(); i++) {
                                        stringBuilder.append(userInfo.getTags().get(i));
                                        if (i!=(userInfo.getTags().size()-1))
                                            stringBuilder.append(" | ");
                                    }
                                    mBinding.friendSettingLable.setText(stringBuilder.toString());
                                }else
                                    mBinding.friendSettingLable.setText(userInfo.getAge()+"岁");
                                // An empty or null self-intro shows the fixed placeholder text.
                                if (!TextUtils.isEmpty(userInfo.getSelf_intro()))
                                    mBinding.friendSettingSign.setText(userInfo.getSelf_intro());
                                else
                                    mBinding.friendSettingSign.setText("暂无签名~");

                                // Only an explicit "0" turns the warning off; null, empty or any
                                // other value counts as on and sets isOnLine true, so a missing
                                // field shows the switch enabled.
                                if (!TextUtils.isEmpty(response.body().data.getIs_online_warn()) && response.body().data.getIs_online_warn().equals("0")){
                                    isOnLine = false;
                                    mBinding.friendSettingOnLineSw.setImageResource(R.mipmap.friend_setting_no);
                                }else {
                                    isOnLine = true;
                                    mBinding.friendSettingOnLineSw.setImageResource(R.mipmap.friend_setting_ok);
                                }

                                // is_blocking 0 shows the off image, and any other value shows the
                                // on image.
                                if (response.body().data.getIs_blocking()==0){
                                    mBinding.friendSettingAddBlack.setImageResource(R.mipmap.friend_setting_no);
                                }else {
                                    mBinding.friendSettingAddBlack.setImageResource(R.mipmap.friend_setting_ok);
                                }
                            }
                        }else
                            ToastUtil.showToast("获取不到数据~");
                    }
                });
    }

    @Override
    protected int onBindLayout() {
        return R.layout.activity_friend_setting_layout;
    }

    @Override
    protected void initView() {
        initImmersionBar();
    }
    /**
     * An empty or missing extra returns before any load, so neither the pinned state nor the
     * profile is fetched. The Rong lookup and getChatInfo run independently, and either may finish
     * first.
     */
    @Override
    public void initData() {
        String account = getIntent().getStringExtra("chat_im_account");
        if(TextUtils.isEmpty(account)){
            return;
        }
        chat_im_account = account;
        // Errors from the lookup are ignored, leaving isTop false and the switch image unchanged.
        RongCoreClient.getInstance().getConversationTopStatus(account, Conversation.ConversationType.PRIVATE, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isTop1) {
                isTop = isTop1;
                if(isTop1) {
                    mBinding.friendSettingTopSw.setImageResource(R.mipmap.friend_setting_ok);
                }else{//不填或者默认false
                    mBinding.friendSettingTopSw.setImageResource(R.mipmap.friend_setting_no);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {

            }
        });

        getChatInfo(account);
    }

    @Override
    public void initListener() {
        super.initListener();

        //在线状态警示
        mBinding.friendSettingOnLineSw.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                // The local flag flips before the request is sent, so the server receives the new
                // value, e.g. true becomes status "1".
                isOnLine=!isOnLine;
                openOnLineSate(isOnLine);
            }
        });
        //置顶
        mBinding.friendSettingTopLin.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                // Unpinning is allowed only when the chat is pinned and the account matches
                // neither service account. A pinned service account gets a toast and no call, and
                // an unpinned chat of any account gets pinned.
                if(isTop && !(chat_im_account.equals(AppConfig.serviceImAccountA) || chat_im_account.equals(AppConfig.serviceImAccountB))) {//设为非置项
                    isTop = false;
                    // isTop changes before the call, and the success callback repaints from the
                    // field rather than from aBoolean. On error the field keeps its new value
                    // while the image stays as it was.
                    RongIMClient.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, chat_im_account,
                            isTop, new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    if (isTop) {
                                        mBinding.friendSettingTopSw.setImageResource(R.mipmap.friend_setting_ok);
                                    } else {//不填或者默认false
                                        mBinding.friendSettingTopSw.setImageResource(R.mipmap.friend_setting_no);
                                    }
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {

                                }
                            });
                }else{
                        // Reached either for a pinned service account or for an unpinned chat;
                        // only the pinned case shows the toast.
                        if (isTop) {
                            ToastUtil.showToast("客服账号不支持取消置顶！");
                    }else{//设为置项
                        isTop = true;

                        // Same pattern as the unpin branch: the field is set first, and the image
                        // follows only on success.
                        RongIMClient.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, chat_im_account,
                                isTop, new RongIMClient.ResultCallback<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        if (isTop) {
                                            mBinding.friendSettingTopSw.setImageResource(R.mipmap.friend_setting_ok);
                                        } else {//不填或者默认false
                                            mBinding.friendSettingTopSw.setImageResource(R.mipmap.friend_setting_no);
                                        }
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {

                                    }
                                });
                    }
                }
            }
        });
        //举报
        mBinding.friendSettingReportLin.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                // Needs the profile to be loaded, because the user id passed to UserReportActivity
                // comes from chatBean's user_info.
                if(chatBean==null){
                    return;
                }
                Intent intent = new Intent(mContext, UserReportActivity.class);
                intent.putExtra("userId", chatBean.getUser_info().getUser_id());
                mContext.startActivity(intent);
            }
        });

        //拉黑
        mBinding.friendSettingAddBlack.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                if(chatBean==null){
                    return;
                }
                // Only is_blocking == 1 counts as blocked and leads to removal; any other value
                // leads to adding. Both calls use chat_user_id, not the IM account.
                if(chatBean.getIs_blocking() ==1) {//是黑名单
                    user_black_remove(chatBean.chat_user_id);
                }else {
                    user_black_add(chatBean.chat_user_id);
                }
            }
        });

        //关闭
        mBinding.greetingBackImg.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                finish();
            }
        });
    }

    /**
     * NO_CACHE makes every click reach the server. Success is not checked against the response
     * body: it turns the switch on and sets is_blocking to 1, so the next click removes the block.
     */
    public void user_black_add(int userID) {
        PostRequest<LzyResponse> lzyResponsePostRequest =
                OkGo.<LzyResponse>post(AppConfig.blackAddUrl).params("black_user_id",userID);
        lzyResponsePostRequest.cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse>() {
                    @Override
                    public void onError(Response<LzyResponse> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse> response) {
                        mBinding.friendSettingAddBlack.setImageResource(R.mipmap.friend_setting_ok);
                        if(chatBean!=null)
                            chatBean.setIs_blocking(1);
                    }
                });
    }

    /**
     * Mirror of user_black_add: success turns the switch off and sets is_blocking to 0, so the
     * next click adds the block again; errors change nothing.
     */
    public void user_black_remove(int userID) {
        PostRequest<LzyResponse> lzyResponsePostRequest =
                OkGo.<LzyResponse>post(AppConfig.blackRemoveUrl).params("black_user_id",userID);
        lzyResponsePostRequest.cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse>() {
                    @Override
                    public void onError(Response<LzyResponse> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse> response) {
                        mBinding.friendSettingAddBlack.setImageResource(R.mipmap.friend_setting_no);
                        if(chatBean!=null)
                            chatBean.setIs_blocking(0);
                    }
                });
    }
}
