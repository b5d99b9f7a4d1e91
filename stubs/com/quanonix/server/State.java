// Part of the stand-in for the app's API server: its state in memory (model, seed loading, shared rules).
package com.quanonix.server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the server knows. The fields named as in seed.json are read from it; the rest is built at run
 * time. Balance kinds (keys of User.balances and User.records): kuamianbi (购物券), jifenb (优惠券),
 * huoyue (活跃度), dikouquanbi (抵扣券); records also have capacitylog (充值记录), which has no balance.
 */
public class State {
    public static class User {
        public String id, mobile, token, name, img_url, industrial, create_time;
        /** The inviter's phone ("" for none). */
        public String pid = "";
        public String vip = "0";
        /** "已实名" once verified, else "未实名". */
        public String trifling = "未实名";
        /** Paid the verification fee (set by the payment service's notify). */
        public boolean trifling_paid;
        public String id_name = "", id_card = "";
        /** Login and trade password, "" until set. */
        public String password = "", zf_password = "";
        public Map<String, BigDecimal> balances = new HashMap<>();
        /** Ledgers by kind, newest first. */
        public Map<String, List<Record>> records = new HashMap<>();
        public List<Address> addresses = new ArrayList<>();
        public Account account = new Account();
        public List<OwnedShop> shops = new ArrayList<>();
        /** Completions of each task (by task id) on task_day. */
        public Map<String, Integer> tasks = new HashMap<>();
        public String task_day = "";
        public List<Order> orders = new ArrayList<>();

        public BigDecimal balance(String kind) {
            return balances.getOrDefault(kind, BigDecimal.ZERO);
        }

        public List<Record> records(String kind) {
            return records.computeIfAbsent(kind, k -> new ArrayList<>());
        }
    }

    public static class Record {
        /** number is signed ("+5", "-100"); type "正" for a credit, "负" for a debit. */
        public String remark, number, create_time, type;
    }

    public static class Address {
        public String id, name, phone, province_name, city_name, area_name, subdue;
    }

    /** Payout account (收款账户). */
    public static class Account {
        public String card_name = "", id_card = "", zfb = "", wx_hao = "", bank = "", bank_number = "";
    }

    public static class OwnedShop {
        public String residential_id;
        /** Epoch millis; the shop is open (营业中) while end is in the future. */
        public long open, end;
    }

    public static class Order {
        public String id, hassle_id, name, number, total, create_time;
        public Address address;
    }

    /** A shop to buy: id > 20 is an experience shop (体验店, paid in jifenb), else a shop paid in kuamianbi. */
    public static class Shop {
        public String id, name, duties, capacitycount, liveness, period, kuamianbi;
    }

    /** A task of the task hall; credits amount of kind per completion, at most times a day. */
    public static class Task {
        public String id, name, beizhu, shipin, kind, amount;
        public int times;
    }

    /** A level reached at a huoyue balance of at least huoyue. */
    public static class Level {
        public String name;
        public BigDecimal huoyue;
    }

    public static class Goods {
        public String id, type_id, name, price, massive, dikouquanbi, sales, compound, nicety, ideological, img_url;
        public List<String> nav = new ArrayList<>();
    }

    public static class Notice {
        public String name, knack, create_time;
    }

    public static class Article {
        public String name, cabinet, sentient, img_url, create_time;
    }

    // ---- from seed.json
    public List<User> users = new ArrayList<>();
    /** A new user's starting values (balances, avatar, ...). */
    public User template = new User();
    public List<Shop> shops = new ArrayList<>();
    public List<Task> tasks = new ArrayList<>();
    public List<Level> levels = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();
    public List<String> banners = new ArrayList<>();
    public List<Article> articles = new ArrayList<>();
    /** Verification fee, VIP fee (yuan) and the transfer fee in percent. */
    public String trifling_fee, vip_fee, transfer_percent;
    public String transfer_note;
    /** Image name of the invitation code picture (ShareBean.scunge_url). */
    public String share_image;
    /** Images by name (base64), served at img/<name> from images. */
    public Map<String, String> seed_images = new HashMap<>();

    // ---- built at run time
    /** Images served at img/<name>: the seed's, and the uploaded ones. */
    public transient Map<String, byte[]> images = new HashMap<>();
    /** The last code issued for each phone (login codes and verification codes alike). */
    public transient Map<String, String> codes = new HashMap<>();
    /** verification_id -> {phone, code}, issued by getcodephenomena. */
    public transient Map<String, String[]> verifications = new HashMap<>();
    /** Pending payment orders: out_trade_no -> {user id, subject}, until the payment service's notify. */
    public transient Map<String, String[]> payments = new HashMap<>();
    /** CertifyId -> {user id, id name, id number}, issued by getInitFaceVerify. */
    public transient Map<String, String[]> certifies = new HashMap<>();
    /** Ids of addresses, orders and uploads (seed ids stay below 1000). */
    private transient int serial = 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    public static State load() {
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            State st = new Gson().fromJson(in, State.class);
            for (Map.Entry<String, String> e : st.seed_images.entrySet()) {
                st.images.put(e.getKey(), Base64.getDecoder().decode(e.getValue()));
            }
            for (User u : st.users) {
                u.token = st.random(32);
                if (u.industrial == null) u.industrial = "QX" + u.id;
            }
            return st;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    /** The user with this phone, or null. */
    public User user(String phone) {
        for (User u : users) if (u.mobile.equals(phone)) return u;
        return null;
    }

    /** The last code issued for this phone, or null. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    User byToken(String token) {
        if (token.isEmpty()) return null;
        for (User u : users) if (token.equals(u.token)) return u;
        return null;
    }

    User byId(String id) {
        for (User u : users) if (u.id.equals(id)) return u;
        return null;
    }

    /** A new user from the template, with its starting balances recorded. */
    User newUser(String phone) {
        Gson gson = new Gson();
        User u = gson.fromJson(gson.toJson(template), User.class);
        int max = 10000;
        for (User o : users) max = Math.max(max, Integer.parseInt(o.id));
        u.id = String.valueOf(max + 1);
        u.mobile = phone;
        u.name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.industrial = "QX" + u.id;
        u.create_time = now();
        Map<String, BigDecimal> start = u.balances;
        u.balances = new HashMap<>();
        for (Map.Entry<String, BigDecimal> e : start.entrySet()) if (e.getValue().signum() != 0) change(u, e.getKey(), e.getValue(), "新用户注册赠送");
        users.add(u);
        return u;
    }

    /** Changes a balance by delta and records it in that kind's ledger. */
    void change(User u, String kind, BigDecimal delta, String remark) {
        if (!"capacitylog".equals(kind)) u.balances.put(kind, u.balance(kind).add(delta));
        Record r = new Record();
        r.remark = remark;
        r.number = (delta.signum() < 0 ? "" : "+") + fmt(delta);
        r.type = delta.signum() < 0 ? "负" : "正";
        r.create_time = now();
        u.records(kind).add(0, r);
    }

    /** The level name for the user's huoyue balance ("V1".."V5"). */
    String level(User u) {
        String name = "";
        for (Level l : levels) if (u.balance("huoyue").compareTo(l.huoyue) >= 0) name = l.name;
        return name;
    }

    /** The users this user invited. */
    List<User> invited(User u) {
        List<User> list = new ArrayList<>();
        for (User o : users) if (u.mobile.equals(o.pid)) list.add(o);
        return list;
    }

    /** The user's whole team: those invited, and those they invited, and so on. */
    List<User> team(User u) {
        List<User> list = new ArrayList<>();
        for (User o : invited(u)) {
            list.add(o);
            list.addAll(team(o));
        }
        return list;
    }

    Shop shop(String id) {
        for (Shop s : shops) if (s.id.equals(id)) return s;
        return null;
    }

    Goods goods(String id) {
        for (Goods g : goods) if (g.id.equals(id)) return g;
        return null;
    }

    /** Issues a 6-digit code for the phone and, standing in for the SMS gateway, prints it on the console. */
    String issueCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    String random(int hexChars) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < hexChars) sb.append(Integer.toHexString(RANDOM.nextInt(16)));
        return sb.toString();
    }

    String nextId() {
        return String.valueOf(serial++);
    }

    static String fmt(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String today() {
        return now().substring(0, 10);
    }
}
