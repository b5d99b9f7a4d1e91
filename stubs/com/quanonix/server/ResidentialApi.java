// Part of the stand-in for the app's API server: the task hall (跨免大厅) and the shops (店铺, 体验店).
package com.quanonix.server;

import com.quanonix.server.ApiServer.Endpoint;
import com.quanonix.server.ApiServer.Reply;
import com.quanonix.server.ApiServer.Req;
import com.quanonix.server.State.OwnedShop;
import com.quanonix.server.State.Shop;
import com.quanonix.server.State.Task;
import com.quanonix.server.State.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.quanonix.server.ApiServer.ok;
import static com.quanonix.server.ApiServer.refuse;

class ResidentialApi {
    private static final long DAY = 24L * 3600 * 1000;

    static void register(Map<String, Endpoint> r) {
        r.put("api/residential/getdoresidentialinfo", ResidentialApi::tasks);
        r.put("api/residential/doresidential", q -> doTask(q, q.st.tasks.get(0)));
        r.put("api/residential/doresidentialjifen", q -> doTask(q, q.st.tasks.get(1)));
        // The shops to buy, each with the user's open count in duties_number; the 体验店 list is also
        // MytiyandianActivity's first tab (我的体验店: every experience shop with the number owned).
        r.put("api/residential/getresidentiallist", q -> catalogue(q, false));
        r.put("api/residential/getresidentialtiyanlist", q -> catalogue(q, true));
        r.put("api/residential/buyresidential", q -> buy(q, false));
        r.put("api/residential/buyresidentialtiyan", q -> buy(q, true));
        // The shops the user owns, one row each: all, open (营业中) or closed (停业中), of both kinds ...
        r.put("api/residential/getresidentialalllist", q -> owned(q, null, null));
        r.put("api/residential/getownresidentialalllist", q -> owned(q, null, true));
        r.put("api/residential/getjieshureresidentialalllist", q -> owned(q, null, false));
        // ... or of the experience shops only.
        r.put("api/residential/getownresidentialtiyanlist", q -> owned(q, true, true));
        r.put("api/residential/getjieshureresidentialtiyanlist", q -> owned(q, true, false));
        r.put("api/residential/getdoresidentialdingbu", ResidentialApi::totals);
    }

    static boolean tiyan(Shop s) {
        return Double.parseDouble(s.id) > 20;
    }

    /** Today's completions of the task (the counts start again each day). */
    static int done(User u, Task t) {
        if (!State.today().equals(u.task_day)) {
            u.tasks.clear();
            u.task_day = State.today();
        }
        return u.tasks.getOrDefault(t.id, 0);
    }

    /** DatinglistinfoBean: the two tasks with the user's "n/6" progress in remark. */
    static Reply tasks(Req q) {
        User u = q.user();
        List<Map<String, String>> rows = new ArrayList<>();
        for (Task t : q.st.tasks) {
            Map<String, String> d = new LinkedHashMap<>();
            d.put("id", t.id);
            d.put("name", t.name);
            d.put("beizhu", t.beizhu);
            d.put("shipin", t.shipin);
            d.put("remark", done(u, t) + "/" + t.times);
            rows.add(d);
        }
        return ok(rows);
    }

    /** Completes the task once: raises its count (at most times a day) and credits the task's amount. */
    static Reply doTask(Req q, Task t) {
        User u = q.user();
        int n = done(u, t);
        if (n >= t.times) throw refuse("今日任务已完成");
        u.tasks.put(t.id, n + 1);
        q.st.change(u, t.kind, new BigDecimal(t.amount), t.name);
        return ok("完成任务，获得" + t.amount + ("jifenb".equals(t.kind) ? "优惠券" : "购物券"), null);
    }

    static boolean open(OwnedShop o) {
        return o.end > System.currentTimeMillis();
    }

    static int openCount(User u, Shop s) {
        int n = 0;
        for (OwnedShop o : u.shops) if (o.residential_id.equals(s.id) && open(o)) n++;
        return n;
    }

    /** A DianpulistBean row. */
    static Map<String, String> row(User u, Shop s) {
        Map<String, String> d = new LinkedHashMap<>();
        d.put("id", s.id);
        d.put("name", s.name);
        d.put("duties", s.duties);
        d.put("duties_number", String.valueOf(openCount(u, s)));
        d.put("capacitycount", s.capacitycount);
        d.put("liveness", s.liveness);
        d.put("period", s.period);
        d.put("kuamianbi", s.kuamianbi);
        return d;
    }

    static Reply catalogue(Req q, boolean tiyan) {
        User u = q.user();
        List<Map<String, String>> rows = new ArrayList<>();
        for (Shop s : q.st.shops) if (tiyan(s) == tiyan) rows.add(row(u, s));
        return ok(rows);
    }

    /**
     * Buys a shop: checks the trade password, the number owned (duties) and the balance (kuamianbi for a
     * shop, jifenb for an experience shop); the user owns it for period days and gains its liveness (huoyue).
     */
    static Reply buy(Req q, boolean tiyan) {
        User u = q.user();
        Shop s = q.st.shop(q.need("residential_id", "请选择店铺"));
        if (s == null || tiyan(s) != tiyan) throw refuse("店铺不存在");
        AccountApi.checkTradePassword(q, u);
        if (openCount(u, s) >= Integer.parseInt(s.duties)) throw refuse("已达到最多拥有数量");
        String kind = tiyan ? "jifenb" : "kuamianbi";
        BigDecimal price = new BigDecimal(s.kuamianbi);
        if (u.balance(kind).compareTo(price) < 0) throw refuse((tiyan ? "优惠券" : "购物券") + "不足");
        q.st.change(u, kind, price.negate(), "购买" + s.name);
        q.st.change(u, "huoyue", new BigDecimal(s.liveness), "购买" + s.name);
        OwnedShop o = new OwnedShop();
        o.residential_id = s.id;
        o.open = System.currentTimeMillis();
        o.end = o.open + Long.parseLong(s.period) * DAY;
        u.shops.add(o);
        return ok("购买成功", null);
    }

    /** The owned shops (tiyan null = both kinds; open null = all), with open_time and end_time. */
    static Reply owned(Req q, Boolean tiyan, Boolean open) {
        User u = q.user();
        List<Map<String, String>> rows = new ArrayList<>();
        for (OwnedShop o : u.shops) {
            Shop s = q.st.shop(o.residential_id);
            if (tiyan != null && tiyan(s) != tiyan || open != null && open(o) != open) continue;
            Map<String, String> d = row(u, s);
            d.put("open_time", State.time(o.open));
            d.put("end_time", State.time(o.end));
            rows.add(d);
        }
        return ok(rows);
    }

    /** DianputopBean: task credits in 购物券 / 优惠券 (all and today's), and the open shops of each kind. */
    static Reply totals(Req q) {
        User u = q.user();
        Map<String, String> d = new LinkedHashMap<>();
        d.put("gouwuquan_zong", earned(q, u, "kuamianbi", ""));
        d.put("gouwuquan_jinri", earned(q, u, "kuamianbi", State.today()));
        d.put("youhuiquan_zong", earned(q, u, "jifenb", ""));
        d.put("youhuiquan_jinri", earned(q, u, "jifenb", State.today()));
        int shops = 0, tiyan = 0;
        for (OwnedShop o : u.shops) {
            if (!open(o)) continue;
            if (tiyan(q.st.shop(o.residential_id))) tiyan++;
            else shops++;
        }
        d.put("dianpu_number", String.valueOf(shops));
        d.put("tiyandian_number", String.valueOf(tiyan));
        return ok(d);
    }

    static String earned(Req q, User u, String kind, String day) {
        BigDecimal sum = BigDecimal.ZERO;
        for (State.Record r : u.records(kind)) {
            for (Task t : q.st.tasks) {
                if (t.kind.equals(kind) && t.name.equals(r.remark) && r.create_time.startsWith(day)) {
                    sum = sum.add(new BigDecimal(r.number));
                }
            }
        }
        return State.fmt(sum);
    }
}
