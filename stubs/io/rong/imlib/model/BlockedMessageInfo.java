// Replacement for the RongCloud IM SDK (not served): a sent message the relay refused to deliver.
package io.rong.imlib.model;

/**
 * Only the target id is kept; the SDK's class also reports the conversation type and which message
 * was blocked.
 */
public class BlockedMessageInfo {
    private final String targetId;

    public BlockedMessageInfo(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }
}
