/*
 * Maps an IM message to its chat row wrapper by testing the content's class in a fixed order and
 * returning the first match. A null message, or a content type not in the chain, gives null, so
 * callers must handle null rows.
 */
package com.pelsalio.moyuapp.bean.message;

import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.RecallNotificationMessage;

/** Wraps an IM message into the chat row type of its content; null for contents the chat does not show. */
public class MessageFactory {

    private MessageFactory() {
    }

    public static Message getMessage(io.rong.imlib.model.Message message) {
        if (message == null) return null;
        MessageContent content = message.getContent();
        // Plain text and recall notices both become TextMessage. The fully qualified name keeps
        // the IM library's TextMessage apart from this package's TextMessage.
        if (content instanceof io.rong.message.TextMessage || content instanceof RecallNotificationMessage) return new TextMessage(message);
        if (content instanceof CustomImageBean) return new CustomImageMessage(message);
        if (content instanceof CustomTellHintBean) return new CustomTellHintMessage(message);
        if (content instanceof CustomVideoHintBean) return new CustomVideoHintMessage(message);
        if (content instanceof HQVoiceMessage) return new HighVoiceMessage(message);
        if (content instanceof CustomGiftBean) return new CustomGiftMessage(message);
        if (content instanceof CustomSystemBean) return new CustomSystemMessage(message);
        if (content instanceof CustomGiftReceiveBean) return new CustomGiftReceiveMessage(message);
        if (content instanceof SvgaMessage) return new CustomSVGAMessage(message);
        if (content instanceof CustomVideoMessageContent) return new CustomVideoMessage(message);
        // Profile cards get a row that draws nothing, rather than null.
        if (content instanceof CustomCardBean) return new CustomCardMessage(message);
        if (content instanceof SystemHeartBean) return new SystemHeartMessage(message);
        if (content instanceof SystemIdentifyBean) return new SystemIdentifyMessage(message);
        if (content instanceof SysNoMoneyBean) return new SysNoMoneyMessage(message);
        if (content instanceof ClickHtmlBean) return new ClickHtmlMessage(message);
        // Any content type not tested above ends here. Showing a new custom content needs both its
        // MessageContent class and a test in this chain.
        return null;
    }
}
