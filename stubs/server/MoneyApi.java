// Replacement for the app's server (not available): the money endpoints (coin balance, coin packages, top-up
// orders and their check, call price, income account, withdrawal account, withdrawals, guild panel, members and
// revenue). An order is created unpaid and no request of the app can pay it: only a test's own call of markPaid does.
package server;

import app.config.AppConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public final class MoneyApi {

    /** Code of a refusal for want of coins; the app then opens its pay sheet. */
    static final int NOT_ENOUGH_COINS = 100009;
    /** Coin packages: subject id → {coins, price in yuan}. */
    private static final Map<Integer, int[]> SUBJECTS = new LinkedHashMap<>();
    /** The call prices (coins a minute) a host may ask. */
    private static final List<Integer> PRICES = List.of(10, 20, 30, 50, 80, 100);
    private static final int DEFAULT_PRICE = 20;
    /** Income coins worth one yuan when withdrawn. */
    private static final int COINS_PER_YUAN = 10;
    /** Withdrawals are whole multiples of this many yuan. */
    private static final int WITHDRAW_UNIT = 10;
    /** The day's top three hosts are rewarded with these coins. */
    private static final int[] RANK_REWARDS = {300, 200, 100};
    /** Share of the members' income a guild earns. */
    private static final int GUILD_PERCENT = 10;
    /** WeChat Pay app id of the merchant: a setting, empty when none is configured. */
    private static final String WECHAT_APP_ID = System.getProperty("app.wechat.appid", "");
    /** Kinds of income and their titles. */
    private static final Map<String, String> TITLES = Map.of("total", "当日收益", "reward", "平台奖励", "call", "通话收益",
            "gift", "礼物收益", "message", "消息收益");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static {
        int[][] packages = {{60, 6}, {300, 30}, {980, 98}, {2980, 298}, {5180, 518}, {9980, 998}};
        for (int i = 0; i < packages.length; i++) SUBJECTS.put(i + 1, packages[i]);
    }

    // State, keyed by user id (one server per JVM)
    private static final Map<String, Order> orders = new LinkedHashMap<>();
    private static final Map<Integer, Integer> callPrices = new HashMap<>();
    private static final Map<Integer, Integer> incomeCoins = new HashMap<>();
    private static final List<Earning> earnings = new ArrayList<>();
    /** User id → {account type, real name, account}. */
    private static final Map<Integer, String[]> accounts = new HashMap<>();
    private static final List<Withdrawal> withdrawals = new ArrayList<>();
    /** Invite code (guild manager id) → coins its members earned while in the guild. */
    private static final Map<String, Integer> guildCoins = new HashMap<>();
    /** Guild manager id → yuan of the guild's share already withdrawn. */
    private static final Map<Integer, Integer> guildWithdrawn = new HashMap<>();
    /** Users whose real-name verification passed (the profile's verification list reads it too). */
    static final Set<Integer> verified = new HashSet<>();

    private MoneyApi() {
    }

    private static final class Order {
        final String outTradeNo;
        final String prepayId;
        final int userId;
        final int coins;
        final int money;
        boolean paid;

        Order(String outTradeNo, String prepayId, int userId, int coins, int money) {
            this.outTradeNo = outTradeNo;
            this.prepayId = prepayId;
            this.userId = userId;
            this.coins = coins;
            this.money = money;
        }
    }

    private static final class Earning {
        final int userId;
        final LocalDate day;
        final String kind;
        final int coins;

        Earning(int userId, LocalDate day, String kind, int coins) {
            this.userId = userId;
            this.day = day;
            this.kind = kind;
            this.coins = coins;
        }
    }

    private static final class Withdrawal {
        final int userId;
        final int rmb;
        final String account;
        final String time;

        Withdrawal(int userId, int rmb, String account, String time) {
            this.userId = userId;
            this.rmb = rmb;
            this.account = account;
            this.time = time;
        }
    }

    /**
     * For the other areas' endpoints: takes coins from a user, or refuses with code 100009 (the app shows its
     * pay sheet) when the balance is short. Call it inside an endpoint, which runs under the server's lock.
     */
    static void spend(AppServer app, int userId, int coins) {
        AppServer.User user = app.users.get(userId);
        if (user.coins < coins) throw new AppServer.Refusal(NOT_ENOUGH_COINS, "金币余额不足，请充值");
        user.coins -= coins;
    }

    /** For the other areas' endpoints: credits a host's income (kind "call", "gift", "message" or "reward"). */
    static void earn(AppServer app, int userId, int coins, String kind) {
        if (!app.users.containsKey(userId) || coins <= 0) return;
        incomeCoins.merge(userId, coins, Integer::sum);
        earnings.add(new Earning(userId, LocalDate.now(), kind, coins));
        guildCoins.merge(app.users.get(userId).invitedBy, coins, Integer::sum);
    }

    /** For the calls area: the coins a minute a host asks. */
    static int callPrice(int userId) {
        return callPrices.getOrDefault(userId, DEFAULT_PRICE);
    }

    /** For the identity area: the user passed real-name verification, so may set a price and withdraw. */
    static void markVerified(int userId) {
        verified.add(userId);
    }

    /**
     * For tests only (no endpoint reaches it): marks an unpaid order, named by out_trade_no or prepay id, paid and
     * credits its coins. Works from any class loader: the call goes to the MoneyApi of the running server.
     */
    public static boolean markPaid(String orderNo) {
        Object server = System.getProperties().get("app.server.instance");
        if (server == null) throw new IllegalStateException("server not started");
        try {
            Class<?> own = Class.forName(MoneyApi.class.getName(), true, server.getClass().getClassLoader());
            if (own != MoneyApi.class) return (Boolean) own.getMethod("markPaid", String.class).invoke(null, orderNo);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        synchronized (server) {
            for (Order order : orders.values()) {
                if (!order.paid && (order.outTradeNo.equals(orderNo) || order.prepayId.equals(orderNo))) {
                    // The user's first paid order doubles its coins.
                    boolean firstTopUp = orders.values().stream().noneMatch(o -> o.userId == order.userId && o.paid);
                    order.paid = true;
                    ((AppServer) server).users.get(order.userId).coins += firstTopUp ? order.coins * 2 : order.coins;
                    CallApi.paid((AppServer) server, order.userId);
                    return true;
                }
            }
            return false;
        }
    }

    /** For tests: {coins, income} of a user, read from the MoneyApi of the running server. */
    public static int[] coinsAndIncome(int userId) {
        Object server = System.getProperties().get("app.server.instance");
        if (server == null) throw new IllegalStateException("server not started");
        try {
            Class<?> own = Class.forName(MoneyApi.class.getName(), true, server.getClass().getClassLoader());
            if (own != MoneyApi.class) return (int[]) own.getMethod("coinsAndIncome", int.class).invoke(null, userId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        synchronized (server) {
            return new int[]{((AppServer) server).users.get(userId).coins, incomeCoins.getOrDefault(userId, 0)};
        }
    }

    /**
     * For tests only (no endpoint reaches it): the server's reviewers approve a user's real-name verification, so the
     * user may set a price and withdraw. Works from any class loader, as markPaid does.
     */
    public static void approveVerification(int userId) {
        Object server = System.getProperties().get("app.server.instance");
        if (server == null) throw new IllegalStateException("server not started");
        try {
            Class<?> own = Class.forName(MoneyApi.class.getName(), true, server.getClass().getClassLoader());
            if (own != MoneyApi.class) {
                own.getMethod("approveVerification", int.class).invoke(null, userId);
                return;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        synchronized (server) {
            markVerified(userId);
        }
    }

    /** For tests: the out_trade_no of the newest order, null when there is none. */
    public static String lastOrderNo() {
        Object server = System.getProperties().get("app.server.instance");
        if (server == null) throw new IllegalStateException("server not started");
        try {
            Class<?> own = Class.forName(MoneyApi.class.getName(), true, server.getClass().getClassLoader());
            if (own != MoneyApi.class) return (String) own.getMethod("lastOrderNo").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        synchronized (server) {
            String last = null;
            for (String no : orders.keySet()) last = no;
            return last;
        }
    }

    static void install(AppServer app) {
        AppServer.Api coins = call -> {
            JsonObject data = new JsonObject();
            data.addProperty("total_coin", String.valueOf(call.user().coins));
            return data;
        };
        app.route(AppConfig.coinInfoUrl, coins);
        app.route(AppConfig.myCoinInfoUrl, coins);
        app.route(AppConfig.coinSubjectsUrl, call -> subjects(call.user()));
        app.route(AppConfig.coinOrderCreateUrl, call -> createOrder(app, call));
        app.route(AppConfig.coinOrderCheckUrl, call -> {
            AppServer.User user = call.user();
            String no = call.has("prepay_id") ? call.param("prepay_id") : call.param("out_trade_no");
            Order order = orders.values().stream().filter(o -> o.userId == user.id
                    && (o.outTradeNo.equals(no) || o.prepayId.equals(no))).findFirst().orElse(null);
            if (order == null) throw new AppServer.Refusal(100021, "订单不存在");
            JsonObject data = new JsonObject();
            data.addProperty("status", order.paid ? 1 : 0);
            data.addProperty("pay_money", order.money);
            data.addProperty("status_desc", order.paid ? "支付成功" : "订单未支付");
            return data;
        });
        app.route(AppConfig.coinPriceListUrl, call -> {
            int mine = callPrice(call.user().id);
            JsonArray list = new JsonArray();
            for (int price : PRICES) {
                JsonObject item = new JsonObject();
                item.addProperty("text", price + "金币/分钟");
                item.addProperty("sub_text", "每分钟收益约" + price / 2 + "金币");
                item.addProperty("selected", price == mine ? 1 : 0);
                item.addProperty("coin", String.valueOf(price));
                list.add(item);
            }
            return list;
        });
        app.route(AppConfig.setMyCoinUrl, call -> {
            AppServer.User user = call.user();
            checkHost(user);
            int price = number(call.param("my_coin_set"));
            if (!PRICES.contains(price)) throw new AppServer.Refusal(100031, "不支持该收费标准");
            callPrices.put(user.id, price);
            return tip("设置成功");
        });
        app.route(AppConfig.withdrawCheckUrl, call -> {
            checkHost(call.user());
            return tip("");
        });
        app.route(AppConfig.withdrawInfoUrl, call -> withdrawInfo(call.user()));
        app.route(AppConfig.withdrawAccountBindUrl, call -> {
            AppServer.User user = call.user();
            String type = call.param("account_type").equals("1") ? "1" : "0";
            String name = call.param("real_name");
            String account = call.param("account").replace(" ", "");
            if (name.isEmpty() || name.length() > 20) throw new AppServer.Refusal(100041, "请填写正确的真实姓名");
            boolean valid = type.equals("1") ? account.matches("\\d{12,19}")
                    : account.matches("1\\d{10}") || account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
            if (!valid) throw new AppServer.Refusal(100042, type.equals("1") ? "请填写正确的银行卡号" : "请填写正确的支付宝账号");
            accounts.put(user.id, new String[]{type, name, account});
            return tip("绑定成功");
        });
        app.route(AppConfig.withdrawApplyUrl, call -> withdraw(call.user(), call));
        app.route(AppConfig.withdrawListUrl, call -> {
            int me = call.user().id;
            JsonArray list = new JsonArray();
            for (int i = withdrawals.size() - 1; i >= 0; i--) {
                Withdrawal withdrawal = withdrawals.get(i);
                if (withdrawal.userId != me) continue;
                JsonObject item = new JsonObject();
                item.addProperty("withdraw_rmb", String.valueOf(withdrawal.rmb));
                item.addProperty("account", withdrawal.account);
                item.addProperty("status_desc", "审核中");
                item.addProperty("create_time", withdrawal.time);
                list.add(item);
            }
            return list;
        });
        app.route(AppConfig.incomeAccountUrl, call -> incomeAccount(app, call.user(), day(call.param("date"))));
        app.route(AppConfig.guildCheckUrl, call -> {
            JsonObject data = new JsonObject();
            data.addProperty("switch", managesGuild(app, call.user()) ? 1 : 0);
            return data;
        });
        app.route(AppConfig.guildPanelUrl, call -> guildPanel(app, call));
        app.route(AppConfig.guildWithdrawUrl, call -> guildWithdraw(app, call.user(), call));
        app.route(AppConfig.guildMemberListUrl, call -> {
            String search = call.param("search_user_profile_id");
            JsonArray list = new JsonArray();
            List<Integer> found = members(app, call.user());
            if (!search.isEmpty()) found.removeIf(id -> !search.equals(String.valueOf(id)));
            for (int id : page(found, call)) {
                AppServer.User member = app.users.get(id);
                JsonObject item = member(app, member);
                item.addProperty("online", app.sessions.values().stream().anyMatch(session -> session.userId == id) ? 1 : 0);
                item.addProperty("created_at", "");
                item.addProperty("real_avatar", 0);
                item.addProperty("user_status", 0);
                item.addProperty("host_user_id", id);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        app.route(AppConfig.guildRemoveUserUrl, call -> {
            AppServer.User manager = call.user();
            AppServer.User member = app.users.get(number(call.param("host_user_id")));
            if (member == null || !members(app, manager).contains(member.id)) throw new AppServer.Refusal(100047, "该用户不是公会成员");
            member.invitedBy = "";
            return tip("已移除");
        });
        app.route(AppConfig.exportUrl, call -> exportRevenue(app, call));
        app.route(AppConfig.guildRevenueDetailUrl, call -> {
            LocalDate start = call.has("start_date") ? day(call.param("start_date")) : LocalDate.now();
            LocalDate end = call.has("end_date") ? day(call.param("end_date")) : start;
            String keyword = call.param("kw");
            JsonArray list = new JsonArray();
            List<Integer> found = members(app, call.user());
            found.removeIf(id -> !keyword.isEmpty() && !String.valueOf(id).equals(keyword)
                    && !app.users.get(id).nickName.contains(keyword));
            for (int id : page(found, call)) {
                AppServer.User member = app.users.get(id);
                int income = 0;
                int messages = 0;
                for (Earning earning : earnings) {
                    if (earning.userId != id || earning.day.isBefore(start) || earning.day.isAfter(end)) continue;
                    income += earning.coins;
                    if (earning.kind.equals("message")) messages++;
                }
                JsonObject item = member(app, member);
                item.addProperty("accost_count", String.valueOf(messages));
                item.addProperty("online_times", 0);
                item.addProperty("total_income", String.valueOf(income));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
    }

    private static JsonObject subjects(AppServer.User user) {
        boolean firstTopUp = orders.values().stream().noneMatch(o -> o.userId == user.id && o.paid);
        JsonArray list = new JsonArray();
        SUBJECTS.forEach((id, subject) -> {
            JsonObject item = new JsonObject();
            item.addProperty("subject_id", id);
            item.addProperty("coin", subject[0]);
            item.addProperty("rmb", subject[1]);
            item.addProperty("tip", firstTopUp ? "首充送" + subject[0] + "金币" : "");
            list.add(item);
        });
        JsonArray channels = new JsonArray();
        channels.add(channel("wechat", "微信支付", 1));
        channels.add(channel("alipay", "支付宝支付", 0));
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("tip", firstTopUp ? "首次充值金币翻倍" : "");
        data.add("pay_channel", channels);
        return data;
    }

    private static JsonObject channel(String channel, String name, int selected) {
        JsonObject item = new JsonObject();
        item.addProperty("channel", channel);
        item.addProperty("name", name);
        item.addProperty("selected", selected);
        return item;
    }

    /** A new unpaid order for a package, with what WeChat Pay and Alipay need to collect it. */
    private static JsonObject createOrder(AppServer app, AppServer.Call call) {
        AppServer.User user = call.user();
        int[] subject = SUBJECTS.get(number(call.param("subject_id")));
        if (subject == null || number(call.param("recharge_coin")) != subject[0]
                || new BigDecimal("0" + call.param("pay_money")).compareTo(BigDecimal.valueOf(subject[1])) != 0) {
            throw new AppServer.Refusal(100020, "充值金额有误，请重新选择");
        }
        String channel = call.param("pay_channel");
        if (!channel.equals("wechat") && !channel.equals("alipay")) throw new AppServer.Refusal(100022, "不支持该支付方式");
        Order order = new Order("M" + System.currentTimeMillis() + app.random.nextInt(1000), "wx" + app.randomToken(),
                user.id, subject[0], subject[1]);
        orders.put(order.outTradeNo, order);
        String nonce = app.randomToken();
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject wechat = new JsonObject();
        wechat.addProperty("appid", WECHAT_APP_ID);
        wechat.addProperty("partnerid", "app-server");
        wechat.addProperty("prepayid", order.prepayId);
        wechat.addProperty("packageX", "Sign=WXPay");
        wechat.addProperty("noncestr", nonce);
        wechat.addProperty("timestamp", timestamp);
        wechat.addProperty("sign", sign(order.prepayId + nonce + timestamp));
        String biz = "{\"out_trade_no\":\"" + order.outTradeNo + "\",\"total_amount\":\"" + order.money
                + ".00\",\"subject\":\"" + subject[0] + "金币\"}";
        String alipay = "biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + timestamp + "&sign=" + sign(biz + timestamp);
        JsonObject data = new JsonObject();
        data.addProperty("out_trade_no", order.outTradeNo);
        data.add("wechatInfo", wechat);
        data.addProperty("alipayInfo", alipay);
        AppServer.LOG.info("order " + order.outTradeNo + " of user " + user.id + " created unpaid");
        return data;
    }

    /** Hosts (gender 0) with passed real-name verification; 400005 lets the app offer the verification. */
    private static void checkHost(AppServer.User user) {
        if (user.gender != 0) throw new AppServer.Refusal(400006, "仅认证主播可使用该功能");
        if (!verified.contains(user.id)) throw new AppServer.Refusal(400005, "请先完成实名认证");
    }

    private static JsonObject withdrawInfo(AppServer.User user) {
        String[] account = accounts.get(user.id);
        int income = incomeCoins.getOrDefault(user.id, 0);
        JsonObject data = new JsonObject();
        data.addProperty("account_type", account == null ? 0 : Integer.parseInt(account[0]));
        data.addProperty("income_coin", String.valueOf(income));
        data.addProperty("account", account == null ? "" : account[2]);
        data.addProperty("real_name", account == null ? "" : account[1]);
        data.addProperty("withdraw_limit", String.valueOf(income / COINS_PER_YUAN / WITHDRAW_UNIT * WITHDRAW_UNIT));
        data.addProperty("withdraw_unit", WITHDRAW_UNIT);
        data.addProperty("rules", "每" + COINS_PER_YUAN + "金币收益可提现1元，提现金额需为" + WITHDRAW_UNIT + "元的整数倍，1-3个工作日到账");
        data.addProperty("fee_percent", 0);
        data.addProperty("fee_tip", "提现免手续费");
        return data;
    }

    private static JsonObject withdraw(AppServer.User user, AppServer.Call call) {
        checkHost(user);
        String[] account = accounts.get(user.id);
        if (account == null) throw new AppServer.Refusal(100043, "请先绑定收款账号");
        BigDecimal asked;
        try {
            asked = new BigDecimal(call.param("withdraw_rmb"));
        } catch (NumberFormatException e) {
            throw new AppServer.Refusal(100044, "请输入正确的提现金额");
        }
        if (asked.signum() <= 0 || asked.remainder(BigDecimal.valueOf(WITHDRAW_UNIT)).signum() != 0) {
            throw new AppServer.Refusal(100044, "提现金额需为" + WITHDRAW_UNIT + "元的整数倍");
        }
        int rmb = asked.intValueExact();
        int income = incomeCoins.getOrDefault(user.id, 0);
        if ((long) rmb * COINS_PER_YUAN > income) throw new AppServer.Refusal(100045, "可提现金额不足");
        incomeCoins.put(user.id, income - rmb * COINS_PER_YUAN);
        withdrawals.add(new Withdrawal(user.id, rmb, (account[0].equals("1") ? "银联 " : "支付宝 ") + account[2],
                LocalDateTime.now().format(TIME)));
        return tip("提现申请已提交，1-3个工作日到账");
    }

    /** The income account of a day: balance, the day's income by kind, and the hosts ranked by the day's income. */
    private static JsonObject incomeAccount(AppServer app, AppServer.User user, LocalDate day) {
        Map<String, Integer> byKind = new LinkedHashMap<>();
        for (String kind : new String[]{"total", "reward", "call", "gift", "message"}) byKind.put(kind, 0);
        Map<Integer, Integer> dayIncome = new HashMap<>();
        for (Earning earning : earnings) {
            if (!earning.day.equals(day)) continue;
            dayIncome.merge(earning.userId, earning.coins, Integer::sum);
            if (earning.userId != user.id) continue;
            byKind.merge("total", earning.coins, Integer::sum);
            byKind.merge(earning.kind, earning.coins, Integer::sum);
        }
        JsonArray dayList = new JsonArray();
        byKind.forEach((kind, coins) -> {
            JsonObject item = new JsonObject();
            item.addProperty("type", TITLES.get(kind));
            item.addProperty("value", String.valueOf(coins));
            item.addProperty("unit", "金币");
            dayList.add(item);
        });
        List<Integer> ranked = new ArrayList<>(dayIncome.keySet());
        ranked.sort((a, b) -> dayIncome.get(b) - dayIncome.get(a) != 0 ? dayIncome.get(b) - dayIncome.get(a) : a - b);
        JsonArray rankList = new JsonArray();
        for (int i = 0; i < Math.min(10, ranked.size()); i++) {
            rankList.add(rank(app, ranked.get(i), i + 1, dayIncome.get(ranked.get(i))));
        }
        int income = incomeCoins.getOrDefault(user.id, 0);
        String[] account = accounts.get(user.id);
        JsonObject data = new JsonObject();
        data.addProperty("income_coin", String.valueOf(income));
        data.addProperty("income_rmb", BigDecimal.valueOf(income).divide(BigDecimal.valueOf(COINS_PER_YUAN), 2, RoundingMode.DOWN).toPlainString());
        data.addProperty("account", account == null ? "" : (account[0].equals("1") ? "银联 " : "支付宝 ") + account[2]);
        data.addProperty("day_note", day + " 的收益，数据实时更新");
        data.add("day_list", dayList);
        data.addProperty("rank_date", day.toString());
        data.add("rank_list", rankList);
        data.add("my_rank", rank(app, user.id, ranked.indexOf(user.id) + 1, dayIncome.getOrDefault(user.id, 0)));
        return data;
    }

    private static JsonObject rank(AppServer app, int userId, int place, int coins) {
        AppServer.User user = app.users.get(userId);
        JsonObject item = new JsonObject();
        item.addProperty("rank", place);
        item.addProperty("nick_name", user.nickName);
        item.addProperty("avatar", app.fileUrl(user.avatar));
        item.addProperty("income", coins + "金币");
        item.addProperty("reward", place >= 1 && place <= RANK_REWARDS.length ? "奖励" + RANK_REWARDS[place - 1] + "金币" : "");
        return item;
    }

    /** Whether the user runs a guild: it has members, or a share not yet withdrawn (for the sign-in area too: is_guild_manage). */
    static boolean managesGuild(AppServer app, AppServer.User manager) {
        return !members(app, manager).isEmpty() || guildShareYuan(app, manager) > guildWithdrawn.getOrDefault(manager.id, 0);
    }

    /** The users who came with the manager's invite code. */
    static List<Integer> members(AppServer app, AppServer.User manager) {
        List<Integer> members = new ArrayList<>();
        for (AppServer.User user : app.users.values()) {
            if (user.invitedBy.equals(String.valueOf(manager.id))) members.add(user.id);
        }
        return members;
    }

    /** The guild panel over a day range: the members' income, the guild's share and its balance. */
    private static JsonObject guildPanel(AppServer app, AppServer.Call call) {
        AppServer.User manager = call.user();
        List<Integer> members = members(app, manager);
        LocalDate start = call.has("start_date") ? day(call.param("start_date")) : LocalDate.now();
        LocalDate end = call.has("end_date") ? day(call.param("end_date")) : start;
        Map<String, Integer> byKind = new LinkedHashMap<>();
        int range = 0;
        for (Earning earning : earnings) {
            if (!members.contains(earning.userId)) continue;
            if (earning.day.isBefore(start) || earning.day.isAfter(end)) continue;
            range += earning.coins;
            byKind.merge(earning.kind, earning.coins, Integer::sum);
        }
        List<String> lines = new ArrayList<>();
        byKind.forEach((kind, coins) -> lines.add(TITLES.getOrDefault(kind, kind) + "\n" + coins));
        JsonArray earningsList = new JsonArray();
        lines.forEach(earningsList::add);
        int share = guildShareYuan(app, manager);
        int withdrawn = guildWithdrawn.getOrDefault(manager.id, 0);
        JsonObject data = new JsonObject();
        data.addProperty("is_have_account", accounts.containsKey(manager.id) ? 1 : 0);
        data.addProperty("guild_id", String.valueOf(manager.id));
        data.addProperty("guild_name", manager.nickName + "的公会");
        data.addProperty("share_url", app.baseUrl + "/page/invite?code=" + manager.id);
        data.addProperty("share_img", app.fileUrl(sharePoster(app)));
        data.addProperty("member_num", String.valueOf(members.size()));
        data.addProperty("total_earnings", String.valueOf(range));
        data.addProperty("total_earnings_mine", String.valueOf(range * GUILD_PERCENT / 100));
        data.addProperty("total_balance", String.valueOf(share));
        data.addProperty("have_access_balance", String.valueOf(share - withdrawn));
        data.addProperty("audit_access_balance", String.valueOf(withdrawn));
        data.addProperty("tips", "公会可获得成员收益的" + GUILD_PERCENT + "%");
        data.add("earnings_list", earningsList);
        return data;
    }

    /** The members' income over a day range as a CSV file in the file store, for the manager to share. */
    private static JsonObject exportRevenue(AppServer app, AppServer.Call call) {
        AppServer.User manager = call.user();
        LocalDate start = call.has("start_date") ? day(call.param("start_date")) : LocalDate.now();
        LocalDate end = call.has("end_date") ? day(call.param("end_date")) : start;
        StringBuilder csv = new StringBuilder("ID,昵称,收益(金币),公会分成(金币)\n");
        for (int id : members(app, manager)) {
            int income = earnings.stream().filter(e -> e.userId == id && !e.day.isBefore(start) && !e.day.isAfter(end))
                    .mapToInt(e -> e.coins).sum();
            csv.append(id).append(",\"").append(app.users.get(id).nickName.replace("\"", "\"\"")).append("\",")
                    .append(income).append(',').append(income * GUILD_PERCENT / 100).append('\n');
        }
        String name = "export/guild_" + manager.id + "_" + start + "_" + end + ".csv";
        try {
            Files.createDirectories(app.fileStore.resolve("export"));
            Files.write(app.fileStore.resolve(name), csv.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", app.fileUrl(name));
        return data;
    }

    /** A plain poster (one solid colour) for the guild's invitation, made once in the file store. */
    private static String sharePoster(AppServer app) {
        String name = "poster/guild_share.png";
        if (Files.isRegularFile(app.fileStore.resolve(name))) return name;
        BufferedImage image = new BufferedImage(750, 1334, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[750 * 1334];
        Arrays.fill(pixels, 0xFF7A45);
        image.setRGB(0, 0, 750, 1334, pixels, 0, 750);
        try {
            Files.createDirectories(app.fileStore.resolve("poster"));
            ImageIO.write(image, "png", app.fileStore.resolve(name).toFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return name;
    }

    /** The guild's share of the income its members earned while in it (it stays after they leave), in whole yuan. */
    private static int guildShareYuan(AppServer app, AppServer.User manager) {
        return guildCoins.getOrDefault(String.valueOf(manager.id), 0) * GUILD_PERCENT / 100 / COINS_PER_YUAN;
    }

    /** A guild withdrawal: whole yuan, at most the share not yet withdrawn, to the manager's bound account. */
    private static JsonObject guildWithdraw(AppServer app, AppServer.User manager, AppServer.Call call) {
        String[] account = accounts.get(manager.id);
        if (account == null) throw new AppServer.Refusal(100043, "请先绑定收款账号");
        int rmb = number(call.param("withdraw_rmb"));
        if (rmb <= 0) throw new AppServer.Refusal(100044, "请输入正确的提现金额");
        int withdrawn = guildWithdrawn.getOrDefault(manager.id, 0);
        if (rmb > guildShareYuan(app, manager) - withdrawn) throw new AppServer.Refusal(100045, "可提现金额不足");
        guildWithdrawn.put(manager.id, withdrawn + rmb);
        withdrawals.add(new Withdrawal(manager.id, rmb, (account[0].equals("1") ? "银联 " : "支付宝 ") + account[2],
                LocalDateTime.now().format(TIME)));
        return tip("提现申请已提交，1-3个工作日到账");
    }

    private static JsonObject member(AppServer app, AppServer.User member) {
        JsonObject item = new JsonObject();
        item.addProperty("avatar", app.fileUrl(member.avatar));
        item.addProperty("nick_name", member.nickName);
        item.addProperty("user_profile_id", String.valueOf(member.id));
        return item;
    }

    /** The page (from 1, 20 a page) of a list. */
    private static List<Integer> page(List<Integer> ids, AppServer.Call call) {
        int page = Math.max(1, number(call.param("page")));
        int from = Math.min(ids.size(), (page - 1) * 20);
        return ids.subList(from, Math.min(ids.size(), from + 20));
    }

    private static LocalDate day(String text) {
        if (text.isEmpty()) return LocalDate.now();
        try {
            String[] parts = text.split("-");
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            throw new AppServer.Refusal(100046, "日期格式不正确");
        }
    }

    private static int number(String text) {
        return text.matches("\\d{1,9}") ? Integer.parseInt(text) : -1;
    }

    /**
     * The sign is a bare SHA-256 hex digest of the joined values, with no merchant key. WeChat Pay
     * and Alipay only accept signatures made with the merchant's own key (Alipay with an RSA key),
     * so neither service would accept these.
     */
    private static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject tip(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("tip", text);
        return data;
    }
}
