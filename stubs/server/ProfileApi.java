// Replacement for the app's server (not available): the profile endpoints (a user's detail page and its extra
// blocks, follow, fans/following/visitor lists, WeChat unlock paid in coins, social profile, voice intro, gift wall).
package server;

import static server.AppServer.age;

import app.config.AppConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class ProfileApi {

    private static final int PAGE_SIZE = 20;
    /** Coins one WeChat unlock costs. */
    private static final int WECHAT_COST = 20;
    /** Social profile keys and the titles the detail page shows them under. */
    private static final Map<String, String> SOCIAL_TITLES = new LinkedHashMap<>();
    /** The tag catalogues ("tags" about oneself, "love_tags" wished of a partner): tag id - 1 → name. */
    private static final Map<String, List<String>> TAG_NAMES = Map.of(
            "tags", List.of("阳光开朗", "温柔体贴", "幽默风趣", "安静内向", "爱运动", "吃货", "文艺青年", "旅行达人", "宅", "颜控"),
            "love_tags", List.of("成熟稳重", "有上进心", "顾家", "浪漫", "高颜值", "有责任心", "会做饭", "爱干净"));
    /** The profile questions: id - 1 → question. */
    private static final List<String> QUESTIONS = List.of("理想的周末怎么过？", "最喜欢的一部电影是？", "最想去哪里旅行？",
            "你的理想型是什么样的？", "最近在听什么歌？");
    /** How many tags of each catalogue one may choose. */
    private static final Map<String, Integer> TAG_LIMITS = Map.of("tags", 5, "love_tags", 3);

    static {
        SOCIAL_TITLES.put("height", "身高");
        SOCIAL_TITLES.put("weight", "体重");
        SOCIAL_TITLES.put("job", "职业");
        SOCIAL_TITLES.put("income", "收入");
        SOCIAL_TITLES.put("marriage", "婚姻");
        SOCIAL_TITLES.put("want", "交友意向");
    }

    // State, keyed by user id (one server per JVM)
    private static final Map<Integer, Map<String, String>> social = new HashMap<>();
    /** User id → [object name, duration in seconds] of the voice intro. */
    private static final Map<Integer, String[]> voices = new HashMap<>();
    private static final Map<Integer, String> wechats = new HashMap<>();
    /** User id → [WeChat account, screenshot object name] of a WeChat verification waiting for review. */
    private static final Map<Integer, String[]> wechatApplications = new HashMap<>();
    /** Viewer id → ids whose WeChat the viewer paid to see. */
    private static final Map<Integer, Set<Integer>> unlockedWechats = new HashMap<>();
    /** User id → photo wall object names, in slot order. */
    private static final Map<Integer, List<String>> posters = new HashMap<>();
    /** User id → [object name, duration in seconds] of the profile video. */
    private static final Map<Integer, String[]> videos = new HashMap<>();
    /** User id → catalogue → chosen tag ids. */
    private static final Map<Integer, Map<String, List<Integer>>> chosenTags = new HashMap<>();
    /** User id → question id → answer. */
    private static final Map<Integer, Map<Integer, String>> answers = new HashMap<>();
    /** User id → gift name → [image, count]. */
    private static final Map<Integer, Map<String, String[]>> giftsReceived = new HashMap<>();

    private ProfileApi() {
    }

    /** For the short-video list of the call area: user id → object name of each profile video. */
    static synchronized Map<Integer, String> profileVideos() {
        Map<Integer, String> out = new HashMap<>();
        videos.forEach((id, video) -> out.put(id, video[0]));
        return out;
    }

    /**
     * For tests only (no endpoint reaches it): the service staff approve a user's WeChat verification, so that the
     * account shows as verified and others may unlock it. Works from any class loader, as MoneyApi.markPaid does.
     */
    public static void approveWechat(int userId) {
        Object server = System.getProperties().get("app.server.instance");
        if (server == null) throw new IllegalStateException("server not started");
        try {
            Class<?> own = Class.forName(ProfileApi.class.getName(), true, server.getClass().getClassLoader());
            if (own != ProfileApi.class) {
                own.getMethod("approveWechat", int.class).invoke(null, userId);
                return;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        synchronized (server) {
            String[] application = wechatApplications.remove(userId);
            if (application != null) wechats.put(userId, application[0]);
        }
    }

    /** Records a gift for the receiver's gift wall (for the gift-sending endpoint). */
    public static synchronized void giftReceived(int userId, String name, String image) {
        String[] gift = giftsReceived.computeIfAbsent(userId, id -> new LinkedHashMap<>())
                .computeIfAbsent(name, n -> new String[]{image, "0"});
        gift[1] = String.valueOf(Integer.parseInt(gift[1]) + 1);
    }

    /** For tests: a user's photo wall (object names in slot order) on the running server, whichever class loader started it. */
    @SuppressWarnings("unchecked")
    public static List<String> photoWall(int userId) {
        Object server = System.getProperties().get("app.server.instance");
        if (server == null) throw new IllegalStateException("server not started");
        try {
            Class<?> own = Class.forName(ProfileApi.class.getName(), true, server.getClass().getClassLoader());
            if (own != ProfileApi.class) return (List<String>) own.getMethod("photoWall", int.class).invoke(null, userId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        synchronized (server) {
            return new ArrayList<>(posters.getOrDefault(userId, List.of()));
        }
    }

    static void install(AppServer app) {
        app.route(AppConfig.userDetailUrl, call -> {
            AppServer.User viewer = call.user();
            AppServer.User user = target(app, call);
            if (user.id != viewer.id) app.setOf(app.visitors, user.id).add(viewer.id);
            return detail(app, viewer, user);
        });
        app.route(AppConfig.userDetailExtraUrl, call -> extra(app, call.user(), target(app, call)));
        app.route(AppConfig.FUNC_SHIELDING_URL, call -> {
            JsonObject data = new JsonObject();
            // Gifts stay shielded until the sender's profile is complete.
            data.addProperty("gift_kg", call.user().profileFixed ? 0 : 1);
            return data;
        });
        AppServer.Api follow = call -> {
            AppServer.User viewer = call.user();
            AppServer.User user = target(app, call);
            if (user.id == viewer.id) throw new AppServer.Refusal(10020, "不能关注自己");
            boolean add = call.param("op").equals("1");
            if (add) app.setOf(app.follows, viewer.id).add(user.id);
            else app.setOf(app.follows, viewer.id).remove(user.id);
            return tip(add ? "关注成功" : "已取消关注");
        };
        app.route(AppConfig.followUrl, follow);
        app.route(AppConfig.userFollowUrl, follow);
        app.route(AppConfig.followListUrl, call -> list(app, call, app.setOf(app.follows, call.user().id)));
        app.route(AppConfig.fansListUrl, call -> {
            int me = call.user().id;
            return list(app, call, app.follows.entrySet().stream().filter(e -> e.getValue().contains(me))
                    .map(Map.Entry::getKey).collect(Collectors.toSet()));
        });
        app.route(AppConfig.visitListUrl, call -> list(app, call, app.setOf(app.visitors, call.user().id)));
        AppServer.Api lookWechat = call -> lookWechat(app, call);
        app.route(AppConfig.lookWechatUrl, lookWechat);
        app.route(AppConfig.wechatCheckUrl, lookWechat);
        app.route(AppConfig.MY_SOCIAL_PROFILE_URL, call -> {
            JsonObject data = new JsonObject();
            social.getOrDefault(call.user().id, Map.of()).forEach(data::addProperty);
            return data;
        });
        app.route(AppConfig.SOCIAL_PROFILE_MODIFY_URL, call -> {
            Map<String, String> mine = social.computeIfAbsent(call.user().id, id -> new HashMap<>());
            int changed = 0;
            for (String key : SOCIAL_TITLES.keySet()) {
                if (!call.has(key)) continue;
                if (call.param(key).length() > 20) throw new AppServer.Refusal(10021, "内容不能超过20个字");
                mine.put(key, call.param(key));
                changed++;
            }
            if (changed == 0) throw new AppServer.Refusal(10013, "没有可修改的资料");
            return tip("修改成功");
        });
        app.route(AppConfig.voiceIntroModifyUrl, call -> {
            AppServer.User user = call.user();
            int duration = Integer.parseInt("0" + call.param("duration").replaceAll("\\D", ""));
            if (call.param("voice").isEmpty() || duration < 3) throw new AppServer.Refusal(10022, "录音时间太短");
            voices.put(user.id, new String[]{call.param("voice"), String.valueOf(duration)});
            return tip("语音介绍已保存");
        });
        app.route(AppConfig.wechatSubmitUrl, call -> {
            String account = call.param("wechat_account");
            if (account.isEmpty()) throw new AppServer.Refusal(10023, "请填写微信号");
            // Like the manual real-name route, it waits for the service staff's review (approveWechat).
            wechatApplications.put(call.user().id, new String[]{account, call.param("wechat_qrcode")});
            return tip("提交成功");
        });
        app.route(AppConfig.wechatApplyOpUrl, call -> {
            // The user answers another's request for her WeChat (op 1 agrees): agreeing shows it to that user.
            AppServer.User me = call.user();
            String id = call.param("apply_user_id");
            AppServer.User applicant = id.matches("\\d{1,9}") ? app.users.get(Integer.parseInt(id)) : null;
            if (applicant == null || applicant == me) throw new AppServer.Refusal(10024, "用户不存在");
            if (!wechats.containsKey(me.id)) throw new AppServer.Refusal(400013, "请先认证你的微信");
            if (call.param("op").equals("1")) app.setOf(unlockedWechats, applicant.id).add(me.id);
            return tip("提交成功");
        });
        app.route(AppConfig.myProfileExtraUrl, call -> myExtra(app, call.user()));
        app.route(AppConfig.profileExtraModifyUrl, call -> modifyExtra(call.user(), call));
        app.route(AppConfig.tagListUrl, call -> {
            AppServer.User user = call.user();
            String type = TAG_NAMES.containsKey(call.param("type")) ? call.param("type") : "tags";
            List<Integer> chosen = tags(user.id, type);
            JsonArray list = new JsonArray();
            List<String> names = TAG_NAMES.get(type);
            for (int i = 0; i < names.size(); i++) {
                JsonObject tag = new JsonObject();
                tag.addProperty("id", i + 1);
                tag.addProperty("name", names.get(i));
                tag.addProperty("selected", chosen.contains(i + 1) ? 1 : 0);
                list.add(tag);
            }
            JsonObject data = new JsonObject();
            data.addProperty("max", TAG_LIMITS.get(type));
            data.add("list", list);
            return data;
        });
        app.route(AppConfig.questionListUrl, call -> questions(call.user(), false));
        app.route(AppConfig.userGiftWallUrl, call -> {
            call.user();
            AppServer.User user = target(app, call);
            JsonArray gifts = new JsonArray();
            int total = 0;
            for (Map.Entry<String, String[]> gift : giftsReceived.getOrDefault(user.id, Map.of()).entrySet()) {
                gifts.add(gift(app, gift.getKey(), gift.getValue()));
                total += Integer.parseInt(gift.getValue()[1]);
            }
            JsonObject data = new JsonObject();
            data.addProperty("nick_name", user.nickName);
            data.addProperty("avatar", app.fileUrl(user.avatar));
            data.addProperty("total", total);
            data.add("list", gifts);
            return data;
        });
    }

    private static int charm(AppServer app, AppServer.User user) {
        return (int) (app.follows.values().stream().filter(ids -> ids.contains(user.id)).count() * 10
                + giftsReceived.getOrDefault(user.id, Map.of()).values().stream().mapToInt(g -> Integer.parseInt(g[1])).sum() * 10);
    }

    private static List<Integer> tags(int userId, String type) {
        return chosenTags.computeIfAbsent(userId, id -> new HashMap<>()).computeIfAbsent(type, t -> new ArrayList<>());
    }

    /** The own extra profile, as EditUserOtherBean reads it: tags, photo wall (type 2 video, type 1 photos). */
    private static JsonObject myExtra(AppServer app, AppServer.User user) {
        JsonObject data = new JsonObject();
        for (String type : TAG_NAMES.keySet()) {
            JsonArray ids = new JsonArray();
            tags(user.id, type).forEach(ids::add);
            data.add(type, ids);
            data.addProperty(type + "_total", TAG_LIMITS.get(type));
        }
        data.add("question", questions(user, true));
        data.addProperty("question_total", QUESTIONS.size());
        JsonArray wall = new JsonArray();
        String[] video = videos.get(user.id);
        if (video != null) wall.add(wallItem(app, 2, video[0]));
        posters.getOrDefault(user.id, List.of()).forEach(name -> wall.add(wallItem(app, 1, name)));
        data.add("poster", wall);
        return data;
    }

    /** The questions with the user's answers, all of them or only the answered ones. */
    private static JsonArray questions(AppServer.User user, boolean answeredOnly) {
        Map<Integer, String> mine = answers.getOrDefault(user.id, Map.of());
        JsonArray list = new JsonArray();
        for (int id = 1; id <= QUESTIONS.size(); id++) {
            if (answeredOnly && !mine.containsKey(id)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("question", QUESTIONS.get(id - 1));
            item.addProperty("answer", mine.getOrDefault(id, ""));
            list.add(item);
        }
        return list;
    }

    private static JsonObject wallItem(AppServer app, int type, String name) {
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("status", 1);
        item.addProperty("name", name);
        item.addProperty("link", app.fileUrl(name));
        return item;
    }

    /** Changes the extra fields sent: poster (names joined by commas), poster_video and its duration, tag ids. */
    private static JsonObject modifyExtra(AppServer.User user, AppServer.Call call) {
        boolean changed = false;
        if (call.has("poster")) {
            List<String> names = new ArrayList<>();
            for (String name : call.param("poster").split(",")) if (!name.isBlank()) names.add(name.trim());
            if (names.size() > 5) throw new AppServer.Refusal(10026, "最多上传5张照片");
            posters.put(user.id, names);
            changed = true;
        }
        if (call.has("poster_video") || call.has("video_id")) {
            // A video goes up to the file store directly (poster_video) or through the VOD uploader (video_id).
            String video = call.param("poster_video").isEmpty() ? call.param("video_id") : call.param("poster_video");
            if (video.isEmpty()) videos.remove(user.id);
            else videos.put(user.id, new String[]{video, call.param("poster_video_duration")});
            changed = true;
        }
        for (String type : TAG_NAMES.keySet()) {
            if (!call.has(type)) continue;
            List<Integer> ids = new ArrayList<>();
            for (String id : call.param(type).split(",")) {
                if (!id.trim().matches("\\d+") || Integer.parseInt(id.trim()) < 1 || Integer.parseInt(id.trim()) > TAG_NAMES.get(type).size()) continue;
                if (!ids.contains(Integer.parseInt(id.trim()))) ids.add(Integer.parseInt(id.trim()));
            }
            if (ids.size() > TAG_LIMITS.get(type)) throw new AppServer.Refusal(10027, "最多选择" + TAG_LIMITS.get(type) + "个标签");
            tags(user.id, type).clear();
            tags(user.id, type).addAll(ids);
            changed = true;
        }
        Map<Integer, String> mine = answers.computeIfAbsent(user.id, id -> new HashMap<>());
        for (int id = 1; id <= QUESTIONS.size(); id++) {
            if (!call.has("answer_" + id)) continue;
            if (call.param("answer_" + id).length() > 50) throw new AppServer.Refusal(10028, "回答不能超过50个字");
            if (call.param("answer_" + id).isEmpty()) mine.remove(id);
            else mine.put(id, call.param("answer_" + id));
            changed = true;
        }
        if (!changed) throw new AppServer.Refusal(10013, "没有可修改的资料");
        return tip("修改成功");
    }

    private static AppServer.User target(AppServer app, AppServer.Call call) {
        String id = call.param("profile_user_id");
        AppServer.User user = id.matches("\\d+") ? app.users.get(Integer.parseInt(id)) : null;
        if (user == null) throw new AppServer.Refusal(10024, "用户不存在");
        return user;
    }

    /** The detail page, as UserDetailsBean reads it. */
    private static JsonObject detail(AppServer app, AppServer.User viewer, AppServer.User user) {
        JsonObject data = new JsonObject();
        data.addProperty("user_id", user.id);
        data.addProperty("user_profile_id", String.valueOf(user.id));
        data.addProperty("im_account", String.valueOf(user.id));
        data.addProperty("nick_name", user.nickName);
        data.addProperty("avatar", app.fileUrl(user.avatar));
        data.addProperty("gender", user.gender);
        data.addProperty("age", age(user.birthday));
        data.addProperty("city", user.city);
        data.addProperty("self_intro", user.selfIntro);
        data.addProperty("is_liked", app.setOf(app.follows, viewer.id).contains(user.id) ? 1 : 0);
        data.addProperty("fans_num", app.follows.values().stream().filter(ids -> ids.contains(user.id)).count());
        data.addProperty("level", 1 + (user.gender == 0 ? charm(app, user) : app.setOf(app.follows, user.id).size() * 10) / 100);
        data.addProperty("can_chat", user.id == viewer.id ? 0 : 1);
        data.addProperty("can_call", user.id == viewer.id ? 0 : 1);
        data.addProperty("can_video", user.id == viewer.id ? 0 : 1);
        data.addProperty("chat_type", 0);
        data.addProperty("profile_complete", user.profileFixed ? 1 : 0);
        data.addProperty("online_status", app.sessions.values().stream().anyMatch(s -> s.userId == user.id) ? 1 : 0);
        JsonArray bigPosters = new JsonArray();
        posters.getOrDefault(user.id, List.of()).forEach(name -> bigPosters.add(app.fileUrl(name)));
        if (bigPosters.size() == 0 && !user.avatar.isEmpty()) bigPosters.add(app.fileUrl(user.avatar));
        data.add("big_poster", bigPosters);
        String[] video = videos.get(user.id);
        if (video != null) data.addProperty("video_link", app.fileUrl(video[0]));
        data.addProperty("charm_value", String.valueOf(charm(app, user)));
        data.addProperty("rich_value", String.valueOf(app.setOf(app.follows, user.id).size() * 10));
        data.addProperty("show_charm", 1);
        String[] voice = voices.get(user.id);
        if (voice != null) {
            JsonObject voiceInfo = new JsonObject();
            voiceInfo.addProperty("link", app.fileUrl(voice[0]));
            voiceInfo.addProperty("duration", Integer.parseInt(voice[1]));
            data.add("voice", voiceInfo);
        }
        JsonArray socialProfile = new JsonArray();
        social.getOrDefault(user.id, Map.of()).forEach((key, value) -> {
            JsonObject item = new JsonObject();
            item.addProperty("name", SOCIAL_TITLES.get(key));
            item.addProperty("value", value);
            socialProfile.add(item);
        });
        data.add("social_profile", socialProfile);
        data.add("functions", new JsonArray());
        return data;
    }

    /** The extra blocks of the detail page, as UserDetailExtraBean reads them. */
    private static JsonObject extra(AppServer app, AppServer.User viewer, AppServer.User user) {
        JsonObject data = new JsonObject();
        JsonArray gifts = new JsonArray();
        giftsReceived.getOrDefault(user.id, Map.of()).forEach((name, gift) -> gifts.add(gift(app, name, gift)));
        data.add("gift_info", block(gifts));
        JsonArray verify = new JsonArray();
        verify.add(verify("real", "实名认证", MoneyApi.verified.contains(user.id)));
        // No face check passes here (the face service is not served), so the avatar is never verified.
        verify.add(verify("avatar", "真人认证", false));
        verify.add(verify("phone", "手机认证", !user.phone.isEmpty()));
        verify.add(verify("wechat", "微信认证", wechats.containsKey(user.id)));
        data.add("verfy_info", block(verify));
        data.addProperty("text_intro", user.selfIntro);
        for (String type : TAG_NAMES.keySet()) {
            JsonArray names = new JsonArray();
            tags(user.id, type).forEach(id -> names.add(TAG_NAMES.get(type).get(id - 1)));
            data.add(type.equals("tags") ? "tag_info" : "love_tag_info", block(names));
        }
        boolean hasWechat = wechats.containsKey(user.id);
        data.addProperty("show_wechat", hasWechat || user.id == viewer.id && user.gender == 0 ? 1 : 0);
        data.addProperty("fix_wechat_account", hasWechat ? 1 : 0);
        if (!viewer.profileFixed && user.id != viewer.id) {
            JsonObject pop = new JsonObject();
            pop.addProperty("title", "完善资料");
            pop.addProperty("content", "完善资料后更容易获得" + user.nickName + "的关注哦~");
            data.add("pop_fixprofile", pop);
        }
        return data;
    }

    private static JsonObject lookWechat(AppServer app, AppServer.Call call) {
        AppServer.User viewer = call.user();
        AppServer.User user = target(app, call);
        String account = wechats.get(user.id);
        if (user.id == viewer.id || account == null) throw new AppServer.Refusal(10025, "对方暂未设置微信");
        Set<Integer> unlocked = app.setOf(unlockedWechats, viewer.id);
        JsonObject data = new JsonObject();
        data.addProperty("cost_coin", String.valueOf(WECHAT_COST));
        if (!unlocked.contains(user.id) && call.param("confirm").equals("1")) {
            MoneyApi.spend(app, viewer.id, WECHAT_COST);
            unlocked.add(user.id);
        }
        if (unlocked.contains(user.id)) data.addProperty("wechat_account", account);
        return data;
    }

    private static JsonObject list(AppServer app, AppServer.Call call, Set<Integer> ids) {
        int me = call.user().id;
        int page = Math.max(1, Integer.parseInt("0" + call.param("page").replaceAll("\\D", "")));
        List<Integer> sorted = new ArrayList<>(ids);
        sorted.sort(null);
        JsonArray items = new JsonArray();
        sorted.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).map(app.users::get).forEach(user -> {
            JsonObject item = new JsonObject();
            item.addProperty("user_id", user.id);
            item.addProperty("im_account", String.valueOf(user.id));
            item.addProperty("nick_name", user.nickName);
            item.addProperty("avatar", app.fileUrl(user.avatar));
            item.addProperty("gender", user.gender);
            item.addProperty("age", String.valueOf(age(user.birthday)));
            item.addProperty("self_intro", user.selfIntro);
            item.addProperty("is_followed", app.setOf(app.follows, me).contains(user.id) ? 1 : 0);
            item.addProperty("online_status", app.sessions.values().stream().anyMatch(s -> s.userId == user.id) ? 1 : 0);
            items.add(item);
        });
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
    }

    private static JsonObject gift(AppServer app, String name, String[] gift) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("image", app.fileUrl(gift[0]));
        item.addProperty("count", Integer.parseInt(gift[1]));
        return item;
    }

    private static JsonObject verify(String type, String text, boolean verified) {
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("text", text);
        item.addProperty("show", 1);
        item.addProperty("verfied", verified ? 1 : 0);
        return item;
    }

    private static JsonObject block(JsonElement list) {
        JsonObject block = new JsonObject();
        block.add("list", list);
        return block;
    }

    private static JsonObject tip(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("tip", text);
        return data;
    }
}
