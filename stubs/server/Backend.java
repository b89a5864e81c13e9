/*
 * Stand-in replacement of the app's own backend for this host, where the real server cannot be had.
 * It answers every call of com.elvolin.lucklife.service.ApiService on 127.0.0.1 (a free port) with
 * Java's built-in HTTP server, keeps the users and their balances, sign-in days, tasks, games and
 * withdrawals in memory, and reads its goods catalogue and rules from backend.json beside it
 * (path from the system property "backend.data", else stubs/server/backend.json under the working
 * directory). Replies are HTTP 200 with {code, msg, data, timestamp in seconds}; code 302 means the
 * session is lost (unknown token), 400 a refused request.
 */
package server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import okio.Buffer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * No threads of its own: each request is parsed on the server's thread, then answered inside
 * synchronized(this), so the synchronized test hooks below never see a half-finished reply.
 */
public final class Backend {
    /**
     * Moshi's Object adapter reads JSON into Maps, Lists, Strings, Doubles and Booleans and writes
     * such trees back; it serves both the data file and every reply.
     */
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    /**
     * Goods per page: page 1 holds entries 0 to 5, page 2 entries 6 to 11.
     */
    private static final int PAGE_SIZE = 6;
    /**
     * A gold withdrawal costs amount times this in coins, so a 0.3 yuan rule costs 3000 coins.
     */
    private static final long GOLD_PER_YUAN = 10000;
    /**
     * The instance start() hands out; stop() clears it, so the next start() builds a new server
     * and reads the data file again.
     */
    private static Backend running;

    private final HttpServer http;
    /**
     * The data file after norm, keyed by its top-level names (goods, tasks, lottery, ...);
     * handlers copy entries before changing them, so it is only read after the constructor.
     */
    private final Map<String, Object> data;
    /**
     * Insertion order is kept; login numbers users by this map's size.
     */
    private final Map<String, User> users = new LinkedHashMap<>();   // by phone
    /**
     * Keyed by the itemId text the app sends; specials adds these counts to the file's buyCount.
     */
    private final Map<String, Long> sold = new HashMap<>();          // seckill itemId -> bought here
    private final Map<String, Long> adCounts = new HashMap<>();      // "adCode-adType-show|click"
    /**
     * Added to the wall clock by now(), so it moves today(), the stamps and every reply's
     * timestamp.
     */
    private long clockOffset;
    private Boolean adsEnabled;                                       // null: as backend.json says
    /**
     * Volatile because setDown takes no lock and handle reads it before entering
     * synchronized(this).
     */
    private volatile boolean down;

    private static final class User {
        /**
         * period is the number of the 7-day window since creation that fragments belong to; level
         * starts at 1.
         */
        long id, sex, level = 1, luckyCoins, videoViews, streak, idiomIndex, lotteryExtra, period;
        String phone, token, nickname, createTime;
        /**
         * day is the date of the last daily rollover in user(); signDate is the last sign-in.
         */
        LocalDate created, signDate, day;
        /**
         * giftStatus stays true until the new-user gift is claimed; signDoubled tells whether
         * today's sign-in was doubled.
         */
        boolean bindTaoBao, bindWeChat, giftStatus = true, signDoubled;
        final Map<Integer, long[]> tasks = new HashMap<>();     // today's {count, last time in s} by task id
        final Map<Object, Long> fragments = new HashMap<>();    // lottery fragments of this 7-day period
        /**
         * Ids of every rule withdrawn with, though only new-user (type 1) rules are hidden by it.
         */
        final Set<Long> usedRules = new HashSet<>();
        /**
         * Withdrawal records, newest first, since withdraw inserts at index 0.
         */
        final List<Map<String, Object>> records = new ArrayList<>();
    }

    /**
     * Thrown by handlers to answer with another code; reply puts code, message and data in the
     * envelope, and HTTP stays 200.
     */
    private static final class Refusal extends RuntimeException {
        final int code;
        final Object data;

        Refusal(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /**
     * A failure to read or parse the data file leaves this constructor with an exception, so
     * start() reports it and keeps no instance.
     */
    private Backend() throws IOException {
        String file = System.getProperty("backend.data", "stubs/server/backend.json");
        // norm runs before anything reads the tree, so n() can treat whole numbers as Long.
        data = cast(norm(JSON.fromJson(new String(Files.readAllBytes(Paths.get(file)), UTF_8))));
        // Port 0 lets the system pick a free port, which baseUrl reads back; backlog 0 asks for
        // the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        // One context at "/" sends every path to handle; route decides what exists.
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server (once) and returns the running instance. */
    public static synchronized Backend start() throws IOException {
        // A second call reuses the server without rereading the file; reset() is the way to clear
        // state between tests.
        if (running == null) running = new Backend();
        return running;
    }

    public static synchronized void stop() {
        // stop(0) does not wait for exchanges still in progress.
        if (running != null) running.http.stop(0);
        running = null;
    }

    public String baseUrl() {
        // Ends in a slash so the API's relative paths resolve under it.
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Forgets all users, seckill sales and ad counts, puts the clock and the ad switch back, and the server up. */
    public synchronized void reset() {
        // The data file and the port are kept; only per-run state goes.
        users.clear();
        sold.clear();
        adCounts.clear();
        clockOffset = 0;
        adsEnabled = null;
        down = false;
    }

    /** Turns the ads of the ad config on or off, as the operator's console does. */
    public synchronized void setAdsEnabled(boolean on) {
        adsEnabled = on;
    }

    /** Moves the server's clock (and so its "today") by this many milliseconds. */
    public synchronized void setClockOffset(long millis) {
        clockOffset = millis;
    }

    /** Gives every user a new token, as a server-side session expiry does. */
    public synchronized void expireTokens() {
        // Old tokens then find no user, and user() answers 302.
        users.values().forEach(u -> u.token = UUID.randomUUID().toString());
    }

    /** How many times the app posted a show (clicked false) or a click of this ad code and type. */
    public synchronized long adCount(String adCode, int adType, boolean clicked) {
        // Same key format as the /api/v1/ads/count route writes.
        return adCounts.getOrDefault(adCode + "-" + adType + (clicked ? "-click" : "-show"), 0L);
    }

    /** While down, every call gets HTTP 503, as from a server that cannot be reached. */
    public void setDown(boolean down) {
        this.down = down;
    }

    // ---- wire ----

    private void handle(HttpExchange ex) throws IOException {
        // Checked before the body is read, so a down server answers without reading the request.
        if (down) {
            ex.sendResponseHeaders(503, -1);
            ex.close();
            return;
        }
        int status = 200;
        byte[] out;
        try {
            Map<String, String> p = new HashMap<>();
            // Query fields go in first, so a body field of the same name replaces them.
            form(ex.getRequestURI().getRawQuery(), p);
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
            // An empty body goes to form and adds nothing.
            if (body.startsWith("{")) json(body, p); else form(body, p);
            // All state is read and changed under this lock, one request at a time; only the
            // parsing above runs outside it.
            synchronized (this) {
                out = JSON.toJson(reply(ex.getRequestURI().getPath(), p, ex.getRequestHeaders().getFirst("token"))).getBytes(UTF_8);
            }
        } catch (NoSuchElementException e) {
            status = 404;
            out = new byte[0];
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // -1 tells the server no body follows; writing zero bytes after it sends nothing.
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static void form(String s, Map<String, String> p) {
        // A request without a query string gives null here.
        if (s == null) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            // A field without '=' gets "", so "a&b=1" gives a="" and b="1"; URLDecoder also turns
            // '+' into a space.
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    /** The app's interceptor sends form fields as JSON with numbers and booleans re-typed: read each as text. */
    private static void json(String body, Map<String, String> p) throws IOException {
        JsonReader r = JsonReader.of(new Buffer().writeUtf8(body));
        r.beginObject();
        while (r.hasNext()) {
            String k = r.nextName();
            // Nested objects, arrays and nulls are skipped, so such fields are absent and num
            // reads them as 0.
            switch (r.peek()) {
                case BOOLEAN: p.put(k, String.valueOf(r.nextBoolean())); break;
                // nextString on a NUMBER returns its text, so 2 stays "2" and 1.5 stays "1.5".
                case STRING: case NUMBER: p.put(k, r.nextString()); break;
                default: r.skipValue();
            }
        }
    }

    private Map<String, Object> reply(String path, Map<String, String> p, String token) {
        int code = 200;
        String msg = "ok";
        Object body;
        try {
            body = route(path, p, token);
        } catch (Refusal r) {
            code = r.code;
            msg = r.getMessage();
            body = r.data;
        } catch (NoSuchElementException e) {
            throw e;
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            msg = "服务器错误";
            body = null;
        }
        // The timestamp is in seconds and follows the shifted clock.
        return obj("code", code, "msg", msg, "data", body, "timestamp", now() / 1000);
    }

    /**
     * This first switch holds the routes that need no user or let a guest ask; everything else
     * must be an activity, withdraw or bind path and needs a user.
     */
    private Object route(String path, Map<String, String> p, String token) {
        switch (path) {
            case "/api/v1/user/login/phone": return login(p.get("phone"));
            case "/api/v1/user/login/sec-verify": return verifiedPhone(p.get("token"));
            case "/api/v1/goods/goodsCategory": return data.get("categories");
            case "/api/v1/goods/you-may-like": return page(goods(g -> true), p);
            // A missing id reads as 0 through num.
            case "/api/v1/goods/categoryGoods": return page(goods(g -> n(g.get("categoryId")) == num(p, "id")), p);
            // Case-insensitive; a missing keyword becomes "", which every title contains.
            case "/api/v1/goods/searchGoods": return page(goods(g -> lower(g.get("title")).contains(lower(p.get("keyword")))), p);
            case "/api/v1/goods/specialCategory": return data.get("seckillTabs");
            // suggestGoods is always page 1 sorted by sales, highest first, since asc is absent
            // and reads as false.
            case "/api/v1/goods/specialGoods": return obj("specialGoods", specials("seckillGoods", e -> n(e.get("sub")) == num(p, "id")),
                    "suggestGoods", page(goods(g -> true), Map.of("sortFieldType", "2")));
            case "/api/v1/goods/special-goods-stock": return buy(p.get("itemId"));
            case "/api/v1/goods/zero-buy": return specials("zeroBuy", e -> true);
            case "/api/v1/home/config": return data.get("home");
            case "/api/v1/tbk/top100": return obj("hotWords", data.get("hotWords"));
            case "/api/v1/tbk/search-suggestion": return suggestions(lower(p.get("keyWords")));
            case "/api/v1/tbk/parse-content": return parse(String.valueOf(p.get("content")));
            case "/api/v1/ads/config": return adConfig();
            case "/api/v1/ads/count":
                // One post counts once: ad code X, type 2, clicked absent gives the key
                // "X-2-show".
                adCounts.merge(p.get("adCode") + "-" + p.get("adType") + (bool(p, "clicked") ? "-click" : "-show"), 1L, Long::sum);
                return null;
            // With no token the list comes back with a null account.
            case "/api/v1/activity/task-list": return tasks(user(token, true));
            case "/api/v1/withdraw/rule/list": return rules(user(token, true), num(p, "type"));
        }
        // Unknown paths outside these groups get 404 before any token check, so a wrong path never
        // answers 302.
        if (!path.matches("/api/v1/(activity|withdraw|user/bind)/[\\w/-]+")) throw new NoSuchElementException(path);
        // From here a missing or unknown token answers 302.
        User u = user(token, false);
        switch (path) {
            case "/api/v1/activity/getConfig": return view(u, (int) num(p, "taskId"));
            case "/api/v1/activity/savaReward": return save(u, p);
            case "/api/v1/withdraw/rebates/list": return orders(u);
            case "/api/v1/withdraw/detail/list": {
                List<Map<String, Object>> out = new ArrayList<>();
                // Records whose type matches: 1 gold, 2 rebate.
                for (Map<String, Object> r : u.records) if (n(r.get("type")) == num(p, "type")) out.add(r);
                return out;
            }
            case "/api/v1/withdraw/account": return obj("luckyCoins", u.luckyCoins, "videoViews", u.videoViews, "amount", rebateBalance(u));
            case "/api/v1/withdraw/apply": return withdraw(u, p);
            case "/api/v1/user/bind/wechat":
                // The openId is only checked for being non-blank; it is not stored.
                if (blank(p.get("openId"))) throw refuse("微信授权失败", null);
                u.bindWeChat = true;
                return null;
            case "/api/v1/user/bind/tb":
                if (blank(p.get("tbToken"))) throw refuse("淘宝授权失败", null);
                u.bindTaoBao = true;
                return null;
        }
        throw new NoSuchElementException(path);
    }

    // ---- users ----

    private Map<String, Object> login(String phone) {
        // Eleven digits starting with 1, such as 13800138000; no code is asked, and logging in
        // again gives back the same user and token.
        if (phone == null || !phone.matches("1\\d{10}")) throw refuse("手机号格式错误", null);
        User u = users.get(phone);
        if (u == null) {
            u = new User();
            // Ids run from 1 in order of first login; users are only removed by reset, so ids do
            // not repeat before it.
            u.id = users.size() + 1;
            u.phone = phone;
            u.token = UUID.randomUUID().toString();
            // The last four digits, so 13800138000 becomes 用户8000.
            u.nickname = "用户" + phone.substring(7);
            u.created = today();
            u.createTime = stamp();
            users.put(phone, u);
        }
        // orderCount counts the user's orders whose tkStatus is 3, 12 or 14.
        return obj("id", u.id, "token", u.token, "phone", u.phone, "nickname", u.nickname, "avatar", "", "sex", u.sex,
                "level", u.level, "createTime", u.createTime, "bindTaoBao", u.bindTaoBao, "bindWeChat", u.bindWeChat,
                "giftStatus", u.giftStatus, "orderCount", orders(u).stream().filter(o -> Set.of(3L, 12L, 14L).contains(n(o.get("tkStatus")))).count());
    }

    /** The operator's number check cannot be had here: the SecVerify stand-in's token carries the number in Base64. */
    private static String verifiedPhone(String token) {
        // Text that is not Base64 makes the decoder throw IllegalArgumentException, which reply
        // answers with code 500.
        String phone = token == null ? null : new String(Base64.getDecoder().decode(token), UTF_8);
        if (phone == null || !phone.matches("1\\d{10}")) throw refuse("一键登录校验失败", null);
        return phone;
    }

    /** The user of this token, rolled over to today; 302 for an unknown token, or for none unless guests may ask. */
    private User user(String token, boolean guestOk) {
        if (blank(token)) {
            if (guestOk) return null;
            throw new Refusal(302, "请先登录", null);
        }
        // A linear search over all users, matching the exact token.
        User u = users.values().stream().filter(x -> token.equals(x.token)).findFirst()
                .orElseThrow(() -> new Refusal(302, "登录已失效，请重新登录", null));
        LocalDate t = today();
        // The first call of a new day clears the daily task counters and the extra draws; sign-in
        // state stays so the streak can go on.
        if (!t.equals(u.day)) {
            u.day = t;
            u.tasks.clear();
            u.lotteryExtra = 0;
        }
        // floorDiv keeps windows whole: created on day 0, days 0 to 6 are period 0 and day 7 is
        // period 1; a clock set before creation gives -1, not 0.
        long period = Math.floorDiv(t.toEpochDay() - u.created.toEpochDay(), 7);
        // Fragments of one window are dropped on entering another.
        if (period != u.period) u.fragments.clear();
        u.period = period;
        return u;
    }

    private Map<String, Object> account(User u) {
        return obj("luckyCoins", u.luckyCoins, "videoViews", u.videoViews);
    }

    private static void credit(User u, long gold, Map<String, String> p) {
        u.luckyCoins += gold;
        // hasWatchVideo adds a view even when the gold is 0, as in the lottery's extra-draw case.
        if (bool(p, "hasWatchVideo")) u.videoViews++;
    }

    // ---- tasks and games (task ids: 1 new-user gift, 2 sign-in, 3 video, 4 idiom, 5 lottery, 6 red-packet rain) ----

    private Map<String, Object> tasks(User u) {
        return obj("taskList", data.get("tasks"), "userLuckyCoinsAccount",
                u == null ? null : obj("luckyCoins", u.luckyCoins, "uid", u.id, "videoViews", u.videoViews));
    }

    private Map<String, Object> task(int id) {
        List<Map<String, Object>> all = cast(data.get("tasks"));
        // An id the data file lacks answers 400.
        return all.stream().filter(t -> n(t.get("typeId")) == id).findFirst().orElseThrow(() -> refuse("任务不存在", null));
    }

    private static long[] state(User u, int id) {
        // Created as {0, 0} on first use; user() clears the map each day.
        return u.tasks.computeIfAbsent(id, k -> new long[2]);
    }

    private Object view(User u, int taskId) {
        switch (taskId) {
            case 1: return obj("giftStatus", u.giftStatus, "userLuckyCoinsAccount", account(u));
            case 2: return signView(u);
            case 4: return idiomView(u);
            case 5: return lotteryView(u);
            // Covers the video task (3), the rain (6) and any other id in the file; an unknown id
            // answers 400.
            default: {
                Map<String, Object> t = task(taskId);
                long[] s = state(u, taskId);
                // lastTime is in seconds and 0 before the first completion today.
                return obj("info", obj("current", s[0], "total", t.get("limitCount"), "lastTime", s[1],
                        "limitFrequency", t.get("limitFrequency"), "reward", t.get("reward")), "userLuckyCoinsAccount", account(u));
            }
        }
    }

    private Object save(User u, Map<String, String> p) {
        int taskId = (int) num(p, "taskId");
        // the gift and the video task offer no double: there the app's doubled flag only says a video was watched
        long times = bool(p, "doubled") && taskId != 1 && taskId != 3 ? 2 : 1;
        long nowS = now() / 1000;
        switch (taskId) {
            case 1:
                // Refusals carry the task's current view as data so the app can show the real
                // state.
                if (!u.giftStatus) throw refuse("新人礼包已领取", view(u, 1));
                u.giftStatus = false;
                credit(u, n(data.get("newUserGift")) * times, p);
                break;
            case 2: {
                if (today().equals(u.signDate)) throw refuse("今日已签到", view(u, 2));
                // signDay runs before signDate moves, so a sign-in yesterday at day 3 makes today
                // day 4.
                u.streak = signDay(u);
                u.signDate = today();
                u.signDoubled = times == 2;
                // The reward comes from the ladder entry for the new streak day.
                credit(u, n(ladder(u.streak).get("reward")) * times, p);
                break;
            }
            case 4: {
                Map<String, Object> t = task(4);
                long[] s = state(u, 4);
                if (s[0] >= n(t.get("limitCount"))) throw refuse("今日答题次数已用完", view(u, 4));
                s[0]++;
                s[1] = nowS;
                // The index moves on after right and wrong answers and never resets, so each
                // answer brings the next question.
                u.idiomIndex++;
                // type 1 is a right answer; a wrong one (3) earns nothing
                credit(u, num(p, "type") == 1 ? n(t.get("reward")) * times : 0, p);
                break;
            }
            case 5: {
                Map<String, Object> lottery = cast(data.get("lottery"));
                long[] s = state(u, 5);
                if (num(p, "type") == 2) {  // two more draws after a reward video
                    // Extra draws are granted only while free plus extra is below the limit: free
                    // 3, addCount 2, limit 7 gives 3, 5, then 7, where the next request is
                    // refused.
                    if (freeDraws(u) >= n(task(5).get("limitCount"))) throw refuse("今日次数已用完", view(u, 5));
                    u.lotteryExtra += n(lottery.get("addCount"));
                    // No gold; this only records the watched video.
                    credit(u, 0, p);
                    break;
                }
                // s[0] is today's draws, compared with the draws currently allowed.
                if (s[0] >= freeDraws(u)) throw refuse("抽奖次数已用完", view(u, 5));
                // Picked before s[0] grows, so the draw gives the same prize lotteryView showed as
                // prizeInfo.
                Map<String, Object> prize = prize(u);
                s[0]++;
                s[1] = nowS;
                // Counted under the prize's fragment value, while lotteryView looks counts up by
                // fragment title, so the file must use the same text for both.
                if (prize.get("fragment") != null) u.fragments.merge(prize.get("fragment"), 1L, Long::sum);
                credit(u, n(prize.get("reward")) * times, p);
                break;
            }
            default: {
                Map<String, Object> t = task(taskId);
                long[] s = state(u, taskId);
                if (s[0] >= n(t.get("limitCount"))) throw refuse("今日次数已用完", view(u, taskId));
                // limitFrequency is in seconds between completions; the first of the day passes
                // since s[1] is 0.
                if (nowS < s[1] + n(t.get("limitFrequency"))) throw refuse("操作太频繁，请稍后再试", view(u, taskId));
                long gold = n(t.get("reward")) * times;
                // Reward 500 doubled caps the catch at 1000: a sent reward of 800 is credited,
                // 1200 is refused.
                if (taskId == 6) {  // the rain's catch is counted by the app, up to the task's reward
                    if (num(p, "reward") < 0 || num(p, "reward") > gold) throw refuse("奖励数值异常", view(u, 6));
                    gold = num(p, "reward");
                }
                s[0]++;
                s[1] = nowS;
                credit(u, gold, p);
            }
        }
        // Every success answers the task's updated view.
        return view(u, taskId);
    }

    /** The day of the streak that today's sign-in makes (or made); a skipped day starts again at 1. */
    private long signDay(User u) {
        LocalDate t = today();
        // Already signed today, so the streak already counts today.
        if (t.equals(u.signDate)) return u.streak;
        // Signed yesterday at day 3 gives 4; signed two days ago, or never, gives 1.
        return t.minusDays(1).equals(u.signDate) ? u.streak + 1 : 1;
    }

    private Map<String, Object> ladder(long day) {
        List<Map<String, Object>> all = cast(data.get("signIn"));
        // The ladder repeats: with 7 entries, day 8 uses entry 0 since (8 - 1) % 7 = 0; copied so
        // the put leaves the data file alone.
        Map<String, Object> r = new LinkedHashMap<>(all.get((int) ((day - 1) % all.size())));
        r.put("consecutiveDays", day);
        return r;
    }

    private Map<String, Object> signView(User u) {
        boolean signed = today().equals(u.signDate);
        long day = signDay(u);
        // Before today's sign-in this shows the streak so far: signed yesterday at day 3 gives
        // signDay 4 and shows 3; a broken streak shows 0.
        return obj("config", data.get("signIn"), "info", obj("doubled", signed && u.signDoubled, "sign", signed, "reward", ladder(day),
                "signInfo", obj("consecutiveDays", signed ? day : day - 1, "lastDate", u.signDate == null ? "" : u.signDate.toString())),
                "userLuckyCoinsAccount", account(u));
    }

    private Map<String, Object> idiomView(User u) {
        List<Object> bank = cast(data.get("idioms"));
        Map<String, Object> t = task(4);
        // The question cycles through the bank by the index modulo its size.
        return obj("idiom", bank.get((int) (u.idiomIndex % bank.size())), "userAnswerInfo", obj("current", state(u, 4)[0],
                "total", t.get("limitCount"), "reward", t.get("reward"), "index", u.idiomIndex), "userLuckyCoinsAccount", account(u));
    }

    private long freeDraws(User u) {
        Map<String, Object> lottery = cast(data.get("lottery"));
        // Free plus extra draws, never above the task's daily limit.
        return Math.min(n(task(5).get("limitCount")), n(lottery.get("free")) + u.lotteryExtra);
    }

    /** The server's pick for the user's next draw: weighted, and the same until it is drawn. */
    private Map<String, Object> prize(User u) {
        Map<String, Object> lottery = cast(data.get("lottery"));
        List<Map<String, Object>> prizes = cast(lottery.get("prizes"));
        // Seeded by user, day and today's draw count, so the pick repeats until a draw is made; an
        // empty prize list or a zero total weight makes nextInt throw, answered as code 500.
        long x = new Random(Objects.hash(u.id, u.day, state(u, 5)[0])).nextInt((int) prizes.stream().mapToLong(q -> n(q.get("weight"))).sum());
        // Weights 70, 20, 10 with x = 75: 75 - 70 = 5 is not below 0, 5 - 20 = -15 is, so the
        // second prize.
        for (Map<String, Object> q : prizes) if ((x -= n(q.get("weight"))) < 0) return q;
        throw new IllegalStateException();
    }

    private Map<String, Object> lotteryView(User u) {
        Map<String, Object> lottery = cast(data.get("lottery"));
        List<Object> fragments = new ArrayList<>();
        for (Map<String, Object> f : this.<List<Map<String, Object>>>cast(lottery.get("fragments"))) {
            Map<String, Object> v = new LinkedHashMap<>(f);
            // The user's count for this fragment's title, 0 if none.
            v.put("current", u.fragments.getOrDefault(f.get("title"), 0L));
            fragments.add(v);
        }
        // Start of the current 7-day window, in epoch seconds of the system zone.
        long start = u.created.plusDays(u.period * 7).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        return obj("config", lottery.get("prizes"), "info", obj("current", state(u, 5)[0], "freeTotal", freeDraws(u),
                "total", task(5).get("limitCount"), "createTime", start, "prizeInfo", prize(u), "fragmentInfo", fragments),
                "userLuckyCoinsAccount", account(u));
    }

    // ---- withdrawals and rebates (type 1 gold, 2 rebate) ----

    private List<Map<String, Object>> rules(long type) {
        Map<String, Object> all = cast(data.get("withdrawRules"));
        List<Map<String, Object>> list = cast(all.get(String.valueOf(type)));
        // The file keys rule lists by type as text ("1", "2"); an unknown type gives an empty
        // list.
        return list == null ? List.of() : list;
    }

    /** The rules of this type; a new-user rule (type 1) is gone once the user has used it. */
    private List<Map<String, Object>> rules(User u, long type) {
        List<Map<String, Object>> out = new ArrayList<>();
        // A guest (null user) sees every rule.
        for (Map<String, Object> r : rules(type)) if (u == null || n(r.get("type")) != 1 || !u.usedRules.contains(n(r.get("id")))) out.add(r);
        return out;
    }

    private Object withdraw(User u, Map<String, String> p) {
        long type = num(p, "type"), id = num(p, "withdrawRulesId");
        // Only rules still offered to this user match, so a used new-user rule is refused here.
        Map<String, Object> rule = rules(u, type).stream().filter(r -> n(r.get("id")) == id).findFirst()
                .orElseThrow(() -> refuse("该提现金额不可用", null));
        // Checks run in order: rule, WeChat binding, then balances; the first failure answers.
        if (!u.bindWeChat) throw refuse("请先绑定微信", null);
        // norm may have made a whole amount Long, so it is read through Number.
        double amount = ((Number) rule.get("amount")).doubleValue();
        long gold;
        if (type == 2) {
            if (rebateBalance(u) < amount) throw refuse("返利余额不足", null);
            // A rebate withdrawal needs the rebate balance to cover the amount and costs this
            // rule's gold as a fee.
            gold = n(rule.get("costs"));
            if (u.luckyCoins < gold) throw refuse("金币不足以支付服务费", null);
        } else {
            // 0.3 yuan becomes Math.round(3000.0) = 3000 coins; gold withdrawals also need enough
            // watched videos.
            gold = Math.round(amount * GOLD_PER_YUAN);
            if (u.luckyCoins < gold) throw refuse("金币余额不足", null);
            if (u.videoViews < n(rule.get("videoViews"))) throw refuse("观看视频次数不足", null);
        }
        u.luckyCoins -= gold;
        u.usedRules.add(id);
        // Inserted first so the list stays newest first; rebateBalance subtracts type 2 amounts
        // from here.
        u.records.add(0, obj("type", type, "amount", amount, "coinAmount", gold, "createTime", stamp(), "status", 1,
                "errorMessage", "", "newUser", n(rule.get("type")) == 1, "required", false, "uid", u.id, "videoViews", u.videoViews));
        return null;
    }

    /** The user's orders in the affiliate feed of the data file. */
    private List<Map<String, Object>> orders(User u) {
        List<Map<String, Object>> all = cast(data.get("rebateOrders"));
        List<Map<String, Object>> out = new ArrayList<>();
        // Orders belong to a user by the phone field in the data file.
        for (Map<String, Object> o : all) if (u.phone.equals(o.get("phone"))) out.add(o);
        return out;
    }

    /** Rebates of settled orders (status 3, handled) less what was withdrawn. */
    private double rebateBalance(User u) {
        double sum = 0;
        for (Map<String, Object> o : orders(u)) if (n(o.get("tkStatus")) == 3 && Boolean.TRUE.equals(o.get("handled"))) sum += ((Number) o.get("rebatesFree")).doubleValue();
        // withdraw stores amount as a boxed double, so this cast holds.
        for (Map<String, Object> r : u.records) if (n(r.get("type")) == 2) sum -= (Double) r.get("amount");
        // Rounds to cents: 12.345 gives Math.round(1234.5) = 1235, so 12.35.
        return Math.round(sum * 100) / 100.0;
    }

    // ---- catalogue ----

    private List<Map<String, Object>> goods(Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> all = cast(data.get("goods"));
        List<Map<String, Object>> out = new ArrayList<>();
        // A new list, so page can sort it without changing the data file's order.
        for (Map<String, Object> g : all) if (keep.test(g)) out.add(g);
        return out;
    }

    /** One page; sortFieldType 2 sorts by sales, 3 by price, in the asked direction, else the catalogue's order. */
    private Map<String, Object> page(List<Map<String, Object>> list, Map<String, String> p) {
        long sort = num(p, "sortFieldType");
        if (sort == 2 || sort == 3) {
            // volume and salePrice are read as numbers; other values there fail the cast.
            Comparator<Map<String, Object>> c = Comparator.comparingDouble(g -> ((Number) g.get(sort == 2 ? "volume" : "salePrice")).doubleValue());
            list.sort(bool(p, "asc") ? c : c.reversed());
        }
        // pageNo below 1 reads as 1; with 14 goods page 3 is entries 12 to 13 and hasNext false,
        // page 4 is empty.
        int from = (int) Math.min(list.size(), (Math.max(1, num(p, "pageNo")) - 1) * PAGE_SIZE), to = Math.min(list.size(), from + PAGE_SIZE);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : list.subList(from, to)) out.add(goodsView(g));
        return obj("goodsList", out, "hasNext", to < list.size());
    }

    /** A catalogue entry as the app reads it, with its link and its coupon running couponDays from today. */
    private Map<String, Object> goodsView(Map<String, Object> g) {
        Map<String, Object> v = new LinkedHashMap<>(g);
        v.put("xurl", "https://item.taobao.com/item.htm?id=" + g.get("itemId"));
        Object days = v.remove("couponDays");
        if (days != null) {
            ZoneId zone = ZoneId.systemDefault();
            v.put("couponStartTime", String.valueOf(today().atStartOfDay(zone).toInstant().toEpochMilli()));
            // Ends one millisecond before midnight couponDays ahead, so couponDays 3 runs through
            // the end of the day after tomorrow.
            v.put("couponEndTime", String.valueOf(today().plusDays(n(days)).atStartOfDay(zone).toInstant().toEpochMilli() - 1));
        }
        return v;
    }

    /** Seckill or zero-buy entries joined with their catalogue goods; seckill stock counts the sales made here. */
    private List<Map<String, Object>> specials(String key, Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> all = cast(data.get(key));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : all) {
            if (!keep.test(e)) continue;
            // The goods with the entry's itemId; none makes get(0) throw, answered as code 500.
            Map<String, Object> base = goods(g -> n(g.get("itemId")) == n(e.get("itemId"))).get(0);
            Map<String, Object> v = goodsView(base);
            v.put("type", base.get("userType"));
            // The entry's own fields win over the goods' fields.
            v.putAll(e);
            // Made text so it matches the sold keys, which are the app's itemId text.
            v.put("itemId", String.valueOf(e.get("itemId")));
            v.put("picUrl", base.getOrDefault("pictUrl", ""));
            v.put("buyCount", n(e.get("buyCount")) + sold.getOrDefault(v.get("itemId"), 0L));
            out.add(v);
        }
        return out;
    }

    /** One more sold of a seckill item while stock lasts; answers the sold count. */
    private long buy(String itemId) {
        Map<String, Object> item = specials("seckillGoods", e -> String.valueOf(e.get("itemId")).equals(itemId)).stream().findFirst()
                .orElseThrow(() -> refuse("商品不存在", null));
        // Sold out: answers the total without counting a sale.
        if (n(item.get("buyCount")) >= n(item.get("total"))) return n(item.get("total"));
        sold.merge(itemId, 1L, Long::sum);
        // buyCount already includes earlier sales here, so this is the new sold count.
        return n(item.get("buyCount")) + 1;
    }

    private List<Object> suggestions(String keyword) {
        Set<Object> words = new LinkedHashSet<>();
        // An empty or missing keyword gives no suggestions.
        if (!keyword.isEmpty()) {
            for (Object w : this.<List<Object>>cast(data.get("hotWords"))) if (lower(w).contains(keyword)) words.add(w);
            for (Map<String, Object> g : goods(g -> lower(g.get("title")).contains(keyword))) words.add(g.get("title"));
        }
        List<Object> out = new ArrayList<>();
        // Hot words come first, then titles; duplicates are dropped by the set and at most 10 are
        // kept.
        for (Object w : words) if (out.size() < 10) out.add(obj("kw", w));
        return out;
    }

    /** The goods a pasted link names (by its id= parameter) or a ¥…¥ code names (a goods' tpwd), or nothing. */
    private Object parse(String content) {
        // Each id= value is tried in order; the first found in the catalogue wins.
        Matcher m = Pattern.compile("[?&]id=(\\d+)").matcher(content);
        while (m.find()) {
            long id = Long.parseLong(m.group(1));
            List<Map<String, Object>> hit = goods(g -> n(g.get("itemId")) == id);
            if (!hit.isEmpty()) return goodsView(hit.get(0));
        }
        // \p{Sc} accepts any currency sign; only the first code in the text is tried.
        Matcher code = Pattern.compile("\\p{Sc}(\\w{8,12})\\p{Sc}").matcher(content);
        List<Map<String, Object>> hit = code.find() ? goods(g -> code.group(1).equals(g.get("tpwd"))) : List.of();
        return hit.isEmpty() ? null : goodsView(hit.get(0));
    }

    // ---- helpers ----

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private LocalDate today() {
        return Instant.ofEpochMilli(now()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private String stamp() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(now()).atZone(ZoneId.systemDefault()));
    }

    private static Refusal refuse(String msg, Object data) {
        return new Refusal(400, msg, data);
    }

    private static long num(Map<String, String> p, String key) {
        String v = p.get(key);
        try {
            // Parsed as a double and truncated, so "2.9" gives 2; blank gives 0, other text
            // answers 400.
            return blank(v) ? 0 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw refuse("参数错误: " + key, null);
        }
    }

    private static boolean bool(Map<String, String> p, String key) {
        // Only the exact text "true" counts; absent or "1" is false.
        return "true".equals(p.get(key));
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String lower(Object o) {
        return o == null ? "" : o.toString().toLowerCase(Locale.ROOT);
    }

    private static long n(Object o) {
        // null gives 0; a non-number fails the cast, answered as code 500.
        return o == null ? 0 : ((Number) o).longValue();
    }

    private Map<String, Object> adConfig() {
        Map<String, Object> ads = new LinkedHashMap<>(cast(data.get("ads")));
        // null keeps the data file's own setting.
        if (adsEnabled != null) ads.put("enable", adsEnabled);
        return ads;
    }

    @SuppressWarnings("unchecked")
    private <T> T cast(Object o) {
        return (T) o;
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Alternate key and value pairs, kept in the given order.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Whole numbers of the data file as Long (Moshi reads every number as Double), so they are written without ".0". */
    private static Object norm(Object o) {
        // 3.0 becomes 3L while 3.5 stays a Double.
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return ((Double) o).longValue();
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<?>) o) l.add(norm(x));
            return l;
        }
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<?, ?>) o).forEach((k, v) -> m.put((String) k, norm(v)));
            return m;
        }
        return o;
    }
}
