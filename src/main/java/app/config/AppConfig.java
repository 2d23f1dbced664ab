/*
 * Holds the app's server addresses and a few process-wide settings as static fields. Every address
 * field joins SERVER_URL and a fixed path when the class initializes. So app.server.url must be
 * set before anything touches AppConfig or UrlConfig, and later changes to the property are not
 * seen. SERVER_URL comes from System.getProperty, so it is not a compile-time constant: no address
 * is inlined into callers, and all are read from this class at run time. The non-final fields are
 * plain statics shared by every caller in the process and written by the classes named beside
 * them.
 */
package app.config;

/**
 * Addresses of the app's server and the few settings kept beside them, among them those the server sends with the
 * app info (MainActivity) and their defaults.
 * Every address is built from one setting, the base address in the system property "app.server.url".
 */
public class AppConfig {

    /** Base address of the app's server; a loopback default only when the property is absent. */
    public static final String SERVER_URL = System.getProperty("app.server.url", "http://localhost:8080");

    // Settings read by MyApplication, LoginActivity, AgoraCallHelper and FriendSettingActivity
    /** Run-once guard of MyApplication.initSDK. */
    public static boolean sdkInitStarted = false;
    /** Run-once guard of the one-key login init. */
    public static boolean oneKeyLoginInitStarted = false;
    /** Run-once guard of the analytics init. */
    public static boolean analyticsInitStarted = false;
    /** Whether the login agreement box is ticked. */
    public static boolean agreementChecked = false;
    /** Channel of this install; the channel reader replaces it at start. */
    public static String installChannel = "";
    /** App id of the call signalling and video SDK. */
    public static final String agoraAppId = "";
    /** App id of the crash reporter. */
    public static final String buglyAppId = "";
    /** IM ids of the customer service accounts. */
    public static final String serviceImAccountA = "service_a";
    /**
     * The two service account ids are literals, not addresses, so unlike the fields below they do
     * not change with app.server.url.
     */
    public static final String serviceImAccountB = "service_b";

    /** Minutes after which a conversation with no message is cleared from the list. */
    public static final int CLEAR_CHAT_MINUTES = 1440;
    /** Minutes sent by the server for clearing quiet conversations; 0 until it is known. */
    public static long clearMsgMinutes = 0;
    /** 1 when the server asks for the first top-up offer (first_recharge_pop): the home tab shows its floating view. */
    public static int showFirstTopUp = 0;

    // Account and login
    public static final String captchaGetUrl = SERVER_URL + "/api/login/captcha/get";
    public static final String captchaCheckUrl = SERVER_URL + "/api/login/captcha/check";
    /**
     * The login block shares the /api/login prefix, and phone check and bind sit one level deeper
     * under /api/login/phone.
     */
    public static final String quickLoginUrl = SERVER_URL + "/api/login/quick";
    public static final String socialLoginUrl = SERVER_URL + "/api/login/social";
    public static final String phoneCheckUrl = SERVER_URL + "/api/login/phone/check";
    public static final String phoneBindUrl = SERVER_URL + "/api/login/phone/bind";
    public static final String logoutUrl = SERVER_URL + "/api/login/logout";
    /**
     * From here the account block moves to /api/account. The social bind and unbind pair are
     * split, with socialUnbindUrl kept in the settings block.
     */
    public static final String socialBindInfoUrl = SERVER_URL + "/api/account/social/info";
    /**
     * Upper-case names such as this one are built exactly like the camel-case ones, and the case
     * of a name makes no difference in behaviour.
     */
    public static final String BIND_SOCIAL_ACCOUNT = SERVER_URL + "/api/account/social/bind";
    /**
     * The token and result addresses share /api/account/verify with manualVerifyUrl, giving three
     * separate paths for one verification area.
     */
    public static final String aliyunVerifyTokenUrl = SERVER_URL + "/api/account/verify/token";
    public static final String aliyunVerifyResultUrl = SERVER_URL + "/api/account/verify/result";
    public static final String manualVerifyUrl = SERVER_URL + "/api/account/verify/manual";
    /**
     * Check and forget live here, while adolescentSetUrl, the third /api/account/adolescent path,
     * is declared in the settings block.
     */
    public static final String adolescentCheckUrl = SERVER_URL + "/api/account/adolescent/check";
    public static final String adolescentForgetUrl = SERVER_URL + "/api/account/adolescent/forget";
    public static final String cancelApplyUrl = SERVER_URL + "/api/account/cancel/apply";
    /**
     * Declared with the account group, but its path is under /api/upload, not /api/account.
     */
    public static final String STS_TOKEN_URL = SERVER_URL + "/api/upload/sts-token";

    // App
    public static final String appInfoUrl = SERVER_URL + "/api/app/info";
    /**
     * All app-block addresses share /api/app, and only the pop and tv-wall ones nest a further
     * level.
     */
    public static final String policyUrl = SERVER_URL + "/api/app/policy";
    public static final String bannerUrl = SERVER_URL + "/api/app/banner";
    public static final String mainEntranceUrl = SERVER_URL + "/api/app/entrance/main";
    public static final String myEntranceUrl = SERVER_URL + "/api/app/entrance/my";
    public static final String FUNC_SHIELDING_URL = SERVER_URL + "/api/app/function/shielding";
    public static final String popShowUrl = SERVER_URL + "/api/app/pop/show";
    public static final String popDetailUrl = SERVER_URL + "/api/app/pop/detail";
    /**
     * A separate path from popDetailUrl, not a parameter on it: both addresses stay valid, and a
     * caller picks one by field.
     */
    public static final String popDetailV130Url = SERVER_URL + "/api/app/pop/detail/v130";
    public static final String tvWallUrl = SERVER_URL + "/api/app/tv-wall";
    /**
     * The tv-wall setting get and set differ only in their last segment, under
     * /api/app/tv-wall/setting.
     */
    public static final String tvWallSettingGetUrl = SERVER_URL + "/api/app/tv-wall/setting/get";
    public static final String tvWallSettingSetUrl = SERVER_URL + "/api/app/tv-wall/setting/set";
    public static final String rankInfoUrl = SERVER_URL + "/api/app/rank";

    // Profile
    public static final String myProfileUrl = SERVER_URL + "/api/user/profile";
    public static final String myProfileExtraUrl = SERVER_URL + "/api/user/profile/extra";
    public static final String profileModifyUrl = SERVER_URL + "/api/user/profile/modify";
    /**
     * An alias, not a second address: it is assigned the same String object as profileModifyUrl,
     * so the two names compare equal even with ==.
     */
    public static final String PROFILE_MODIFY_URL = profileModifyUrl;
    public static final String profileExtraModifyUrl = SERVER_URL + "/api/user/profile/extra/modify";
    /**
     * Social profile read and modify sit under /api/user/profile/social, beside the plain and
     * extra profile paths.
     */
    public static final String MY_SOCIAL_PROFILE_URL = SERVER_URL + "/api/user/profile/social";
    public static final String SOCIAL_PROFILE_MODIFY_URL = SERVER_URL + "/api/user/profile/social/modify";
    public static final String SKILL_LIST_URL = SERVER_URL + "/api/user/skill/list";
    public static final String RECOMMEND_URL = SERVER_URL + "/api/user/recommend/score";
    public static final String userDetailUrl = SERVER_URL + "/api/user/detail";
    public static final String userDetailExtraUrl = SERVER_URL + "/api/user/detail/extra";
    public static final String onlineWarnUrl = SERVER_URL + "/api/user/online-warn";
    /**
     * Voice intro modify goes one level deeper under /api/user/profile/voice, unlike the other
     * modify addresses.
     */
    public static final String voiceIntroModifyUrl = SERVER_URL + "/api/user/profile/voice/modify";
    public static final String userGiftWallUrl = SERVER_URL + "/api/user/gift/wall";
    public static final String tagListUrl = SERVER_URL + "/api/user/tag/list";
    public static final String questionListUrl = SERVER_URL + "/api/user/question/list";
    /**
     * Listed with the profile block but under /api/moment, next to the moment addresses further
     * down.
     */
    public static final String userMomentListUrl = SERVER_URL + "/api/moment/user/list";

    // Home lists
    public static final String hostListUrl = SERVER_URL + "/api/home/host/list";
    public static final String homeUserListUrl = SERVER_URL + "/api/home/user/list";
    public static final String searchOptionUrl = SERVER_URL + "/api/home/search/option";
    public static final String searchUserUrl = SERVER_URL + "/api/home/search";
    /**
     * The two tree addresses are under /api/activity, although they are declared among the home
     * lists.
     */
    public static final String treeInfoUrl = SERVER_URL + "/api/activity/tree/info";
    public static final String treeWaterUrl = SERVER_URL + "/api/activity/tree/water";
    public static final String recHostUrl = SERVER_URL + "/api/home/host/recommend";
    /**
     * The V104 in the field name has no counterpart in the path, which is just
     * /api/home/recommend/list.
     */
    public static final String recListV104Url = SERVER_URL + "/api/home/recommend/list";
    public static final String videoListUrl = SERVER_URL + "/api/home/video/list";
    public static final String voiceCallListUrl = SERVER_URL + "/api/home/voice/list";
    public static final String yhUserListUrl = SERVER_URL + "/api/home/yh/list";
    /**
     * Join and quit pair with yhUserListUrl, and all three are under /api/home/yh.
     */
    public static final String addYhPlayUrl = SERVER_URL + "/api/home/yh/join";
    public static final String outYhPlayUrl = SERVER_URL + "/api/home/yh/quit";

    // Relations
    public static final String followUrl = SERVER_URL + "/api/relation/follow";
    public static final String userFollowUrl = SERVER_URL + "/api/relation/follow/user";
    public static final String followListUrl = SERVER_URL + "/api/relation/follow/list";
    public static final String fansListUrl = SERVER_URL + "/api/relation/fans/list";
    public static final String visitListUrl = SERVER_URL + "/api/relation/visit/list";
    /**
     * The field says close friend, but the path is /api/relation/friend/list.
     */
    public static final String closeFriendUrl = SERVER_URL + "/api/relation/friend/list";
    public static final String blackAddUrl = SERVER_URL + "/api/relation/black/add";
    /**
     * Add and remove are here, while blackListUrl, the list of the same /api/relation/black area,
     * is declared in the settings block.
     */
    public static final String blackRemoveUrl = SERVER_URL + "/api/relation/black/remove";

    // Chat and greetings
    public static final String chatInfoUrl = SERVER_URL + "/api/chat/info";
    public static final String chatStartUrl = SERVER_URL + "/api/chat/start";
    public static final String chatReadUrl = SERVER_URL + "/api/chat/read";
    public static final String superChatUrl = SERVER_URL + "/api/chat/super";
    /**
     * As with recListV104Url, the version in the name is absent from the path /api/chat/quick.
     */
    public static final String quickChatV104Url = SERVER_URL + "/api/chat/quick";
    public static final String replyTipsUrl = SERVER_URL + "/api/chat/reply-tips";
    public static final String chatTopicUrl = SERVER_URL + "/api/chat/topic";
    public static final String freeCallSetUrl = SERVER_URL + "/api/chat/free-call/set";
    /**
     * intimacyDetailUrl is under /api/chat, while the two gift addresses below leave the chat
     * prefix for /api/gift.
     */
    public static final String intimacyDetailUrl = SERVER_URL + "/api/chat/intimacy";
    public static final String giftListUrl = SERVER_URL + "/api/gift/list";
    public static final String giftSendUrl = SERVER_URL + "/api/gift/send";
    /**
     * Declared in the chat block but under /api/user, the same prefix as the profile addresses.
     */
    public static final String userReportUrl = SERVER_URL + "/api/user/report";
    public static final String matchAccostUrl = SERVER_URL + "/api/greet/match";
    /**
     * Greeting addresses share /api/greet, and the template ones add list, use, delete and add
     * under /api/greet/template.
     */
    public static final String greetWordsUrl = SERVER_URL + "/api/greet/words";
    public static final String sendGreetUrl = SERVER_URL + "/api/greet/send";
    public static final String greetTemUrl = SERVER_URL + "/api/greet/template/list";
    public static final String useGreetTemUrl = SERVER_URL + "/api/greet/template/use";
    public static final String delGreetTemUrl = SERVER_URL + "/api/greet/template/delete";
    public static final String addGreetTemUrl = SERVER_URL + "/api/greet/template/add";
    public static final String lookWechatUrl = SERVER_URL + "/api/wechat/look";
    /**
     * The four wechat addresses share /api/wechat and differ only in the final segment.
     */
    public static final String wechatCheckUrl = SERVER_URL + "/api/wechat/check";
    public static final String wechatSubmitUrl = SERVER_URL + "/api/wechat/submit";
    public static final String wechatApplyOpUrl = SERVER_URL + "/api/wechat/apply/op";

    // Moments
    public static final String momentListUrl = SERVER_URL + "/api/moment/list";
    /**
     * Moment addresses share /api/moment, and notify list and new-msg are separate paths from each
     * other.
     */
    public static final String momentLikeUrl = SERVER_URL + "/api/moment/like";
    public static final String newMsgUrl = SERVER_URL + "/api/moment/new-msg";
    public static final String momentPublishUrl = SERVER_URL + "/api/moment/publish";
    public static final String momentDetailUrl = SERVER_URL + "/api/moment/detail";
    public static final String momentCommentUrl = SERVER_URL + "/api/moment/comment";
    public static final String momentDeleteUrl = SERVER_URL + "/api/moment/delete";
    public static final String momentReportUrl = SERVER_URL + "/api/moment/report";
    public static final String momentNotifyListUrl = SERVER_URL + "/api/moment/notify/list";
    // Settings
    public static final String adolescentSetUrl = SERVER_URL + "/api/account/adolescent/set";
    public static final String blackListUrl = SERVER_URL + "/api/relation/black/list";
    /**
     * inviteBindUrl goes to /api/invite/bind, while inviteBindInfoUrl in the task block goes to
     * /api/invite/bind/info.
     */
    public static final String inviteBindUrl = SERVER_URL + "/api/invite/bind";
    public static final String privacySwitchUrl = SERVER_URL + "/api/account/privacy/switch";
    /**
     * Unbind is kept here, apart from socialBindInfoUrl and BIND_SOCIAL_ACCOUNT in the account
     * block, though all three share /api/account/social.
     */
    public static final String socialUnbindUrl = SERVER_URL + "/api/account/social/unbind";

    // Calls
    public static final String callUrl = SERVER_URL + "/api/call/voice";
    /**
     * The call block shares /api/call. Mind the look-alike names: videoCallUrl is /api/call/video,
     * while callVideoUrl on the next line is /api/call/video/start.
     */
    public static final String videoCallUrl = SERVER_URL + "/api/call/video";
    public static final String callVideoUrl = SERVER_URL + "/api/call/video/start";
    /**
     * Invite and start both nest under /api/call/video, like video calling info and the two video
     * hangups.
     */
    public static final String inviteVideoUrl = SERVER_URL + "/api/call/video/invite";
    public static final String callAnswerUrl = SERVER_URL + "/api/call/answer";
    public static final String callStateUrl = SERVER_URL + "/api/call/state";
    public static final String callDetailUrl = SERVER_URL + "/api/call/detail";
    public static final String callCheckingUrl = SERVER_URL + "/api/call/checking";
    public static final String callMatchUrl = SERVER_URL + "/api/call/match";
    public static final String videoCallingInfoUrl = SERVER_URL + "/api/call/video/calling-info";
    /**
     * Four hangup addresses have four paths: the generic /api/call/hangup, the voice one, the
     * video one and video hangup-new. They are distinct strings, so swapping one field for another
     * changes the request target.
     */
    public static final String hangupUrl = SERVER_URL + "/api/call/hangup";
    public static final String hangupCallUrl = SERVER_URL + "/api/call/voice/hangup";
    public static final String hangupVideoUrl = SERVER_URL + "/api/call/video/hangup";
    public static final String hangMenNewVideoCallUrl = SERVER_URL + "/api/call/video/hangup-new";
    public static final String leakCallsUrl = SERVER_URL + "/api/call/leak";
    public static final String callCommentUrl = SERVER_URL + "/api/call/comment";
    /**
     * Free call info and check-num share /api/call/free, separate from freeCallSetUrl under
     * /api/chat.
     */
    public static final String freeCallInfoUrl = SERVER_URL + "/api/call/free/info";
    public static final String freeCallCheckNumUrl = SERVER_URL + "/api/call/free/check-num";
    public static final String quickCallUrl = SERVER_URL + "/api/call/quick";
    /**
     * Quick call info, receive and reject nest under /api/call/quick, the path of quickCallUrl
     * itself.
     */
    public static final String quickCallInfoUrl = SERVER_URL + "/api/call/quick/info";
    public static final String quickCallReceiveUrl = SERVER_URL + "/api/call/quick/receive";
    public static final String quickCallRejectUrl = SERVER_URL + "/api/call/quick/reject";

    // Coins, orders and income
    public static final String coinInfoUrl = SERVER_URL + "/api/coin/info";
    public static final String myCoinInfoUrl = SERVER_URL + "/api/coin/my";
    /**
     * Setting the price goes to /api/coin/price/set, and coinPriceListUrl below points at
     * /api/coin/price/list in the same area.
     */
    public static final String setMyCoinUrl = SERVER_URL + "/api/coin/price/set";
    public static final String coinSubjectsUrl = SERVER_URL + "/api/coin/subjects";
    /**
     * Order create and check share /api/coin/order and differ only in their last segment.
     */
    public static final String coinOrderCreateUrl = SERVER_URL + "/api/coin/order/create";
    public static final String coinOrderCheckUrl = SERVER_URL + "/api/coin/order/check";
    public static final String withdrawInfoUrl = SERVER_URL + "/api/withdraw/info";
    /**
     * Withdraw info, check and apply share /api/withdraw, as do the account bind and list
     * addresses below.
     */
    public static final String withdrawCheckUrl = SERVER_URL + "/api/withdraw/check";
    public static final String withdrawApplyUrl = SERVER_URL + "/api/withdraw/apply";
    public static final String coinPriceListUrl = SERVER_URL + "/api/coin/price/list";
    public static final String withdrawAccountBindUrl = SERVER_URL + "/api/withdraw/account/bind";
    public static final String withdrawListUrl = SERVER_URL + "/api/withdraw/list";
    /**
     * The income account has its own /api/income prefix, unlike the coin and withdraw groups.
     */
    public static final String incomeAccountUrl = SERVER_URL + "/api/income/account";

    // Tasks and rewards
    public static final String signinUrl = SERVER_URL + "/api/task/signin";
    /**
     * Sign-in and its pop share /api/task/signin, and the daily addresses sit under
     * /api/task/daily.
     */
    public static final String signinPopUrl = SERVER_URL + "/api/task/signin/pop";
    public static final String dailyTaskInfoUrl = SERVER_URL + "/api/task/daily/info";
    /**
     * The V2 in the name is not in the path, which ends in /api/task/daily/list.
     */
    public static final String dailyTaskV2Url = SERVER_URL + "/api/task/daily/list";
    public static final String hostTaskRewardUrl = SERVER_URL + "/api/task/host/reward";
    public static final String getRewardUrl = SERVER_URL + "/api/task/reward";
    /**
     * Under /api/invite like inviteBindUrl, though declared among the tasks.
     */
    public static final String inviteBindInfoUrl = SERVER_URL + "/api/invite/bind/info";

    // Guild
    public static final String guildCheckUrl = SERVER_URL + "/api/guild/check";
    /**
     * All guild addresses share /api/guild, and the member list and removal nest under
     * /api/guild/member.
     */
    public static final String guildPanelUrl = SERVER_URL + "/api/guild/panel";
    public static final String guildRevenueDetailUrl = SERVER_URL + "/api/guild/revenue/detail";
    public static final String guildMemberListUrl = SERVER_URL + "/api/guild/member/list";
    public static final String guildRemoveUserUrl = SERVER_URL + "/api/guild/member/remove";
    public static final String exportUrl = SERVER_URL + "/api/guild/export";
    /**
     * A separate path from withdrawApplyUrl: guild withdrawal goes to /api/guild/withdraw, not
     * /api/withdraw.
     */
    public static final String guildWithdrawUrl = SERVER_URL + "/api/guild/withdraw";
}
