/*
 * Sends the profile screen's server requests with OkGo, posting to AppConfig endpoints and tagging
 * each request with this presenter, then passes the parsed results to a UserDetailView or reacts
 * in the UI itself. Loading the profile, loading its extra details and following report back only
 * through view callbacks. Video and voice calls hand successful results to the shared
 * AgoraCallHelper, and known server error codes become dialogs that can open the phone-binding or
 * top-up screens. Starting a chat either opens ChatActivity or tells the view that an accost
 * succeeded. Every callback reads the view and context given to the constructor.
 */
package com.pelsalio.moyuapp.ui.home.userDetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.home.StartChatBean;
import com.pelsalio.moyuapp.bean.home.UserDetailExtraBean;
import com.pelsalio.moyuapp.bean.home.UserDetailsBean;
import com.pelsalio.moyuapp.bean.message.CallBean;
import com.pelsalio.moyuapp.bean.message.RemindAccostBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.dialog.ChatGuideAccostDialog;
import com.pelsalio.moyuapp.dialog.ChatGuideRealDialog;
import com.pelsalio.moyuapp.dialog.ChatGuidetureManDialog;
import com.pelsalio.moyuapp.dialog.CommonDialog;
import com.pelsalio.moyuapp.dialog.GreetingSwitchingDialog;
import com.pelsalio.moyuapp.dialog.OneButtonDialog;
import com.pelsalio.moyuapp.ui.login.BindPhoneActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.message.activity.GreetingSettingActivity;
import com.pelsalio.moyuapp.utils.LoadingDialogUtil;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.blankj.utilcode.util.ActivityUtils;
import app.config.AppConfig;
import log.LogUtil;

public class UserDetailPresenter {

    /**
     * Receives results on success and on error; most callbacks check it for null before calling
     * it.
     */
    private UserDetailView view;
    /**
     * Builds every dialog and Intent in the callbacks, so it must still be usable when a response
     * arrives. startChat skips its error UI when this is an Activity that is finishing or
     * destroyed.
     */
    private Context context;

    public UserDetailPresenter(Context context,UserDetailView view) {
        this.view = view;
        this.context = context;
    }

    //主页个人简介
    public void getUserDetail(String profile_user_id){
        // The request runs asynchronously, so this method returns before the view gets either
        // getUserDetailData or showUserDetailError.
        Request<LzyResponse<UserDetailsBean>, ?> request = OkGo.<LzyResponse<UserDetailsBean>>post(AppConfig.userDetailUrl)
                .params("profile_user_id",profile_user_id);
                // Tagging with this presenter lets every pending request it started be cancelled
                // together through OkGo's tag cancellation.
                request.tag(this)
                .execute(new JsonCallback<LzyResponse<UserDetailsBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<UserDetailsBean>> response) {
                        LogUtil.d(" onSuccess -->> ");
                        // A successful response whose data is null is dropped silently, and the
                        // view then receives neither the data nor an error.
                        if (view!=null && response.body().data !=null){
                            view.getUserDetailData(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<UserDetailsBean>> response) {
                        // The base JsonCallback error handling runs first, then the exception
                        // message goes to the view. A null response, a null exception or a null
                        // view skips the view call.
                        super.onError(response);
                        LogUtil.d(" onError -->> ");
                        if (response!=null && response.getException()!=null && view!=null){
                            view.showUserDetailError(response.getException().getMessage());
                        }
                    }
                });
    }

    /**
     * 主页 详情信息
     * @param profile_user_id
     */
    public void getUserDetailExtra(String profile_user_id){
        // Same request shape as getUserDetail but sent to the extra-details endpoint, and it
        // reports through getExtraData and showExtraError.
        Request<LzyResponse<UserDetailExtraBean>, ?> request = OkGo.<LzyResponse<UserDetailExtraBean>>post(AppConfig.userDetailExtraUrl)
                .params("profile_user_id",profile_user_id);
        request.tag(this)
                .execute(new JsonCallback<LzyResponse<UserDetailExtraBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<UserDetailExtraBean>> response) {
                        LogUtil.d(" onSuccess -->> ");
                        if (view!=null && response.body().data !=null){
                            // Serialises the parsed bean back to JSON with Gson only to log it,
                            // which adds one serialisation to every successful load.
                            LogUtil.d("  getExtraData = " + new Gson().toJson(response.body().data));
                            view.getExtraData(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<UserDetailExtraBean>> response) {
                        super.onError(response);
                        LogUtil.d(" onError -->> ");
                        if (response!=null && response.getException()!=null && view!=null){
                            view.showExtraError(response.getException().getMessage());
                        }
                    }
                });
    }

    /**
     * 开始视频通话
     * @param targetUserId
     * @param isHost 是否使用免费通话
     */
    public void startCallVideo(String targetUserId,boolean isHost){
        // The loading dialog opened here is closed in onSuccess only once context is non-null, and
        // always in onError. onFinish leaves it alone.
        LoadingDialogUtil.getInstance().showLoadingDialog(context,"加载中");
        Request<LzyResponse<CallBean>, ?> request = OkGo.<LzyResponse<CallBean>>post(AppConfig.callVideoUrl)
                .params("host_user_id",targetUserId).params("use_free",isHost ? 1 : 0);
                request.tag(this)
                .execute(new JsonCallback<LzyResponse<CallBean>>() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        if (context == null)return;
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        // 跳转视频
                        if (response.body().data == null) return;
                        // support_face equal to 1 turns face support on for the shared call helper
                        // before the call goes out, and any other value turns it off. The flag is
                        // therefore reset on each call that returns data.
                        AgoraCallHelper.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
                        // Places the outgoing video call with the returned user info, marks it as
                        // a normal-origin call and passes the server's jHConfig along.
                        AgoraCallHelper.getInstance().sendVideoCall(response.body().data.getUser_info(), CallConstants.CALL_FROM_NORMAL,((CallBean)response.body().data).jHConfig);
                    }

                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {

                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        // Only a MyServerException carries a server code. Codes with a branch
                        // below get a dialog instead of the base handling, while any other
                        // exception type or code falls through to super.onError.
                        if(response.getException() instanceof MyServerException){
                            MyServerException exception = (MyServerException) response.getException();
                            // Example: code 100010 shows a two-button dialog with the server
                            // message, and its OK button starts BindPhoneActivity from the stored
                            // context.
                            if (exception.getCode() == 100010) { // 去绑定手机界面
                                CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                                commonDialog.setShowHint(exception.getMsg());
                                commonDialog.setOkText("去绑定");
                                commonDialog.setCancelText("取消");
                                commonDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, BindPhoneActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                commonDialog.show();
                            } else if(exception.getCode() == 100007) { // 去充值
                                CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                                commonDialog.setShowHint(exception.getMsg());
                                commonDialog.setOkText("去充值");
                                commonDialog.setCancelText("取消");
                                commonDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                commonDialog.show();
                            } else if(exception.getCode() == 100008) { // 去充值
                                CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                                commonDialog.setShowHint(exception.getMsg());
                                commonDialog.setOkText("去充值");
                                commonDialog.setCancelText("取消");
                                commonDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                commonDialog.show();
                            } else if (exception.getCode() == 100013) {
                                OneButtonDialog oneButtonDialog = new OneButtonDialog(context, "温馨提示");
                                oneButtonDialog.setShowHint(exception.getMsg());
                                oneButtonDialog.setCancalText("确定");
                                oneButtonDialog.show();
                            } else if (exception.getCode() == 100009) { // 去充值
                                CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                                commonDialog.setShowHint(exception.getMsg());
                                commonDialog.setOkText("去充值");
                                commonDialog.setCancelText("取消");
                                commonDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                commonDialog.show();
                            } else if (exception.getCode() == 100014) {
                                OneButtonDialog oneButtonDialog = new OneButtonDialog(context, "温馨提示");
                                oneButtonDialog.setShowHint(exception.getMsg());
                                oneButtonDialog.show();
                            }else {
                                // Unmapped server codes keep the default JsonCallback error
                                // behaviour.
                                super.onError(response);
                            }
                        }else {
                            super.onError(response);
                        }
                    }
                });
    }

    /**
     * 聊天 开启会话(搭讪 和 进入聊天 共用接口)
     */
    public void startChat(String targetUserId,boolean isGuide){
        // One endpoint serves both accosting and opening a chat. isGuide adds from=6 to the
        // request and switches the success path from launching ChatActivity to calling
        // view.updateAccostSuccess.
        Request<LzyResponse<StartChatBean>, ?> request = OkGo.<LzyResponse<StartChatBean>>post(AppConfig.chatStartUrl)
                .params("chat_user_id",targetUserId);
        if (isGuide){

            request.params("from", "6");
        }
                request.tag(this)
                .execute(new JsonCallback<LzyResponse<StartChatBean>>(false) {

                    @Override
                    public void onStart(Request<LzyResponse<StartChatBean>, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<StartChatBean>> response) {
                        // The error UI is skipped when there is no context or the Activity is
                        // finishing or destroyed, because a dialog cannot be attached to such a
                        // window.
                        if (context == null) return ;
                        if (context instanceof  Activity){
                            Activity act = ((Activity) context);
                            if (act == null ||act.isFinishing() || act.isDestroyed()) {
                                // 直接return，不做任何后续的事情
                                return;
                            }
                        }
                        // 开始会话异常
                        if(response.getException() != null && (response.getException() instanceof MyServerException)){
                            MyServerException exception = (MyServerException) response.getException();
                            if (exception == null)return;
                            // Each listed code opens its own dialog. Codes not listed fall to a
                            // toast of the server message, and the base onError is never called
                            // here.
                            switch (exception.getCode()){
                                // Unlike the top-up dialogs in the call flows, this one sets no
                                // cancel text.
                                case 300001: // 去充值
                                    CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                                    commonDialog.setShowHint(((MyServerException) response.getException()).getMsg());
                                    commonDialog.setOkText("去充值");
                                    commonDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                        @Override
                                        public void onClickOk() {
                                            Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                            context.startActivity(intent);

                                        }

                                    });
                                    commonDialog.show();
                                    break;
                                case 400005: // 提示实名认证
                                    new ChatGuideRealDialog(context).show();

                                    break;
                                case 400011:
                                    new ChatGuidetureManDialog(context).show();
                                    break;
                                case 400032:
                                    // The start button opens GreetingSettingActivity through
                                    // ActivityUtils, which starts it from the current top activity
                                    // rather than from the stored context. Both buttons dismiss
                                    // the dialog.
                                    final GreetingSwitchingDialog dialog = new GreetingSwitchingDialog(context, true);
                                    dialog.setListener(new GreetingSwitchingDialog.SwitchListener() {
                                        @Override
                                        public void onCancel() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onStart() {
                                            ActivityUtils.startActivity(GreetingSettingActivity.class);
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                    break;
                                case 3000003:
                                    new ChatGuideAccostDialog(context).show();
                                    break;
                                default:
                                    ToastUtil.showToast(((MyServerException) response.getException()).getMsg());
                                    break;
                            }
                        }else if (response.body() != null && (response.body() instanceof LzyResponse)){
                            ToastUtil.showToast(response.body().res_info);
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                        // 跳转聊天
                        if (response.body().data != null) {
                            // A null or empty im_account ends the success path with no navigation,
                            // no cache write and no view callback.
                            if (TextUtils.isEmpty(response.body().data.getIm_account())){
                                    return;
                            }
                            // Before either branch runs, the current user's id is stored as
                            // RemindAccostBean JSON under the key guide_cache_author_to_chat.
                            SpUtils.put("guide_cache_author_to_chat", new Gson().toJson(new RemindAccostBean(Shareds.getInstance().getUserId())));
                            if (!isGuide) {
                                // Opens the chat screen with the returned im_account passed as an
                                // Intent extra.
                                Intent intent = new Intent(context, ChatActivity.class);
                                LogUtil.d(" im_account =  " + response.body().data.getIm_account());
                                intent.putExtra("im_account", response.body().data.getIm_account());
                                context.startActivity(intent);
                            } else {
                                // In the accost case the user stays on this screen and only the
                                // view is told the accost succeeded.
                                view.updateAccostSuccess();
                            }
                        }
                    }
                });
    }

    /**
     * 语音聊天
     * @param targetUserId
     */
    public void startSoundCall(String targetUserId){
        // Unlike startCallVideo, no loading dialog is shown and no use_free flag is sent.
        Request<LzyResponse<CallBean>, ?> request = OkGo.<LzyResponse<CallBean>>post(AppConfig.callUrl)
                .params("host_user_id",targetUserId);
                request.tag(this)
                .execute(new JsonCallback<LzyResponse<CallBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        if (context == null) return ;
                        if (response.body().data!=null ){
                            // The voice call is placed only when permit equals 1. Any other permit
                            // value, or null data, ends silently with no user feedback.
                            if (response.body().data.getPermit() ==1){
                                AgoraCallHelper.getInstance().sendSoundCall(response.body().data.getUser_info(), CallConstants.CALL_FROM_NORMAL);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {
                        // 报错信息
                        if(response.getException() instanceof MyServerException){
                            MyServerException exception = (MyServerException) response.getException();
                            if (exception.getCode() == 100010) { // 去绑定手机界面
                                CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                                commonDialog.setShowHint(exception.getMsg());
                                commonDialog.setOkText("去绑定");
                                commonDialog.setCancelText("取消");
                                commonDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, BindPhoneActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                commonDialog.show();
                            } else if(exception.getCode() == 100007) { // 去充值
                                CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                                commonDialog.setShowHint(exception.getMsg());
                                commonDialog.setOkText("去充值");
                                commonDialog.setCancelText("取消");
                                commonDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                commonDialog.show();
                            } else if(exception.getCode() == 100008) { // 去充值
                                CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                                commonDialog.setShowHint(exception.getMsg());
                                commonDialog.setOkText("去充值");
                                commonDialog.setCancelText("取消");
                                commonDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                commonDialog.show();
                            } else if (exception.getCode() == 100013) {
                                OneButtonDialog oneButtonDialog = new OneButtonDialog(context, "温馨提示");
                                oneButtonDialog.setShowHint(exception.getMsg());
                                oneButtonDialog.setCancalText("确定");
                                oneButtonDialog.show();
                            } else if (exception.getCode() == 100009) { // 去充值
                                CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                                commonDialog.setShowHint(exception.getMsg());
                                commonDialog.setOkText("去充值");
                                commonDialog.setCancelText("取消");
                                commonDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                commonDialog.show();
                            } else if (exception.getCode() == 100014) {
                                OneButtonDialog oneButtonDialog = new OneButtonDialog(context, "温馨提示");
                                oneButtonDialog.setShowHint(exception.getMsg());
                                oneButtonDialog.show();
                            } else {
                                super.onError(response);
                            }
                        }else {
                            super.onError(response);
                        }
                    }
                });
    }

    /**
     * 关注
     * @param targetUserId
     * @param i  op
     */
    public void userAttention(String targetUserId, int i){
        // i is sent unchanged as op and passed back to attentionSuccess, so the view learns which
        // operation completed without keeping its own state.
        LogUtil.d(" op = " + i);
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.followUrl)
                .params("profile_user_id", targetUserId).params("op", i)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        LogUtil.d(" onSuccess --->> ");
                        if (response == null && response.body().data == null )return;
                        if (view != null){
                            view.attentionSuccess(i);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        // After the base error handling runs, the view gets the exception's
                        // message.
                        super.onError(response);
                        LogUtil.d(" onError --->> ");
                        if (view != null){
                            view.attentionError(response.getException().getMessage());
                        }
                    }
                });

    }
}
