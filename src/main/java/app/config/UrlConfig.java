package app.config;

/**
 * Addresses of the conversation list's requests, on the same base address as AppConfig2.
 */
public class UrlConfig {

    public static final String chatUsersInfoUrl = AppConfig2.SERVER_URL + "/api/chat/users/info";
    public static final String filterMsgUrl = AppConfig2.SERVER_URL + "/api/chat/filter";
    public static final String onlineStatusUrl = AppConfig2.SERVER_URL + "/api/chat/users/online";
}
