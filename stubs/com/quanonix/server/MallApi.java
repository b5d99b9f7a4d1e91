// Part of the stand-in for the app's API server: goods and orders, addresses, notices, business-school articles.
package com.quanonix.server;

import com.quanonix.server.ApiServer.Endpoint;
import com.quanonix.server.ApiServer.Reply;
import com.quanonix.server.ApiServer.Req;
import com.quanonix.server.State.Address;
import com.quanonix.server.State.Goods;
import com.quanonix.server.State.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.quanonix.server.ApiServer.ok;
import static com.quanonix.server.ApiServer.refuse;

class MallApi {
    static void register(Map<String, Endpoint> r) {
        r.put("api/virgation/gethasslelist", MallApi::goodsList);
        r.put("api/virgation/gethassleinfo", MallApi::goodsInfo);
        r.put("api/virgation/buyhassle", MallApi::buy);
        r.put("api/virgation/getsubduelist", MallApi::addresses);
        r.put("api/virgation/getsubdueinfo", q -> ok(address(q.user(), q)));
        r.put("api/virgation/addsubdue", MallApi::addAddress);
        r.put("api/virgation/editsubdue", MallApi::editAddress);
        r.put("api/virgation/deletesubdue", MallApi::deleteAddress);
        r.put("api/sundry/homepage", MallApi::homepage);
        r.put("api/sundry/getsentientlist", MallApi::articles);
    }

    /** shoplistBean: goods whose name holds the name param, of type_id ("0" or none = all types), paged. */
    static Reply goodsList(Req q) {
        q.user();
        String type = q.p("type_id");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Goods g : q.st.goods) {
            if (!g.name.contains(q.p("name")) || !type.isEmpty() && !"0".equals(type) && !type.equals(g.type_id)) continue;
            Map<String, String> d = new LinkedHashMap<>();
            d.put("id", g.id);
            d.put("img_url", q.img(g.img_url));
            d.put("name", g.name);
            d.put("price", g.price);
            d.put("massive", g.massive);
            rows.add(d);
        }
        return ok(ApiServer.page(rows, q.page()));
    }

    static Goods goods(Req q) {
        Goods g = q.st.goods(q.need("hassle_id", "请选择商品"));
        if (g == null) throw refuse("商品不存在");
        return g;
    }

    /** ShopDetailBean; the banner images are under nav. */
    static Reply goodsInfo(Req q) {
        q.user();
        Goods g = goods(q);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", g.id);
        d.put("name", g.name);
        d.put("price", g.price);
        d.put("massive", g.massive);
        d.put("dikouquanbi", g.dikouquanbi);
        d.put("sales", g.sales);
        d.put("compound", g.compound);
        d.put("nicety", g.nicety);
        d.put("ideological", g.ideological);
        List<Map<String, String>> nav = new ArrayList<>();
        for (String image : g.nav) {
            Map<String, String> b = new LinkedHashMap<>();
            b.put("image_url", q.img(image));
            b.put("file_path", image);
            b.put("icon_path", q.img(image));
            nav.add(b);
        }
        d.put("nav", nav);
        return ok(d);
    }

    /** Places an order: price x number is paid in 购物券 (kuamianbi); refused without an address. */
    static Reply buy(Req q) {
        User u = q.user();
        Goods g = goods(q);
        Address a = new Address();
        a.name = q.p("name");
        a.phone = q.p("phone");
        a.province_name = q.p("province_name");
        a.city_name = q.p("city_name");
        a.area_name = q.p("area_name");
        a.subdue = q.p("subdue");
        if (a.name.isEmpty() || a.phone.isEmpty() || a.province_name.isEmpty() || a.subdue.isEmpty()) {
            throw refuse("请选择收货地址");
        }
        int number;
        try {
            number = Integer.parseInt(q.need("number", "请输入购买数量"));
        } catch (NumberFormatException e) {
            number = 0;
        }
        if (number < 1) throw refuse("购买数量有误");
        BigDecimal total = new BigDecimal(g.price).multiply(BigDecimal.valueOf(number));
        if (u.balance("kuamianbi").compareTo(total) < 0) throw refuse("购物券不足");
        q.st.change(u, "kuamianbi", total.negate(), "购买" + g.name + " x" + number);
        State.Order o = new State.Order();
        o.id = q.st.nextId();
        o.hassle_id = g.id;
        o.name = g.name;
        o.number = String.valueOf(number);
        o.total = State.fmt(total);
        o.create_time = State.now();
        o.address = a;
        u.orders.add(o);
        return ok("下单成功", null);
    }

    /** AddressListBean. */
    static Reply addresses(Req q) {
        return ok(q.user().addresses);
    }

    /** AddressInfoBean: the user's address subdue_id. */
    static Address address(User u, Req q) {
        String id = q.need("subdue_id", "请选择地址");
        for (Address a : u.addresses) if (a.id.equals(id)) return a;
        throw refuse("地址不存在");
    }

    static void fill(Address a, Req q) {
        a.name = q.need("name", "请输入收货人姓名");
        a.phone = q.need("phone", "请输入收货人手机号");
        a.province_name = q.need("province_name", "请选择所在地区");
        a.city_name = q.need("city_name", "请选择所在地区");
        a.area_name = q.need("area_name", "请选择所在地区");
        a.subdue = q.need("subdue", "请输入详细地址");
    }

    static Reply addAddress(Req q) {
        User u = q.user();
        Address a = new Address();
        fill(a, q);
        a.id = q.st.nextId();
        u.addresses.add(a);
        return ok("添加成功", null);
    }

    static Reply editAddress(Req q) {
        User u = q.user();
        Address a = address(u, q);
        Address changed = new Address();
        fill(changed, q);
        changed.id = a.id;
        u.addresses.set(u.addresses.indexOf(a), changed);
        return ok("修改成功", null);
    }

    static Reply deleteAddress(Req q) {
        User u = q.user();
        u.addresses.remove(address(u, q));
        return ok("删除成功", null);
    }

    /** BannerBean: the notices (knack: name, HTML body, create_time) and the banner images (bannerss). */
    static Reply homepage(Req q) {
        q.user();
        List<Map<String, String>> banners = new ArrayList<>();
        for (String image : q.st.banners) {
            Map<String, String> b = new LinkedHashMap<>();
            b.put("imag_url", q.img(image));
            banners.add(b);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("knack", q.st.notices);
        d.put("bannerss", banners);
        return ok(d);
    }

    /** ShangxueyuanBean: the articles, paged. */
    static Reply articles(Req q) {
        q.user();
        List<Map<String, String>> rows = new ArrayList<>();
        for (State.Article a : ApiServer.page(q.st.articles, q.page())) {
            Map<String, String> d = new LinkedHashMap<>();
            d.put("name", a.name);
            d.put("cabinet", a.cabinet);
            d.put("sentient", a.sentient);
            d.put("img_url", q.img(a.img_url));
            d.put("create_time", a.create_time);
            rows.add(d);
        }
        return ok(rows);
    }
}
