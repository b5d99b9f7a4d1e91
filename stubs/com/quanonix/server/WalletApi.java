// Part of the stand-in for the app's API server: ledgers (records) and transfers of 购物券 and 优惠券.
package com.quanonix.server;

import com.quanonix.server.ApiServer.Endpoint;
import com.quanonix.server.ApiServer.Reply;
import com.quanonix.server.ApiServer.Req;
import com.quanonix.server.State.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.quanonix.server.ApiServer.ok;
import static com.quanonix.server.ApiServer.refuse;

class WalletApi {
    static void register(Map<String, Endpoint> r) {
        r.put("api/laquota/getkuamianbilist", q -> records(q, "kuamianbi"));
        r.put("api/laquota/getjifenblist", q -> records(q, "jifenb"));
        r.put("api/laquota/gethuoyueblist", q -> records(q, "huoyue"));
        r.put("api/laquota/getdikouquanblist", q -> records(q, "dikouquanbi"));
        r.put("api/laquota/getcapacityloglist", q -> records(q, "capacitylog"));
        r.put("api/laquota/getgouwuquaninfo", q -> info(q, "kuamianbi"));
        r.put("api/laquota/addgouwquan", q -> transfer(q, "kuamianbi", "购物券"));
        r.put("api/laquota/getduihuanquaninfo", q -> info(q, "jifenb"));
        r.put("api/laquota/addduihuanquan", q -> transfer(q, "jifenb", "优惠券"));
    }

    /** RecordNewBean: one page of the user's ledger of that kind, newest first. */
    static Reply records(Req q, String kind) {
        return ok(ApiServer.page(q.user().records(kind), q.page()));
    }

    /** HuazhuanBean: kuamianbi carries the balance of the kind shown. */
    static Reply info(Req q, String kind) {
        User u = q.user();
        Map<String, String> d = new LinkedHashMap<>();
        d.put("kuamianbi", State.fmt(u.balance(kind)));
        d.put("beizhu", q.st.transfer_note);
        d.put("sxf", q.st.transfer_percent + "%");
        return ok(d);
    }

    /**
     * Moves the amount (param kuamianbi) to the user with the given phone; the sender also pays the fee.
     * Needs a code from getcodephenomena, the trade password and, once verified, the sender's id number.
     */
    static Reply transfer(Req q, String kind, String label) {
        User u = q.user();
        String phone = q.need("phone", "请输入对方手机号");
        BigDecimal amount;
        try {
            amount = new BigDecimal(q.need("kuamianbi", "请输入划转数量"));
        } catch (NumberFormatException e) {
            throw refuse("划转数量有误");
        }
        if (amount.signum() <= 0) throw refuse("划转数量有误");
        AccountApi.checkCode(q, u);
        AccountApi.checkTradePassword(q, u);
        if (!u.id_card.isEmpty() && !u.id_card.equalsIgnoreCase(q.need("id_card", "请输入身份证号"))) {
            throw refuse("身份证号错误");
        }
        User to = q.st.user(phone);
        if (to == null) throw refuse("对方账号不存在");
        if (to == u) throw refuse("不能划转给自己");
        BigDecimal fee = amount.multiply(new BigDecimal(q.st.transfer_percent)).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).stripTrailingZeros();
        if (amount.add(fee).compareTo(u.balance(kind)) > 0) throw refuse(label + "余额不足");
        q.st.verifications.remove(q.p("verification_id"));
        q.st.change(u, kind, amount.add(fee).negate(), "划转给" + to.mobile + "（手续费" + State.fmt(fee) + "）");
        q.st.change(to, kind, amount, "收到" + u.mobile + "划转");
        return ok("划转成功", null);
    }
}
