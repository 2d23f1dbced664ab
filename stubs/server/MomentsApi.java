// Replacement for the app's server (not available): moments (list, publish, like, comment, delete, report,
// notifications), the me tab's entries and banner, the daily sign-in and red-pack tasks paid in coins, the host's
// recommended score (from her calls and chats, ChatApi.contactsOn), the
// settings endpoints (teen-mode password, blacklist, inviter binding, privacy switches, greeting templates) and
// the identity checks: a face check needs the face service, which is not here, so none passes; manual
// applications wait for the staff.
package server;

import static server.AppServer.number;

import app.config.AppConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class MomentsApi {

    private static final int PAGE_SIZE = 20;
    /** Comments a list item shows; the detail page shows all. */
    private static final int LIST_COMMENTS = 2;
    /** Coins of the sign-in on day 1..7 of the week's streak. */
    private static final int[] SIGN_REWARDS = {10, 10, 20, 20, 30, 30, 50};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("MM-dd HH:mm");

    /** A task: id, title, action the app runs to do it, count needed, coins, daily (else once ever). */
    private static final class Task {
        final String id;
        final String title;
        final String action;
        final int total;
        final int coins;
        final boolean daily;

        Task(String id, String title, String action, int total, int coins, boolean daily) {
            this.id = id;
            this.title = title;
            this.action = action;
            this.total = total;
            this.coins = coins;
            this.daily = daily;
        }
    }

    private static final List<Task> TASKS = List.of(
            new Task("avatar", "上传头像", "profile", 1, 20, false),
            new Task("profile", "完善个人资料", "fix_profile", 1, 20, false),
            new Task("follow", "关注一位感兴趣的人", "main", 1, 10, false),
            new Task("moment_publish", "发布一条动态", "moment", 1, 10, true),
            new Task("moment_like", "给3条动态点赞", "moment", 3, 10, true),
            new Task("moment_comment", "评论一条动态", "moment", 1, 10, true));

    private static final class Moment {
        final int id;
        final int userId;
        final String words;
        final List<String> images;
        final LocalDateTime time = LocalDateTime.now();
        /** User id → when they liked it, in order. */
        final Map<Integer, LocalDateTime> likes = new LinkedHashMap<>();
        /** [user id, content] of each comment, oldest first. */
        final List<String[]> comments = new ArrayList<>();
        final Set<Integer> reportedBy = new HashSet<>();

        Moment(int id, int userId, String words, List<String> images) {
            this.id = id;
            this.userId = userId;
            this.words = words;
            this.images = images;
        }
    }

    /** A like or comment on someone's moment, for the author's notifications. */
    private static final class Notice {
        final int toUser;
        final int fromUser;
        final String type;
        final String content;
        final int momentId;
        final LocalDateTime time = LocalDateTime.now();
        boolean read;

        Notice(int toUser, int fromUser, String type, String content, int momentId) {
            this.toUser = toUser;
            this.fromUser = fromUser;
            this.type = type;
            this.content = content;
            this.momentId = momentId;
        }
    }

    // State, keyed by user id (one server per JVM)
    /** Moment id → moment, newest last. */
    private static final Map<Integer, Moment> moments = new LinkedHashMap<>();
    private static final List<Notice> notices = new ArrayList<>();
    /** User id → the days (epoch day) the user signed in. */
    private static final Map<Integer, Set<Long>> signDays = new HashMap<>();
    /** User id → task id → the day its reward was claimed. */
    private static final Map<Integer, Map<String, Long>> claimed = new HashMap<>();
    /** User id → the day → task id → progress made that day through moments. */
    private static final Map<Integer, Map<String, Integer>> progressToday = new HashMap<>();
    private static final Map<Integer, Long> progressDay = new HashMap<>();
    private static final Map<Integer, String> teenPasswords = new HashMap<>();
    /** User id → privacy key → 1 on, 0 off. */
    private static final Map<Integer, Map<String, Integer>> privacy = new HashMap<>();
    /** User id → greeting templates {id, words, image object name, "1" if in use}, oldest first. */
    private static final Map<Integer, List<String[]>> greetings = new HashMap<>();
    /** certify id → user id of a face check that was started. */
    private static final Map<String, Integer> certifications = new HashMap<>();
    /** User id → [real name, ID number, photo object name] of a manual verification waiting for review. */
    private static final Map<Integer, String[]> manualApplications = new HashMap<>();
    /** Host id → the day (epoch day) of her last manual boost of the recommended score. */
    private static final Map<Integer, Long> scoreBoosts = new HashMap<>();
    private static int nextMomentId = 1;
    private static int nextGreetingId = 1;

    private MomentsApi() {
    }

    /** For the popup chain: whether the user signed in today, so that "sign_in" is offered only when not. */
    static synchronized boolean signedToday(int userId) {
        return signDays.getOrDefault(userId, Set.of()).contains(LocalDate.now().toEpochDay());
    }

    static synchronized int newestLikes(int userId) {
        int likes = -1;
        for (Moment moment : moments.values()) if (moment.userId == userId) likes = moment.likes.size();
        return likes;
    }

    static void install(AppServer app) {
        app.route(AppConfig.momentListUrl, call -> {
            AppServer.User me = call.user();
            Set<Integer> followed = app.setOf(app.follows, me.id);
            boolean followOnly = "follow".equals(call.param("type"));
            return page(app, me, call, m -> !followOnly || followed.contains(m.userId));
        });
        app.route(AppConfig.userMomentListUrl, call -> {
            AppServer.User me = call.user();
            int owner = number(call.param("profile_user_id"));
            return page(app, me, call, m -> m.userId == owner);
        });
        app.route(AppConfig.momentPublishUrl, call -> {
            AppServer.User me = call.user();
            String words = call.param("words");
            List<String> images = new ArrayList<>();
            for (String name : call.param("images").split(",")) if (!name.isBlank()) images.add(name.trim());
            if (words.isEmpty() && images.isEmpty()) throw new AppServer.Refusal(10050, "动态内容不能为空");
            if (words.length() > 500 || images.size() > 9) throw new AppServer.Refusal(10051, "动态内容过长");
            synchronized (MomentsApi.class) {
                Moment moment = new Moment(nextMomentId++, me.id, words, images);
                moments.put(moment.id, moment);
                progress(me.id, "moment_publish");
                return result(moment.id);
            }
        });
        app.route(AppConfig.momentDetailUrl, call -> {
            AppServer.User me = call.user();
            synchronized (MomentsApi.class) {
                Moment moment = visible(me, call);
                JsonObject data = new JsonObject();
                data.add("moment", item(app, me, moment, Integer.MAX_VALUE));
                JsonArray likes = new JsonArray();
                moment.likes.forEach((userId, time) -> likes.add(person(app, userId, "like", "", moment.id, time)));
                data.add("like_list", likes);
                return data;
            }
        });
        app.route(AppConfig.momentLikeUrl, call -> {
            AppServer.User me = call.user();
            synchronized (MomentsApi.class) {
                Moment moment = visible(me, call);
                if ("1".equals(call.param("option"))) {
                    if (moment.likes.putIfAbsent(me.id, LocalDateTime.now()) == null) {
                        progress(me.id, "moment_like");
                        // One like notice per user and moment, however often it is unliked and liked again.
                        if (notices.stream().noneMatch(n -> n.momentId == moment.id && n.fromUser == me.id && n.type.equals("like"))) {
                            notify(moment, me.id, "like", "");
                        }
                    }
                } else {
                    moment.likes.remove(me.id);
                }
                return result(moment.likes.size());
            }
        });
        app.route(AppConfig.momentCommentUrl, call -> {
            AppServer.User me = call.user();
            String content = call.param("content");
            if (content.isEmpty() || content.length() > 200) throw new AppServer.Refusal(10052, "评论内容为空或过长");
            synchronized (MomentsApi.class) {
                Moment moment = visible(me, call);
                moment.comments.add(new String[]{String.valueOf(me.id), content});
                progress(me.id, "moment_comment");
                notify(moment, me.id, "comment", content);
                return result(moment.comments.size());
            }
        });
        app.route(AppConfig.momentDeleteUrl, call -> {
            AppServer.User me = call.user();
            synchronized (MomentsApi.class) {
                Moment moment = visible(me, call);
                if (moment.userId != me.id) throw new AppServer.Refusal(10053, "只能删除自己的动态");
                moments.remove(moment.id);
                notices.removeIf(n -> n.momentId == moment.id);
                return result(1);
            }
        });
        app.route(AppConfig.momentReportUrl, call -> {
            AppServer.User me = call.user();
            synchronized (MomentsApi.class) {
                Moment moment = visible(me, call);
                if (moment.userId == me.id) throw new AppServer.Refusal(10054, "不能举报自己的动态");
                moment.reportedBy.add(me.id);
                AppServer.LOG.info("moment " + moment.id + " reported by " + me.id);
                return result(1);
            }
        });
        app.route(AppConfig.newMsgUrl, call -> {
            AppServer.User me = call.user();
            synchronized (MomentsApi.class) {
                JsonObject data = new JsonObject();
                data.addProperty("new_msg", notices.stream().filter(n -> n.toUser == me.id && !n.read).count());
                return data;
            }
        });
        app.route(AppConfig.momentNotifyListUrl, call -> {
            AppServer.User me = call.user();
            JsonArray list = new JsonArray();
            synchronized (MomentsApi.class) {
                for (int i = notices.size() - 1; i >= 0; i--) {
                    Notice notice = notices.get(i);
                    if (notice.toUser != me.id) continue;
                    notice.read = true;
                    list.add(person(app, notice.fromUser, notice.type, notice.content, notice.momentId, notice.time));
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        app.route(AppConfig.myEntranceUrl, call -> {
            AppServer.User me = call.user();
            JsonArray list = new JsonArray();
            for (String type : me.gender == 0
                    ? new String[]{"account", "task", "cost", "face", "identify", "invite", "help", "setting"}
                    : new String[]{"account", "task", "face", "identify", "invite", "help", "setting"}) {
                JsonObject item = new JsonObject();
                item.addProperty("type", type);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        app.route(AppConfig.bannerUrl, call -> {
            // The me tab's banner shows up to three users of the other gender with an avatar; a tap opens them.
            AppServer.User me = call.user();
            JsonArray list = new JsonArray();
            for (AppServer.User user : app.users.values()) {
                if (list.size() == 3) break;
                if (user.gender == me.gender || user.avatar.isEmpty()) continue;
                JsonObject item = new JsonObject();
                item.addProperty("poster", app.fileUrl(user.avatar));
                item.addProperty("jump_type", 2);
                item.addProperty("user_id", user.id);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        installTasks(app);
        installSettings(app);
    }

    private static void installTasks(AppServer app) {
        app.route(AppConfig.signinPopUrl, call -> {
            AppServer.User me = call.user();
            synchronized (MomentsApi.class) {
                int streak = streak(me.id);
                boolean today = signedToday(me.id);
                // The week shown is the streak's current week; signed days of it are marked.
                int signedThisWeek = streak == 0 ? 0 : (streak - 1) % 7 + 1;
                if (!today && signedThisWeek == 7) signedThisWeek = 0;
                JsonArray list = new JsonArray();
                for (int day = 0; day < SIGN_REWARDS.length; day++) {
                    JsonObject item = new JsonObject();
                    item.addProperty("name", "第" + (day + 1) + "天 +" + SIGN_REWARDS[day] + "金币");
                    item.addProperty("icon", "");
                    item.addProperty("signined", day < signedThisWeek ? 1 : 0);
                    list.add(item);
                }
                JsonObject data = new JsonObject();
                data.add("signin_list", list);
                data.addProperty("signin_today", today ? 1 : 0);
                return data;
            }
        });
        app.route(AppConfig.signinUrl, call -> {
            AppServer.User me = call.user();
            synchronized (MomentsApi.class) {
                if (signedToday(me.id)) throw new AppServer.Refusal(10060, "今天已经签到过了");
                signDays.computeIfAbsent(me.id, id -> new HashSet<>()).add(LocalDate.now().toEpochDay());
                reward(app, me, SIGN_REWARDS[(streak(me.id) - 1) % 7]);
                return result(1);
            }
        });
        app.route(AppConfig.dailyTaskInfoUrl, call -> {
            AppServer.User me = call.user();
            JsonArray list = new JsonArray();
            synchronized (MomentsApi.class) {
                for (Task task : TASKS) {
                    JsonObject item = taskItem(app, me, task);
                    item.addProperty("name", task.title);
                    item.addProperty("task_done", Math.min(done(app, me, task), task.total));
                    item.addProperty("task_total", task.total);
                    item.addProperty("task_unit", task.id.equals("moment_like") ? "条" : "次");
                    list.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("daily_task", list);
            return data;
        });
        app.route(AppConfig.dailyTaskV2Url, call -> {
            AppServer.User me = call.user();
            JsonArray groups = new JsonArray();
            synchronized (MomentsApi.class) {
                for (boolean daily : new boolean[]{false, true}) {
                    JsonArray items = new JsonArray();
                    for (Task task : TASKS) {
                        if (task.daily != daily) continue;
                        JsonObject item = taskItem(app, me, task);
                        item.addProperty("desc", task.title + "（" + Math.min(done(app, me, task), task.total) + "/" + task.total + "）");
                        items.add(item);
                    }
                    JsonObject group = new JsonObject();
                    group.addProperty("name", daily ? "每日任务" : "新手任务");
                    group.add("item", items);
                    groups.add(group);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", groups);
            return data;
        });
        AppServer.Api claim = call -> {
            AppServer.User me = call.user();
            String id = call.has("task_id") ? call.param("task_id") : call.param("task_type");
            Task task = TASKS.stream().filter(t -> t.id.equals(id)).findFirst()
                    .orElseThrow(() -> new AppServer.Refusal(10061, "任务不存在"));
            synchronized (MomentsApi.class) {
                int status = status(app, me, task);
                if (status == 0) throw new AppServer.Refusal(10062, "任务还没有完成");
                if (status == 2) throw new AppServer.Refusal(10063, "奖励已经领取过了");
                claimed.computeIfAbsent(me.id, k -> new HashMap<>()).put(task.id, LocalDate.now().toEpochDay());
                reward(app, me, task.coins);
                return result(1);
            }
        };
        app.route(AppConfig.getRewardUrl, claim);
        app.route(AppConfig.hostTaskRewardUrl, claim);
        app.route(AppConfig.RECOMMEND_URL, call -> {
            AppServer.User me = call.user();
            synchronized (MomentsApi.class) {
                JsonObject data = recommendScore(app, me);
                if ("add".equals(call.param("type"))) {
                    if (data.get("is_ok").getAsInt() != 1) throw new AppServer.Refusal(10064, "目前不满足手动加分条件");
                    if (data.get("is_add").getAsInt() == 1) throw new AppServer.Refusal(10065, "一周内已手动加过分了");
                    scoreBoosts.put(me.id, LocalDate.now().toEpochDay());
                    data = recommendScore(app, me);
                }
                return data;
            }
        });
    }

    private static void installSettings(AppServer app) {
        app.route(AppConfig.adolescentSetUrl, call -> {
            AppServer.User me = call.user();
            String password = call.param("password");
            if (!password.matches("\\d{4}")) throw new AppServer.Refusal(10070, "请输入4位数字密码");
            boolean on = "1".equals(call.param("switchs"));
            synchronized (MomentsApi.class) {
                if (on) {
                    teenPasswords.put(me.id, password);
                } else if (!password.equals(teenPasswords.get(me.id))) {
                    throw new AppServer.Refusal(10071, "密码错误");
                }
            }
            HomeApi.setTeenMode(me.id, on);
            JsonObject data = new JsonObject();
            data.addProperty("switchs", on ? 1 : 0);
            return data;
        });
        app.route(AppConfig.blackListUrl, call -> {
            AppServer.User me = call.user();
            JsonArray list = new JsonArray();
            for (AppServer.User user : app.users.values()) {
                if (!ChatApi.isBlocked(app, String.valueOf(user.id), String.valueOf(me.id))) continue;
                JsonObject item = new JsonObject();
                item.addProperty("user_id", String.valueOf(user.id));
                item.addProperty("avatar", app.fileUrl(user.avatar));
                item.addProperty("nick_name", user.nickName);
                item.addProperty("gender", user.gender);
                item.addProperty("age", age(user.birthday));
                item.addProperty("add_time", "");
                list.add(item);
            }
            return list;
        });
        app.route(AppConfig.inviteBindInfoUrl, call -> {
            AppServer.User me = call.user();
            JsonObject data = new JsonObject();
            data.addProperty("invite_code", app.users.containsKey(number(me.invitedBy)) ? me.invitedBy : "");
            data.addProperty("expired", 0);
            return data;
        });
        app.route(AppConfig.inviteBindUrl, call -> {
            AppServer.User me = call.user();
            String code = call.param("invite_code");
            AppServer.User inviter = app.users.get(number(code));
            if (inviter == null || inviter == me) throw new AppServer.Refusal(10072, "邀请码不存在");
            if (app.users.containsKey(number(me.invitedBy))) throw new AppServer.Refusal(10073, "你已经绑定过邀请人了");
            me.invitedBy = code;
            JsonObject data = new JsonObject();
            data.addProperty("invite_code", code);
            data.addProperty("expired", 0);
            return data;
        });
        app.route(AppConfig.greetTemUrl, call -> greetingList(app, call.user()));
        app.route(AppConfig.addGreetTemUrl, call -> {
            AppServer.User me = call.user();
            String words = call.param("words");
            if (words.isEmpty() || words.length() > 50) throw new AppServer.Refusal(10075, "请输入50字以内的问候语");
            synchronized (MomentsApi.class) {
                List<String[]> mine = greetings.computeIfAbsent(me.id, k -> new ArrayList<>());
                if (mine.size() >= 10) throw new AppServer.Refusal(10076, "最多只能添加10条招呼模板");
                mine.add(new String[]{String.valueOf(nextGreetingId++), words, call.param("img"), mine.isEmpty() ? "1" : "0"});
            }
            return greetingList(app, me);
        });
        app.route(AppConfig.useGreetTemUrl, call -> {
            AppServer.User me = call.user();
            synchronized (MomentsApi.class) {
                String[] chosen = greeting(me, call.param("greet_id"));
                String use = "1".equals(chosen[3]) ? "0" : "1";
                // One template is in use at a time.
                if ("1".equals(use)) greetings.get(me.id).forEach(g -> g[3] = "0");
                chosen[3] = use;
            }
            return greetingList(app, me);
        });
        app.route(AppConfig.delGreetTemUrl, call -> {
            AppServer.User me = call.user();
            synchronized (MomentsApi.class) {
                greetings.get(me.id).remove(greeting(me, call.param("greet_id")));
            }
            return greetingList(app, me);
        });
        app.route(AppConfig.aliyunVerifyTokenUrl, call -> {
            AppServer.User me = call.user();
            if (!"2".equals(call.param("vrfy_type")) && (call.param("real_name").isEmpty() || !call.param("id_card").matches("\\d{17}[\\dXx]"))) {
                throw new AppServer.Refusal(10080, "请填写真实姓名和正确的身份证号");
            }
            String certifyId = app.randomToken();
            synchronized (MomentsApi.class) {
                certifications.put(certifyId, me.id);
            }
            JsonObject data = new JsonObject();
            data.addProperty("certify_id", certifyId);
            data.addProperty("biz_no", "biz" + certifyId.substring(0, 12));
            data.addProperty("verfy_token", app.randomToken());
            return data;
        });
        app.route(AppConfig.aliyunVerifyResultUrl, call -> {
            AppServer.User me = call.user();
            synchronized (MomentsApi.class) {
                if (!Integer.valueOf(me.id).equals(certifications.remove(call.param("certify_id")))) {
                    throw new AppServer.Refusal(10081, "认证信息已失效，请重新认证");
                }
            }
            // Even after the certify id checks out for this user, the request is refused, so no
            // face check passes in this stub, whereas Alibaba Cloud's face verification reports a
            // pass when the face matches.
            throw new AppServer.Refusal(10082, "人脸认证未通过，请重试或选择人工认证");
        });
        app.route(AppConfig.manualVerifyUrl, call -> {
            AppServer.User me = call.user();
            if (call.param("real_name").isEmpty() || !call.param("id_card").matches("\\d{17}[\\dXx]") || call.param("photo").isEmpty()) {
                throw new AppServer.Refusal(10083, "请完整填写认证资料");
            }
            synchronized (MomentsApi.class) {
                if (manualApplications.containsKey(me.id)) throw new AppServer.Refusal(10084, "你的认证资料已提交，请等待审核");
                manualApplications.put(me.id, new String[]{call.param("real_name"), call.param("id_card"), call.param("photo")});
            }
            AppServer.LOG.info("manual verification of " + me.id + " waits for review");
            return result(0);
        });
        app.route(AppConfig.privacySwitchUrl, call -> {
            AppServer.User me = call.user();
            synchronized (MomentsApi.class) {
                Map<String, Integer> switches = privacy.computeIfAbsent(me.id, k -> new HashMap<>(Map.of("location", 1, "ml", 1)));
                String key = call.param("key");
                if (switches.containsKey(key)) switches.put(key, "1".equals(call.param("value")) ? 1 : 0);
                else if (!key.isEmpty()) throw new AppServer.Refusal(10074, "没有这个设置");
                JsonObject data = new JsonObject();
                switches.forEach(data::addProperty);
                return data;
            }
        });
    }

    private static String[] greeting(AppServer.User me, String id) {
        return greetings.getOrDefault(me.id, List.of()).stream().filter(g -> g[0].equals(id)).findFirst()
                .orElseThrow(() -> new AppServer.Refusal(10077, "招呼模板不存在"));
    }

    private static JsonObject greetingList(AppServer app, AppServer.User me) {
        JsonArray list = new JsonArray();
        synchronized (MomentsApi.class) {
            for (String[] greeting : greetings.getOrDefault(me.id, List.of())) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Integer.parseInt(greeting[0]));
                item.addProperty("words", greeting[1]);
                item.addProperty("img", greeting[2].isEmpty() ? "" : app.fileUrl(greeting[2]));
                item.addProperty("voice", "");
                item.addProperty("len", "0");
                item.addProperty("status", 1);
                item.addProperty("is_default", Integer.parseInt(greeting[3]));
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** One page (page 1 first) of the moments that pass the test, newest first; reported ones hidden from their reporters. */
    private static JsonObject page(AppServer app, AppServer.User me, AppServer.Call call, Predicate<Moment> test) {
        int page = Math.max(1, number(call.param("page")));
        JsonArray list = new JsonArray();
        synchronized (MomentsApi.class) {
            List<Moment> found = new ArrayList<>(moments.values()).stream()
                    .filter(m -> app.users.containsKey(m.userId) && !m.reportedBy.contains(me.id) && test.test(m))
                    .collect(Collectors.toList());
            for (int i = found.size() - 1 - (page - 1) * PAGE_SIZE, n = 0; i >= 0 && n < PAGE_SIZE; i--, n++) {
                list.add(item(app, me, found.get(i), LIST_COMMENTS));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static JsonObject item(AppServer app, AppServer.User me, Moment moment, int comments) {
        AppServer.User author = app.users.get(moment.userId);
        JsonObject item = new JsonObject();
        item.addProperty("moment_id", moment.id);
        item.addProperty("user_id", author.id);
        item.addProperty("is_followed", app.setOf(app.follows, me.id).contains(author.id) ? 1 : 0);
        item.addProperty("avatar", app.fileUrl(author.avatar));
        item.addProperty("nick_name", author.nickName);
        item.addProperty("gender", author.gender);
        item.addProperty("age", age(author.birthday));
        item.add("tags", new JsonArray());
        item.addProperty("pub_time", moment.time.format(TIME));
        item.addProperty("words", moment.words);
        item.addProperty("status", 1);
        item.addProperty("moment_type", moment.images.isEmpty() ? 0 : 1);
        item.addProperty("is_liked", moment.likes.containsKey(me.id) ? 1 : 0);
        item.addProperty("like_num", moment.likes.size());
        item.addProperty("comment_num", String.valueOf(moment.comments.size()));
        item.addProperty("show_comment", 1);
        item.addProperty("chat_type", 0);
        JsonArray images = new JsonArray();
        for (String name : moment.images) images.add(app.fileUrl(name));
        item.add("images", images);
        item.add("thumb_images", images);
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, moment.comments.size() - comments); i < moment.comments.size(); i++) {
            String[] comment = moment.comments.get(i);
            AppServer.User writer = app.users.get(number(comment[0]));
            JsonObject entry = new JsonObject();
            entry.addProperty("nickname", writer == null ? "" : writer.nickName);
            entry.addProperty("content", comment[1]);
            list.add(entry);
        }
        item.add("comment_list", list);
        return item;
    }

    private static JsonObject person(AppServer app, int userId, String type, String content, int momentId, LocalDateTime time) {
        AppServer.User user = app.users.get(userId);
        JsonObject item = new JsonObject();
        item.addProperty("user_id", userId);
        item.addProperty("nick_name", user == null ? "" : user.nickName);
        item.addProperty("avatar", user == null ? "" : app.fileUrl(user.avatar));
        item.addProperty("type", type);
        item.addProperty("content", content);
        item.addProperty("moment_id", momentId);
        item.addProperty("time", time.format(TIME));
        return item;
    }

    /** The moment the request names, if this user may see it; else refused. */
    private static Moment visible(AppServer.User me, AppServer.Call call) {
        Moment moment = moments.get(number(call.param("moment_id")));
        if (moment == null || moment.reportedBy.contains(me.id)) throw new AppServer.Refusal(10055, "动态不存在或已删除");
        return moment;
    }

    private static void notify(Moment moment, int from, String type, String content) {
        if (moment.userId != from) notices.add(new Notice(moment.userId, from, type, content, moment.id));
    }

    /** Counts a moments action toward today's tasks. */
    private static void progress(int userId, String taskId) {
        long today = LocalDate.now().toEpochDay();
        if (!Long.valueOf(today).equals(progressDay.put(userId, today))) progressToday.remove(userId);
        progressToday.computeIfAbsent(userId, k -> new HashMap<>()).merge(taskId, 1, Integer::sum);
    }

    /** How far the user got with a task: today's moments actions, or the profile and follows for the once-ever ones. */
    private static int done(AppServer app, AppServer.User me, Task task) {
        switch (task.id) {
            case "avatar":
                return me.avatar.isEmpty() ? 0 : 1;
            case "profile":
                return me.profileFixed ? 1 : 0;
            case "follow":
                return app.setOf(app.follows, me.id).size();
            default:
                boolean today = Long.valueOf(LocalDate.now().toEpochDay()).equals(progressDay.get(me.id));
                return today ? progressToday.getOrDefault(me.id, Map.of()).getOrDefault(task.id, 0) : 0;
        }
    }

    /** 0 to do, 1 reward ready, 2 reward claimed (today for a daily task, ever for the others). */
    private static int status(AppServer app, AppServer.User me, Task task) {
        Long day = claimed.getOrDefault(me.id, Map.of()).get(task.id);
        if (day != null && (!task.daily || day == LocalDate.now().toEpochDay())) return 2;
        return done(app, me, task) >= task.total ? 1 : 0;
    }

    private static JsonObject taskItem(AppServer app, AppServer.User me, Task task) {
        int status = status(app, me, task);
        JsonObject item = new JsonObject();
        item.addProperty("id", task.id);
        item.addProperty("icon", "");
        item.addProperty("reward_desc", "+" + task.coins + "金币");
        item.addProperty("buttong_status", status);
        item.addProperty("buttong_text", status == 0 ? "去完成" : status == 1 ? "领取" : "已领取");
        item.addProperty("action", task.action);
        return item;
    }

    /** The host's recommended score, from her calls and chats of today and yesterday and this week's boost, next to
     *  the other hosts'; a manual boost needs 10 chats today. */
    private static JsonObject recommendScore(AppServer app, AppServer.User me) {
        long today = LocalDate.now().toEpochDay();
        int[] now = ChatApi.contactsOn(me.id, today);
        int[] before = ChatApi.contactsOn(me.id, today - 1);
        int score = score(me.id, today);
        int hosts = 0, below = 0, maxScore = score, maxReached = before[0], maxChats = before[1];
        for (AppServer.User host : new ArrayList<>(app.users.values())) {
            if (host.gender != 0 || host.id == me.id) continue;
            int[] contacts = ChatApi.contactsOn(host.id, today - 1);
            int other = score(host.id, today);
            hosts++;
            if (other < score) below++;
            maxScore = Math.max(maxScore, other);
            maxReached = Math.max(maxReached, contacts[0]);
            maxChats = Math.max(maxChats, contacts[1]);
        }
        JsonObject data = new JsonObject();
        data.addProperty("recommend_score", score);
        data.addProperty("today_recommend_times", String.valueOf(now[0]));
        data.addProperty("today_chat_total", String.valueOf(now[1]));
        data.addProperty("yesterday_recommend_times", String.valueOf(before[0]));
        data.addProperty("yesterday_chat_total", String.valueOf(before[1]));
        data.addProperty("yesterday_recommend_max_times", String.valueOf(maxReached));
        data.addProperty("yesterday_max_chat_total", String.valueOf(maxChats));
        data.addProperty("max_recommend_score", maxScore);
        data.addProperty("beat", (hosts == 0 ? 0 : below * 100 / hosts) + "%");
        data.addProperty("is_ok", now[1] >= 10 ? 1 : 0);
        data.addProperty("is_add", boosted(me.id, today) ? 1 : 0);
        return data;
    }

    /** 2 points a user who reached the host, 10 a call or chat both ways, today and yesterday; 50 for a boost this week. */
    private static int score(int hostId, long today) {
        int[] now = ChatApi.contactsOn(hostId, today);
        int[] before = ChatApi.contactsOn(hostId, today - 1);
        return 2 * (now[0] + before[0]) + 10 * (now[1] + before[1]) + (boosted(hostId, today) ? 50 : 0);
    }

    private static boolean boosted(int hostId, long today) {
        Long day = scoreBoosts.get(hostId);
        return day != null && today - day < 7;
    }

    /** Consecutive signed days ending today, or yesterday when today is not signed yet. */
    private static int streak(int userId) {
        Set<Long> days = signDays.getOrDefault(userId, Set.of());
        long day = LocalDate.now().toEpochDay();
        if (!days.contains(day)) day--;
        int streak = 0;
        while (days.contains(day - streak)) streak++;
        return streak;
    }

    /** Hosts (gender 0) earn the reward as income, everyone else as coins to spend. */
    private static void reward(AppServer app, AppServer.User me, int coins) {
        if (me.gender == 0) MoneyApi.earn(app, me.id, coins, "reward");
        else me.coins += coins;
    }

    private static JsonObject result(int value) {
        JsonObject data = new JsonObject();
        data.addProperty("result", value);
        return data;
    }

    private static String age(String birthday) {
        try {
            return String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
