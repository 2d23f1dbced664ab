// Replacement for the app's server (not available): the call endpoints (starting a voice or video call, a host's
// invitation, the heart call's pick of a host, answering, the busy check, the per-minute billing while a call runs,
// hang-up and cancel, the peer's card on the call screen, the YH video area and the short-video list). The
// signalling itself runs over the IM relay; the server only keeps who calls whom and bills the minutes: the user
// who is not the host pays the host's price a minute (a call between two users or two hosts: the caller pays),
// the first minute on answering, each further one as it begins; a payer short of the next minute is warned with
// msg_lack_coin, and a payer who cannot pay a begun minute is cut off with msg_no_coin / msg_hangup_call. The
// server's call prompts: a host joining the YH area invites the free users (msg_call_invitation_tip, or
// msg_account_balance_isinsufficient_tip to one short of coins); a video call's second minute prompts a gift.
// A caller who sends use_free 1 spends the free-call coupon (one minute, see ChatApi.coupons) on the first
// minute instead of coins; one who holds no coupon is refused. The short videos are the users' profile videos.
// A user whose heart call found no free host waits; a host joining the YH area is offered to the first waiting
// user who can pay a minute (msg_quick_call, SpeedVideoDialog), who takes the offer (the call starts as one to her)
// or turns it down. A user refused a video call to a host for want of coins who then pays is put through to her
// (msg_call_video_to_pay, see paid).
package server;

import static server.AppServer.age;
import static server.AppServer.number;
import static server.AppServer.online;

import app.config.AppConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CallApi {
    /** Gender of a host (as the money area checks). */
    private static final int HOST_GENDER = 0;
    private static final int BUSY = 100011;
    private static final int NOT_ENOUGH_COINS_TO_CALL = 100007;
    private static final int NO_HOST = 100012;
    private static final int PAGE_SIZE = 20;
    /** An invitation nobody answered or hung up within this time is over (the app rings for a minute). */
    private static final long RING_LIMIT_MILLIS = 90_000;

    /** User id → the call they take part in (both parties map to the same call). */
    private static final Map<Integer, Call> calls = new HashMap<>();
    /** User id → minutes of the last call they ended, for the second side's hang-up request. */
    private static final Map<Integer, Integer> lastMinutes = new HashMap<>();
    /** Hosts who joined the YH video area. */
    private static final Set<Integer> yhHosts = new HashSet<>();
    /** Users whose heart call found no free host, oldest first. */
    private static final List<Integer> waiting = new ArrayList<>();
    /** User id → the host of the quick call offered to the user, until taken or turned down. */
    private static final Map<Integer, Integer> offered = new HashMap<>();
    /** Callee id → {calls that rang, calls answered}, for a host's answer rate. */
    private static final Map<Integer, int[]> answerRates = new HashMap<>();
    /** Users who spent their free-call coupon. */
    private static final Set<Integer> couponsSpent = new HashSet<>();
    /** User id → the host whose video call was refused to the user for want of coins, until the user pays. */
    private static final Map<Integer, Integer> refusedForCoins = new HashMap<>();

    private CallApi() {
    }

    private static final class Call {
        final int caller;
        final int callee;
        /** 0 voice, 1 video. */
        final int type;
        final int payer;
        final int host;
        final int price;
        /** The payer's first minute is paid with the free-call coupon. */
        boolean free;
        final long createdMillis = System.currentTimeMillis();
        long startMillis;
        int minutesPaid;
        boolean warned;

        Call(int caller, int callee, int type, int payer, int host, int price) {
            this.caller = caller;
            this.callee = callee;
            this.type = type;
            this.payer = payer;
            this.host = host;
            this.price = price;
        }

        int peer(int userId) {
            return userId == caller ? callee : caller;
        }
    }

    /** For the chat area's coupon count: whether the user spent the free-call coupon. */
    static synchronized boolean couponSpent(int userId) {
        return couponsSpent.contains(userId);
    }

    /** For the home area: whether the host is in the YH video area (its list shows only those). */
    static synchronized boolean inYhArea(int userId) {
        return yhHosts.contains(userId);
    }

    static void install(AppServer app) {
        app.route(AppConfig.callUrl, call -> start(app, call, 0, number(call.param("host_user_id"))));
        app.route(AppConfig.callVideoUrl, call -> start(app, call, 1, number(call.param("host_user_id"))));
        app.route(AppConfig.videoCallUrl, call -> start(app, call, 1, number(call.param("host_user_id"))));
        app.route(AppConfig.inviteVideoUrl, call -> start(app, call, 1, number(call.param("host_user_id"))));
        app.route(AppConfig.quickCallUrl, call -> quickCall(app, call));
        app.route(AppConfig.quickCallReceiveUrl, call -> {
            Integer host;
            synchronized (CallApi.class) {
                host = offered.remove(call.user().id);
            }
            if (host == null) throw new AppServer.Refusal(100002, "速配已结束");
            return start(app, call, 1, host);
        });
        app.route(AppConfig.quickCallRejectUrl, call -> {
            synchronized (CallApi.class) {
                offered.remove(call.user().id);
            }
            return new JsonObject();
        });
        app.route(AppConfig.callAnswerUrl, call -> answer(app, call));
        app.route(AppConfig.callStateUrl, call -> {
            AppServer.User me = call.user();
            JsonObject data = new JsonObject();
            boolean inCall = current(me.id) != null;
            data.addProperty("call_status", inCall ? 1 : 0);
            data.addProperty("tip", inCall ? "你正在通话中，请稍后再试" : "");
            return data;
        });
        app.route(AppConfig.callCheckingUrl, call -> {
            AppServer.User me = call.user();
            Call running = current(me.id);
            if (running != null && running.startMillis > 0) bill(app, running);
            return new JsonObject();
        });
        app.route(AppConfig.hangupCallUrl, call -> hangUp(app, call.user()));
        app.route(AppConfig.hangupVideoUrl, call -> hangUp(app, call.user()));
        app.route(AppConfig.hangupUrl, call -> hangUp(app, call.user()));
        app.route(AppConfig.hangMenNewVideoCallUrl, call -> hangUp(app, call.user()));
        app.route(AppConfig.videoCallingInfoUrl, call -> callingInfo(app, call));
        app.route(AppConfig.addYhPlayUrl, call -> {
            AppServer.User me = call.user();
            if (me.gender != HOST_GENDER) throw new AppServer.Refusal(400006, "仅认证主播可加入视频专区");
            boolean joined;
            synchronized (CallApi.class) {
                joined = yhHosts.add(me.id);
            }
            if (joined) {
                offerQuickCall(app, me);
                invite(app, me);
            }
            return new JsonObject();
        });
        app.route(AppConfig.outYhPlayUrl, call -> {
            synchronized (CallApi.class) {
                yhHosts.remove(call.user().id);
            }
            return new JsonObject();
        });
        app.route(AppConfig.videoListUrl, call -> videoList(app, call));
    }

    /** A voice (type 0) or video (type 1) call to the peer: refused when either side is busy or the payer cannot pay a minute. */
    private static JsonObject start(AppServer app, AppServer.Call request, int type, int peerId) {
        AppServer.User me = request.user();
        AppServer.User peer = app.users.get(peerId);
        if (peer == null || peer.id == me.id) throw new AppServer.Refusal(100001, "用户不存在");
        Call mine = current(me.id);
        // A call of mine still ringing is given up (its invitation failed or was left): the new one replaces it.
        if (mine != null && mine.caller == me.id && mine.startMillis == 0) end(mine, true);
        else if (mine != null) throw new AppServer.Refusal(BUSY, "你正在通话中，请稍后再试");
        if (current(peer.id) != null) throw new AppServer.Refusal(BUSY, "对方正在通话中，请稍后再试");
        Call call = newCall(me, peer, type);
        if ("1".equals(request.param("use_free"))) {
            if (call.payer != me.id || ChatApi.coupons(me.id) == 0) throw new AppServer.Refusal(100013, "你没有可用的免费通话券");
            call.free = true;
        } else if (app.users.get(call.payer).coins < call.price) {
            if (type == 1 && peer.gender == HOST_GENDER && me.gender != HOST_GENDER) {
                synchronized (CallApi.class) {
                    refusedForCoins.put(me.id, peer.id);
                }
            }
            throw new AppServer.Refusal(NOT_ENOUGH_COINS_TO_CALL, "金币不足，通话需要" + call.price + "金币/分钟，请先充值");
        }
        calls.put(me.id, call);
        calls.put(peer.id, call);
        JsonObject data = new JsonObject();
        data.add("user_info", userInfo(app, peer));
        data.addProperty("permit", 1);
        data.addProperty("support_face", type);
        data.addProperty("tip", "");
        return data;
    }

    private static Call newCall(AppServer.User caller, AppServer.User callee, int type) {
        boolean calleeIsHost = callee.gender == HOST_GENDER && caller.gender != HOST_GENDER;
        boolean callerIsHost = caller.gender == HOST_GENDER && callee.gender != HOST_GENDER;
        int payer = callerIsHost ? callee.id : caller.id;
        int host = callerIsHost ? caller.id : callee.id;
        int price = calleeIsHost || callerIsHost ? MoneyApi.callPrice(host) : MoneyApi.callPrice(callee.id);
        return new Call(caller.id, callee.id, type, payer, host, price);
    }

    /**
     * A host joined the YH video area: each signed-in user who is free and no host is prompted to call her
     * (msg_call_invitation_tip), or, without the coins for a minute, told to top up first.
     */
    private static void invite(AppServer app, AppServer.User host) {
        int price = MoneyApi.callPrice(host.id);
        Set<Integer> signedIn = new HashSet<>();
        app.sessions.values().forEach(session -> signedIn.add(session.userId));
        for (int userId : signedIn) {
            AppServer.User user = app.users.get(userId);
            if (user == null || user.gender == HOST_GENDER || current(userId) != null || offeredHost(userId) == host.id) continue;
            JsonObject invitation = new JsonObject();
            if (user.coins < price) {
                invitation.addProperty("title", host.nickName + "邀请你视频聊天，余额不足" + price + "金币，充值后即可接通");
                command(host.id, userId, "msg_account_balance_isinsufficient_tip", invitation);
            } else {
                invitation.addProperty("title", host.nickName + "邀请你视频聊天（" + price + "金币/分钟）");
                invitation.addProperty("host_user_id", host.id);
                command(host.id, userId, "msg_call_invitation_tip", invitation);
            }
        }
    }

    private static synchronized int offeredHost(int userId) {
        return offered.getOrDefault(userId, 0);
    }

    /** The share of the calls to the user that she answered, in percent (100 before any). */
    private static synchronized int answerRate(int userId) {
        int[] rate = answerRates.get(userId);
        return rate == null || rate[0] == 0 ? 100 : rate[1] * 100 / rate[0];
    }

    /** Offers the host, free now, to the first waiting user who is free and can pay her minute (msg_quick_call). */
    private static void offerQuickCall(AppServer app, AppServer.User host) {
        int price = MoneyApi.callPrice(host.id);
        AppServer.User user = null;
        synchronized (CallApi.class) {
            for (int userId : waiting) {
                AppServer.User candidate = app.users.get(userId);
                if (candidate != null && calls.get(userId) == null && candidate.coins >= price) {
                    user = candidate;
                    break;
                }
            }
            if (user == null) return;
            waiting.remove(Integer.valueOf(user.id));
            offered.put(user.id, host.id);
        }
        JsonObject card = userInfo(app, host);
        card.addProperty("coin_setting", price);
        card.addProperty("video_coin_setting", price);
        card.addProperty("online_status", 1);
        card.addProperty("percent", String.valueOf(answerRate(host.id)));
        JsonObject offer = new JsonObject();
        offer.add("user_info", card);
        command(host.id, user.id, "msg_quick_call", offer);
    }

    /**
     * The heart call: a free host online (those of the YH area first) for the user to call now; without one the user
     * waits; one short of her price a minute is refused (100009).
     */
    private static JsonObject quickCall(AppServer app, AppServer.Call request) {
        AppServer.User me = request.user();
        AppServer.User found = null;
        for (AppServer.User user : app.users.values()) {
            if (user.id == me.id || user.gender != HOST_GENDER || !online(app, user.id) || current(user.id) != null) continue;
            if (found == null || (yhHosts.contains(user.id) && !yhHosts.contains(found.id))) found = user;
        }
        synchronized (CallApi.class) {
            waiting.remove(Integer.valueOf(me.id));
            if (found == null) waiting.add(me.id);
        }
        if (found == null) throw new AppServer.Refusal(NO_HOST, "暂时没有空闲的主播，请稍后再试");
        if (me.coins < MoneyApi.callPrice(found.id)) throw new AppServer.Refusal(100009, "余额不足，请先充值");
        // The call is recorded as any other, so that the host's answer connects it and its minutes are billed.
        JsonObject data = start(app, request, number(request.param("call_type")) == 0 ? 0 : 1, found.id);
        data.addProperty("coin_setting", MoneyApi.callPrice(found.id));
        return data;
    }

    /** The callee answers: the first minute is paid now, or the answer is refused for want of coins. */
    private static JsonObject answer(AppServer app, AppServer.Call request) {
        AppServer.User me = request.user();
        Call call = current(me.id);
        if (call == null || call.callee != me.id || call.caller != number(request.param("caller_user_id"))) {
            throw new AppServer.Refusal(100002, "通话已结束");
        }
        if (call.startMillis == 0) {
            if (call.free) {
                synchronized (CallApi.class) {
                    couponsSpent.add(call.payer);
                }
            } else {
                MoneyApi.spend(app, call.payer, call.price);
                MoneyApi.earn(app, call.host, call.price, "call");
            }
            call.minutesPaid = 1;
            call.startMillis = System.currentTimeMillis();
        }
        return new JsonObject();
    }

    /** Pays each begun minute; warns a payer who cannot pay the next one and cuts off one who cannot pay this one. */
    private static void bill(AppServer app, Call call) {
        int due = (int) ((System.currentTimeMillis() - call.startMillis) / 60_000) + 1;
        AppServer.User payer = app.users.get(call.payer);
        while (call.minutesPaid < due) {
            if (payer.coins < call.price) {
                command(call.payer, call.payer, "msg_no_coin");
                command(call.payer, call.peer(call.payer), "msg_hangup_call");
                end(call, false);
                return;
            }
            MoneyApi.spend(app, call.payer, call.price);
            MoneyApi.earn(app, call.host, call.price, "call");
            call.minutesPaid++;
            // Into the second minute of a video call the payer is prompted to send the host a gift.
            if (call.type == 1 && call.minutesPaid == 2) command(call.host, call.payer, "msg_video_gift_tip", new JsonObject());
        }
        boolean lacking = payer.coins < call.price;
        if (lacking != call.warned) {
            call.warned = lacking;
            command(call.payer, call.payer, lacking ? "msg_lack_coin" : "msg_enough_coin");
        }
    }

    /** Ends the user's call: one the caller gives up unanswered becomes the callee's missed call; the answer tells the minutes. */
    private static JsonObject hangUp(AppServer app, AppServer.User me) {
        Call call = current(me.id);
        if (call != null) {
            if (call.startMillis > 0) bill(app, call);
            end(call, call.startMillis == 0 && me.id == call.caller);
        }
        JsonObject data = new JsonObject();
        data.addProperty("call_minutes", lastMinutes.getOrDefault(me.id, 0));
        return data;
    }

    /** The user's call; one left ringing past the limit (its hang-up never came) is ended as missed. */
    private static Call current(int userId) {
        Call call = calls.get(userId);
        if (call != null && call.startMillis == 0 && System.currentTimeMillis() - call.createdMillis > RING_LIMIT_MILLIS) {
            end(call, true);
            return null;
        }
        return call;
    }

    /** missed: the caller gave up before the callee answered (a refusal by the callee is no missed call). */
    private static void end(Call call, boolean missed) {
        if (calls.get(call.caller) != call) return;
        calls.remove(call.caller);
        calls.remove(call.callee);
        synchronized (CallApi.class) {
            int[] rate = answerRates.computeIfAbsent(call.callee, id -> new int[2]);
            rate[0]++;
            if (call.startMillis > 0) rate[1]++;
        }
        int seconds = call.startMillis == 0 ? 0 : (int) ((System.currentTimeMillis() - call.startMillis) / 1000);
        int minutes = call.startMillis == 0 ? 0 : seconds / 60 + 1;
        lastMinutes.put(call.caller, minutes);
        lastMinutes.put(call.callee, minutes);
        if (missed) {
            StartApi.callMissed(call.caller, call.callee, call.type);
        } else if (call.startMillis > 0) {
            ChatApi.callEnded(call.caller, call.callee, call.type, seconds, (call.minutesPaid - (call.free ? 1 : 0)) * call.price);
        }
    }

    /** A user paid an order: a video call refused for want of coins is put through to the host once he can pay her minute. */
    static void paid(AppServer app, int userId) {
        Integer hostId;
        synchronized (CallApi.class) {
            hostId = refusedForCoins.get(userId);
        }
        AppServer.User host = hostId == null ? null : app.users.get(hostId);
        if (host == null || app.users.get(userId).coins < MoneyApi.callPrice(host.id) || current(userId) != null
                || current(host.id) != null) return;
        synchronized (CallApi.class) {
            refusedForCoins.remove(userId);
        }
        JsonObject conversation = new JsonObject();
        conversation.addProperty("user_id", host.id);
        conversation.addProperty("nick_name", host.nickName);
        conversation.addProperty("avatar", app.fileUrl(host.avatar));
        conversation.addProperty("im_account", String.valueOf(host.id));
        command(host.id, userId, "msg_call_video_to_pay", conversation);
    }

    private static void command(int from, int to, String type) {
        command(from, to, type, null);
    }

    /** An IM command of the server (msg_type, and msg_obj when given) that MessageEvent acts on (the chat area's too). */
    static void command(int from, int to, String type, JsonObject msgObj) {
        JsonObject data = new JsonObject();
        data.addProperty("msg_type", type);
        if (msgObj != null) data.add("msg_obj", msgObj);
        JsonObject content = new JsonObject();
        content.addProperty("data", data.toString());
        ImRelay.deliver(String.valueOf(from), String.valueOf(to), "PRIVATE", "RC:CmdMsg", content.toString());
    }

    /** The peer's card on the call screen, with the price and the tips that roll at its top. */
    private static JsonObject callingInfo(AppServer app, AppServer.Call request) {
        AppServer.User me = request.user();
        AppServer.User peer = app.users.get(number(request.param("chat_user_id")));
        if (peer == null) throw new AppServer.Refusal(100001, "用户不存在");
        Call call = current(me.id);
        int price = call != null ? call.price : MoneyApi.callPrice(peer.id);
        boolean paying = call == null ? me.gender != HOST_GENDER : call.payer == me.id;
        JsonObject data = new JsonObject();
        data.addProperty("age", age(peer.birthday));
        data.addProperty("avatar", app.fileUrl(peer.avatar));
        data.addProperty("city", peer.city);
        data.addProperty("gender", peer.gender);
        data.addProperty("nick_name", peer.nickName);
        data.addProperty("self_intro", peer.selfIntro);
        data.add("tags", new JsonArray());
        data.addProperty("coin_setting", paying ? price + "金币/分钟" : "");
        data.addProperty("show_video_free", 0);
        data.addProperty("level", 1);
        data.add("moment_pics", new JsonArray());
        JsonArray tips = new JsonArray();
        tips.add(paying ? "通话按分钟计费，每分钟" + price + "金币，余额不足时将自动挂断" : "通话按分钟计费，每分钟可获得" + price + "金币收益");
        tips.add("请文明通话，涉黄、涉政、辱骂等违规行为将被封号");
        data.add("call_tip", tips);
        return data;
    }

    /** The short videos: the users' profile videos, newest users first, a page of twenty. */
    private static JsonObject videoList(AppServer app, AppServer.Call request) {
        request.user();
        int page = Math.max(1, number(request.param("page")));
        Map<Integer, String> videos = ProfileApi.profileVideos();
        List<Integer> owners = new ArrayList<>(videos.keySet());
        owners.sort((a, b) -> b - a);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < owners.size() && i < page * PAGE_SIZE; i++) {
            AppServer.User owner = app.users.get(owners.get(i));
            if (owner == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("user_id", owner.id);
            item.addProperty("nick_name", owner.nickName);
            item.addProperty("avatar", app.fileUrl(owner.avatar));
            item.addProperty("video_url", app.fileUrl(videos.get(owner.id)));
            item.addProperty("cover", app.fileUrl(owner.avatar));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static JsonObject userInfo(AppServer app, AppServer.User user) {
        JsonObject info = new JsonObject();
        info.addProperty("user_id", user.id);
        info.addProperty("im_account", String.valueOf(user.id));
        info.addProperty("nick_name", user.nickName);
        info.addProperty("avatar", app.fileUrl(user.avatar));
        info.addProperty("age", String.valueOf(age(user.birthday)));
        info.addProperty("gender", user.gender);
        info.addProperty("city", user.city);
        info.addProperty("self_intro", user.selfIntro);
        return info;
    }
}
