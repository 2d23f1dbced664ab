/*
 * Turns callbacks from the RongIMClient messaging client into app-wide updates. Chat messages,
 * recalls and connection changes go to java.util.Observer instances; blocked-message info and many
 * server commands go out as EventBus events; some commands open dialogs, popups or toasts on
 * whatever activity ActivityUtils reports as topmost. A lazily built singleton registers itself as
 * the client's receive, recall, connection, log and block listener when constructed, and all its
 * notify paths share one static Observable. onReceived hands each message to a Handler and routes
 * it by object name and offline flag; live "RC:CmdMsg" payloads are JSON whose msg_type string
 * picks the reaction. Observers therefore receive mixed arguments (EventBean, Message or
 * ConnectionStatus), and the invitation popup can lead on to an HTTP call request through
 * toCallVideo and callVideo.
 */
package com.pelsalio.moyuapp.bean.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hjq.xtoast.XToast;
import com.hjq.xtoast.XToast.OnClickListener;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.SpeedVideoBean;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.base.VideoInvitationPayPopBean;
import com.pelsalio.moyuapp.bean.base.VideoInvitationPopBean;
import com.pelsalio.moyuapp.bean.base.YellowTipBean;
import com.pelsalio.moyuapp.bean.gift.ReWardBean;
import com.pelsalio.moyuapp.bean.guide.ClearMsgBean;
import com.pelsalio.moyuapp.bean.guide.DialogGuideWomanCallBean;
import com.pelsalio.moyuapp.bean.me.AccostAutoBean;
import com.pelsalio.moyuapp.bean.me.AccostAutoEvent;
import com.pelsalio.moyuapp.bean.message.CallBean;
import com.pelsalio.moyuapp.bean.message.CallToPayBean;
import com.pelsalio.moyuapp.bean.message.ChatLockBean;
import com.pelsalio.moyuapp.bean.message.MaleOnline;
import com.pelsalio.moyuapp.bean.rongpush.DailyTaskDoBean;
import com.pelsalio.moyuapp.bean.rongpush.DailyTaskFinishBean;
import com.pelsalio.moyuapp.bean.rongpush.ImproveInfoBean;
import com.pelsalio.moyuapp.bean.rongpush.ImproveInfoSuccessBean;
import com.pelsalio.moyuapp.bean.rongpush.WithDrawCanBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.dialog.ChatGuideAccostDialog;
import com.pelsalio.moyuapp.dialog.CommonDialog;
import com.pelsalio.moyuapp.dialog.SpeedVideoDialog;
import com.pelsalio.moyuapp.dialog.OneButtonDialog;
import com.pelsalio.moyuapp.dialog.VideoInvitationPayPop;
import com.pelsalio.moyuapp.dialog.VideoInvitationPop;
import com.pelsalio.moyuapp.dialog.RechargeTipDialog;
import com.pelsalio.moyuapp.dialog.pushPop.CashOutTipPop;
import com.pelsalio.moyuapp.dialog.pushPop.RedPackDoTipPop;
import com.pelsalio.moyuapp.dialog.pushPop.RedPackFinishTipPop;
import com.pelsalio.moyuapp.dialog.pushPop.TaskCandoTipPop;
import com.pelsalio.moyuapp.dialog.pushPop.TaskSuccessTipPop;
import com.pelsalio.moyuapp.event.CommentNotifyEvent;
import com.pelsalio.moyuapp.event.FirstCallPayEvent;
import com.pelsalio.moyuapp.event.GetUserInfoEvent;
import com.pelsalio.moyuapp.event.GuideWomanCallEvent;
import com.pelsalio.moyuapp.event.MessageIntimacyEvent;
import com.pelsalio.moyuapp.event.ReWardGiftEvent;
import com.pelsalio.moyuapp.event.VideoCallGiftEvent;
import com.pelsalio.moyuapp.event.VideoViolationEvent;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.ui.login.BindPhoneActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.utils.LoadingDialogUtil;
import com.pelsalio.moyuapp.utils.MsgDialogUtilKt;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.PushUtil;
import com.pelsalio.moyuapp.utils.RxTimerUtil;
import com.pelsalio.moyuapp.utils.ToastUtil;

import app.config.AppConfig;

import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.BlockedMessageInfo;
import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;
import io.rong.message.RecallNotificationMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import com.lxj.xpopup.enums.PopupAnimation;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import callstate.CallStateCallback;

import log.LogUtil;

/**
 * One object serves as the message, recall, connection-status, block and log listener, so these
 * callbacks share the same Handler, Observable and popup fields.
 */
public class MessageEvent
        extends RongIMClient.OnReceiveMessageWrapperListener
        implements RongIMClient.OnRecallMessageListener, RongIMClient.ConnectionStatusListener, IRongCoreListener.MessageBlockListener, RongIMClient.RCLogInfoListener {
    /**
     * volatile is what makes the double-checked lazy creation in getInstance correct under the
     * Java memory model: without it, a thread that skips the lock could see the reference before
     * the constructor's writes are visible.
     */
    private static volatile MessageEvent instance;
    /**
     * Static, yet assigned in the constructor, so each new instance replaces it; after clear() and
     * a later getInstance(), observers added to the earlier Observable stop receiving
     * notifications and must register again.
     */
    private static MyObservable mObservable;
    /**
     * Reassigned by every showSpeedVideoDialog call; the dialog it held before is not dismissed at
     * that point.
     */
    private SpeedVideoDialog speedVideoDialog;
    /**
     * Held so videoInvitationPayPop can dismiss the previous pay popup before building the next,
     * so a new one replaces the old rather than stacking.
     */
    private VideoInvitationPayPop videoInvitationPayPop;
    /**
     * The no-argument Handler binds to the Looper of the thread running the constructor, that is,
     * whichever thread first calls getInstance(). onReceived posts its work there, so the dialog
     * and toast code in it runs on that thread, which must be the UI thread for that code to work.
     * Android throws from this constructor on a thread without a Looper.
     */
    private Handler mHandler = new Handler();
    //充值提示弹窗
    private RechargeTipDialog rechargeTipDialog;
    /**
     * Each of these four holds the most recent popup of its kind; the show methods overwrite them
     * without dismissing the earlier popup, so several can stack when commands arrive in quick
     * succession.
     */
    private RedPackDoTipPop showRedPackDoTipPop;
    private RedPackFinishTipPop redPackFinishTipPop;
    private TaskCandoTipPop taskCandoTipPop;
    private TaskSuccessTipPop taskSuccessTipPop;
    /**
     * Gate for the yellow countdown toast: set once a toast is shown and cleared when its
     * countdown runs past zero, so a second video_yellow_tip arriving meanwhile is ignored rather
     * than stacked.
     */
    private boolean showing = false;

    /**
     * Registration happens here, so the client starts delivering callbacks to this object as soon
     * as getInstance first runs. Constructing a new instance after clear() registers that newer
     * object. The constructor is private, so creation goes through getInstance.
     */
    private MessageEvent() {
        RongIMClient.setOnReceiveMessageListener(this);
        RongIMClient.setOnRecallMessageListener(this);
        RongIMClient.setConnectionStatusListener(this);
        RongIMClient.setRCLogInfoListener(this);
        RongIMClient.getInstance().setMessageBlockListener(this);

        mObservable = new MyObservable();
    }

    /**
     * java.util.Observable ignores an observer already in its list and throws NullPointerException
     * for null. Registered observers get the raw Object argument, so each one must check whether
     * it is an EventBean, a Message or a ConnectionStatus.
     */
    public void addObserver(Observer observer) {
        mObservable.addObserver(observer);
    }

    /**
     * Only the static reference is dropped; the client still holds this object as its listener,
     * and the next getInstance() builds and registers a new one with a new Observable.
     */
    public void clear() {
        instance = null;
    }

    /**
     * Removing an observer that is not in the current Observable's list has no effect; one added
     * before the Observable was replaced stays in the old list.
     */
    public void deleteObserver(Observer observer) {
        mObservable.deleteObserver(observer);
    }

    /**
     * Double-checked locking: the unsynchronized test skips the lock once an instance exists, and
     * the second test inside the lock stops two racing threads from each constructing and
     * registering a listener.
     */
    public static MessageEvent getInstance() {
        if (instance == null) {
            synchronized (MessageEvent.class) {
                if (instance == null) {
                    instance = new MessageEvent();
                }
            }
        }

        return instance;
    }

    //主动调用刷新数据
    public void handUpdateConversation() {
        // Observable.notifyObservers does nothing unless setChanged() was called first, hence
        // doSetChanged before every notify in this class; the handUpdate flag lets observers tell
        // a caller-requested refresh apart from a message-driven one.
        mObservable.doSetChanged();
        EventBean eventBean = new EventBean();
        eventBean.setHandUpdate(true);
        mObservable.notifyObservers(eventBean);
    }

    /**
     * Forwards the client's ConnectionStatus value itself, not wrapped in an EventBean, so
     * connection changes share the observer channel with messages. Unlike onReceived, this is not
     * posted to the Handler and runs on whatever thread the client calls back on.
     */
    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        LogUtil.d("MessageEvent", "连接监听 == " + connectionStatus);
        mObservable.doSetChanged();
        mObservable.notifyObservers(connectionStatus);
    }

    /**
     * Blocked-message info bypasses the observers; it is posted on the default EventBus under the
     * "BLOCK_THIRD_EVENT" key, so only EventBus subscribers that check that key see it.
     */
    @Override
    public void onMessageBlock(BlockedMessageInfo info) {
        EventBus.getDefault().post(new MessageEventBus("BLOCK_THIRD_EVENT", info));
    }

    /**
     * Observers get the recalled Message, the same argument type as a newly arrived message; the
     * RecallNotificationMessage itself is not passed on. The method returns false.
     */
    @Override
    public boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage) {
        mObservable.doSetChanged();
        mObservable.notifyObservers(message);
        return false;
    }

    /**
     * Lets other code feed a Message into the same observer path that onReceived uses for live
     * messages, without a push notification or command parsing.
     */
    public void onNewMessage(Message message) {
        mObservable.doSetChanged();
        mObservable.notifyObservers(message);
    }

    /**
     * The client callback returns at once; all handling is queued on mHandler, so JSON parsing,
     * dialogs and observer notification happen later on the Handler's thread, in posting order.
     * left, hasPackage and offline are captured for the deferred run.
     */
    @Override
    public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
        mHandler.post(new Runnable() {
            // RequiresApi only marks run() for lint; the two PushNotify calls keep their own
            // SDK_INT checks against M, so on older releases only those calls are skipped.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void run() {
                // Logged before the null checks; Gson serializes a null message as the text "null"
                // rather than throwing.
                LogUtil.d(" onReceive " , "message = " + new Gson().toJson(message));

                // A missing message, missing content or empty object name ends the run here;
                // observers hear nothing about such messages.
                if (message == null) {
                    return;
                }
                if (message.getContent() == null) {
                    return;
                }
                if (TextUtils.isEmpty(message.getObjectName())) {
                    return;
                }

                LogUtil.d(" onReceive " , "message = " + new Gson().toJson(message));

                // Branch order matters: commands are parsed only when received live. An offline
                // "RC:CmdMsg" falls through to the offline branch and can at most trigger the
                // end-of-batch refresh, so commands missed while disconnected never run their
                // effects.
                if (!offline && message.getObjectName() != null && message.getObjectName().equals("RC:CmdMsg")) {
                    // The instanceof test guards the cast; if the content is some other type
                    // despite the object name, commandMessage stays null and the message is
                    // dropped silently.
                    CommandMessage commandMessage = null;
                    if (message.getContent() instanceof CommandMessage) {
                        if (message != null && message.getContent() != null) {
                            commandMessage = (CommandMessage) message.getContent();
                        }
                    }

                    // Every handler below sits inside one try. org.json getters throw
                    // JSONException when a key is missing or has the wrong type, which aborts the
                    // rest of that branch and logs the exception. Commands with an empty data
                    // string are ignored.
                    if (commandMessage != null && !TextUtils.isEmpty(commandMessage.getData())) {
                        try {
                            String data = commandMessage.getData();
                            JSONObject json = new JSONObject(data);
                            // msg_type is required: getString throws when it is absent, so a
                            // payload such as {"msg_obj":{}} only produces a logged JSONException.
                            // Types that match no branch fall off the end of the chain with no
                            // effect.
                            String msg_type = json.getString("msg_type");
                            LogUtil.d("MessageEvent onReceived = " , "commandMessage.getData() = " + json);
                            LogUtil.d("MessageEvent onReceived = " , "msg_type=" + msg_type);
                            // The first three coin-related types each send a flagged EventBean to
                            // observers and return. They are tested before the else-if chain, so
                            // none of the later branches runs for them.
                            if(msg_type.equals("msg_lack_coin")){
                                EventBean eventBean = new EventBean();
                                eventBean.setMsg_lack_coin(true);
                                sendEventBean(eventBean);
                                return ;
                            }

                            // The call channel is left before observers are notified, so observers
                            // reacting to msg_leave already find the call torn down; the user also
                            // sees a fixed no-balance toast.
                            if(msg_type.equals("msg_no_coin")){
                                AgoraCallHelper.getInstance().userLeaveChannel();
                                ToastUtil.showToast("您的账户没有余额了");
                                EventBean eventBean = new EventBean();
                                eventBean.setMsg_leave(true);
                                sendEventBean(eventBean);
                                return ;
                            }
                            if(msg_type.equals("msg_enough_coin")){
                                EventBean eventBean = new EventBean();
                                eventBean.setMsg_enough_coin(true);
                                sendEventBean(eventBean);
                                return ;
                            }
                            // Server-initiated hangup: the channel is left and observers get
                            // msg_leave, and then the optional msg_obj.tip appears as a toast.
                            // Unlike msg_no_coin, the toast text comes from the payload and is
                            // skipped when tip is absent.
                            if (msg_type.equals("msg_hangup_call")) {
                                LogUtil.d(" msg_type = 服务端主动挂断 ");
                                AgoraCallHelper.getInstance().userLeaveChannel();
                                EventBean eventBean = new EventBean();
                                eventBean.setMsg_leave(true);
                                sendEventBean(eventBean);
                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    if (jsonObject.has("tip")) {
                                        ToastUtil.showToast(jsonObject.getString("tip"));
                                    }
                                }
                            } else if (msg_type.equals("msg_hangup_called")) {
                                // Same teardown as msg_hangup_call, but no EventBean is sent, so
                                // observers are not told about this hangup; only the optional tip
                                // toast appears.
                                AgoraCallHelper.getInstance().userLeaveChannel();
                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    if (jsonObject.has("tip")) {
                                        ToastUtil.showToast(jsonObject.getString("tip"));
                                    }
                                }
                            } else if (msg_type.equals("msg_change_host_for_new")) {
                                // The two host-change types carry no payload; each only sets its
                                // own flag on a new EventBean for observers.
                                EventBean eventBean = new EventBean();
                                eventBean.setChange_host_for_new(true);
                                sendEventBean(eventBean);
                            }else if (msg_type.equals("msg_change_host_for_quick")) {
                                EventBean eventBean = new EventBean();
                                eventBean.setMsg_change_host_for_quick(true);
                                sendEventBean(eventBean);
                            } else if (msg_type.equals("msg_chat_limit")) {
                                // Without msg_obj nothing is sent; chat_user_id is read with
                                // getInt, so a missing or non-numeric id throws and the limit
                                // event is dropped.
                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    int chat_user_id = jsonObject.getInt("chat_user_id");
                                    EventBean eventBean = new EventBean();
                                    eventBean.setMsg_chat_limit(true);
                                    eventBean.setChat_user_id(chat_user_id);
                                    sendEventBean(eventBean);
                                }
                            } else if (msg_type.equals("msg_call_over")) {
                                // getInt on "new_free" throws when the key is missing, which skips
                                // both events. With new_free 1, observers get two notifications in
                                // order: first the new-user call-over flag, then the general
                                // msg_call_over flag. Any other value sends only the second.
                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    if (jsonObject.getInt("new_free") == 1) {
                                        EventBean eventBean = new EventBean();
                                        eventBean.setNew_user_msg_call_over(true);
                                        sendEventBean(eventBean);
                                    }
                                    EventBean eventBean = new EventBean();
                                    eventBean.setMsg_call_over(true);
                                    sendEventBean(eventBean);
                                }
                            } else if (msg_type.equals("msg_keep_waiting")) {
                                EventBean eventBean = new EventBean();
                                eventBean.setMsg_keep_waiting(true);
                                sendEventBean(eventBean);
                            } else if (msg_type.equals("msg_online_tip")) {
                                // The event gets both the boolean flag and the parsed MaleOnline
                                // object through two setMaleOnline overloads; if parsing yields
                                // null, no event is sent at all.
                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    EventBean eventBean = new EventBean();
                                    eventBean.setMaleOnline(true);

                                    // Gson maps msg_obj keys onto MaleOnline fields by name; keys
                                    // with no matching field are ignored.
                                    MaleOnline socketData = new Gson().fromJson(jsonObject.toString(), MaleOnline.class);
                                    LogUtil.d(" 男用户上线 -->> ");
                                    if(socketData != null){
                                        eventBean.setMaleOnline(socketData);
                                        sendEventBean(eventBean);
                                    }
                                }

                            } else if ("msg_new_notice".equals(msg_type)) {
                                EventBean eventBean = new EventBean();
                                eventBean.setMsg_new_notice(true);
                                sendEventBean(eventBean);
                            }else if ("msg_auto_receive_gift".equals(msg_type)) {
                                //刷新我的列表数据
                                EventBus.getDefault().post(new EventBean("refresh_message"));
                            }else if ("msg_auto_expire_gift".equals(msg_type)) {
                                //刷新我的列表数据
                                EventBus.getDefault().post(new EventBean("refresh_out_time"));
                            } else if ("msg_pop_recharge_tip".equals(msg_type)) {
                                // These are fallback texts; each is replaced only when msg_obj
                                // carries the matching key (tip1, tip2, btn_text). The dialog
                                // appears only if msg_obj exists at all, so a command without it
                                // shows nothing despite the defaults.
                                String tip = "今日充值即可获得以下特权";
                                String tip2="今日无限发送私信";
                                String btn_text="获得3分钟免费音视频通话优惠券";
                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    if(jsonObject.has("tip1")){
                                        tip= jsonObject.getString("tip1");
                                    }
                                    if(jsonObject.has("tip2")){
                                        tip2= jsonObject.getString("tip2");
                                    }
                                    if(jsonObject.has("btn_text")){
                                        btn_text= jsonObject.getString("btn_text");
                                    }

                                    // btn_text is passed as the third argument, which
                                    // showPopRechargeTip hands to setContentText3.
                                    showPopRechargeTip(tip,tip2,btn_text);

                                }

                            }else if ("msg_user_coin_change".equals(msg_type)) {
                                // Notifies both channels: observers get the coin-change flag, and
                                // EventBus subscribers get a GetUserInfoEvent as well.
                                EventBean eventBean = new EventBean();
                                eventBean.setMsg_user_coin_change(true);
                                sendEventBean(eventBean);
                                //通知刷新metop数据
                                EventBus.getDefault().post(new GetUserInfoEvent());

                            }else if ("msg_moment_msg".equals(msg_type)) {
                                // Comment notifications go only to EventBus; observers are not
                                // told.
                                EventBus.getDefault().post(new CommentNotifyEvent());

                            }else if ("close_value_notice".equals(msg_type)) {
                                // Nothing happens unless cur_close_value is present; user_id,
                                // show_video_free and the functions array are then required, and a
                                // missing one aborts the branch before any event is posted.
                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    if(jsonObject.has("cur_close_value")){
                                        double cur_close_value = jsonObject.getDouble("cur_close_value");
                                        final String user_id = jsonObject.getString("user_id");
                                        final  int show_video_free= jsonObject.getInt("show_video_free");
                                        List<ChatLockBean> chatLockBeanList = new ArrayList<>();
                                        chatLockBeanList.clear();
                                        JSONArray jsonArray = jsonObject.getJSONArray("functions");
                                        // An item missing any of its five keys is skipped by the
                                        // inner catch, and the loop goes on with the next item.
                                        for (int j = 0; j < jsonArray.length(); j++) {
                                            try {
                                                JSONObject itemJSONObject = jsonArray.getJSONObject(j);
                                                String type = itemJSONObject.getString("type");
                                                int show = itemJSONObject.getInt("show");
                                                int locked = itemJSONObject.getInt("locked");
                                                String tip = itemJSONObject.getString("tip");
                                                String lock_close_value = itemJSONObject.getString("lock_close_value");
                                                chatLockBeanList.add(new ChatLockBean(type, show, locked,  tip, lock_close_value));
                                                // Posted inside the loop, once per successfully
                                                // parsed item, and every event shares the same list
                                                // object as it grows. With three valid functions,
                                                // three MessageIntimacyEvents are posted, and a
                                                // subscriber that keeps the list sees it reach three
                                                // entries. An empty functions array posts no event.
                                                EventBus.getDefault().post(new MessageIntimacyEvent(cur_close_value,  chatLockBeanList,user_id, show_video_free));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }

                            }else if ("msg_call_video_to_pay".equals(msg_type)) {
                                // Unlike most branches, the whole command JSON, not just msg_obj,
                                // is parsed into CallToPayBean, and the event carries its
                                // getMsg_obj() value.
                                if(commandMessage.getData() != null){
                                    LogUtil.d(" getData =  " + commandMessage.getData());
                                    CallToPayBean callToPayBean = new Gson().fromJson(commandMessage.getData(), CallToPayBean.class);
                                    if(callToPayBean != null){
                                        EventBus.getDefault().post(new FirstCallPayEvent(callToPayBean.getMsg_obj()));
                                    }
                                }

                            }else if ("msg_send_gift_tip".equals(msg_type)) {
                                LogUtil.d(" 透传 MSG_SEND_GIFT_TIP ");

                                // The ReWardBean is built from msg_obj alone and wrapped in a
                                // ReWardGiftEvent; without msg_obj nothing is posted, and
                                // observers are not notified either way.
                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    if(jsonObject != null){
                                        ReWardBean reWardBean = new Gson().fromJson(jsonObject.toString(), ReWardBean.class);
                                        if(reWardBean != null){
                                            EventBus.getDefault().post(new ReWardGiftEvent(reWardBean));
                                        }
                                    }
                                }

                            }else if ("msg_host_call_video_tip".equals(msg_type)) {
                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    if(jsonObject != null){
                                        // The guide bean travels inside a GuideWomanCallEvent on
                                        // EventBus; observers are not notified for this type.
                                        DialogGuideWomanCallBean dialogGuideWomanCallBean = new Gson().fromJson(jsonObject.toString(), DialogGuideWomanCallBean.class);
                                        if(dialogGuideWomanCallBean != null){
                                            EventBus.getDefault().post(new GuideWomanCallEvent(dialogGuideWomanCallBean));
                                        }
                                    }
                                }

                            }
                            else if ("msg_clear_msg_list".equals(msg_type)) {
                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    if(jsonObject != null){
                                        // The ClearMsgBean itself is posted, with no wrapper
                                        // event, so subscribers register for ClearMsgBean
                                        // directly.
                                        ClearMsgBean clearMsgBean =
                                                new Gson().
                                                        fromJson(
                                                                jsonObject.toString(),
                                                                ClearMsgBean.class);
                                        if(clearMsgBean != null){
                                            EventBus.getDefault().post(clearMsgBean);

                                        }
                                    }

                                }

                            }else if ("msg_hit_loop".equals(msg_type)) {

                                // Without msg_obj nothing is posted. With it, subscribers get
                                // AccostAutoEvent with the parsed bean and true, or with null and
                                // false when parsing yields null, so the boolean tells them
                                // whether a bean came along.
                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    if(jsonObject != null && ! TextUtils.isEmpty(jsonObject.toString())){
                                        AccostAutoBean accostAutoBean =
                                                new Gson().
                                                        fromJson(
                                                                jsonObject.toString(),
                                                                AccostAutoBean.class);
                                        if (accostAutoBean != null) {

                                            EventBus.getDefault().post(new AccostAutoEvent(accostAutoBean, true));
                                        } else {
                                            EventBus.getDefault().post(new AccostAutoEvent(null, false));
                                        }
                                    }else {
                                        EventBus.getDefault().post(new AccostAutoEvent(null, false));

                                    }


                                }

                            }else if ("msg_video_gift_tip".equals(msg_type)) {

                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    if(jsonObject != null && ! TextUtils.isEmpty(jsonObject.toString())){
                                        // Gson fills a VideoCallGiftEvent straight from msg_obj,
                                        // and that object is what gets posted.
                                        VideoCallGiftEvent giftEvent =

                                                new Gson().
                                                        fromJson(
                                                                jsonObject.toString(),
                                                                VideoCallGiftEvent.class);
                                        if (giftEvent != null) {

                                            EventBus.getDefault().post(giftEvent);
                                        }

                                    }


                                }

                            }else if ("msg_call_invitation_tip".equals(msg_type)) {

                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    if(jsonObject != null && ! TextUtils.isEmpty(jsonObject.toString())){
                                        VideoInvitationPopBean videoInvitationPopBean =

                                                new Gson().
                                                        fromJson(
                                                                jsonObject.toString(),
                                                                VideoInvitationPopBean.class);
                                        // The invitation popup is shown only when the parsed bean
                                        // has a non-empty title; otherwise the command is dropped.
                                        if (videoInvitationPopBean != null && !TextUtils.isEmpty(videoInvitationPopBean.title)) {
                                            videoInvitationPop(videoInvitationPopBean);
                                        }

                                    }


                                }

                            }else if ("msg_quick_call".equals(msg_type) && json.has("msg_obj")) {
                                // The server offers a quick video call with the host in msg_obj.
                                showSpeedVideoDialog(new Gson().fromJson(json.getJSONObject("msg_obj").toString(), SpeedVideoBean.class));
                            }else if ("msg_account_balance_isinsufficient_tip".equals(msg_type)) {

                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    if(jsonObject != null && ! TextUtils.isEmpty(jsonObject.toString())){
                                        VideoInvitationPayPopBean videoInvitationPayPopBean =

                                                new Gson().
                                                        fromJson(
                                                                jsonObject.toString(),
                                                                VideoInvitationPayPopBean.class);
                                        // Title is the gate here too; a pay popup already shown by
                                        // this class is replaced through videoInvitationPayPop.
                                        if (videoInvitationPayPopBean != null && !TextUtils.isEmpty(videoInvitationPayPopBean.title)) {
                                            videoInvitationPayPop(videoInvitationPayPopBean);
                                        }

                                    }


                                }

                            }else if ("video_yellow_tip".equals(msg_type)) {

                                // Two effects follow. A countdown toast appears if tip is
                                // non-empty, and only on the video-call screen (see showToast).
                                // Then a VideoViolationEvent is posted with first argument 1,
                                // whether or not a toast was shown.
                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    if(jsonObject != null && ! TextUtils.isEmpty(jsonObject.toString())){
                                        YellowTipBean yellowTipBean=

                                                new Gson().
                                                        fromJson(
                                                                jsonObject.toString(),
                                                                YellowTipBean.class);
                                        if (yellowTipBean != null && !TextUtils.isEmpty(yellowTipBean.tip)) {
                                            showToast(yellowTipBean);
                                        }


                                        // isvague_user is read after the toast, so a payload
                                        // missing it still shows the toast but posts no event; 1
                                        // maps to true, any other number to false.
                                        int isvague_user=  jsonObject.getInt("isvague_user");
                                        EventBus.getDefault().post(new VideoViolationEvent(1,isvague_user == 1 ));
                                    }


                                }

                            }else if ("video_violation_tip".equals(msg_type)) {

                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    if(! TextUtils.isEmpty(jsonObject.toString())){
                                        // Unlike video_yellow_tip, no toast is shown; tip and
                                        // isvague_user are both required and travel in the event,
                                        // with first argument 1.
                                        String tip= jsonObject.getString("tip");
                                        int isvague_user=  jsonObject.getInt("isvague_user");
                                        EventBus.getDefault().post(new VideoViolationEvent(1,isvague_user == 1,tip ));
                                    }


                                }

                            }else if ("video_normal_tip".equals(msg_type)) {

                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    if(! TextUtils.isEmpty(jsonObject.toString())){
                                        // Counterpart to the violation events with first argument
                                        // 0 and no tip; isvague_user is still required.
                                        int isvague_user=  jsonObject.getInt("isvague_user");
                                        EventBus.getDefault().post(new VideoViolationEvent(0,isvague_user == 1 ));
                                    }


                                }

                            }else if ("daily_task_tip".equals(msg_type)) {

                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    if(jsonObject != null && ! TextUtils.isEmpty(jsonObject.toString())){
                                        DailyTaskDoBean  dailyTaskDoBean=

                                                new Gson().
                                                        fromJson(
                                                                jsonObject.toString(),
                                                                DailyTaskDoBean.class);
                                        // The task popup needs a non-empty task_id and opens at
                                        // once on the current top activity.
                                        if (dailyTaskDoBean != null && !TextUtils.isEmpty(dailyTaskDoBean.task_id)) {
                                            showTaskDoPop(dailyTaskDoBean);
                                        }


                                    }


                                }

                            }else if ("daily_task_finish_tip".equals(msg_type)) {

                                if (json.has("msg_obj")) {
                                    JSONObject jsonObject = json.getJSONObject("msg_obj");
                                    if(jsonObject != null && ! TextUtils.isEmpty(jsonObject.toString())){
                                        DailyTaskFinishBean  dailyTaskFinishBean=

                                                new Gson().
                                                        fromJson(
                                                                jsonObject.toString(),
                                                                DailyTaskFinishBean.class);
                                        // Shows the same finish popup as task_finish_receive, but
                                        // without its 1.5 second delay.
                                        if (dailyTaskFinishBean != null && !TextUtils.isEmpty(dailyTaskFinishBean.task_id)) {
                                            showTaskFinishPop(dailyTaskFinishBean);
                                        }


                                    }


                                }

                            }else if ("task_finish_receive".equals(msg_type)) {

                                // This and the following handlers return early instead of nesting;
                                // return only leaves this Runnable, so later messages are
                                // unaffected.
                                if (!json.has("msg_obj")) {
                                    return;
                                }
                                JSONObject jsonObject = json.getJSONObject("msg_obj");
                                if(jsonObject == null || TextUtils.isEmpty(jsonObject.toString())){
                                    return;

                                }

                                DailyTaskFinishBean  dailyTaskFinishBean=

                                        new Gson().
                                                fromJson(
                                                        jsonObject.toString(),
                                                        DailyTaskFinishBean.class);
                                  if (dailyTaskFinishBean == null)
                                      return;
                                  // task_id must be non-empty, matching the check in
                                  // daily_task_finish_tip.
                                  if(TextUtils.isEmpty(dailyTaskFinishBean.task_id))
                                      return;

                                  try {
                                      // The wait runs on a new plain thread so the Handler's
                                      // thread is not blocked. After sleeping it goes back through
                                      // runOnUiThread of whichever activity is on top at that
                                      // moment, not the one on top when the command arrived.
                                      Runnable runnable = new Runnable() {
                                          @Override
                                          public void run() {
                                              try {
                                                  //休眠1.5秒
                                                  Thread.sleep(1500 );
                                                  //更新ui
                                                  ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                                                      @Override
                                                      public void run() {
                                                          showTaskFinishPop(dailyTaskFinishBean);
                                                      }
                                                  });
                                              } catch (InterruptedException e) {
                                                  e.printStackTrace();
                                              }
                                          }
                                      };
                                      // The surrounding try covers creating and starting the
                                      // thread; exceptions thrown later inside run() are outside
                                      // its reach.
                                      new Thread(runnable).start();
                                  }catch (Throwable e){
                                      e.printStackTrace();
                                  }


                            }else if ("user_auto_msg".equals(msg_type)) {

                                // No payload is needed; the accost guide dialog is built on the
                                // current top activity and shown straight away.
                                Activity topActivity = ActivityUtils.getTopActivity();
                                ChatGuideAccostDialog chatGuideAccostDialog = new ChatGuideAccostDialog(topActivity);
                                chatGuideAccostDialog.show();


                            }else if ("improve_info".equals(msg_type)) {

                                if (!json.has("msg_obj")) {
                                    return;
                                }
                                JSONObject jsonObject = json.getJSONObject("msg_obj");
                                if(jsonObject == null || TextUtils.isEmpty(jsonObject.toString())){
                                    return;

                                }

                                ImproveInfoBean  improveInfoBean=

                                        new Gson().
                                                fromJson(
                                                        jsonObject.toString(),
                                                        ImproveInfoBean.class);
                                if (improveInfoBean == null)
                                    return;
                                if(TextUtils.isEmpty(improveInfoBean.title))
                                    return;

                                // Opens the red-pack task popup only when the parsed bean has a
                                // non-empty title.
                                showRedPackDoTipPop(improveInfoBean);

                            }else if ("improve_info_finish".equals(msg_type)) {

                                if (!json.has("msg_obj")) {
                                    return;
                                }
                                JSONObject jsonObject = json.getJSONObject("msg_obj");
                                if(jsonObject == null || TextUtils.isEmpty(jsonObject.toString())){
                                    return;

                                }

                                ImproveInfoSuccessBean  improveInfoSuccessBean=

                                        new Gson().
                                                fromJson(
                                                        jsonObject.toString(),
                                                        ImproveInfoSuccessBean.class);
                                // A bean with an empty title is dropped; otherwise the finish
                                // popup waits 1500 ms through RxTimerUtil.timer before showing.
                                if (improveInfoSuccessBean == null)
                                    return;
                                if(TextUtils.isEmpty(improveInfoSuccessBean.title))
                                    return;

                                // 延迟1.5秒显示
                                RxTimerUtil.timer(1500, new RxTimerUtil.IRxNext() {
                                    @Override
                                    public void doNext(long number) {
                                        // Nothing is shown if no activity is on top when the timer
                                        // fires, and cancel() is then not called either; after a
                                        // popup is shown, RxTimerUtil.cancel() follows.
                                        if(ActivityUtils.getTopActivity() != null){
                                            showRedPackFinishTipPop(improveInfoSuccessBean);
                                            RxTimerUtil.cancel();
                                        }

                                    }
                                });




                            }else if ("withdraw_can".equals(msg_type)) {

                                if (!json.has("msg_obj")) {
                                    return;
                                }
                                JSONObject jsonObject = json.getJSONObject("msg_obj");
                                if(jsonObject == null || TextUtils.isEmpty(jsonObject.toString())){
                                    return;

                                }

                                WithDrawCanBean  withDrawCanBean=

                                        new Gson().
                                                fromJson(
                                                        jsonObject.toString(),
                                                        WithDrawCanBean.class);
                                if (withDrawCanBean == null)
                                    return;
                                if(TextUtils.isEmpty(withDrawCanBean.title))
                                    return;

                                // The cash-out popup is not kept in a field, so nothing here can
                                // dismiss or replace it later; the top activity is read twice,
                                // once for the builder and once for the popup.
                                new XPopup.Builder(ActivityUtils.getTopActivity())
                                        .isClickThrough(false)
                                        .enableDrag(false)
                                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                                        .dismissOnTouchOutside(Boolean.FALSE)
                                        .asCustom(new CashOutTipPop(ActivityUtils.getTopActivity(),withDrawCanBean))
                                        .show();


                            }else if ("real_avatar_pop".equals(msg_type)) {

                                if (!json.has("msg_obj")) {
                                    return;
                                }
                                JSONObject jsonObject = json.getJSONObject("msg_obj");
                                if(jsonObject == null || TextUtils.isEmpty(jsonObject.toString())){
                                    return;

                                }

                                // real_avatar_pop reuses ImproveInfoSuccessBean and the same
                                // delayed finish popup as improve_info_finish; only msg_type
                                // differs.
                                ImproveInfoSuccessBean  improveInfoSuccessBean=

                                        new Gson().
                                                fromJson(
                                                        jsonObject.toString(),
                                                        ImproveInfoSuccessBean.class);
                                if (improveInfoSuccessBean == null)
                                    return;
                                if(TextUtils.isEmpty(improveInfoSuccessBean.title))
                                    return;

                                // 延迟1.5秒显示
                                RxTimerUtil.timer(1500, new RxTimerUtil.IRxNext() {
                                    @Override
                                    public void doNext(long number) {
                                        if(ActivityUtils.getTopActivity() != null){
                                            showRedPackFinishTipPop(improveInfoSuccessBean);
                                            RxTimerUtil.cancel();
                                        }

                                    }
                                });




                            }else if ("new_girl_reply".equals(msg_type)) {

                                if (!json.has("msg_obj")) {
                                    return;
                                }
                                JSONObject jsonObject = json.getJSONObject("msg_obj");
                                if(jsonObject == null || TextUtils.isEmpty(jsonObject.toString())){
                                    return;

                                }

                                ImproveInfoSuccessBean  improveInfoSuccessBean=

                                        new Gson().
                                                fromJson(
                                                        jsonObject.toString(),
                                                        ImproveInfoSuccessBean.class);
                                if (improveInfoSuccessBean == null)
                                    return;
                                if(TextUtils.isEmpty(improveInfoSuccessBean.title))
                                    return;

                                // new_girl_reply shows the same finish popup, but with no delay.
                                showRedPackFinishTipPop(improveInfoSuccessBean);




                            }else if ("msg_tips".equals(msg_type)) {

                                if (!json.has("msg_obj")) {
                                    return;
                                }
                                JSONObject jsonObject = json.getJSONObject("msg_obj");
                                if(jsonObject == null || TextUtils.isEmpty(jsonObject.toString())){
                                    return;

                                }
                                LogUtil.d(" onReceive ", "C.CMD.MSG_TIPS" + jsonObject);

                                // msg_obj is parsed into MsgForeBean and handed to
                                // MsgDialogUtilKt.showMsgForcePutPlugin.
                                MsgForeBean  msgForeBean=

                                        new Gson().
                                                fromJson(
                                                        jsonObject.toString(),
                                                        MsgForeBean.class);
                                LogUtil.d(" onReceive ", "MsgForeBean------------" + msgForeBean.toString());


                               MsgDialogUtilKt.showMsgForcePutPlugin(msgForeBean);



                            }

                        } catch (JSONException e) {
                            // Only JSONException is caught here; the failure is logged and that
                            // command has no further effect.
                            LogUtil.d(" JSONException e = "+   e.toString());
                            e.printStackTrace();
                        }
                    }

                } else if (!offline && message.getObjectName() != null && message.getObjectName().equals("VC:PUSH_MSG")) {
                    // A live VC:PUSH_MSG becomes a notification through PushUtil on API 23 and
                    // above, and is not passed to observers.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PushUtil.getInstance().PushNotify(message);
                    }
                } else if (offline) {
                    // Offline messages notify observers only when left is 0 and hasPackage is
                    // false. Earlier offline messages in the batch are dropped here, so observers
                    // get one outLineMessage EventBean instead of the individual messages.
                    if (!hasPackage && left == 0) {
                        LogUtil.d("main" , "mObservable.doSetChanged()");
                        mObservable.doSetChanged();
                        EventBean eventBean = new EventBean();
                        eventBean.setOutLineMessage(true);
                        mObservable.notifyObservers(eventBean);
                    }
                } else {
                    // Ordinary live messages raise a notification through PushUtil on API 23 and
                    // above, and also go to observers as the Message itself.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PushUtil.getInstance().PushNotify(message);
                    }
                    mObservable.doSetChanged();
                    mObservable.notifyObservers(message);
                }
            }
        });

        // Returned immediately, before the posted Runnable has run, so this value cannot depend on
        // the handling above.
        return false;
    }

    @Override
    public void onRCLogInfoOccurred(String s) {

    }


    /**
     * Exists because Observable.setChanged() is protected; the package-private doSetChanged
     * exposes it to the outer class.
     */
    public static class MyObservable extends Observable {

        void doSetChanged() {
            setChanged();
        }
    }

    /**
     * Shared by the command handlers so each EventBean reaches observers with setChanged() called
     * first; it runs on the caller's thread, which for onReceived is the Handler's thread.
     */
    public void sendEventBean(EventBean eventBean){
        mObservable.doSetChanged();
        mObservable.notifyObservers(eventBean);
    }



    //充值提示
    public void showPopRechargeTip(String tip1,String tip2,String tip3) {
        // An earlier recharge dialog is dismissed first so they do not stack. If no activity is on
        // top, no new dialog is made, and the old dismissed one, if any, is set up and shown
        // again; with no old one, the method returns.
        if (rechargeTipDialog != null) {
            rechargeTipDialog.dismiss();
        }
        if(ActivityUtils.getTopActivity() != null){
            rechargeTipDialog = new RechargeTipDialog(ActivityUtils.getTopActivity());
        }

        if (rechargeTipDialog == null) {
            return;
        }
        // Not cancelable; the button listener dismisses it and opens TopUpMoneyActivity.
        rechargeTipDialog.setCancelable(false);
        rechargeTipDialog.setContentText(tip1);
        rechargeTipDialog.setContentText2(tip2);
        rechargeTipDialog.setContentText3(tip3);
        rechargeTipDialog.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the field at click time, so it dismisses whichever recharge
                // dialog the field holds when the button is pressed.
                rechargeTipDialog.dismiss();
                ActivityUtils.startActivity(TopUpMoneyActivity.class);
            }
        });
        rechargeTipDialog.show();
    }


    //显示红包弹窗
    public  void showRedPackDoTipPop( ImproveInfoBean improveInfoBean){

        // All four show methods build the popup the same way: no click-through, no drag,
        // scale-and-fade from center, and outside touches do not dismiss it. XPopup's asCustom
        // returns the popup as a base view, hence the cast.
        showRedPackDoTipPop = (RedPackDoTipPop) new XPopup.Builder(ActivityUtils.getTopActivity())
                .isClickThrough(false)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new RedPackDoTipPop(ActivityUtils.getTopActivity(),improveInfoBean));
                // The popup previously held in this field is not dismissed, so a second
                // improve_info command stacks another.
                showRedPackDoTipPop.show();


    }
    //显示红包弹窗完成提示弹窗
    public  void showRedPackFinishTipPop( ImproveInfoSuccessBean improveInfoSuccessBean){

        redPackFinishTipPop = (RedPackFinishTipPop) new XPopup.Builder(ActivityUtils.getTopActivity())
                .isClickThrough(false)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new RedPackFinishTipPop(ActivityUtils.getTopActivity(),improveInfoSuccessBean));
        // Called directly by new_girl_reply and after the 1500 ms timer for improve_info_finish
        // and real_avatar_pop.
        redPackFinishTipPop.show();


    }

    //显示可领取每日任务弹窗
    public  void showTaskDoPop( DailyTaskDoBean dailyTaskDoBean){

        taskCandoTipPop = (TaskCandoTipPop) new XPopup.Builder(ActivityUtils.getTopActivity())
                .isClickThrough(false)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new TaskCandoTipPop(ActivityUtils.getTopActivity(),dailyTaskDoBean));
        // Reached from daily_task_tip once the bean's task_id is known to be non-empty.
        taskCandoTipPop.show();


    }
    //显示领取每日任务成功弹框
    public  void showTaskFinishPop(DailyTaskFinishBean  dailyTaskFinishBean){

        taskSuccessTipPop = (TaskSuccessTipPop) new XPopup.Builder(ActivityUtils.getTopActivity())
                .isClickThrough(false)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new TaskSuccessTipPop(ActivityUtils.getTopActivity(),dailyTaskFinishBean));
        // Called directly by daily_task_finish_tip and from the delayed UI-thread runnable for
        // task_finish_receive.
        taskSuccessTipPop.show();


    }



    /**
     * A countdown toast appears only while the video-call screen is on top: the top activity's
     * simple class name must equal "VideoCallActivity", and the showing flag must be clear.
     */
    public  void showToast(YellowTipBean yellowTipBean){
        if(ActivityUtils.getTopActivity() == null)
            return;



        LogUtils.json("AgoraProxy" , yellowTipBean);
        LogUtils.i("AgoraProxy" , ActivityUtils.getTopActivity().getClass().getSimpleName());
        // Compared by simple name, so any activity class named VideoCallActivity passes, whatever
        // its package.
        if (!"VideoCallActivity".equals(ActivityUtils.getTopActivity().getClass().getSimpleName()))
            return;
        if (showing){
            return;
        }
        XToast xToast = new XToast<>(ActivityUtils.getTopActivity());
        // Duration is (time + 1) seconds: with time 5 the toast lasts 6000 ms. The text joins tip,
        // the number and endtip, such as tip + "5" + endtip.
        xToast.setGravity(Gravity.CENTER)
                .setView(R.layout.toast_layout)
                .setDuration((yellowTipBean.time + 1) * 1000)
                .setOutsideTouchable(true)
                .setText(R.id.tv_content , yellowTipBean.tip + yellowTipBean.time +yellowTipBean.endtip)
                .setOnClickListener(R.id.tv_content, new OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> baseDialog, View view) {

                    }
                })
                .show();
        // Set only after show(), so a failure while building the toast leaves the gate open for
        // the next tip.
        showing = true;
        // Each one-second tick rewrites the number as time - number, counting down. With time 5,
        // the end check first passes at number 6 (5 - 6 = -1), which clears showing, posts
        // YELLOW_BLOCK_TIME_DOWN_EVENT once and calls RxTimerUtil.cancel().
        RxTimerUtil.interval(1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                // Ticks that find no top activity skip both the text update and the end check, so
                // the countdown can end only on a tick where some activity is on top.
                if(ActivityUtils.getTopActivity() != null){

                    LogUtils.i("AgoraProxy" , yellowTipBean.time - number);
                    if (xToast !=null) {
                        xToast.setText(R.id.tv_content , yellowTipBean.tip + (yellowTipBean.time - number) +yellowTipBean.endtip);
                    }

                    if(-1 >= yellowTipBean.time - number) {
                        showing = false;
                        EventBus.getDefault().post(new MessageEventBus("YELLOW_BLOCK_TIME_DOWN_EVENT", "YELLOW_BLOCK_TIME_DOWN_EVENT"));

                        RxTimerUtil.cancel();

                    }


                }


            }
        });
    }

    /**
     * Any earlier popup is dismissed, and a new one is built on the current top activity with this
     * call's bean.
     */
    public void videoInvitationPayPop(VideoInvitationPayPopBean videoInvitationPayPopBean) {
        if (videoInvitationPayPop != null) {
            videoInvitationPayPop.dismiss();
            videoInvitationPayPop = null;
        }
        if (videoInvitationPayPop == null) {
            videoInvitationPayPop = (VideoInvitationPayPop) new XPopup.Builder(ActivityUtils.getTopActivity())
                    .isClickThrough(false)
                    .enableDrag(false)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .dismissOnTouchOutside(Boolean.FALSE)

                    .asCustom(new VideoInvitationPayPop(ActivityUtils.getTopActivity(), videoInvitationPayPopBean));
           // onCancel dismisses the popup; onSure starts TopUpMoneyActivity and does not call
           // dismiss() here.
           videoInvitationPayPop .setOnItemClickLis(new VideoInvitationPayPop.OnItemClickListener() {
                @Override
                public void onCancel() {
                    videoInvitationPayPop.dismiss();
                }

                @Override
                public void onSure() {
                    ActivityUtils.startActivity(TopUpMoneyActivity.class);

                }
            });


        }
        videoInvitationPayPop.show();
    }


    /**
     * Unlike the pay popup, nothing is stored or dismissed, so repeated invitation commands stack
     * popups.
     */
    public void videoInvitationPop(VideoInvitationPopBean videoInvitationPopBean) {
        VideoInvitationPop videoInvitationPop =   (VideoInvitationPop) new XPopup.Builder(ActivityUtils.getTopActivity())
                .isClickThrough(false)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new VideoInvitationPop(ActivityUtils.getTopActivity(), videoInvitationPopBean));
        videoInvitationPop.setOnItemClickLis(new VideoInvitationPop.OnItemClickListener() {
            @Override
            public void onCancel() {
                videoInvitationPop.dismiss();

            }

            @Override
            public void onSure() {
                // Dismissed first; toCallVideo then checks the call state and permission before
                // any request is made.
                videoInvitationPop.dismiss();
                toCallVideo(videoInvitationPopBean);
            }
        });

        videoInvitationPop.show();

    }
    /**
     * Three gates come before the HTTP request: AgoraCallHelper must report no call in progress,
     * video permission must be granted, and callVideo checks the bean. The top activity is read
     * again inside the permission callback, so the request uses whichever activity is on top when
     * permission resolves.
     */
    private void toCallVideo(VideoInvitationPopBean videoInvitationPopBean){
        AgoraCallHelper.getInstance().checkCallState(new CallStateCallback() {
            @Override
            public void onState(boolean isCalling) {
                if (isCalling) {
                    return;
                }
                // The top activity is cast to FragmentActivity, the type
                // PermissionUtils.checkVideoPermission takes.
                PermissionUtils.checkVideoPermission((FragmentActivity) ActivityUtils.getTopActivity(), hasPermission -> {
                    if (hasPermission) {
                        callVideo(videoInvitationPopBean, ActivityUtils.getTopActivity());
                    } else {
                        // A denied permission ends the flow with a toast showing
                        // CallConstants.MSG_NEED_MIC_CAMERA_PERMISSION.
                        ToastUtil.showToast(CallConstants.MSG_NEED_MIC_CAMERA_PERMISSION);
                    }
                });
            }
        });

    }


    private void  callVideo(VideoInvitationPopBean videoInvitationPopBean, Context mContext){
        // A null bean or a host_user_id of 0 stops the flow before any request is sent.
        if(videoInvitationPopBean == null || videoInvitationPopBean.host_user_id == 0)
            return;

        // host_user_id goes as a string form parameter; tagging with the application instance lets
        // OkGo cancel the request by that tag.
        OkGo.<LzyResponse<CallBean>>post(AppConfig.inviteVideoUrl)
                .params("host_user_id", "" + videoInvitationPopBean.host_user_id)
                .tag(MyApplication.getInstance())
                .execute(new JsonCallback<LzyResponse<CallBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {
                        // The loading dialog is closed on error before any dialog is chosen; on
                        // success it is closed only when the response holds user info.
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        // Only MyServerException codes get custom dialogs: 100010 offers
                        // BindPhoneActivity; 100007, 100008 and 100009 offer TopUpMoneyActivity;
                        // 100013 and 100014 show a one-button notice. Other codes and other
                        // exception types fall back to JsonCallback's own onError.
                        if (response.getException() instanceof MyServerException) {
                            MyServerException exception = (MyServerException) response.getException();
                            if (exception.getCode() == 100010) {
                                // Each dialog shows exception.getMsg() as its hint and is built on
                                // mContext, the top activity captured in toCallVideo.
                                CommonDialog myDialog = new CommonDialog(mContext, "温馨提示");
                                myDialog.setShowHint(exception.getMsg());
                                myDialog.setOkText("去绑定");
                                myDialog.setCancelText("取消");
                                myDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, BindPhoneActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                myDialog.show();
                            } else if (exception.getCode() == 100007) {
                                CommonDialog myDialog = new CommonDialog(mContext, "温馨提示");
                                myDialog.setShowHint(exception.getMsg());
                                myDialog.setOkText("去充值");
                                myDialog.setCancelText("取消");
                                myDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                myDialog.show();
                            } else if (exception.getCode() == 100008) {
                                CommonDialog myDialog = new CommonDialog(mContext, "温馨提示");
                                myDialog.setShowHint(exception.getMsg());
                                myDialog.setOkText("去充值");
                                myDialog.setCancelText("取消");
                                myDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                myDialog.show();
                            } else if (exception.getCode() == 100013) {
                                // 100013 sets the single button's text explicitly, while 100014
                                // keeps OneButtonDialog's default.
                                OneButtonDialog myDialog = new OneButtonDialog(mContext, "温馨提示");
                                myDialog.setShowHint(exception.getMsg());
                                myDialog.setCancalText("确定");
                                myDialog.show();
                            } else if (exception.getCode() == 100009) {
                                CommonDialog myDialog = new CommonDialog(mContext, "温馨提示");
                                myDialog.setShowHint(exception.getMsg());
                                myDialog.setOkText("去充值");
                                myDialog.setCancelText("取消");
                                myDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                myDialog.show();
                            } else if (exception.getCode() == 100014) {
                                OneButtonDialog myDialog = new OneButtonDialog(mContext, "温馨提示");
                                myDialog.setShowHint(exception.getMsg());
                                myDialog.show();
                            } else {
                                super.onError(response);
                            }
                        } else {
                            super.onError(response);
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        if (mContext == null)
                            return;
                        // The call starts only if body data and its user_info are present;
                        // otherwise the success is ignored and the loading dialog is left as it
                        // was.
                        if (response != null && response.body().data != null && response.body().data.getUser_info() != null) {
                            LoadingDialogUtil.getInstance().closeLoadingDialog();

                            // A support_face of 1 becomes true; it is set before sendVideoCall so
                            // the helper already holds it when the call begins.
                            AgoraCallHelper.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);

                            // The call is sent with CallConstants.CALL_FROM_NORMAL and the
                            // response's jHConfig passed along unchanged.
                            AgoraCallHelper.getInstance().sendVideoCall(response.body().data.getUser_info(), CallConstants.CALL_FROM_NORMAL,response.body().data.jHConfig);

                        }
                    }
                });
    }

    /**
     * Reached from msg_quick_call when msg_obj is present. Nothing is shown while
     * AgoraCallHelper.getCallState() returns 1; otherwise a new SpeedVideoDialog on the top
     * activity replaces the field, and the cast to FragmentActivity happens before the state
     * check.
     */
    private  void showSpeedVideoDialog(SpeedVideoBean speedVideoBean) {
        FragmentActivity currentActivity = (FragmentActivity) ActivityUtils.getTopActivity();
        if (AgoraCallHelper.getInstance().getCallState() == 1) {
            return;
        }
        speedVideoDialog = new SpeedVideoDialog(currentActivity, speedVideoBean);
        speedVideoDialog.show();
    }



}
