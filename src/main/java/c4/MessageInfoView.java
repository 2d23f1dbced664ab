/*
 * Three void callbacks, with the connection state arriving as a plain int whose values the
 * presenter decides.
 */
package c4;

import com.pelsalio.moyuapp.bean.message.NomalConversation;

import java.util.List;

/** View of ConversationPresenter: the conversation list and the IM connection state. */
public interface MessageInfoView {
    void refreshData(List<NomalConversation> conversations);

    void loadMoreFinish();

    void getRongYunState(int state);
}
