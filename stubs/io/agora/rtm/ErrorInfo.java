// Replacement for Agora RTM (not served): why a signalling call failed.
package io.agora.rtm;

public class ErrorInfo {
    /** The client is not logged in to the relay. */
    public static final int NOT_LOGGED_IN = 102;
    /** The relay could not be reached. */
    public static final int UNREACHABLE = 1;

    private final int errorCode;
    private final String errorDescription;

    public ErrorInfo(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
