/*
 * Drives one private chat through three channels: OkGo requests tagged with this presenter,
 * RongIMClient calls for history, drafts, read state and sending, and the MessageEvent observable
 * for incoming messages. start adds the presenter as an observer, and stop must be called, since
 * the observable otherwise keeps the presenter and its view reachable. A picture takes the path
 * sendMessage, then upload, then sendMessage again once it has an address; a video is uploaded
 * before its message exists. chatBean and lastSent are the only state kept between calls.
 */
package com.pelsalio.moyuapp.ui.message.presenter;

import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.message.ChatBean;
import com.pelsalio.moyuapp.bean.message.CustomImageBean;
import com.pelsalio.moyuapp.bean.message.CustomVideoMessageContent;
import com.pelsalio.moyuapp.bean.message.Message;
import com.pelsalio.moyuapp.bean.message.MessageFactory;
import com.pelsalio.moyuapp.bean.message.QuickTextBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.IMUtil;
import com.pelsalio.moyuapp.utils.MessageUtils;
import com.pelsalio.moyuapp.utils.OssUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtilsTagKey;
import com.pelsalio.moyuapp.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import app.config.AppConfig;
import contract.ChatView;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.RecallNotificationMessage;

/**
 * Presenter of one private chat with im_account: loads the chat info and history, sends text, voice,
 * picture and video messages (pictures and videos are uploaded first), receives the conversation's
 * messages from MessageEvent, keeps the draft and read state, and reports everything to its ChatView.
 */
public class ChatPresenter implements Observer {
    /**
     * Twenty messages per history page.
     */
    private static final int PAGE_SIZE = 20;
    private final AppCompatActivity mContext;
    private final ChatView mView;
    private final String imAccount;
    /**
     * The last chat info from the server; null until getChatInfo or reFreshQmd succeeds.
     */
    private ChatBean chatBean;
    /**
     * The latest message handed to the IM send path, kept so deleteAndInsertMessage can bring it
     * back as failed; a picture is set here only after its upload.
     */
    private io.rong.imlib.model.Message lastSent;

    public ChatPresenter(AppCompatActivity context, ChatView view, String imAccount) {
        this.mContext = context;
        this.mView = view;
        this.imAccount = imAccount;
    }

    /** Listens for the conversation's messages, shows the saved draft and the unread count of the other chats. */
    public void start() {
        MessageEvent.getInstance().addObserver(this);
        RongIMClient.getInstance().getTextMessageDraft(Conversation.ConversationType.PRIVATE, imAccount, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String draft) {
                // An empty or missing draft leaves the input untouched.
                if (!TextUtils.isEmpty(draft)) mView.showDraft(draft);
            }

            // A failed draft read simply shows no draft.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        // Opening the chat counts as reading it.
        readMessages(imAccount);
        getChatTopic();
    }

    public void stop() {
        MessageEvent.getInstance().deleteObserver(this);
    }

    public ChatBean getChatBean() {
        return chatBean;
    }

    /** Loads the chat info (limits, intimacy, the other user); the other user's row and the history follow. */
    public void getChatInfo() {
        OkGo.<LzyResponse<ChatBean>>post(AppConfig.chatInfoUrl).tag(this)
                .params("chat_im_account", imAccount)
                .execute(new JsonCallback<LzyResponse<ChatBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<ChatBean>> response) {
                        ChatBean bean = response.body().data;
                        if (bean == null) return;
                        chatBean = bean;
                        // getUserInfoSuccess is overloaded: it is called first with the whole
                        // ChatBean, then with its user_info when present.
                        mView.getUserInfoSuccess(bean);
                        if (bean.getUser_info() != null) mView.getUserInfoSuccess(bean.getUser_info());
                        if (bean.getPop_host_call() != null) mView.showGuideCallEvent(bean.getPop_host_call());
                    }

                    @Override
                    public void onFinish() {
                        // onFinish runs after success or failure, so the view can end its loading
                        // state either way.
                        mView.getUserInfoFinish();
                    }
                });
    }

    /** Reloads the chat info after the intimacy changed and hands it to the view. */
    public void reFreshQmd() {
        OkGo.<LzyResponse<ChatBean>>post(AppConfig.chatInfoUrl).tag(this)
                .params("chat_im_account", imAccount)
                .execute(new JsonCallback<LzyResponse<ChatBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<ChatBean>> response) {
                        // A reply without data keeps the previous chatBean.
                        if (response.body().data == null) return;
                        chatBean = response.body().data;
                        mView.reFreshQmd(chatBean);
                    }
                });
    }

    private void getChatTopic() {
        OkGo.<LzyResponse<QuickTextBean>>post(AppConfig.chatTopicUrl).tag(this)
                .params("chat_im_account", imAccount)
                .execute(new JsonCallback<LzyResponse<QuickTextBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<QuickTextBean>> response) {
                        // The data is passed on even when null, so the view must accept null.
                        mView.getChatTopicSuccess(response.body().data);
                    }
                });
    }

    /** Saves whether a free call is offered to this user (type) and whether to remind again (remind). */
    public void updatedFreeCallMsg(String userId, int type, int remind) {
        OkGo.<LzyResponse<Object>>post(AppConfig.freeCallSetUrl).tag(this)
                .params("user_id", userId)
                .params("type", type)
                .params("remind", remind)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                    }
                });
    }

    /** The newest page of the history. */
    public void getMessage(String account) {
        // account is ignored; the presenter's own imAccount is used.
        loadHistory(-1);
    }

    /** The page of history older than oldest (the newest page when null). */
    public void getMessage(io.rong.imlib.model.Message oldest) {
        // An oldest id of -1 asks the IM client for the newest page.
        loadHistory(oldest == null ? -1 : oldest.getMessageId());
    }

    private void loadHistory(int oldestId) {
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, imAccount, oldestId, PAGE_SIZE,
                new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
                    @Override
                    public void onSuccess(List<io.rong.imlib.model.Message> result) {
                        List<Message> list = new ArrayList<>();
                        io.rong.imlib.model.Message previous = null;
                        // The client returns newest first, so walking backwards builds the list
                        // oldest first. The oldest row's extra is "1" and every later row gets
                        // IMUtil.isHasTime compared with the row before it: for three messages,
                        // the oldest gets "1" and the other two get the comparison.
                        for (int i = result.size() - 1; i >= 0; i--) {
                            Message message = MessageFactory.getMessage(result.get(i));
                            // Messages MessageFactory cannot map are skipped and do not become the
                            // previous row for the time check.
                            if (message == null) continue;
                            message.getMessage().setExtra(previous == null ? "1" : IMUtil.isHasTime(message.getMessage(), previous));
                            previous = message.getMessage();
                            list.add(message);
                        }
                        mView.showSendMessageList(list);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // An error still reports an empty list so the view stops waiting.
                        mView.showSendMessageList(new ArrayList<>());
                    }
                });
    }

    /** Clears the unread state of the conversation, tells the peer and the server, and shows the other chats' unread count. */
    public void readMessages(String account) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, account, null);
        RongIMClient.getInstance().sendReadReceiptMessage(Conversation.ConversationType.PRIVATE, account, System.currentTimeMillis());
        // Counts unread messages across all private conversations; a null count is reported as 0.
        RongIMClient.getInstance().getUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                mView.getMessageCount(count == null ? 0 : count);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    /** The peer has read the conversation: the sent message shows as read when its row is drawn again. */
    public void markSentMessageRead(String account, io.rong.imlib.model.Message sentMessage) {
        // Messages of other conversations are left alone; account must not be null because equals
        // is called on it.
        if (sentMessage != null && account.equals(sentMessage.getTargetId())) {
            sentMessage.setSentStatus(io.rong.imlib.model.Message.SentStatus.READ);
        }
    }

    public void saveDraft(String account, String draft) {
        RongIMClient.getInstance().saveTextMessageDraft(Conversation.ConversationType.PRIVATE, account, draft, null);
    }

    /** Sends a message; byUser marks what the user typed or picked, after which the intimacy is refreshed. */
    public void sendMessage(io.rong.imlib.model.Message message, boolean byUser) {
        if (message.getMessageId() == 0 && message.getSentStatus() == io.rong.imlib.model.Message.SentStatus.FAILED) {
            // A failed row that never reached the IM store is replaced by the new attempt.
            mView.delErrorImage(message);
            message.setSentStatus(io.rong.imlib.model.Message.SentStatus.SENDING);
        }
        MessageContent content = message.getContent();
        // The sender profile is attached once; with no stored login myUserInfo returns null and
        // none is set.
        if (content.getUserInfo() == null) content.setUserInfo(myUserInfo());
        // A picture with a local path and no uploaded address leaves here and returns through
        // upload. On that second pass localMediaPath returns null, so the message is sent.
        String localPath = localMediaPath(content);
        if (localPath != null) {
            upload(message, localPath, byUser);
            return;
        }
        lastSent = message;
        // A re-sent message keeps its row, which the send callbacks update by message id.
        boolean shown = message.getMessageId() != 0;
        IRongCallback.ISendMediaMessageCallback callback = new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message attached) {
                // A new message is shown once the IM client has attached it; a resent one already
                // has a row.
                if (!shown) mView.showSendMessage(attached);
                attached.setSentStatus(io.rong.imlib.model.Message.SentStatus.SENDING);
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message sent) {
                mView.onSendMessageSuccess(sent);
                // Only messages marked byUser trigger a chat info reload, so automatic messages
                // don't refresh the intimacy.
                if (byUser) reFreshQmd();
            }

            @Override
            public void onError(io.rong.imlib.model.Message failed, RongIMClient.ErrorCode errorCode) {
                mView.onSendMessageFail(errorCode, failed.getMessageId());
            }

            @Override
            public void onProgress(io.rong.imlib.model.Message sending, int progress) {
            }

            @Override
            public void onCanceled(io.rong.imlib.model.Message canceled) {
            }
        };
        // Voice uses the media send path; everything else, including pictures already uploaded,
        // uses the plain send.
        if (content instanceof HQVoiceMessage) {
            RongIMClient.getInstance().sendMediaMessage(message, null, null, callback);
        } else {
            RongIMClient.getInstance().sendMessage(message, null, null, callback);
        }
    }

    /** A picture from path; isAuto marks a picture of an automatic greeting. */
    public void startSendImage(String path, String name, boolean byUser, boolean isAuto) {
        CustomImageBean content = new CustomImageBean();
        CustomImageBean.ExtInfoBean info = new CustomImageBean.ExtInfoBean();
        info.setLocal_path(path);
        content.setExt_info(info);
        // No upload here: the content holds only the local path, so sendMessage routes it through
        // upload.
        send(content, byUser, isAuto);
    }

    /** A video from path with its length, sent once it is uploaded; isAuto marks a video of an automatic greeting. */
    public void startSendVideo(String path, String name, boolean byUser, boolean isAuto) {
        // Read before the upload starts so the length is known when the message is built.
        int duration = MessageUtils.getVideoBean(path).duration;
        OssUtils.putOneVideo(mContext, path, new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String fileName) {
                try {
                    // The body is the UTF-8 bytes of {"ext_info":{"video": OSS video prefix plus
                    // the returned file name, "duration": the length}}.
                    JSONObject info = new JSONObject().put("video", SpUtilsTagKey.getOssVideoPath() + fileName).put("duration", duration);
                    send(new CustomVideoMessageContent(new JSONObject().put("ext_info", info).toString()
                            .getBytes(StandardCharsets.UTF_8)), byUser, isAuto);
                } catch (JSONException e) {
                    // put throws only for a null key or a non-finite number, neither of which is
                    // possible here, so the exception is rethrown as unchecked.
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onError(String code) {
                // A failed video upload gives only a toast; no message row is created.
                ToastUtil.showToast("视频发送失败");
            }
        });
    }

    private void send(MessageContent content, boolean byUser, boolean isAuto) {
        // Always replaces any user info with the current profile.
        content.setUserInfo(myUserInfo());
        // The automatic flag travels as {"auto_msg":1} in the sender info's extra; with no stored
        // profile there is no user info, so the flag is dropped.
        if (isAuto && content.getUserInfo() != null) content.getUserInfo().setExtra("{\"auto_msg\":1}");
        sendMessage(io.rong.imlib.model.Message.obtain(imAccount, Conversation.ConversationType.PRIVATE, content), byUser);
    }

    /** The local file of a picture not uploaded yet, else null. */
    private static String localMediaPath(MessageContent content) {
        if (!(content instanceof CustomImageBean)) return null;
        CustomImageBean.ExtInfoBean info = ((CustomImageBean) content).getExt_info();
        // An existing image address means the picture is already uploaded, so the message is sent
        // as is; missing ext info also yields null.
        return info != null && TextUtils.isEmpty(info.getImage()) ? info.getLocal_path() : null;
    }

    /** Uploads the picture, puts its address into the content and sends; a failed upload shows the message as failed. */
    private void upload(io.rong.imlib.model.Message message, String path, boolean byUser) {
        OssUtils.putOnePhoto(mContext, path, new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String fileName) {
                ((CustomImageBean) message.getContent()).getExt_info().setImage(SpUtilsTagKey.getOssPhotoPath() + fileName);
                sendMessage(message, byUser);
            }

            @Override
            public void onError(String code) {
                // A message never stored (id 0) gets a new failed row; a stored one has its
                // existing row marked failed by id.
                if (message.getMessageId() == 0) {
                    mView.insertOutgoingMessageForFail(message);
                } else {
                    mView.onSendMessageFail(RongIMClient.ErrorCode.RC_NET_UNAVAILABLE, message.getMessageId());
                }
            }
        });
    }

    private static UserInfo myUserInfo() {
        LoginBean.UserInfoBean info = Shareds.getInstance().getMyInfo();
        if (info == null) return null;
        // Built from the user id as a string, the nickname and the avatar as a Uri, or null when
        // there is no avatar.
        return new UserInfo(String.valueOf(info.getUser_id()), info.getNick_name(),
                info.getAvatar() == null ? null : Uri.parse(info.getAvatar()));
    }

    public void revokeMessage(io.rong.imlib.model.Message message) {
        RongIMClient.getInstance().recallMessage(message, null, new RongIMClient.ResultCallback<RecallNotificationMessage>() {
            @Override
            public void onSuccess(RecallNotificationMessage notice) {
                // On success the view replaces the original row; the returned recall notice is not
                // used.
                mView.showBackMessage(message);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtil.showToast("撤回失败");
            }
        });
    }

    /** The last sent message was refused by the server: its row was removed and it comes back as failed. */
    public void deleteAndInsertMessage() {
        // lastSent is cleared afterwards, so a second call does nothing.
        if (lastSent != null) {
            lastSent.setSentStatus(io.rong.imlib.model.Message.SentStatus.FAILED);
            mView.insertOutgoingMessageForFail(lastSent);
            lastSent = null;
        }
    }

    /** Messages of this conversation: a recall replaces its row, anything else is shown and marked read. */
    @Override
    public void update(Observable observable, Object data) {
        if (!(data instanceof io.rong.imlib.model.Message)) return;
        io.rong.imlib.model.Message message = (io.rong.imlib.model.Message) data;
        // MessageEvent carries every message; only private messages from this account pass.
        if (message.getConversationType() != Conversation.ConversationType.PRIVATE || !imAccount.equals(message.getTargetId())) {
            return;
        }
        if (message.getContent() instanceof RecallNotificationMessage) {
            mView.showBackMessage(message);
        } else {
            mView.showReceiveMessage(message);
            // Each received message clears the unread state again and sends a fresh read receipt
            // while the chat is open.
            readMessages(imAccount);
        }
    }
}
