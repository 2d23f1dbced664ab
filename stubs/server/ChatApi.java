// Replacement for the app's server (not available): the chat endpoints (chat info with limits and intimacy,
// read report, reply hint, quick topics, free-call coupons and settings, online warning, block list, intimacy
// details, close friends, gifts paid in coins, user reports, call histories and their details). Intimacy grows
// with messages (messageSent), gifts and calls (callEnded); a blocked sender's messages are refused (isBlocked).
// Each change of a pair's intimacy and a watched user's connection (userConnected) reach the users as IM commands.
// A user whose intimacy with a host first reaches the level that unlocks video calls hears her invitation to a call
// (msg_host_call_video_tip); his chat info offers it again (pop_host_call) until they had a video call.
package server;

import static server.AppServer.age;

import app.config.AppConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ChatApi {
    private static final int PAGE_SIZE = 20;
    /** Intimacy levels: the degrees where each starts, and what reaching it unlocks. */
    private static final double[] LEVELS = {0, 10, 50, 200, 500, 1000};
    /** The level whose start unlocks video calls. */
    private static final int VIDEO_LEVEL = 4;
    private static final String[] UNLOCKS = {"文字聊天", "发送语音", "发送图片", "语音通话", "视频通话", "专属亲密标识"};
    /** Degrees a message, a coin of a gift and a call minute add. */
    private static final double PER_MESSAGE = 0.1;
    private static final double PER_GIFT_COIN = 0.1;
    private static final double PER_CALL_MINUTE = 1;
    /** [id, name, coin, icon, animation] of each gift; the pictures are object names in the file store. */
    private static final String[][] GIFTS = {{"1", "玫瑰", "1", "gift/rose.png", ""}, {"2", "爱心", "10", "gift/heart.png", ""},
            {"3", "棒棒糖", "20", "gift/candy.png", ""}, {"4", "香水", "66", "gift/perfume.png", ""},
            {"5", "钻戒", "520", "gift/ring.png", "gift/ring.svga"}, {"6", "跑车", "1314", "gift/car.png", "gift/car.svga"}};

    // State, keyed by user ids (one server per JVM)
    private static final Map<String, Double> intimacy = new HashMap<>();
    /** "from>to" → time of the last message from → to. */
    private static final Map<String, Long> lastMessage = new HashMap<>();
    private static final Map<Integer, Set<Integer>> blocks = new HashMap<>();
    private static final Map<Integer, Set<Integer>> onlineWarnings = new HashMap<>();
    /** User id → peer id → [type, remind] of the free-call setting. */
    private static final Map<Integer, Map<Integer, int[]>> freeCallSettings = new HashMap<>();
    private static final List<String[]> reports = new ArrayList<>();
    /** [caller, callee, media type, seconds, start millis, coins] of each ended call. */
    private static final List<long[]> calls = new ArrayList<>();
    /** The running server, for the users' genders where intimacy grows. */
    private static AppServer server;

    private ChatApi() {
    }

    /** Whether the receiver blocked the sender, so that the relay refuses the message. */
    public static synchronized boolean isBlocked(AppServer app, String fromId, String toId) {
        return id(toId) != 0 && blocks.getOrDefault(id(toId), Set.of()).contains(id(fromId));
    }

    /** For tests: the reason of the last report one user made of another, null when there is none. */
    public static synchronized String reportReason(int reporterId, int reportedId) {
        String reason = null;
        for (String[] report : reports) {
            if (report[0].equals(String.valueOf(reporterId)) && report[1].equals(String.valueOf(reportedId))) reason = report[2];
        }
        return reason;
    }

    /** A message went from → to: intimacy grows and the pair's unanswered state follows. */
    public static synchronized void messageSent(String fromId, String toId) {
        lastMessage.put(fromId + ">" + toId, System.currentTimeMillis());
        double before = value(id(fromId), id(toId));
        intimacy.merge(pair(id(fromId), id(toId)), PER_MESSAGE, Double::sum);
        intimacyNotice(id(fromId), id(toId), before);
    }

    /** A user's IM client connected: the users who asked for an online alert of that user hear of it. */
    static synchronized void userConnected(AppServer app, int userId) {
        AppServer.User user = app.users.get(userId);
        onlineWarnings.forEach((watcher, watched) -> {
            if (user == null || !watched.contains(userId)) return;
            JsonObject msgObj = new JsonObject();
            msgObj.addProperty("user_id", userId);
            msgObj.addProperty("nick_name", user.nickName);
            msgObj.addProperty("avatar", app.fileUrl(user.avatar));
            CallApi.command(userId, watcher, "msg_online_tip", msgObj);
        });
    }

    /** An ended call (mediaType 0 voice, 1 video) for the call histories; each minute adds intimacy. */
    public static synchronized void callEnded(int callerId, int calleeId, int mediaType, int seconds, int coins) {
        calls.add(new long[]{callerId, calleeId, mediaType, seconds, System.currentTimeMillis() - seconds * 1000L, coins});
        double before = value(callerId, calleeId);
        intimacy.merge(pair(callerId, calleeId), PER_CALL_MINUTE * (seconds / 60), Double::sum);
        intimacyNotice(callerId, calleeId, before);
    }

    /** For the host's recommended score: [users who called or wrote to the user, peers of a call or of a chat
     *  both ways] on the day (epoch day). */
    static synchronized int[] contactsOn(int userId, long day) {
        Set<Integer> reached = new HashSet<>();
        Set<Integer> chats = new HashSet<>();
        for (long[] call : calls) {
            if (call[0] != userId && call[1] != userId || epochDay(call[4]) != day) continue;
            int peer = (int) (call[0] == userId ? call[1] : call[0]);
            if (call[1] == userId) reached.add(peer);
            if (call[3] > 0) chats.add(peer);
        }
        for (Map.Entry<String, Long> entry : lastMessage.entrySet()) {
            String[] ends = entry.getKey().split(">");
            if (!ends[1].equals(String.valueOf(userId)) || epochDay(entry.getValue()) != day) continue;
            reached.add(id(ends[0]));
            Long back = lastMessage.get(userId + ">" + ends[0]);
            if (back != null && epochDay(back) == day) chats.add(id(ends[0]));
        }
        return new int[]{reached.size(), chats.size()};
    }

    private static long epochDay(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toEpochDay();
    }

    static void install(AppServer app) {
        server = app;
        app.route(AppConfig.chatInfoUrl, call -> chatInfo(app, call.user(), user(app, call.param("chat_im_account"))));
        app.route(AppConfig.chatReadUrl, call -> {
            JsonObject data = new JsonObject();
            data.addProperty("nums", unanswered(call.user().id).size());
            return data;
        });
        app.route(AppConfig.replyTipsUrl, call -> {
            int waiting = unanswered(call.user().id).size();
            JsonObject data = new JsonObject();
            data.addProperty("msg", waiting > 0 ? "有" + waiting + "位用户在等你回复哦" : "对Ta说些什么");
            return data;
        });
        app.route(AppConfig.chatTopicUrl, call -> topics(user(app, call.param("chat_im_account"))));
        app.route(AppConfig.freeCallCheckNumUrl, call -> {
            JsonObject data = new JsonObject();
            data.addProperty("free_call_coupon", coupons(call.user().id));
            return data;
        });
        app.route(AppConfig.freeCallSetUrl, call -> {
            synchronized (ChatApi.class) {
                freeCallSettings.computeIfAbsent(call.user().id, k -> new HashMap<>()).put(id(call.param("user_id")),
                        new int[]{id(call.param("type")), id(call.param("remind"))});
            }
            return new JsonObject();
        });
        app.route(AppConfig.onlineWarnUrl, call -> {
            int peer = user(app, call.param("be_user_id")).id;
            boolean on = call.param("status").equals("1");
            synchronized (ChatApi.class) {
                Set<Integer> warned = onlineWarnings.computeIfAbsent(call.user().id, k -> new HashSet<>());
                if (on) warned.add(peer); else warned.remove(peer);
            }
            JsonObject data = new JsonObject();
            data.addProperty("status", on ? "1" : "0");
            return data;
        });
        app.route(AppConfig.blackAddUrl, call -> block(call.user().id, user(app, call.param("black_user_id")).id, true));
        app.route(AppConfig.blackRemoveUrl, call -> block(call.user().id, user(app, call.param("black_user_id")).id, false));
        app.route(AppConfig.intimacyDetailUrl, call -> heartDetail(app, call.user(), user(app, call.param("user_id"))));
        app.route(AppConfig.closeFriendUrl, call -> closeFriends(app, call.user().id, page(call)));
        app.route(AppConfig.giftListUrl, call -> {
            JsonObject data = new JsonObject();
            data.addProperty("coin", call.user().coins);
            JsonArray list = new JsonArray();
            for (String[] gift : GIFTS) list.add(gift(app, gift));
            data.add("list", list);
            return data;
        });
        app.route(AppConfig.giftSendUrl, call -> sendGift(app, call));
        app.route(AppConfig.userReportUrl, call -> {
            AppServer.User reported = user(app, call.param("user_id"));
            if (call.param("reason").isEmpty()) throw new AppServer.Refusal(10001, "请选择举报原因");
            synchronized (ChatApi.class) {
                reports.add(new String[]{String.valueOf(call.user().id), String.valueOf(reported.id), call.param("reason"),
                        call.param("content"), call.param("images")});
            }
            AppServer.LOG.info("report of user " + reported.id + ": " + call.param("reason"));
            return new JsonObject();
        });
        app.route(AppConfig.voiceCallListUrl, call -> callHistories(app, call.user().id, page(call)));
        app.route(AppConfig.callDetailUrl, call -> callDetail(app, call.user().id, call.param("channel_id")));
    }

    private static JsonObject chatInfo(AppServer app, AppServer.User me, AppServer.User peer) {
        double value = value(me.id, peer.id);
        JsonObject data = new JsonObject();
        data.addProperty("chat_user_id", peer.id);
        data.addProperty("self_user_id", me.id);
        data.addProperty("close_value", value);
        data.addProperty("max_close_value", levelEnd(value));
        synchronized (ChatApi.class) {
            data.addProperty("is_blocked", blocks.getOrDefault(peer.id, Set.of()).contains(me.id) ? 1 : 0);
            data.addProperty("is_blocking", blocks.getOrDefault(me.id, Set.of()).contains(peer.id) ? 1 : 0);
            data.addProperty("is_online_warn", onlineWarnings.getOrDefault(me.id, Set.of()).contains(peer.id) ? "1" : "0");
        }
        data.addProperty("msg_limit", 0);
        data.addProperty("pic_limit", 0);
        data.addProperty("can_call", 1);
        data.addProperty("can_video", 1);
        data.addProperty("show_video_free", showVideoFree(me.id, peer.id));
        data.add("functions", functions(value));
        if (!videoCalled(me.id, peer.id)) data.add("pop_host_call", hostInvitation(me.id, peer.id));
        JsonObject info = new JsonObject();
        info.addProperty("user_id", peer.id);
        info.addProperty("im_account", String.valueOf(peer.id));
        info.addProperty("nick_name", peer.nickName);
        info.addProperty("avatar", app.fileUrl(peer.avatar));
        info.addProperty("gender", peer.gender);
        info.addProperty("age", String.valueOf(age(peer.birthday)));
        info.addProperty("city", peer.city);
        info.addProperty("self_intro", peer.selfIntro);
        info.addProperty("closeValue", format(value));
        data.add("user_info", info);
        return data;
    }

    private static JsonArray functions(double value) {
        JsonArray functions = new JsonArray();
        functions.add(function("image", value, LEVELS[2]));
        functions.add(function("voice_call", value, LEVELS[3]));
        functions.add(function("video_call", value, LEVELS[VIDEO_LEVEL]));
        return functions;
    }

    private static synchronized int showVideoFree(int me, int peer) {
        int[] setting = freeCallSettings.getOrDefault(me, Map.of()).get(peer);
        return coupons(me) > 0 && (setting == null || setting[0] != 1) ? 1 : 0;
    }

    /** When the pair's intimacy changed, each side's open chat hears the value and the functions now unlocked. */
    private static synchronized void intimacyNotice(int a, int b, double before) {
        double value = value(a, b);
        if (value == before) return;
        for (int[] ends : new int[][]{{a, b}, {b, a}}) {
            JsonObject msgObj = new JsonObject();
            msgObj.addProperty("cur_close_value", value);
            msgObj.addProperty("user_id", String.valueOf(ends[1]));
            msgObj.addProperty("show_video_free", showVideoFree(ends[0], ends[1]));
            msgObj.add("functions", functions(value));
            CallApi.command(ends[1], ends[0], "close_value_notice", msgObj);
            JsonObject invitation = level(before) < VIDEO_LEVEL ? hostInvitation(ends[0], ends[1]) : null;
            if (invitation != null) CallApi.command(ends[1], ends[0], "msg_host_call_video_tip", invitation);
        }
    }

    /**
     * The host's invitation of the user to a video call (user_id and user_im of the host, close_level counted from 1),
     * null unless the peer is a host, the user is not and their intimacy unlocked video calls.
     */
    private static synchronized JsonObject hostInvitation(int userId, int hostId) {
        AppServer.User user = server.users.get(userId), host = server.users.get(hostId);
        int level = level(value(userId, hostId));
        if (user == null || host == null || host.gender != 0 || user.gender == 0 || level < VIDEO_LEVEL) return null;
        JsonObject invitation = new JsonObject();
        invitation.addProperty("user_id", String.valueOf(host.id));
        invitation.addProperty("close_level", String.valueOf(level + 1));
        invitation.addProperty("user_im", String.valueOf(host.id));
        return invitation;
    }

    private static synchronized boolean videoCalled(int a, int b) {
        return calls.stream().anyMatch(call -> call[2] == 1 && (call[0] == a && call[1] == b || call[0] == b && call[1] == a));
    }

    /** A function of the chat, locked until the intimacy reaches its level. */
    private static JsonObject function(String type, double value, double needed) {
        JsonObject function = new JsonObject();
        function.addProperty("type", type);
        function.addProperty("show", 1);
        function.addProperty("locked", value >= needed ? 0 : 1);
        function.addProperty("lock_close_value", format(needed));
        function.addProperty("tip", "亲密度达到" + format(needed) + "解锁");
        return function;
    }

    private static JsonObject topics(AppServer.User peer) {
        JsonArray list = new JsonArray();
        list.add("你好呀" + (peer.nickName.isEmpty() ? "" : "，" + peer.nickName));
        if (!peer.city.isEmpty()) list.add("你也在" + peer.city + "吗？");
        if (!peer.selfIntro.isEmpty()) list.add("看了你的介绍「" + peer.selfIntro + "」，想多了解你一些");
        list.add("今天过得怎么样？");
        JsonObject data = new JsonObject();
        data.add("auto_list", list);
        return data;
    }

    private static JsonObject block(int me, int peer, boolean add) {
        synchronized (ChatApi.class) {
            Set<Integer> blocked = blocks.computeIfAbsent(me, k -> new HashSet<>());
            if (add) blocked.add(peer); else blocked.remove(peer);
        }
        JsonObject data = new JsonObject();
        data.addProperty("tip", add ? "已拉黑" : "已取消拉黑");
        return data;
    }

    private static JsonObject heartDetail(AppServer app, AppServer.User me, AppServer.User peer) {
        double value = value(me.id, peer.id);
        JsonObject data = new JsonObject();
        data.addProperty("avatar", app.fileUrl(peer.avatar));
        data.addProperty("close_value", value);
        data.addProperty("level_start", LEVELS[level(value)]);
        data.addProperty("level_end", levelEnd(value));
        data.addProperty("rule", "每发送一条消息亲密度+" + PER_MESSAGE + "℃，送礼物每金币+" + PER_GIFT_COIN
                + "℃，通话每分钟+" + PER_CALL_MINUTE + "℃");
        JsonArray notes = new JsonArray();
        for (int i = 0; i < LEVELS.length; i++) {
            notes.add(format(LEVELS[i]) + "：" + UNLOCKS[i] + (value >= LEVELS[i] ? "（已解锁）" : ""));
        }
        data.add("notes", notes);
        return data;
    }

    private static synchronized JsonObject closeFriends(AppServer app, int me, int page) {
        List<Integer> friends = new ArrayList<>();
        for (AppServer.User user : app.users.values()) {
            if (user.id != me && value(me, user.id) > 0) friends.add(user.id);
        }
        friends.sort((a, b) -> Double.compare(value(me, b), value(me, a)));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(friends.size(), page * PAGE_SIZE); i++) {
            AppServer.User user = app.users.get(friends.get(i));
            JsonObject item = new JsonObject();
            item.addProperty("user_id", user.id);
            item.addProperty("im_account", String.valueOf(user.id));
            item.addProperty("avatar", app.fileUrl(user.avatar));
            item.addProperty("nick_name", user.nickName);
            item.addProperty("close_value", format(value(me, user.id)));
            Long last = Math.max(lastMessage.getOrDefault(me + ">" + user.id, 0L), lastMessage.getOrDefault(user.id + ">" + me, 0L));
            item.addProperty("active_time", last == 0 ? "" : time(last));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static JsonObject sendGift(AppServer app, AppServer.Call call) {
        AppServer.User me = call.user();
        AppServer.User peer = user(app, call.param("to_user_id"));
        String[] gift = null;
        for (String[] candidate : GIFTS) {
            if (candidate[0].equals(call.param("gift_id"))) gift = candidate;
        }
        if (gift == null) throw new AppServer.Refusal(10001, "礼物不存在");
        int count = Math.max(1, id(call.param("count")));
        int cost = Integer.parseInt(gift[2]) * count;
        MoneyApi.spend(app, me.id, cost);
        MoneyApi.earn(app, peer.id, cost, "gift");
        synchronized (ChatApi.class) {
            double before = value(me.id, peer.id);
            intimacy.merge(pair(me.id, peer.id), cost * PER_GIFT_COIN, Double::sum);
            intimacyNotice(me.id, peer.id, before);
        }
        for (int i = 0; i < count; i++) ProfileApi.giftReceived(peer.id, gift[1], app.fileUrl(gift[3]));
        HomeApi.giftSent(me.id, peer.id, gift[1]);
        JsonObject data = new JsonObject();
        data.addProperty("coin", me.coins);
        return data;
    }

    private static synchronized JsonObject callHistories(AppServer app, int me, int page) {
        List<long[]> mine = new ArrayList<>();
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i)[0] == me || calls.get(i)[1] == me) mine.add(calls.get(i));
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) list.add(callItem(app, me, mine.get(i)));
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** One ended call of the user's, by the channel id its history row gives. */
    private static synchronized JsonObject callDetail(AppServer app, int me, String channelId) {
        for (long[] record : calls) {
            if ((record[0] == me || record[1] == me) && (record[4] + "_" + record[0]).equals(channelId)) return callItem(app, me, record);
        }
        throw new AppServer.Refusal(10020, "通话记录不存在");
    }

    /** A call record as the user sees it: the other side, the user's role and the coins spent or earned. */
    private static JsonObject callItem(AppServer app, int me, long[] record) {
        boolean caller = record[0] == me;
        AppServer.User peer = app.users.get((int) (caller ? record[1] : record[0]));
        JsonObject item = new JsonObject();
        item.addProperty("channel_id", record[4] + "_" + record[0]);
        item.addProperty("chat_user_id", peer == null ? 0 : peer.id);
        item.addProperty("chat_avatar", peer == null ? "" : app.fileUrl(peer.avatar));
        item.addProperty("chat_nick_name", peer == null ? "" : peer.nickName);
        item.addProperty("call_type", record[2]);
        item.addProperty("call_role", caller ? 1 : 2);
        item.addProperty("cost_coin", caller ? String.valueOf(record[5]) : "0");
        item.addProperty("gain_coin", caller ? "0" : String.valueOf(record[5]));
        item.addProperty("call_duration", String.format(Locale.ROOT, "%02d:%02d", record[3] / 60, record[3] % 60));
        item.addProperty("start_time", time(record[4]));
        item.addProperty("end_time", time(record[4] + record[3] * 1000));
        item.addProperty("can_comment", 0);
        return item;
    }

    /** Peers whose last message to me came after my last message to them. */
    private static synchronized List<String> unanswered(int me) {
        List<String> waiting = new ArrayList<>();
        for (Map.Entry<String, Long> entry : lastMessage.entrySet()) {
            String[] ends = entry.getKey().split(">");
            if (ends[1].equals(String.valueOf(me)) && entry.getValue() > lastMessage.getOrDefault(me + ">" + ends[0], 0L)) {
                waiting.add(ends[0]);
            }
        }
        return waiting;
    }

    /** Free-call coupons left: every user has one, used by the first call the user made without paying. */
    static synchronized int coupons(int userId) {
        return CallApi.couponSpent(userId) || calls.stream().anyMatch(call -> call[0] == userId && call[5] == 0) ? 0 : 1;
    }

    private static JsonObject gift(AppServer app, String[] gift) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Integer.parseInt(gift[0]));
        item.addProperty("name", gift[1]);
        item.addProperty("coin", Integer.parseInt(gift[2]));
        item.addProperty("image_host", app.baseUrl + "/oss/");
        item.addProperty("icon", gift[3]);
        item.addProperty("show_image", gift[4].isEmpty() ? gift[3] : gift[4]);
        return item;
    }

    private static AppServer.User user(AppServer app, String id) {
        AppServer.User user = app.users.get(id(id));
        if (user == null) throw new AppServer.Refusal(10024, "用户不存在");
        return user;
    }

    private static int page(AppServer.Call call) {
        return Math.max(1, id(call.param("page")));
    }

    private static int id(String text) {
        return text != null && text.matches("\\d{1,9}") ? Integer.parseInt(text) : 0;
    }

    private static String pair(int a, int b) {
        return Math.min(a, b) + "-" + Math.max(a, b);
    }

    private static synchronized double value(int a, int b) {
        return Math.round(intimacy.getOrDefault(pair(a, b), 0.0) * 10) / 10.0;
    }

    private static int level(double value) {
        int level = 0;
        while (level + 1 < LEVELS.length && value >= LEVELS[level + 1]) level++;
        return level;
    }

    private static double levelEnd(double value) {
        int level = level(value);
        return level + 1 < LEVELS.length ? LEVELS[level + 1] : LEVELS[level];
    }

    private static String format(double value) {
        return (value == Math.floor(value) ? String.valueOf((long) value) : String.valueOf(value)) + "℃";
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(millis));
    }
}
