// Replacement for the app's server (not available): the profile endpoints (a user's detail page and its extra
// blocks, follow, fans/following/visitor lists, WeChat unlock paid in coins, social profile, voice intro, gift wall).
package server;

import app.config.AppConfig2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class ProfileApi {

    private static final int PAGE_SIZE = 20;
    /** Coins one WeChat unlock costs. */
    private static final int WECHAT_COST = 20;
    /** Social profile keys and the titles the detail page shows them under. */
    private static final Map<String, String> SOCIAL_TITLES = new LinkedHashMap<>();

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
    /** Viewer id → ids whose WeChat the viewer paid to see. */
    private static final Map<Integer, Set<Integer>> unlockedWechats = new HashMap<>();
    /** User id → gift name → [image, count]. */
    private static final Map<Integer, Map<String, String[]>> giftsReceived = new HashMap<>();

    private ProfileApi() {
    }

    /** Records a gift for the receiver's gift wall (for the gift-sending endpoint). */
    static synchronized void giftReceived(int userId, String name, String image) {
        String[] gift = giftsReceived.computeIfAbsent(userId, id -> new LinkedHashMap<>())
                .computeIfAbsent(name, n -> new String[]{image, "0"});
        gift[1] = String.valueOf(Integer.parseInt(gift[1]) + 1);
    }

    static void install(AppServer app) {
        app.route(AppConfig2.userDetailUrl, call -> {
            AppServer.User viewer = call.user();
            AppServer.User user = target(app, call);
            if (user.id != viewer.id) app.setOf(app.visitors, user.id).add(viewer.id);
            return detail(app, viewer, user);
        });
        app.route(AppConfig2.userDetailExtraUrl, call -> extra(app, call.user(), target(app, call)));
        app.route(AppConfig2.FUNC_SHIELDING_URL, call -> {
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
        app.route(AppConfig2.followUrl, follow);
        app.route(AppConfig2.userFollowUrl, follow);
        app.route(AppConfig2.followListUrl, call -> list(app, call, app.setOf(app.follows, call.user().id)));
        app.route(AppConfig2.fansListUrl, call -> {
            int me = call.user().id;
            return list(app, call, app.follows.entrySet().stream().filter(e -> e.getValue().contains(me))
                    .map(Map.Entry::getKey).collect(Collectors.toSet()));
        });
        app.route(AppConfig2.visitListUrl, call -> list(app, call, app.setOf(app.visitors, call.user().id)));
        AppServer.Api lookWechat = call -> lookWechat(app, call);
        app.route(AppConfig2.lookWechatUrl, lookWechat);
        app.route(AppConfig2.wechatCheckUrl, lookWechat);
        app.route(AppConfig2.MY_SOCIAL_PROFILE_URL, call -> {
            JsonObject data = new JsonObject();
            social.getOrDefault(call.user().id, Map.of()).forEach(data::addProperty);
            return data;
        });
        app.route(AppConfig2.SOCIAL_PROFILE_MODIFY_URL, call -> {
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
        app.route(AppConfig2.voiceIntroModifyUrl, call -> {
            AppServer.User user = call.user();
            int duration = Integer.parseInt("0" + call.param("duration").replaceAll("\\D", ""));
            if (call.param("voice").isEmpty() || duration < 3) throw new AppServer.Refusal(10022, "录音时间太短");
            voices.put(user.id, new String[]{call.param("voice"), String.valueOf(duration)});
            return tip("语音介绍已保存");
        });
        app.route(AppConfig2.wechatSubmitUrl, call -> {
            String account = call.param("wechat_account");
            if (account.isEmpty()) throw new AppServer.Refusal(10023, "请填写微信号");
            wechats.put(call.user().id, account);
            return tip("提交成功");
        });
        app.route(AppConfig2.userGiftWallUrl, call -> {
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
        data.addProperty("level", 1);
        data.addProperty("can_chat", user.id == viewer.id ? 0 : 1);
        data.addProperty("can_call", user.id == viewer.id ? 0 : 1);
        data.addProperty("can_video", user.id == viewer.id ? 0 : 1);
        data.addProperty("chat_type", 0);
        data.addProperty("profile_complete", user.profileFixed ? 1 : 0);
        data.addProperty("online_status", app.sessions.values().stream().anyMatch(s -> s.userId == user.id) ? 1 : 0);
        JsonArray posters = new JsonArray();
        if (!user.avatar.isEmpty()) posters.add(app.fileUrl(user.avatar));
        data.add("big_poster", posters);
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
        verify.add(verify("phone", "手机认证", !user.phone.isEmpty()));
        verify.add(verify("wechat", "微信认证", wechats.containsKey(user.id)));
        data.add("verfy_info", block(verify));
        data.addProperty("text_intro", user.selfIntro);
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
            if (viewer.coins < WECHAT_COST) throw new AppServer.Refusal(100009, "金币余额不足，请充值");
            viewer.coins -= WECHAT_COST;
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

    private static int age(String birthday) {
        return birthday.isEmpty() ? 0 : Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
    }

    private static JsonObject tip(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("tip", text);
        return data;
    }
}
