/*
 * Loads the private conversation list for the message screen and keeps it current. Each refresh
 * runs as a chain of steps over an RxJava emitter: fetch a page of conversations, drop stale
 * unpinned ones, attach cached user profiles, fetch any missing profiles, fetch online status in
 * pages, then hand the list to the view. Each step's async callback pushes the next
 * ConversationStep through the shared emitter field, and cancel() ends a run by disposing it and
 * nulling that field. EventBus events, the MessageEvent observer and the delete, pin and read
 * actions all restart the chain, steered by the static needRefresh and showTopOnly flags.
 */
package com.pelsalio.moyuapp.ui.message.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.bean.message.ChatFillterBean;
import com.pelsalio.moyuapp.bean.message.ChatUserListBean;
import com.pelsalio.moyuapp.bean.message.ChatUserOnLineBean;
import com.pelsalio.moyuapp.bean.message.NomalConversation;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.db.DbManager;
import com.pelsalio.moyuapp.event.MessageIntimacyEscalationEvent;
import com.pelsalio.moyuapp.event.MessageRefreshEvent;
import com.pelsalio.moyuapp.event.ReadMsgEvent;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.httputils.NetWorkUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import c4.MessageInfoView;
import app.config.AppConfig;
import app.config.UrlConfig;
import log.LogUtil;

/**
 * 描述：消息列表的业务处理类
 */
public class ConversationPresenter implements Observer {

    /**
     * Receives the finished list through refreshData and connection changes through
     * getRongYunState.
     */
    private MessageInfoView view;
    /**
     * When true, getUserOnLineState queries only the first 50 accounts in one request instead of
     * paging. It is static, so every instance shares it, and RemoveDoneRunnable also writes it.
     */
    public static boolean showTopOnly;
    /**
     * Age limit used by clearNotChatMsg, converted from minutes to milliseconds; a setting of 60
     * would give 60 * 60 * 1000 = 3,600,000 ms. The cast to long comes first, so the
     * multiplications run in long arithmetic.
     */
    private final long expireMillis = (long) AppConfig.CLEAR_CHAT_MINUTES * 60 * 1000;
    private Context context;
    /**
     * Operation time of the last conversation in the most recent page; a load-more starts from
     * this timestamp.
     */
    long lastOperationTime;
    /**
     * Largest number of accounts sent per online-status request once the list is longer than this.
     */
    private int pageSize = 500;
    /**
     * Current online-status page; reset to 0 before each new status pass and incremented after
     * each page that returns results.
     */
    private int pageIndex = 0;
    /**
     * The list handed to the view: cleared on a fresh load, appended to on load-more, and updated
     * in place by the profile and online-status steps.
     */
    private ArrayList<NomalConversation> conversations = new ArrayList<>();
    public static boolean topSet;
    private FragmentActivity activity;
    /**
     * When true and every user already has a cached profile, the chain goes on to fetch online
     * status; when false it completes right after building the list. Static and shared, and also
     * cleared by RemoveDoneRunnable.
     */
    public static boolean needRefresh = true;

    /**
     * Emitter of the run in progress, or null after cancel(); every step checks it before
     * emitting, so callbacks that arrive after cancellation do nothing.
     */
    private ObservableEmitter<ConversationStep> emitter = null;
    private Disposable disposable;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts remove callbacks in clearNotChatMsg, successes and errors alike, so the refresh fires
     * once every removal has reported back.
     */
    private int removedCount = 0;
    /**
     * Keeps clearNotChatMsg passes from overlapping; it is cleared on every exit path, including
     * as soon as the server answers.
     */
    private boolean cleaningNotChat;
    /**
     * Blocks a second user-info request while one is in flight; cleared in onFinish or when the
     * network is unavailable.
     */
    private boolean loadingUsers;

    public ConversationPresenter(FragmentActivity activity, MessageInfoView view) {
        MessageEvent.getInstance().addObserver(this);
        EventBus.getDefault().register(this);
        this.view = view;
        this.context = activity;
        this.activity = activity;
    }

    /**
     * Step 2 wraps each non-null conversation in a NomalConversation and attaches its
     * ConversationBean when the local database has one. Targets with no cached record are gathered
     * for step 3; with A cached and B not, for example, it emits step 3 with "B". If every target
     * is cached, it emits step 4 only when needRefresh is set and otherwise completes; an empty
     * list completes at once.
     */
    private void initConversations(boolean loadMore, List<Conversation> conversationList) {
        if (!loadMore) {
            // Load-more keeps the earlier pages and appends to them.
            conversations.clear();
        }
        LogUtil.d("MessageSonPresenter", "initConversationList--遍历会话列表，size=" + conversationList.size());
        StringBuilder imAccountsBuilder = new StringBuilder();
        StringBuilder strBuilder = new StringBuilder();
        if (!conversationList.isEmpty()) {
            for (int i = 0; i < conversationList.size(); i++) {
                Conversation conversation = conversationList.get(i);
                NomalConversation nomalConversation;
                if (conversation != null) {
                    ConversationBean conversationData = DbManager.getInstance().getConversationDataDao().queryOne(conversationList.get(i).getTargetId());
                    nomalConversation = new NomalConversation();
                    //会话列表中有新增会话
                    if (conversationData == null) {
                        if (conversationList.get(i).getTargetId() != null) {
                            imAccountsBuilder.append(conversationList.get(i).getTargetId());
                            imAccountsBuilder.append(",");
                        }
                    } else {
                        if (conversationList.get(i).getTargetId() != null) {
                            strBuilder.append(conversationList.get(i).getTargetId());
                            strBuilder.append(",");
                        }
                        nomalConversation.setConversationBean(conversationData);
                    }
                    nomalConversation.setConversation(conversationList.get(i));
                    // Every conversation is kept even while its profile is missing; the profile
                    // step fills it in later.
                    conversations.add(nomalConversation);
                }
            }
            if (imAccountsBuilder.length() > 0) {
                LogUtil.d("MessageSonPresenter", "initConversationList--会话列表中有新增会话需要从服务端获取其个人信息");
                // Drops the trailing comma, so "B,C," becomes "B,C".
                String accounts = imAccountsBuilder.substring(0, imAccountsBuilder.length() - 1);
                if (emitter != null) {
                    emitter.onNext(new ConversationStep(3, accounts));
                }
            } else {
                LogUtil.d("MessageSonPresenter", "initConversationList--会话列表中已存在该用户的会话记录，不需要获取信息");
                //获取在线状态
                if (needRefresh) {
                    pageIndex = 0;
                    if (emitter != null) {
                        // strBuilder still ends with a comma here; String.split drops trailing
                        // empty strings, so "A,C," yields two accounts.
                        emitter.onNext(new ConversationStep(4, strBuilder.toString()));
                    }
                } else {
                    if (emitter != null) {
                        emitter.onComplete();
                    }
                }
            }
        } else {
            if (emitter != null) {
                emitter.onComplete();
            }
        }

    }

    /**
     * Puts the delimiter only between items: [a, b, c] gives "a,b,c", and an empty list gives an
     * empty string.
     */
    private String join(CharSequence delimiter, List<String> uids) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < uids.size(); i++) {
            builder.append(uids.get(i));
            if (i < uids.size() - 1) {
                builder.append(delimiter);
            }
        }
        return builder.toString();
    }

    //获取会话列表
    private void loadConversationList(boolean loadMore) {
        // A first load passes 0, while load-more passes lastOperationTime so the request continues
        // after the previous page.
        long timestamp = 0;
        if (loadMore) {
            timestamp = lastOperationTime;
        }
        LogUtil.d("MessageSonPresenter", " refreshConversationListSon -->>  开始获取会话列表");
        // Captures this run's emitter, so a response that arrives after a newer refresh has
        // replaced the field is ignored.
        final ObservableEmitter<ConversationStep> runEmitter = emitter;
        // Requests up to 480 private conversations per page.
        RongIMClient.getInstance().getConversationListByPage(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            @RequiresApi(api = 26)
            public void onSuccess(List<Conversation> conversationList) {
                if (conversationList != null && conversationList.size() != 0) {
                    // The last item's operation time becomes the cursor for the next load-more; an
                    // empty page leaves the cursor unchanged.
                    lastOperationTime = conversationList.get(conversationList.size() - 1).getOperationTime();
                    LogUtil.d("MessageSonPresenter", " refreshConversationList -->> 获取会话列表成功,共有会话" + conversationList.size() + "条");
                }
                if (emitter != null && emitter == runEmitter) {
                    // Stale unpinned conversations are removed before step 2 sees the list.
                    emitter.onNext(new ConversationStep(2, filterExpired(conversationList)));
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                LogUtil.d("MessageSonPresenter", "refreshConversationList -->> 获取会话列表 onError -->" + e.msg);
                if (emitter != null && emitter == runEmitter) {
                    // A failed fetch ends the run, so the view is refreshed with whatever
                    // conversations already holds.
                    emitter.onComplete();
                }
            }
        }, timestamp, 480, Conversation.ConversationType.PRIVATE);
    }

    /**
     * Clears the unread status of one private conversation. Only the call flagged isLast triggers
     * a refresh, and only when a top activity exists; the refresh runs on the UI thread with
     * needRefresh false, so online status is re-fetched only if new users appear, and it posts
     * ReadMsgEvent. It does not wait for the other calls' callbacks.
     */
    final void markRead(String targetId, boolean isLast) {
        //对指定会话中所有未读消息设置已读状态
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (isLast && ActivityUtils.getTopActivity() != null) {
                    ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.d("MessageSonPresenter", "clearMessagesUnreadStatus 设置私信已读 onSuccess ");
                            needRefresh = false;
                            showTopOnly = false;
                            refreshConversationListSon(false);
                            EventBus.getDefault().post(new ReadMsgEvent());
                        }
                    });
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.d("MessageSonPresenter", "clearMessagesUnreadStatus 设置私信已读 onError -->" + errorCode.msg);
            }
        });

    }

    /**
     * Deletes a conversation's messages on the server (timestamp 0) and locally. The two calls are
     * issued back to back, their results are ignored, and empty or null ids are skipped.
     */
    private void deleteHistory(String targetId) {
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        //清空服务器历史消息
        RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, 0, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        //清空本地历史消息
        RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });

    }

    /**
     * Removes, in place, every unpinned conversation whose last sent time is more than three days
     * (259,200,000 ms) old, and returns the same list. Pinned and null entries stay, and a null
     * input yields a new empty list. An unpinned conversation last active four days ago is
     * dropped, while a pinned one from a month ago is kept.
     */
    private List<Conversation> filterExpired(List<Conversation> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        Iterator<Conversation> it = list.iterator();
        while (it.hasNext()) {
            Conversation c = it.next();
            if (c != null && !c.isTop()) {
                //非置顶且3天内没有消息的会话不显示
                if (System.currentTimeMillis() - c.getSentTime() > 3L * 24 * 60 * 60 * 1000) {
                    it.remove();
                }
            }
        }
        return list;
    }

    //获取当前会话列表用户信息
    private void loadUsersInfo(String strBuilder) {
        LogUtil.d("MessageSonPresenter", "getUsersInfoList  -->> 本次将从服务器获取" + Arrays.asList(strBuilder.split(",")).size() + "个会话的用户信息");
        // Step 3. When offline, the run completes straight away, so the view shows the
        // conversations with whatever profiles are cached.
        if (!NetWorkUtils.isNetworkAvailable(context)) {
            loadingUsers = false;
            if (emitter != null) {
                emitter.onComplete();
            }
            return;
        }
        // If a request is already in flight, this call returns without emitting anything.
        if (loadingUsers) {
            return;
        }
        loadingUsers = true;
        OkGo.<LzyResponse<ChatUserListBean>>post(UrlConfig.chatUsersInfoUrl)//
                .params("im_accounts", strBuilder)
                .tag(context)//
                .execute(new JsonCallback<LzyResponse<ChatUserListBean>>() {

                    @Override
                    @RequiresApi(api = 26)
                    public void onSuccess(Response<LzyResponse<ChatUserListBean>> response) {
                        // Results are dropped when the context is gone or its activity is
                        // finishing or destroyed, so nothing changes for a closed screen.
                        if (context == null) {
                            return;
                        }
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                        }
                        LogUtil.d("MessageSonPresenter", "getUsersInfoList  -->>  从服务器获取会话用户信息成功，开始将用户信息保存到数据库");
                        if (response.body().data != null) {
                            // The returned profiles are saved first, so the lookups below can read
                            // them back from the database.
                            DbManager.getInstance().getConversationDataDao().addAll(response.body().data.getList());
                        }
                        List<String> allAccounts = new ArrayList<>();
                        // Re-reads the profile of every conversation, not only the new ones, and
                        // collects all non-empty accounts for the online-status step.
                        if (!conversations.isEmpty()) {
                            for (NomalConversation nomalConversationBean : conversations) {
                                if (nomalConversationBean != null) {
                                    ConversationBean conversationBean = DbManager.getInstance().getConversationDataDao().queryOne(nomalConversationBean.getIm_account());
                                    if (conversationBean != null) {
                                        nomalConversationBean.setConversationBean(conversationBean);
                                    }
                                    if (!TextUtils.isEmpty(nomalConversationBean.getIm_account())) {
                                        allAccounts.add(nomalConversationBean.getIm_account());
                                    }
                                }
                            }
                        }
                        //获取在线状态
                        pageIndex = 0;
                        // Unlike the cached path in initConversations, this always goes on to step
                        // 4, whatever needRefresh is.
                        if (emitter != null) {
                            emitter.onNext(new ConversationStep(4, join(",", allAccounts)));
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<ChatUserListBean>> response) {
                        super.onError(response);
                        LogUtil.d("MessageSonPresenter", "getUsersInfoList  -->>  从服务器获取会话用户信息失败,直接刷新会话列表");
                        // A failed profile request ends the run without the online-status step.
                        if (emitter != null) {
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The guard is released here once the request finishes, whether it
                        // succeeded or failed.
                        loadingUsers = false;
                    }

                });
    }

    /**
     * Message passed along the refresh chain. Type 1 carries no payload and loads a conversation
     * page; 2 carries the filtered List<Conversation>; 3 carries a comma-separated account string
     * that needs profiles; 4 carries a comma-separated account string for online status.
     */
    static class ConversationStep {
        int type;
        Object obj;

        public ConversationStep(int type) {
            this.type = type;
        }

        public ConversationStep(int type, Object obj) {
            this.type = type;
            this.obj = obj;
        }

    }

    /**
     * Ends the current run: disposing stops further events from reaching the observer, and nulling
     * emitter makes pending callbacks skip their emits. It does nothing when no run is active or
     * the run is already disposed.
     */
    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            LogUtil.d("MessageSonPresenter", "Disposable dispose");
            disposable.dispose();
            emitter = null;
        }
    }

    /**
     * Finds unpinned private conversations whose last message is older than expireMillis, asks the
     * server which of them to drop, then removes each one and deletes its history. For example,
     * three old targets are sent as "a,b,c"; if the server replies [a, c], two removals run and
     * the refresh is scheduled after the second callback.
     */
    public void clearNotChatMsg() {
        // Only one pass runs at a time; a call made while one is pending returns immediately.
        if (cleaningNotChat) {
            return;
        }
        cleaningNotChat = true;
        List<String> conversationUserIds = new ArrayList<>();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                if (list == null) {
                    cleaningNotChat = false;
                    return;
                }
                LogUtil.d("MessageSonPresenter", " clearNotChatMsg -->> 共获取到" + list.size() + "个会话，准备清除24小时未回复的历史消息");
                for (Conversation conversation : list) {
                    if (conversation != null) {
                        String targetId = conversation.getTargetId();
                        // A conversation counts as old when sentTime + expireMillis is already in
                        // the past; pinned ones are never candidates.
                        if (conversation.getSentTime() + expireMillis < System.currentTimeMillis()) {
                            if (!conversation.isTop()) {
                                conversationUserIds.add(targetId);
                            }
                        }
                    }
                }
                if (conversationUserIds.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < conversationUserIds.size(); i++) {
                        String conversationUserId = conversationUserIds.get(i);
                        if (!TextUtils.isEmpty(conversationUserId)) {
                            stringBuilder.append(conversationUserId);
                            if (i != conversationUserIds.size() - 1) {
                                stringBuilder.append(",");
                            }
                        }
                    }
                    // This request is tagged with the enclosing IM callback object, not with
                    // context like the other requests here.
                    OkGo.<LzyResponse<ChatFillterBean>>post(UrlConfig.filterMsgUrl)//
                            .params("im_accounts", stringBuilder.toString())
                            .tag(this).execute(new JsonCallback<LzyResponse<ChatFillterBean>>() {

                                @Override
                                public void onSuccess(Response<LzyResponse<ChatFillterBean>> response) {
                                    LogUtil.d("MessageSonPresenter", "clearNotChatMsg----服务器返回需要过滤的历史消息用户列表 -->> " + new Gson().toJson(response.body().data));
                                    if (response.body().data == null || response.body().data.getList() == null || response.body().data.getList().size() == 0) {
                                        cleaningNotChat = false;
                                        return;
                                    }
                                    // The guard is released as soon as the server answers, before
                                    // the removals finish.
                                    cleaningNotChat = false;
                                    List<String> filtered = response.body().data.getList();
                                    if (filtered != null && filtered.size() > 0) {
                                        // Reset for each pass; each remove callback, success or
                                        // error, adds one.
                                        removedCount = 0;
                                        for (String targetId : filtered) {
                                            RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean aBoolean) {
                                                    removedCount += 1;
                                                    // History is deleted only for conversations whose
                                                    // removal succeeded.
                                                    deleteHistory(targetId);
                                                    if (filtered.size() == 0) {
                                                        return;
                                                    }
                                                    // When the last callback arrives, the refresh is
                                                    // posted to the main thread after 500 ms with
                                                    // needRefresh on, so online status is fetched again.
                                                    if (removedCount == filtered.size()) {
                                                        mainHandler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                needRefresh = true;
                                                                showTopOnly = false;
                                                                LogUtil.d("MessageSonPresenter", "clearNotChatMsg -->> 清除24小时未回复的历史消息 完成");
                                                                refreshConversationListSon(false);
                                                                ToastUtil.showToast("已自动为您清除无效信息");
                                                                EventBus.getDefault().post(new ReadMsgEvent());
                                                            }
                                                        }, 500);
                                                    }
                                                }

                                                @Override
                                                public void onError(RongIMClient.ErrorCode errorCode) {
                                                    removedCount += 1;
                                                    if (filtered.size() == 0) {
                                                        return;
                                                    }
                                                    // The error path ends the same way but without the
                                                    // toast or ReadMsgEvent; which path runs depends on
                                                    // which callback arrives last.
                                                    if (removedCount == filtered.size()) {
                                                        mainHandler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                needRefresh = true;
                                                                showTopOnly = false;
                                                                LogUtil.d("MessageSonPresenter", " clearNotChatMsg -->> 清除24小时未回复的历史消息 error== " + errorCode.msg);
                                                                refreshConversationListSon(false);
                                                            }
                                                        }, 500);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }

                                @Override
                                public void onError(Response<LzyResponse<ChatFillterBean>> response) {
                                    super.onError(response);
                                    cleaningNotChat = false;
                                    // A failed filter request still refreshes the list.
                                    refreshConversationListSon(false);
                                }

                            });
                } else {
                    LogUtil.d("MessageSonPresenter", " clearNotChatMsg -->> 没有需要清除的24小时未回复的历史消息");
                    cleaningNotChat = false;
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // A failure to read the conversation list also releases the guard and refreshes.
                cleaningNotChat = false;
                refreshConversationListSon(false);
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    //删除所有非置顶会话
    public void delAllConversation() {
        // The fetch starts on a new thread; DelAllTask and ConversationListCallback then remove
        // each unpinned conversation and refresh once the last index is handled.
        Thread thread = new Thread(new DelAllTask(this));
        thread.start();
    }

    /**
     * Clears the target's messages and removes the conversation with two independent calls. Only
     * the removal result drives the refresh, which turns needRefresh on so online status is
     * fetched again, and posts ReadMsgEvent.
     */
    public void delConversation(String targetId) {
        //清空会话消息
        RongIMClient.getInstance().cleanHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, 0, true, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LogUtil.d("MessageSonPresenter", "cleanHistoryMessages  onSuccess -->> ");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.d("MessageSonPresenter", "cleanHistoryMessages  onError -->> " + errorCode.msg);
            }
        });

        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                DbManager.getInstance().getConversationDataDao().queryOne(targetId);
                needRefresh = true;
                showTopOnly = false;
                LogUtil.d("MessageSonPresenter", "removeConversation onSuccess ");
                refreshConversationListSon(false);
                EventBus.getDefault().post(new ReadMsgEvent());
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

                LogUtil.d("MessageSonPresenter", "removeConversation onError -->> " + errorCode.msg);
            }
        });
    }

    /**
     * Step 4 fetches online status and the close value for the accounts and writes them onto the
     * matching NomalConversations. With more than pageSize accounts it sends one 500-account slice
     * per call and re-emits step 4 with the full string after each page. For example, 1,200
     * accounts go out as 0–499, 500–999 and 1000–1199; the next emit has pageIndex 3 (1,500 ≥
     * 1,200) and completes the run.
     */
    public void getUserOnLineState(String strBuilder) {
        // A trailing comma in the input adds no entry, since split drops trailing empty strings.
        List<String> uids = new LinkedList<>(Arrays.asList(strBuilder.split(",")));
        // Past the last page the paging resets and the run completes; this never applies on the
        // first call, when pageIndex is 0.
        if (pageIndex != 0 && pageSize * pageIndex >= uids.size()) {
            pageIndex = 0;
            if (emitter != null) {
                emitter.onComplete();
            }
            LogUtil.d("MessageSonPresenter", "getUserOnLineState1 --refreshData");
            return;
        }
        String accounts = strBuilder;
        if (showTopOnly) {
            // With showTopOnly set, only the first 50 accounts are sent, in one request, with no
            // paging.
            accounts = join(",", uids.subList(0, Math.min(50, uids.size())));
        } else {
            // With 500 or fewer accounts, the original string is sent in one request.
            if (uids.size() > pageSize) {
                int endIndex = Math.min(pageIndex * pageSize + pageSize, uids.size());
                accounts = join(",", uids.subList(pageIndex * pageSize, endIndex));
            }
        }
        LogUtil.d("MessageSonPresenter", "getUserOnLineState--获取会话用户的在线状态");
        OkGo.<LzyResponse<ChatUserOnLineBean>>post(UrlConfig.onlineStatusUrl)//
                .params("im_accounts", accounts)
                .tag(context).execute(new JsonCallback<LzyResponse<ChatUserOnLineBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<ChatUserOnLineBean>> response) {
                        // Same closed-screen check as in loadUsersInfo.
                        if (context == null) {
                            return;
                        }
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                        }
                        List<ChatUserOnLineBean.ListDTO> list = response.body().data == null ? null : response.body().data.getList();
                        // An empty or missing result completes the run, even if later pages
                        // remain.
                        if (list == null || list.isEmpty()) {
                            LogUtil.d("MessageSonPresenter", "getUserOnLineState--在线状态获取完毕，刷新会话列表");
                            if (emitter != null) {
                                emitter.onComplete();
                            }
                        } else {
                            List<ConversationBean> updated = new ArrayList<>();
                            LogUtil.d("MessageSonPresenter", "getUserOnLineState--将获取到的会话用户的在线状态更新到数据库");
                            for (ChatUserOnLineBean.ListDTO listDTO : list) {
                                if (!conversations.isEmpty()) {
                                    for (NomalConversation nomalConversationBean : conversations) {
                                        // Each returned entry is compared with every conversation
                                        // by account; each match is updated in memory and queued
                                        // for the database.
                                        if (nomalConversationBean != null && !TextUtils.isEmpty(nomalConversationBean.getIm_account()) && !TextUtils.isEmpty(listDTO.getIm_account())) {
                                            if (listDTO.getIm_account().equals(nomalConversationBean.getIm_account())) {
                                                nomalConversationBean.setOnLineState(listDTO.getIs_online());
                                                nomalConversationBean.setCloseValue(listDTO.getClose_value());
                                                updated.add(nomalConversationBean);
                                            }
                                        }
                                    }
                                }
                            }
                            // Pages only when the full list exceeds pageSize and showTopOnly is
                            // off; otherwise one response is enough.
                            if (uids.size() > pageSize && !showTopOnly) {
                                pageIndex += 1;
                                if (emitter != null) {
                                    emitter.onNext(new ConversationStep(4, strBuilder));
                                }
                            } else {
                                LogUtil.d("MessageSonPresenter", "getUserOnLineState--在线状态获取完毕，刷新会话列表");
                                if (emitter != null) {
                                    emitter.onComplete();
                                }
                            }
                            //将更新后的会话列表用户在线状态保存到数据库
                            Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // This write runs on its own thread after the next step has
                                    // already been emitted; the view already has the in-memory
                                    // values.
                                    DbManager.getInstance().getConversationDataDao().updateAll(updated);
                                    LogUtil.d("MessageSonPresenter", "getUserOnLineState--将获取到的会话用户的在线状态更新到数据库完成");
                                }
                            });
                            thread.start();

                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<ChatUserOnLineBean>> response) {
                        super.onError(response);
                        LogUtil.d("MessageSonPresenter", "getUserOnLineState--在线状态获取失败--" + response.message());
                        // A failed status request ends the run with the data gathered so far.
                        if (emitter != null) {
                            emitter.onComplete();
                        }
                    }
                });
    }

    /**
     * Runs on the main thread; only the SAY_HELLO_AUTO_EVENT tag triggers a refresh, and that
     * refresh includes online status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEventBus messageEvent) {
        if ("SAY_HELLO_AUTO_EVENT".equals(messageEvent.getTag())) {
            needRefresh = true;
            showTopOnly = false;
            LogUtil.d("MessageSonPresenter", "----MessageEventBus----一键搭讪");
            refreshConversationListSon(false);
        }
    }

    /**
     * Refreshes with showTopOnly set, so online status covers at most the first 50 accounts in a
     * single request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageIntimacyEscalationEvent(MessageIntimacyEscalationEvent messageEvent) {
        needRefresh = true;
        showTopOnly = true;
        LogUtil.d("MessageSonPresenter", "----MessageIntimacyEscalationEvent-----设置置顶");
        refreshConversationListSon(false);
    }

    /**
     * Starts the old-conversation cleanup and, without waiting for it, a full refresh; if the
     * cleanup removes anything, it schedules its own refresh later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageRefreshEvent(MessageRefreshEvent messageEvent) {
        clearNotChatMsg();
        needRefresh = true;
        showTopOnly = false;
        LogUtil.d("MessageSonPresenter", "----MessageRefreshEvent-----融云连接成功");
        refreshConversationListSon(false);
    }

    /**
     * Fetches all private conversations on a new thread and clears the unread status of each. Only
     * the last index triggers the refresh in markRead, so an empty list leaves the screen
     * unchanged.
     */
    public void readAllMsg() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
                    @Override
                    public void onSuccess(List<Conversation> list) {
                        if (list == null) {
                            return;
                        }
                        LogUtil.d("MessageSonPresenter", " readAllMsg --> size=" + list.size());
                        for (int i = 0; i < list.size(); i++) {
                            markRead(list.get(i).getTargetId(), i == list.size() - 1);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                }, Conversation.ConversationType.PRIVATE);
            }
        }).start();
    }

    /**
     * Starts a new run of the step chain, cancelling any previous run first so only one emitter is
     * live. No schedulers are set, so subscribe runs on the calling thread, and each later step
     * runs on whichever thread delivers the previous callback. loadMore holds for the whole run
     * and decides both the page timestamp and whether the list is appended.
     */
    public void refreshConversationListSon(boolean loadMore) {
        cancel();
        io.reactivex.Observable.create(new ObservableOnSubscribe<ConversationStep>() {
            @Override
            public void subscribe(ObservableEmitter<ConversationStep> emitter) throws Exception {
                // The emitter is published before the first step, because every later stage emits
                // through this field.
                ConversationPresenter.this.emitter = emitter;
                ConversationPresenter.this.emitter.onNext(new ConversationStep(1));
            }
        }).subscribe(new io.reactivex.Observer<ConversationStep>() {
            @Override
            public void onSubscribe(Disposable d) {
                LogUtil.d("MessageSonPresenter", "observer onSubscribe");
                // Stored so that cancel() can dispose this run.
                disposable = d;
            }

            @Override
            public void onNext(ConversationStep type) {
                if (type.type == 1) {
                    loadConversationList(loadMore);
                } else if (type.type == 2) {
                    // Unchecked cast; step 2 is only emitted with the list from
                    // loadConversationList.
                    List<Conversation> list = (List<Conversation>) type.obj;
                    initConversations(loadMore, list);
                } else if (type.type == 3) {
                    String strBuilder = (String) type.obj;
                    loadUsersInfo(strBuilder);
                } else if (type.type == 4) {
                    String strBuilder = (String) type.obj;
                    getUserOnLineState(strBuilder);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors end the run without rendering anything.
                cancel();
            }

            @Override
            public void onComplete() {
                LogUtil.d("MessageSonPresenter", "observer complete，准备渲染列表");
                // An empty result still refreshes the view, with a new empty list.
                if (conversations.isEmpty()) {
                    view.refreshData(new ArrayList<>());
                } else {
                    view.refreshData(conversations);
                }
                if (loadMore) {
                    view.loadMoreFinish();
                }
                // Releases this run so the next refresh starts clean.
                cancel();
            }
        });
    }


    //置顶会话
    public void setConversationToTop(Conversation conversation) {
        // Toggles pinning by requesting the opposite of the conversation's current isTop(). On
        // success it stores a preference flag, sets topSet when the client returns true, and
        // refreshes with online status.
        RongIMClient.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, conversation.getTargetId(), !conversation.isTop(), new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                LogUtil.d("MessageSonPresenter", "setConversationToTop  置顶 onSuccess ");
                SpUtils.put("SET_CONVERSATION_TO_TOP_AUTO", Boolean.TRUE);
                needRefresh = true;
                showTopOnly = false;
                if (aBoolean) {
                    topSet = true;
                }
                refreshConversationListSon(false);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                LogUtil.d("MessageSonPresenter", "setConversationToTop  置顶 onError -->" + e.msg);
            }
        });
    }


    /**
     * Observer callback from MessageEvent. A new Message refreshes without online status. An
     * EventBean sets needRefresh and showTopOnly, then refreshes only for a hand update, an
     * offline message, or a call-over notice while isOne_key_hi_finish() is false. A connection
     * status only updates the flags and tells the view. The flags are set for every EventBean even
     * when no refresh follows, so they carry over to the next refresh.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof MessageEvent.MyObservable) {
            if (data instanceof Message) {
                needRefresh = false;
                showTopOnly = false;
                LogUtil.d("MessageSonPresenter", " update-----收到新消息");
                refreshConversationListSon(false);
            } else if (data instanceof EventBean) {
                needRefresh = true;
                showTopOnly = true;
                EventBean eventBean = (EventBean) data;
                if (eventBean.isHandUpdate()) {
                    LogUtil.d("MessageSonPresenter", " update-----聊天返回时刷新");
                    refreshConversationListSon(false);
                } else if (eventBean.isOutLineMessage()) {
                    LogUtil.d("MessageSonPresenter", " update-----收到离线消息");
                    refreshConversationListSon(false);
                } else if (!eventBean.isOne_key_hi_finish()) {
                    if (eventBean.isCall_over_notif()) {
                        LogUtil.d("MessageSonPresenter", " update-----挂断电话");
                        refreshConversationListSon(false);
                    }
                }
            } else if (data instanceof RongIMClient.ConnectionStatusListener.ConnectionStatus) {
                //监听融云链接状态
                RongIMClient.ConnectionStatusListener.ConnectionStatus status = (RongIMClient.ConnectionStatusListener.ConnectionStatus) data;
                switch (status) {
                    case CONNECTED://连接成功。
                        LogUtil.d("MessageSonPresenter", "update 融云 -->>  连接成功  ");
                        // A connection does not refresh here; it only primes the flags so the next
                        // refresh includes online status.
                        needRefresh = true;
                        showTopOnly = false;
                        view.getRongYunState(1);
                        break;
                    case UNCONNECTED://断开连接。
                        LogUtil.d("MessageSonPresenter", "update 融云 -->>断开连接  ");
                        view.getRongYunState(3);
                        break;
                    default:
                        LogUtil.d("MessageSonPresenter", "update 融云 -->> connect status info  = " + status.getMessage());
                        break;
                }
            }
        }
    }
}
