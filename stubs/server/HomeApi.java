// Replacement for the app's server (not available): the home tab's endpoints (host and "缘分视频" lists, ranking,
// search, accost and batch greeting, the popup chain and its offers, revoking an account cancellation, teen mode,
// the gift TV wall, the random voice/video match, the daily welfare, the wish tree, the entry grid).
package server;

import static server.AppServer.age;
import static server.AppServer.listOf;
import static server.AppServer.number;
import static server.AppServer.online;

import app.config.AppConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

final class HomeApi {
    private static final int PAGE_SIZE = 20;
    /** Accosts and greetings a user sends free each day; each further one costs GREET_COST coins. */
    private static final int FREE_GREETS_PER_DAY = 5;
    private static final int GREET_COST = 10;
    private static final String ACCOST_GIFT = "玫瑰花";
    private static final int TREE_WATERS_PER_DAY = 3;
    private static final int FREE_CALLS_PER_DAY = 1;
    private static final String[] GREET_WORDS = {"你好呀，可以认识一下吗？", "在干嘛呢？想和你聊聊天", "看了你的资料，感觉很有缘分",
            "嗨，今天过得怎么样？", "你的照片好好看，可以做个朋友吗？"};
    /** Search filter rows: title, then its options; the first option means no filter. */
    private static final String[][] SEARCH_OPTIONS = {{"在线", "不限", "在线"}, {"年龄", "不限", "18-25", "26-35", "36以上"},
            {"同城", "不限", "同城"}};
    private static final long DAY_MILLIS = 24L * 3600 * 1000;
    /** Coins of income each completed task of the host guide pays. */
    private static final int GUIDE_REWARD = 10;

    // State, keyed by user id (one server per JVM)
    /** Greetings and accosts: {from id, to id, time}. */
    private static final List<long[]> greetings = new ArrayList<>();
    /** User id → [epoch day, free greetings used that day]. */
    private static final Map<Integer, long[]> freeGreetsUsed = new HashMap<>();
    /** User id → when the account cancellation was applied for. */
    private static final Map<Integer, Long> cancellations = new HashMap<>();
    private static final Set<Integer> teenMode = new HashSet<>();
    /** Gifts on the TV wall, newest first: {sender id, receiver id, gift name}. */
    private static final List<String[]> tvWall = new ArrayList<>();
    private static final Set<Integer> hiddenFromTv = new HashSet<>();
    /** User id → [level, water, epoch day of the last watering, waterings that day]. */
    private static final Map<Integer, int[]> trees = new HashMap<>();
    /** User id + ":" + popup type → epoch day it was last offered. */
    private static final Map<String, Long> popupsOffered = new HashMap<>();
    /** User id + ":" + guide task index of each task whose reward was paid. */
    private static final Set<String> guideRewarded = new HashSet<>();
    private static final Random random = new Random();

    private HomeApi() {
    }

    /** For the gift-sending endpoint: a gift goes on the TV wall unless the sender turned it off. */
    static synchronized void giftSent(int senderId, int receiverId, String giftName) {
        if (!hiddenFromTv.contains(senderId)) tvWall.add(0, new String[]{String.valueOf(senderId), String.valueOf(receiverId), giftName});
    }

    /** For the teen-mode page: teen mode turned on or off for a user. */
    static synchronized void setTeenMode(int userId, boolean on) {
        if (on) teenMode.add(userId); else teenMode.remove(userId);
    }

    static void install(AppServer app) {
        app.route(AppConfig.hostListUrl, call -> {
            AppServer.User me = call.user();
            return page(app, me, others(app, me, u -> true), call);
        });
        app.route(AppConfig.yhUserListUrl, call -> {
            AppServer.User me = call.user();
            List<AppServer.User> found = others(app, me, filter(app, me, call));
            found.removeIf(u -> !CallApi.inYhArea(u.id));
            found.sort(Comparator.comparing(u -> online(app, u.id) ? 0 : 1));
            return page(app, me, found, call);
        });
        app.route(AppConfig.rankInfoUrl, call -> ranking(app, call));
        app.route(AppConfig.searchOptionUrl, call -> {
            call.user();
            JsonArray rows = new JsonArray();
            for (String[] row : SEARCH_OPTIONS) {
                JsonObject item = new JsonObject();
                item.addProperty("title", row[0]);
                JsonArray options = new JsonArray();
                for (int i = 1; i < row.length; i++) {
                    JsonObject option = new JsonObject();
                    option.addProperty("text", row[i]);
                    option.addProperty("selected", i == 1 ? 1 : 0);
                    options.add(option);
                }
                item.add("option", options);
                rows.add(item);
            }
            return rows;
        });
        app.route(AppConfig.searchUserUrl, call -> {
            AppServer.User me = call.user();
            String keyword = call.param("keyword");
            Predicate<AppServer.User> match = filter(app, me, call).and(u -> keyword.isEmpty()
                    || String.valueOf(u.id).equals(keyword) || u.nickName.contains(keyword));
            List<AppServer.User> found = new ArrayList<>();
            for (AppServer.User user : app.users.values()) {
                // By ID or name anyone can be found; filters alone browse the other gender.
                if (user.id != me.id && user.profileFixed && (!keyword.isEmpty() || user.gender != me.gender) && match.test(user)) found.add(user);
            }
            return page(app, me, found, call);
        });
        app.route(AppConfig.chatStartUrl, call -> {
            AppServer.User me = call.user();
            AppServer.User peer = peer(app, me, call);
            synchronized (HomeApi.class) {
                if (!greeted(me.id, peer.id)) greetings.add(new long[]{me.id, peer.id, System.currentTimeMillis()});
            }
            JsonObject data = new JsonObject();
            data.addProperty("im_account", String.valueOf(peer.id));
            data.add("autoMsgs", new JsonArray());
            return data;
        });
        app.route(AppConfig.superChatUrl, call -> {
            AppServer.User me = call.user();
            AppServer.User peer = peer(app, me, call);
            synchronized (HomeApi.class) {
                if (!greeted(me.id, peer.id)) {
                    pay(me, 1, "金币不足，充值后可送礼搭讪");
                    greetings.add(new long[]{me.id, peer.id, System.currentTimeMillis()});
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("gift_show_image", "");
            data.addProperty("gift_name", ACCOST_GIFT);
            data.addProperty("gift_price", GREET_COST);
            return data;
        });
        app.route(AppConfig.recHostUrl, call -> recommended(app, call.user()));
        app.route(AppConfig.recListV104Url, call -> recommended(app, call.user()));
        app.route(AppConfig.greetWordsUrl, call -> {
            call.user();
            JsonArray list = new JsonArray();
            for (String words : GREET_WORDS) list.add(words);
            return listOf(list);
        });
        app.route(AppConfig.sendGreetUrl, call -> greet(app, call, call.param("greet_words")));
        app.route(AppConfig.quickChatV104Url, call -> greet(app, call, GREET_WORDS[random.nextInt(GREET_WORDS.length)]));
        app.route(AppConfig.popShowUrl, call -> popups(app, call.user()));
        app.route(AppConfig.popDetailV130Url, call -> popupDetail(app, call.user(), call.param("pop_type")));
        app.route(AppConfig.popDetailUrl, call -> {
            AppServer.User me = call.user();
            JsonObject data = new JsonObject();
            JsonObject applyHost = new JsonObject();
            applyHost.addProperty("show", 0);
            data.add("apply_host", applyHost);
            synchronized (HomeApi.class) {
                Long applied = cancellations.get(me.id);
                if (applied != null) {
                    long daysLeft = Math.max(0, 7 - (System.currentTimeMillis() - applied) / DAY_MILLIS);
                    data.addProperty("cancel_info", "你的账号正在注销中，" + daysLeft + "天后将完成注销。是否撤销注销申请？");
                }
            }
            return data;
        });
        app.route(AppConfig.cancelApplyUrl, call -> {
            AppServer.User me = call.user();
            // As the app means it: 1 applies (cancelled after 7 days), 2 cancels at once, 0 revokes an application.
            String option = call.param("option");
            synchronized (HomeApi.class) {
                if ("1".equals(option)) {
                    cancellations.putIfAbsent(me.id, System.currentTimeMillis());
                } else if ("2".equals(option)) {
                    cancellations.remove(me.id);
                    app.sessions.values().removeIf(session -> session.userId == me.id);
                    // The account is gone: no sign-in reaches it and no list shows it.
                    me.phone = "";
                    me.social = "";
                    me.profileFixed = false;
                } else if (cancellations.remove(me.id) == null) {
                    throw new AppServer.Refusal(10030, "没有待撤销的注销申请");
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("result", 1);
            return data;
        });
        app.route(AppConfig.adolescentCheckUrl, call -> {
            AppServer.User me = call.user();
            JsonObject data = new JsonObject();
            synchronized (HomeApi.class) {
                data.addProperty("switchs", teenMode.contains(me.id) ? 1 : 0);
            }
            return data;
        });
        app.route(AppConfig.tvWallUrl, call -> {
            call.user();
            JsonArray list = new JsonArray();
            synchronized (HomeApi.class) {
                for (String[] gift : tvWall.subList(0, Math.min(tvWall.size(), PAGE_SIZE))) {
                    AppServer.User sender = app.users.get(Integer.parseInt(gift[0]));
                    AppServer.User receiver = app.users.get(Integer.parseInt(gift[1]));
                    if (sender == null || receiver == null) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("send_nick_name", sender.nickName);
                    item.addProperty("send_avatar", app.fileUrl(sender.avatar));
                    item.addProperty("receive_nick_name", receiver.nickName);
                    item.addProperty("gift_name", gift[2]);
                    list.add(item);
                }
            }
            JsonObject data = listOf(list);
            data.addProperty("rules", "送出礼物即可登上电视墙，让所有人看到你的心意");
            return data;
        });
        app.route(AppConfig.tvWallSettingGetUrl, call -> {
            AppServer.User me = call.user();
            JsonObject data = new JsonObject();
            synchronized (HomeApi.class) {
                data.addProperty("show_tv", hiddenFromTv.contains(me.id) ? 0 : 1);
            }
            data.addProperty("rules_one", "送出礼物后，礼物和你的昵称会展示在首页电视墙上");
            data.addProperty("rules_two", "关闭后，你送出的礼物不再上电视墙");
            return data;
        });
        app.route(AppConfig.tvWallSettingSetUrl, call -> {
            AppServer.User me = call.user();
            synchronized (HomeApi.class) {
                if ("1".equals(call.param("switch"))) hiddenFromTv.remove(me.id); else hiddenFromTv.add(me.id);
            }
            return new JsonObject();
        });
        app.route(AppConfig.callMatchUrl, call -> match(app, call));
        app.route(AppConfig.freeCallInfoUrl, call -> {
            AppServer.User me = call.user();
            JsonArray heads = new JsonArray();
            for (AppServer.User user : others(app, me, u -> online(app, u.id) && !u.avatar.isEmpty())) heads.add(app.fileUrl(user.avatar));
            JsonObject data = new JsonObject();
            data.add("head_list", heads);
            data.addProperty("video_num", FREE_CALLS_PER_DAY);
            data.addProperty("voice_num", FREE_CALLS_PER_DAY);
            data.addProperty("tip", heads.size() + "位有缘人在线，免费和TA聊聊吧");
            data.addProperty("desc_info", "每天可免费随机视频、语音通话各" + FREE_CALLS_PER_DAY + "次，次日零点刷新");
            return data;
        });
        app.route(AppConfig.treeInfoUrl, call -> tree(call.user(), false));
        app.route(AppConfig.treeWaterUrl, call -> tree(call.user(), true));
        app.route(AppConfig.mainEntranceUrl, call -> {
            AppServer.User me = call.user();
            int online = others(app, me, u -> online(app, u.id)).size();
            JsonArray list = new JsonArray();
            for (String[] entry : new String[][]{{"video_match", online + "人在线"}, {"voice_match", "声音有约"},
                    {"invite", "邀请好友得奖励"}, {"daily_task", "每日有奖"}, {"rank", "排行榜"}}) {
                JsonObject item = new JsonObject();
                item.addProperty("type", entry[0]);
                item.addProperty("sub_title", entry[1]);
                list.add(item);
            }
            return listOf(list);
        });
    }

    /** Completed profiles of the other gender that pass the test, in sign-up order. */
    private static List<AppServer.User> others(AppServer app, AppServer.User me, Predicate<AppServer.User> test) {
        List<AppServer.User> found = new ArrayList<>();
        for (AppServer.User user : app.users.values()) {
            if (user.id != me.id && user.profileFixed && user.gender != me.gender && test.test(user)) found.add(user);
        }
        return found;
    }

    /** The search filters the app sends under the row titles ("在线", "年龄", "同城"). */
    private static Predicate<AppServer.User> filter(AppServer app, AppServer.User me, AppServer.Call call) {
        String ages = call.param("年龄");
        return user -> {
            if ("在线".equals(call.param("在线")) && !online(app, user.id)) return false;
            if ("同城".equals(call.param("同城")) && (me.city.isEmpty() || !me.city.equals(user.city))) return false;
            int age = age(user.birthday);
            switch (ages) {
                case "18-25": return age >= 18 && age <= 25;
                case "26-35": return age >= 26 && age <= 35;
                case "36以上": return age >= 36;
                default: return true;
            }
        };
    }

    static JsonObject page(AppServer app, AppServer.User me, List<AppServer.User> found, AppServer.Call call) {
        int page = Math.max(1, number(call.param("page")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) list.add(userItem(app, me, found.get(i)));
        return listOf(list);
    }

    private static JsonObject userItem(AppServer app, AppServer.User me, AppServer.User user) {
        JsonObject item = new JsonObject();
        item.addProperty("user_id", user.id);
        item.addProperty("im_account", String.valueOf(user.id));
        item.addProperty("avatar", app.fileUrl(user.avatar));
        item.addProperty("nick_name", user.nickName);
        item.addProperty("gender", user.gender);
        item.addProperty("age", String.valueOf(age(user.birthday)));
        item.addProperty("self_intro", user.selfIntro);
        item.addProperty("online_status", online(app, user.id) ? 1 : 0);
        item.addProperty("is_followed", app.setOf(app.follows, me.id).contains(user.id) ? 1 : 0);
        synchronized (HomeApi.class) {
            item.addProperty("chat_type", greeted(me.id, user.id) ? 1 : 0);
        }
        item.addProperty("distance", user.city);
        return item;
    }

    /**
     * Others of the other gender by greetings received in the period (1 today, 2 this month, else all time); the YH
     * area's pages send no period: the hosts in the area, the user's place among them.
     */
    private static JsonObject ranking(AppServer app, AppServer.Call call) {
        AppServer.User me = call.user();
        String type = call.param("type");
        long since = "1".equals(type) ? LocalDate.now().toEpochDay() * DAY_MILLIS
                : "2".equals(type) ? LocalDate.now().withDayOfMonth(1).toEpochDay() * DAY_MILLIS : 0;
        Map<Integer, Integer> score = new HashMap<>();
        synchronized (HomeApi.class) {
            for (long[] greeting : greetings) {
                if (greeting[2] >= since) score.merge((int) greeting[1], 1, Integer::sum);
            }
        }
        List<AppServer.User> ranked = type.isEmpty() ? new ArrayList<>(app.users.values()) : others(app, me, filter(app, me, call));
        if (type.isEmpty()) ranked.removeIf(u -> !CallApi.inYhArea(u.id));
        ranked.sort(Comparator.comparing(u -> -score.getOrDefault(u.id, 0)));
        JsonObject data = page(app, me, ranked, call);
        JsonObject myRank = new JsonObject();
        List<AppServer.User> mine = new ArrayList<>();
        for (AppServer.User user : type.isEmpty() ? ranked : app.users.values()) if (user.gender == me.gender && user.profileFixed) mine.add(user);
        mine.sort(Comparator.comparing(u -> -score.getOrDefault(u.id, 0)));
        int place = mine.indexOf(me) + 1;
        myRank.addProperty("ranking", place > 0 ? "第" + place + "名" : "未上榜");
        myRank.addProperty("msg", "收到" + score.getOrDefault(me.id, 0) + "次搭讪");
        data.add("myRank", myRank);
        data.addProperty("reward_desc", "榜单按收到的搭讪次数排名");
        return data;
    }

    private static AppServer.User peer(AppServer app, AppServer.User me, AppServer.Call call) {
        AppServer.User peer = app.users.get(number(call.param("chat_user_id")));
        if (peer == null || peer.id == me.id) throw new AppServer.Refusal(10010, "用户不存在");
        return peer;
    }

    /** Held under the class lock: whether from has greeted or accosted to. */
    static boolean greeted(int from, int to) {
        return greetings.stream().anyMatch(g -> g[0] == from && g[1] == to);
    }

    /** Held under the class lock: takes count greetings from today's free ones, the rest in coins, or refuses 100009. */
    private static void pay(AppServer.User me, int count, String refusal) {
        long today = LocalDate.now().toEpochDay();
        long[] used = freeGreetsUsed.computeIfAbsent(me.id, id -> new long[]{today, 0});
        if (used[0] != today) {
            used[0] = today;
            used[1] = 0;
        }
        int free = (int) Math.min(count, FREE_GREETS_PER_DAY - used[1]);
        int coins = (count - free) * GREET_COST;
        if (coins > me.coins) throw new AppServer.Refusal(100009, refusal);
        used[1] += free;
        me.coins -= coins;
    }

    /** Up to nine people of the other gender not greeted yet, online ones first, the newest first among them. */
    private static JsonObject recommended(AppServer app, AppServer.User me) {
        List<AppServer.User> found;
        synchronized (HomeApi.class) {
            found = others(app, me, u -> !greeted(me.id, u.id));
        }
        found.sort(Comparator.comparing((AppServer.User u) -> online(app, u.id) ? 0 : 1).thenComparing(u -> -u.id));
        JsonArray list = new JsonArray();
        for (AppServer.User user : found.subList(0, Math.min(9, found.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("user_id", String.valueOf(user.id));
            item.addProperty("avatar", app.fileUrl(user.avatar));
            item.addProperty("nick_name", user.nickName);
            item.addProperty("online_status", online(app, user.id) ? 1 : 0);
            list.add(item);
        }
        return listOf(list);
    }

    /** Greets every listed user not greeted yet; the app then sends the returned messages to them over IM. */
    private static JsonObject greet(AppServer app, AppServer.Call call, String words) {
        AppServer.User me = call.user();
        JsonArray list = new JsonArray();
        synchronized (HomeApi.class) {
            List<Integer> targets = new ArrayList<>();
            for (String id : call.param("chat_userids").split(",")) {
                AppServer.User user = app.users.get(number(id));
                if (user != null && user.id != me.id && !greeted(me.id, user.id) && !targets.contains(user.id)) targets.add(user.id);
            }
            if (targets.isEmpty()) throw new AppServer.Refusal(10011, "已经和TA们打过招呼了");
            pay(me, targets.size(), "今日免费次数已用完，为保障交友提现需完成任务或充值获得礼金继续畅聊");
            for (int id : targets) {
                greetings.add(new long[]{me.id, id, System.currentTimeMillis()});
                list.add(String.valueOf(id));
            }
        }
        JsonObject message = new JsonObject();
        message.addProperty("msg_type", "text");
        message.addProperty("content", words.isEmpty() ? GREET_WORDS[0] : words);
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject data = listOf(list);
        data.add("auto_msgs", messages);
        return data;
    }

    /** The popup chain, each type offered at most once a day: offers for men, onboarding for women. */
    private static JsonObject popups(AppServer app, AppServer.User me) {
        List<String> types = new ArrayList<>();
        if (me.gender == 0) {
            if (!tasks(app, me).stream().allMatch(done -> done)) types.add("host_new");
            if (me.avatar.isEmpty() || me.selfIntro.isEmpty()) types.add("host_fix_profile1");
            types.add("host_invite");
        } else if (me.coins == 0) {
            types.add("new_recharge");
        }
        // The moments tab shows the sign-in popup until the user signed in; the app itself asks once a day.
        if (!MomentsApi.signedToday(me.id)) types.add("sign_in");
        long today = LocalDate.now().toEpochDay();
        JsonArray list = new JsonArray();
        synchronized (HomeApi.class) {
            for (String type : types) {
                Long offered = popupsOffered.put(me.id + ":" + type, today);
                JsonObject item = new JsonObject();
                item.addProperty("type", type);
                item.addProperty("show", type.equals("sign_in") || offered == null || offered != today ? 1 : 0);
                item.addProperty("trigger_num", 0);
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("show_list", list);
        return data;
    }

    private static JsonObject popupDetail(AppServer app, AppServer.User me, String type) {
        JsonObject detail = new JsonObject();
        switch (type) {
            case "host_new":
                // The guide is for hosts (women) only.
                if (me.gender != 0) return new JsonObject();
                String[] titles = {"上传头像", "填写签名", "完善资料", "关注一位用户", "打个招呼"};
                List<Boolean> done = tasks(app, me);
                JsonArray tasks = new JsonArray();
                for (int i = 0; i < titles.length; i++) {
                    JsonObject task = new JsonObject();
                    task.addProperty("title", titles[i]);
                    task.addProperty("icon", "");
                    task.addProperty("done", done.get(i) ? 1 : 0);
                    tasks.add(task);
                }
                detail.add("task_list", tasks);
                break;
            case "user_avatar":
                // The avatar guide (GuideUpHeadDialog) is for users without an avatar.
                if (!me.avatar.isEmpty()) return new JsonObject();
                break;
            case "host_invite":
                int invited = (int) app.users.values().stream().filter(u -> u.invitedBy.equals(String.valueOf(me.id))).count();
                detail.addProperty("one_title", "邀请好友注册");
                detail.addProperty("one_content", "好友注册成功即得奖励");
                detail.addProperty("one_per", "已邀请" + invited + "人");
                detail.addProperty("two_title", "好友充值分成");
                detail.addProperty("two_content", "好友每次充值你都有分成");
                detail.addProperty("two_per", "10%");
                detail.addProperty("detail", "分享你的邀请链接，好友通过链接注册即计入你的邀请");
                break;
            case "new_recharge":
                detail.addProperty("title", "新人首充礼包");
                detail.addProperty("sub_title", "首次充值额外赠送金币");
                break;
            default:
                throw new AppServer.Refusal(10040, "弹窗不存在");
        }
        JsonObject data = new JsonObject();
        data.add(type, detail);
        return data;
    }

    /** The new host's tasks: avatar, signature, completed profile, following someone, greeting someone. */
    private static List<Boolean> tasks(AppServer app, AppServer.User me) {
        boolean greetedAnyone;
        synchronized (HomeApi.class) {
            greetedAnyone = greetings.stream().anyMatch(g -> g[0] == me.id);
        }
        List<Boolean> done = List.of(!me.avatar.isEmpty(), !me.selfIntro.isEmpty(), me.profileFixed,
                !app.setOf(app.follows, me.id).isEmpty(), greetedAnyone);
        // Each task, once completed, pays its reward into the host's income once.
        synchronized (HomeApi.class) {
            for (int i = 0; i < done.size(); i++) {
                if (done.get(i) && guideRewarded.add(me.id + ":" + i)) MoneyApi.earn(app, me.id, GUIDE_REWARD, "reward");
            }
        }
        return done;
    }

    /** Picks a random online user of the other gender to call (call_type 0 voice, 1 video). */
    private static JsonObject match(AppServer app, AppServer.Call call) {
        AppServer.User me = call.user();
        if (me.phone.isEmpty()) throw new AppServer.Refusal(100010, "请先绑定手机号");
        List<AppServer.User> found = others(app, me, u -> online(app, u.id));
        if (found.isEmpty()) throw new AppServer.Refusal(400015, "暂时没有匹配到合适的人，请稍后再试");
        AppServer.User peer = found.get(random.nextInt(found.size()));
        JsonObject user = new JsonObject();
        user.addProperty("user_id", peer.id);
        user.addProperty("im_account", String.valueOf(peer.id));
        user.addProperty("avatar", app.fileUrl(peer.avatar));
        user.addProperty("nick_name", peer.nickName);
        user.addProperty("age", String.valueOf(age(peer.birthday)));
        user.addProperty("gender", peer.gender);
        user.addProperty("city", peer.city);
        user.addProperty("self_intro", peer.selfIntro);
        user.addProperty("onLineState", 1);
        JsonObject data = new JsonObject();
        data.add("user_info", user);
        data.addProperty("tip", "已为你匹配到" + peer.nickName);
        data.addProperty("support_face", 0);
        data.addProperty("permit", 1);
        return data;
    }

    /** The wish tree; watering adds one drop (three a day), a full tree grows a level and needs more. */
    private static synchronized JsonObject tree(AppServer.User me, boolean water) {
        int[] tree = trees.computeIfAbsent(me.id, id -> new int[]{1, 0, 0, 0});
        int today = (int) LocalDate.now().toEpochDay();
        if (tree[2] != today) {
            tree[2] = today;
            tree[3] = 0;
        }
        String tip = "";
        if (water) {
            if (tree[3] >= TREE_WATERS_PER_DAY) throw new AppServer.Refusal(10050, "今日浇水次数已用完，明天再来吧");
            tree[3]++;
            tree[1]++;
            if (tree[1] >= tree[0] * 5) {
                tree[1] = 0;
                tree[0]++;
                tip = "许愿树升到了" + tree[0] + "级！";
            } else {
                tip = "浇水成功，今日还可浇水" + (TREE_WATERS_PER_DAY - tree[3]) + "次";
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("level", tree[0]);
        data.addProperty("water", tree[1]);
        data.addProperty("need_water", tree[0] * 5);
        data.addProperty("tip", tip);
        return data;
    }
}
