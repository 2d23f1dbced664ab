// Replacement for the app's server (not available): the endpoints the main screen and its tabs call beyond sign-in
// (home user lists, the message list's profiles, filter and online state, the one-click greeting switch, missed
// calls, call ratings, the WeChat/QQ account bindings and unbinding, the skill list).
package server;

import static server.AppServer.age;
import static server.AppServer.listOf;
import static server.AppServer.online;

import app.config.AppConfig;
import app.config.UrlConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class StartApi {
    private static final String[] PROVIDERS = {"weixin", "qq"};
    /** The skills the platform offers to pick from. */
    private static final String[] SKILLS = {"唱歌", "跳舞", "聊天", "游戏", "健身", "摄影", "美食", "旅行"};

    /** Callee id → the calls they missed and have not been shown yet: {caller id, call type, time}. */
    private static final Map<Integer, List<long[]>> missedCalls = new HashMap<>();
    /** channel id + ">" + rater id → the rating level (1 good, 2 middling, 3 bad). */
    private static final Map<String, Integer> ratings = new HashMap<>();
    /** User id → provider → openid of the social accounts bound to it. */
    private static final Map<Integer, Map<String, String>> socialBindings = new HashMap<>();

    private StartApi() {
    }

    /** For the call signalling: a call from callerId to calleeId ended unanswered (type 0 voice, 1 video). */
    static synchronized void callMissed(int callerId, int calleeId, int callType) {
        missedCalls.computeIfAbsent(calleeId, id -> new ArrayList<>()).add(new long[]{callerId, callType, System.currentTimeMillis()});
    }

    static void install(AppServer app) {
        app.route(AppConfig.homeUserListUrl, call -> homeList(app, call));
        app.route(UrlConfig.chatUsersInfoUrl, call -> {
            AppServer.User me = call.user();
            JsonArray list = new JsonArray();
            for (AppServer.User user : users(app, call.param("im_accounts"))) {
                JsonObject item = new JsonObject();
                item.addProperty("user_id", user.id);
                item.addProperty("im_account", String.valueOf(user.id));
                item.addProperty("avatar", app.fileUrl(user.avatar));
                item.addProperty("nick_name", user.nickName);
                item.addProperty("gender", user.gender);
                item.addProperty("age", String.valueOf(age(user.birthday)));
                item.addProperty("city", user.city);
                item.addProperty("self_intro", user.selfIntro);
                item.addProperty("onLineState", online(app, user.id) ? 1 : 0);
                item.addProperty("user_tag", app.setOf(app.follows, me.id).contains(user.id) ? "已关注" : "");
                list.add(item);
            }
            return listOf(list);
        });
        app.route(UrlConfig.filterMsgUrl, call -> {
            call.user();
            // Conversations with accounts the server no longer knows are cleared from the list.
            JsonArray list = new JsonArray();
            for (String account : call.param("im_accounts").split(",")) {
                if (!account.isEmpty() && app.users.get(id(account)) == null) list.add(account);
            }
            return listOf(list);
        });
        app.route(UrlConfig.onlineStatusUrl, call -> {
            call.user();
            JsonArray list = new JsonArray();
            for (AppServer.User user : users(app, call.param("im_accounts"))) {
                JsonObject item = new JsonObject();
                item.addProperty("user_id", String.valueOf(user.id));
                item.addProperty("im_account", String.valueOf(user.id));
                item.addProperty("is_online", online(app, user.id) ? 1 : 0);
                list.add(item);
            }
            return listOf(list);
        });
        app.route(AppConfig.matchAccostUrl, call -> {
            AppServer.User me = call.user();
            // One-click greeting is offered to men while there are women to greet.
            boolean women = app.findUser(u -> u.gender == 0 && u.profileFixed) != null;
            JsonObject data = new JsonObject();
            data.addProperty("accost", me.gender == 1 && women ? 1 : 0);
            data.addProperty("match", women ? 1 : 0);
            return data;
        });
        app.route(AppConfig.leakCallsUrl, call -> {
            AppServer.User me = call.user();
            List<long[]> missed;
            synchronized (StartApi.class) {
                missed = missedCalls.getOrDefault(me.id, new ArrayList<>());
                missedCalls.remove(me.id);
            }
            JsonArray list = new JsonArray();
            for (long[] record : missed) {
                AppServer.User caller = app.users.get((int) record[0]);
                if (caller == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("user_id", caller.id);
                item.addProperty("im_account", String.valueOf(caller.id));
                item.addProperty("nick_name", caller.nickName);
                item.addProperty("avatar", app.fileUrl(caller.avatar));
                item.addProperty("call_type", record[1]);
                item.addProperty("call_time", DateTimeFormatter.ofPattern("MM-dd HH:mm")
                        .format(java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(record[2]), java.time.ZoneId.systemDefault())));
                list.add(item);
            }
            return listOf(list);
        });
        app.route(AppConfig.callCommentUrl, call -> {
            AppServer.User me = call.user();
            String channel = call.param("channel_id");
            int level = id(call.param("level"));
            if (channel.isEmpty()) throw new AppServer.Refusal(10020, "通话不存在");
            if (level < 1 || level > 3) throw new AppServer.Refusal(10021, "请选择评价");
            synchronized (StartApi.class) {
                if (ratings.putIfAbsent(channel + ">" + me.id, level) != null) throw new AppServer.Refusal(10022, "已经评价过了");
            }
            AppServer.LOG.info("call " + channel + " rated " + level + " by " + me.id + ": " + call.param("comment_desc"));
            JsonObject data = new JsonObject();
            data.addProperty("tip", "评价成功");
            return data;
        });
        app.route(AppConfig.socialBindInfoUrl, call -> {
            AppServer.User me = call.user();
            JsonArray list = new JsonArray();
            synchronized (StartApi.class) {
                Map<String, String> bound = socialBindings.getOrDefault(me.id, Map.of());
                for (String provider : PROVIDERS) {
                    JsonObject item = new JsonObject();
                    item.addProperty("type", provider);
                    item.addProperty("status", bound.containsKey(provider) || me.social.startsWith(provider + ":") ? 1 : 0);
                    list.add(item);
                }
            }
            return listOf(list);
        });
        app.route(AppConfig.BIND_SOCIAL_ACCOUNT, call -> {
            AppServer.User me = call.user();
            String provider = call.param("provider");
            String openid = call.param("openid");
            if (!List.of(PROVIDERS).contains(provider) || openid.isEmpty()) throw new AppServer.Refusal(10005, "授权失败，请重试");
            String social = provider + ":" + openid;
            if (app.findUser(u -> u != me && u.social.equals(social)) != null) {
                throw new AppServer.Refusal(10023, "该账号已绑定其他用户");
            }
            synchronized (StartApi.class) {
                socialBindings.computeIfAbsent(me.id, id -> new HashMap<>()).put(provider, openid);
            }
            // A user without a social sign-in can sign in with the bound account from now on.
            if (me.social.isEmpty()) me.social = social;
            return new JsonObject();
        });
        app.route(AppConfig.SKILL_LIST_URL, call -> {
            AppServer.User me = call.user();
            // The offered skills, then any the user keeps beyond them; the user's own are selected.
            List<String> mine = new ArrayList<>();
            for (String skill : me.skills.split(",")) if (!skill.trim().isEmpty()) mine.add(skill.trim());
            List<String> all = new ArrayList<>(List.of(SKILLS));
            for (String skill : mine) if (!all.contains(skill)) all.add(skill);
            JsonArray list = new JsonArray();
            for (String skill : all) {
                JsonObject item = new JsonObject();
                item.addProperty("skill", skill);
                item.addProperty("selected", mine.contains(skill) ? 1 : 0);
                item.addProperty("bg_color", "#FF7AA8");
                list.add(item);
            }
            return listOf(list);
        });
        app.route(AppConfig.socialUnbindUrl, call -> {
            AppServer.User me = call.user();
            String provider = call.param("provider");
            synchronized (StartApi.class) {
                Map<String, String> bound = socialBindings.computeIfAbsent(me.id, id -> new HashMap<>());
                boolean signIn = me.social.startsWith(provider + ":");
                if (!bound.containsKey(provider) && !signIn) throw new AppServer.Refusal(10024, "未绑定该账号");
                // The last way to sign in stays: an account without a phone keeps its only social account.
                if (me.phone.isEmpty() && bound.keySet().stream().allMatch(provider::equals)) {
                    throw new AppServer.Refusal(10025, "请先绑定手机号再解除绑定");
                }
                bound.remove(provider);
                if (signIn) me.social = bound.isEmpty() ? "" : bound.keySet().iterator().next() + ":" + bound.values().iterator().next();
            }
            return new JsonObject();
        });
    }

    /** "all": every other completed profile of the other gender; "online": those of them signed in now. */
    private static JsonObject homeList(AppServer app, AppServer.Call call) {
        AppServer.User me = call.user();
        boolean onlineOnly = "online".equals(call.param("type"));
        List<AppServer.User> found = new ArrayList<>();
        for (AppServer.User user : app.users.values()) {
            if (user.id != me.id && user.profileFixed && user.gender != me.gender && (!onlineOnly || online(app, user.id))) found.add(user);
        }
        return HomeApi.page(app, me, found, call);
    }

    private static List<AppServer.User> users(AppServer app, String accounts) {
        List<AppServer.User> found = new ArrayList<>();
        for (String account : accounts.split(",")) {
            AppServer.User user = app.users.get(id(account));
            if (user != null) found.add(user);
        }
        return found;
    }

    private static int id(String text) {
        return text != null && text.trim().matches("\\d{1,9}") ? Integer.parseInt(text.trim()) : 0;
    }
}
