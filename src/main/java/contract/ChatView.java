/*
 * Declares what a chat presenter calls on the chat screen: sending actions, send results, incoming
 * messages, user info, drafts and call guides. Rong message types are written fully qualified
 * because the app's own Message bean is imported under that simple name.
 */
package contract;

import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.guide.DialogGuideWomanCallBean;
import com.pelsalio.moyuapp.bean.message.ChatBean;
import com.pelsalio.moyuapp.bean.message.Message;
import com.pelsalio.moyuapp.bean.message.QuickTextBean;

import java.util.List;

import io.rong.imlib.RongIMClient;

/** View of ChatPresenter: the chat screen that shows, sends and receives messages. */
public interface ChatView {
    void sendImage();

    void sendText();

    void sendVideo();

    /**
     * Takes a file path and duration, the same pair that SoundRecordResult exposes.
     */
    void sendVoice(String path, int duration);

    void showSendMessage(io.rong.imlib.model.Message msg);

    void insertOutgoingMessageForFail(io.rong.imlib.model.Message msg);

    void delErrorImage(io.rong.imlib.model.Message msg);

    /**
     * Takes the app's own Message bean, unlike the neighbouring methods that take Rong messages.
     */
    void showSendMessageList(List<Message> list);

    void getChatTopicSuccess(QuickTextBean bean);

    void getMessageCount(int count);

    void reFreshQmd(ChatBean chatBean);

    void showGuideCallEvent(DialogGuideWomanCallBean bean);

    /**
     * Overloaded with the ChatBean version below; the argument's compile-time type selects which
     * one runs.
     */
    void getUserInfoSuccess(ConversationBean bean);

    void getUserInfoSuccess(ChatBean bean);

    void getUserInfoFinish();

    /**
     * A failure carries only the Rong error code and a message id, while a success hands back the
     * whole sent message.
     */
    void onSendMessageFail(RongIMClient.ErrorCode errorCode, int messageId);

    void onSendMessageSuccess(io.rong.imlib.model.Message sentMessage);

    void showReceiveMessage(io.rong.imlib.model.Message message);

    void showBackMessage(io.rong.imlib.model.Message message);

    void showDraft(String draft);

    void showKeyboard();

    void startVoiceChat();

    void startVideoChat();

    void showGifsView();
}
