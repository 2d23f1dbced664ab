package app.config;

/**
 * Settings the server sends with the app info (MainActivity) and their defaults.
 */
public class AppConfig {

    /** Minutes after which a conversation with no message is cleared from the list. */
    public static final int CLEAR_CHAT_MINUTES = 1440;
    /** Minutes sent by the server for clearing quiet conversations; 0 until it is known. */
    public static long clearMsgMinutes = 0;
    /** 1 when the server asks for the first top-up offer (first_recharge_pop): the home tab shows its floating view. */
    public static int showFirstTopUp = 0;
}
