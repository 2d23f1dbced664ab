/*
 * Prefixes three chat-list paths with AppConfig.SERVER_URL, so first use initializes AppConfig and
 * reads app.server.url at that moment.
 */
package app.config;

/**
 * Addresses of the conversation list's requests, on the same base address as AppConfig.
 */
public class UrlConfig {

    public static final String chatUsersInfoUrl = AppConfig.SERVER_URL + "/api/chat/users/info";
    public static final String filterMsgUrl = AppConfig.SERVER_URL + "/api/chat/filter";
    public static final String onlineStatusUrl = AppConfig.SERVER_URL + "/api/chat/users/online";
}
