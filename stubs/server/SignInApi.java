// Replacement for the app's server (not available): the start and sign-in endpoints (policy, app info, version check,
// phone and SMS code, one-key and social login, phone binding, logout, own profile and its changes, upload credentials).
package server;

import static server.AppServer.age;

import app.config.AppConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;

/**
 * Registers the start and sign-in endpoints on an AppServer and works mostly on the server's
 * shared users, sessions, smsCodes and carrierTokens. SMS codes are four digits and are written to
 * the log; checkSmsCode accepts a code only within ten minutes of sending and removes it on
 * success. The carrier token route fills carrierTokens, and quick login removes the token as it
 * reads it. Each login route finds or creates a user by phone, carrier phone or provider:openid,
 * and login then opens a new session and returns its tokens along with the profile that profile
 * builds. modifyProfile makes every refusal before it writes any field, so a refused call changes
 * nothing, and it marks the profile complete when the nickname is non-empty.
 */
final class SignInApi {

    /** Page name → title of the documents served under /page/. */
    static final Map<String, String> PAGES = Map.of("agreement", "用户协议", "policy", "隐私政策",
            "rule", "平台规则", "invite", "邀请好友", "service", "联系客服", "download", "下载新版本",
            "net_error", "网络连接失败的解决办法");
    /** The newest release of the app that the server offers. */
    static String latestVersion = "1.0.0";
    /** The profile fields profileModifyUrl changes. */
    private static final List<String> PROFILE_KEYS = List.of("nick_name", "gender", "birthday", "poster", "city",
            "self_intro", "skills", "invite_code");
    private static final long SMS_CODE_LIFETIME_MILLIS = 10 * 60 * 1000L;

    private SignInApi() {
    }

    static void install(AppServer app) {
        app.route(AppConfig.policyUrl, call -> {
            JsonObject policy = new JsonObject();
            policy.add("agreement_url", link(app, "agreement"));
            policy.add("policy_url", link(app, "policy"));
            policy.add("sys_rule_url", link(app, "rule"));
            JsonObject data = new JsonObject();
            data.add("policy_info", policy);
            return data;
        });
        app.route(AppConfig.appInfoUrl, call -> appInfo(app, call));
        app.route(com.pelsalio.moyuapp.update.UpdateUtil.CHECK_VERSION_URL, call -> {
            // An app that names a version older than the newest release is offered the download.
            String version = call.param("version_name");
            boolean older = version.matches("\\d+(\\.\\d+)*") && compareVersions(version, latestVersion) < 0;
            JsonObject data = new JsonObject();
            data.addProperty("need_update", older ? 1 : 0);
            data.addProperty("force", 0);
            data.addProperty("version_name", latestVersion);
            data.addProperty("content", older ? "新版本 " + latestVersion + " 已发布" : "");
            data.addProperty("download_url", older ? app.baseUrl + "/page/download" : "");
            return data;
        });
        app.route(AppConfig.phoneCheckUrl, call -> {
            String phone = phone(call);
            JsonObject data = new JsonObject();
            data.addProperty("phone", phone);
            data.addProperty("is_register", app.findUser(u -> u.phone.equals(phone)) != null ? 1 : 0);
            return data;
        });
        app.route(AppConfig.captchaGetUrl, call -> {
            String phone = phone(call);
            String code = String.format("%04d", app.random.nextInt(10000));
            app.smsCodes.put(phone, new AppServer.SmsCode(code, System.currentTimeMillis()));
            AppServer.LOG.info("SMS code for " + phone + ": " + code);
            return new JsonObject();
        });
        app.route(AppConfig.captchaCheckUrl, call -> {
            String phone = phone(call);
            checkSmsCode(app, phone, call.param("captcha"));
            AppServer.User user = app.findUser(u -> u.phone.equals(phone));
            boolean created = user == null;
            if (created) {
                user = app.newUser();
                user.phone = phone;
                user.invitedBy = call.param("bind");
            }
            return login(app, user, created);
        });
        app.route(AppConfig.quickLoginUrl, call -> {
            String phone = app.carrierTokens.remove(call.param("flash_token"));
            if (phone == null) throw new AppServer.Refusal(10004, "一键登录失败，请使用其他方式登录");
            AppServer.User user = app.findUser(u -> u.phone.equals(phone));
            boolean created = user == null;
            if (created) {
                user = app.newUser();
                user.phone = phone;
            }
            return login(app, user, created);
        });
        app.route(AppConfig.socialLoginUrl, call -> {
            String provider = call.param("provider");
            if (!provider.equals("weixin") && !provider.equals("qq") || call.param("openid").isEmpty()) {
                throw new AppServer.Refusal(10005, "授权失败，请重试");
            }
            String social = provider + ":" + call.param("openid");
            AppServer.User user = app.findUser(u -> u.social.equals(social));
            boolean created = user == null;
            if (created) {
                user = app.newUser();
                user.social = social;
            }
            return login(app, user, created);
        });
        app.route(AppConfig.phoneBindUrl, call -> {
            AppServer.User user = call.user();
            String phone = phone(call);
            if (app.findUser(u -> u != user && u.phone.equals(phone)) != null) {
                throw new AppServer.Refusal(10006, "该手机号已绑定其他账号");
            }
            checkSmsCode(app, phone, call.param("captcha"));
            user.phone = phone;
            return tip("绑定成功");
        });
        app.route(AppConfig.logoutUrl, call -> {
            call.user();
            app.sessions.remove(call.session.token);
            return null;
        });
        app.route(AppConfig.myProfileUrl, call -> profile(app, call.user()));
        app.route(AppConfig.profileModifyUrl, call -> modifyProfile(call.user(), call));
        app.route(AppConfig.STS_TOKEN_URL, call -> {
            AppServer.User user = call.user();
            String type = call.param("type").isEmpty() ? "profile" : call.param("type");
            JsonObject data = new JsonObject();
            data.addProperty("AccessKeyId", app.randomToken());
            data.addProperty("AccessKeySecret", app.randomToken());
            data.addProperty("SecurityToken", app.randomToken());
            data.addProperty("Expiration", java.time.Instant.now().plusSeconds(3600).toString());
            data.addProperty("StatusCode", 200);
            // Objects go to Endpoint/BucketName/dir/name, which is where the file store serves them back.
            data.addProperty("Endpoint", app.baseUrl);
            data.addProperty("BucketName", "oss");
            data.addProperty("dir", type + "/" + user.id + "/");
            data.addProperty("callback", "");
            return data;
        });
        // The carrier's side of one-key login: a token for the phone number of the device, as plain JSON.
        app.plain(app.baseUrl + "/carrier/token", call -> {
            String token = app.randomToken();
            app.carrierTokens.put(token, phone(call));
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            return data;
        });
    }

    private static JsonObject link(AppServer app, String page) {
        JsonObject link = new JsonObject();
        link.addProperty("name", PAGES.get(page));
        link.addProperty("link_url", app.baseUrl + "/page/" + page);
        return link;
    }

    private static JsonObject appInfo(AppServer app, AppServer.Call call) {
        JsonObject hosts = new JsonObject();
        hosts.addProperty("image", app.baseUrl + "/oss/");
        hosts.addProperty("video", app.baseUrl + "/oss/");
        hosts.addProperty("voice", app.baseUrl + "/oss/");
        AppServer.User user = call.session == null ? null : app.users.get(call.session.userId);
        JsonObject data = new JsonObject();
        data.add("asset_host", hosts);
        data.addProperty("protocol_link", app.baseUrl + "/page/agreement");
        data.addProperty("private_link", app.baseUrl + "/page/policy");
        // Payers who never topped up are offered the first top-up.
        data.addProperty("first_recharge_pop", user != null && user.gender == 1 && user.coins == 0 ? 1 : 0);
        data.addProperty("short_video", 1);
        // A host in the YH video area opens its queue page (2), others its join page (1), as YHWmanFragment reads it.
        data.addProperty("dis_video_status", user != null && CallApi.inYhArea(user.id) ? 2 : 1);
        data.addProperty("clear_msg_minutes", 1440);
        data.addProperty("auto_msg_show", user != null && user.gender == 0 ? 1 : 0);
        data.addProperty("show_hit", 1);
        data.addProperty("show_rank", app.users.size() > 1 ? 1 : 0);
        return data;
    }

    /** Compares dotted version names part by part as numbers; a missing part or non-number counts as 0. */
    private static int compareVersions(String a, String b) {
        String[] left = a.split("\\."), right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int x = i < left.length && left[i].matches("\\d{1,9}") ? Integer.parseInt(left[i]) : 0;
            int y = i < right.length && right[i].matches("\\d{1,9}") ? Integer.parseInt(right[i]) : 0;
            if (x != y) return Integer.compare(x, y);
        }
        return 0;
    }

    private static String phone(AppServer.Call call) {
        String phone = call.param("phone");
        if (!phone.matches("1\\d{10}")) throw new AppServer.Refusal(10001, "请输入正确的手机号");
        return phone;
    }

    /** A code is good once, for a limited time, for the phone it was sent to. */
    private static void checkSmsCode(AppServer app, String phone, String code) {
        AppServer.SmsCode sent = app.smsCodes.get(phone);
        if (sent == null || System.currentTimeMillis() - sent.sentAt > SMS_CODE_LIFETIME_MILLIS) {
            throw new AppServer.Refusal(10003, "验证码已失效，请重新获取");
        }
        if (!sent.code.equals(code)) throw new AppServer.Refusal(10002, "验证码错误");
        app.smsCodes.remove(phone);
    }

    private static JsonObject login(AppServer app, AppServer.User user, boolean created) {
        AppServer.Session session = new AppServer.Session(app.randomToken(), app.randomToken(), user.id);
        app.sessions.put(session.token, session);
        JsonObject im = new JsonObject();
        im.addProperty("im_account", String.valueOf(user.id));
        im.addProperty("im_token", session.imToken);
        JsonObject data = new JsonObject();
        data.addProperty("token", session.token);
        data.addProperty("fix_profile", user.profileFixed ? 0 : 1);
        data.addProperty("show_invitecode", created && user.invitedBy.isEmpty() ? 1 : 0);
        data.add("user_info", profile(app, user));
        data.add("im_info", im);
        AppServer.LOG.info("user " + user.id + (created ? " registered" : " signed in"));
        return data;
    }

    /** The own profile, as LoginBean.UserInfoBean reads it. */
    static JsonObject profile(AppServer app, AppServer.User user) {
        JsonObject data = new JsonObject();
        data.addProperty("user_id", user.id);
        data.addProperty("user_profile_id", String.valueOf(user.id));
        data.addProperty("im_account", String.valueOf(user.id));
        data.addProperty("nick_name", user.nickName);
        data.addProperty("nick_name_status", 1);
        data.addProperty("avatar", app.fileUrl(user.avatar));
        data.addProperty("avatar_status", 1);
        data.addProperty("real_avatar", 0);
        data.addProperty("gender", user.gender);
        data.addProperty("birthday", user.birthday);
        data.addProperty("age", age(user.birthday));
        data.addProperty("user_define_city", user.city);
        data.addProperty("self_intro", user.selfIntro);
        data.addProperty("self_intro_status", 1);
        // The skills a user picked, kept comma-separated, go out as the list the profile beans read.
        JsonArray skills = new JsonArray();
        for (String skill : user.skills.split(",")) {
            if (skill.trim().isEmpty()) continue;
            JsonObject item = new JsonObject();
            item.addProperty("skill", skill.trim());
            item.addProperty("selected", 1);
            skills.add(item);
        }
        data.add("skills", skills);
        data.addProperty("follow_num", app.setOf(app.follows, user.id).size());
        data.addProperty("fans_num", app.follows.values().stream().filter(ids -> ids.contains(user.id)).count());
        data.addProperty("visit_num", app.setOf(app.visitors, user.id).size());
        data.addProperty("chat_type", 0);
        data.addProperty("is_guild_manage", MoneyApi.managesGuild(app, user) ? 1 : 0);
        data.addProperty("is_super_admin", 0);
        data.addProperty("invite_link", app.baseUrl + "/page/invite?code=" + user.id);
        data.addProperty("customer_service_link", app.baseUrl + "/page/service");
        return data;
    }

    /**
     * Changes the fields sent (the app sends one key at a time; the registration form sends several). Gender is
     * chosen at registration only. A profile with a nickname counts as complete.
     */
    private static JsonObject modifyProfile(AppServer.User user, AppServer.Call call) {
        String nickName = call.has("nick_name") ? call.param("nick_name") : user.nickName;
        int gender = call.has("gender") ? (call.param("gender").equals("0") ? 0 : 1) : user.gender;
        String birthday = call.has("birthday") ? call.param("birthday") : user.birthday;
        if (call.has("nick_name") && (nickName.isEmpty() || nickName.length() > 12)) {
            throw new AppServer.Refusal(10010, "昵称需为1-12个字");
        }
        if (user.profileFixed && gender != user.gender) throw new AppServer.Refusal(10011, "性别注册后不可修改");
        try {
            if (call.has("birthday") && age(birthday) < 18) throw new AppServer.Refusal(10012, "未满18岁不能使用");
        } catch (DateTimeParseException e) {
            throw new AppServer.Refusal(10012, "生日格式不正确");
        }
        if (PROFILE_KEYS.stream().noneMatch(call::has)) throw new AppServer.Refusal(10013, "没有可修改的资料");
        user.nickName = nickName;
        user.gender = gender;
        user.birthday = birthday;
        if (call.has("poster")) user.avatar = call.param("poster");
        if (call.has("city")) user.city = call.param("city");
        if (call.has("self_intro")) user.selfIntro = call.param("self_intro");
        if (call.has("skills")) user.skills = call.param("skills");
        if (call.has("invite_code") && user.invitedBy.isEmpty()) user.invitedBy = call.param("invite_code");
        user.profileFixed = !user.nickName.isEmpty();
        JsonObject data = tip("修改成功");
        data.addProperty("avatar_status", 1);
        return data;
    }

    private static JsonObject tip(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("tip", text);
        return data;
    }
}
