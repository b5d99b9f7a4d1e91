// Part of the stand-in for the app's API server: login, profile, settings, passwords, real-name, payout accounts.
package com.quanonix.server;

import com.quanonix.server.ApiServer.Endpoint;
import com.quanonix.server.ApiServer.Reply;
import com.quanonix.server.ApiServer.Req;
import com.quanonix.server.State.User;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.quanonix.server.ApiServer.ok;
import static com.quanonix.server.ApiServer.refuse;

class AccountApi {
    static void register(Map<String, Endpoint> r) {
        r.put("api/sundry/enrollcode", AccountApi::enrollcode);
        r.put("api/sundry/enrollpass", AccountApi::enrollpass);
        r.put("api/laquota/laquota", AccountApi::mine);
        r.put("api/laquota/editstupidity", AccountApi::editName);
        r.put("api/laquota/uploadimagesstupidity", AccountApi::uploadImage);
        r.put("api/laquota/getliaotianurl", q -> ok(q.base + "chat/" + q.user().id));
        r.put("api/laquota/editannoyszhuxiao", AccountApi::deleteUser);
        r.put("api/laquota/getcodephenomena", AccountApi::verificationCode);
        r.put("api/laquota/editphenomena", q -> setPassword(q, false));
        r.put("api/laquota/editphenomenadeal", q -> setPassword(q, true));
        r.put("api/laquota/getforgetcode", AccountApi::forgetCode);
        r.put("api/laquota/editphenomenaforget", AccountApi::forgetPassword);
        r.put("api/laquota/gettriflinginfo", q -> ok(q.user().trifling_paid ? "1" : "0"));
        r.put("api/laquota/paytrifling", q -> payOrder(q, "实名认证", q.st.trifling_fee));
        r.put("api/laquota/paytriflingvip", q -> payOrder(q, "开通VIP", q.st.vip_fee));
        r.put("api/pay/notify", AccountApi::payNotify);
        r.put("api/Aliyun/getInitFaceVerify", AccountApi::initFaceVerify);
        r.put("api/Aliyun/getDescribeFaceVerify", AccountApi::describeFaceVerify);
        r.put("api/laquota/getphenomenalist", AccountApi::accounts);
        r.put("api/laquota/editannoyszfb", q -> editAccount(q, "zfb", "请输入支付宝账号"));
        r.put("api/laquota/editannoyswx", q -> editAccount(q, "wx_hao", "请输入微信号"));
        r.put("api/laquota/editannoysbank", q -> editAccount(q, "bank", "请输入开户银行"));
    }

    static Reply enrollcode(Req q) {
        q.st.issueCode(q.need("mobile", "请输入手机号"));
        return ok("验证码已发送", null);
    }

    /** Login with phone and code: creates the user if new, issues a new token. */
    static Reply enrollpass(Req q) {
        String mobile = q.need("mobile", "请输入手机号");
        useCode(q, mobile);
        User u = q.st.user(mobile);
        if (u == null) u = q.st.newUser(mobile);
        u.token = q.st.random(32);
        Map<String, String> d = new LinkedHashMap<>();
        d.put("id", u.id);
        d.put("token", u.token);
        d.put("mobile", u.mobile);
        return ok("登录成功", d);
    }

    /** Checks the code against the last one issued to the phone and uses it up. */
    static void useCode(Req q, String mobile) {
        String code = q.need("code", "请输入验证码");
        if (!code.equals(q.st.lastCode(mobile))) throw refuse("验证码错误");
        q.st.codes.remove(mobile);
    }

    /** MineNewBean. */
    static Reply mine(Req q) {
        User u = q.user();
        Map<String, String> d = new LinkedHashMap<>();
        d.put("img_url", q.img(u.img_url));
        d.put("true_name", u.name);
        d.put("mobile", u.mobile);
        d.put("industrial", u.industrial);
        d.put("kuamianbi", State.fmt(u.balance("kuamianbi")));
        d.put("jifenb", State.fmt(u.balance("jifenb")));
        d.put("dikouquanbi", State.fmt(u.balance("dikouquanbi")));
        d.put("vip", u.vip);
        d.put("slippage", q.st.level(u));
        d.put("sxf", q.st.transfer_percent + "%");
        d.put("trifling", u.trifling);
        return ok(d);
    }

    static Reply editName(Req q) {
        User u = q.user();
        u.name = q.need("name", "请输入昵称");
        return ok("修改成功", null);
    }

    /** Stores the file part "file" as the avatar; databm is the URL it is served at. */
    static Reply uploadImage(Req q) {
        User u = q.user();
        byte[] bytes = q.files.get("file");
        if (bytes == null || bytes.length == 0) throw refuse("请选择图片");
        String fileName = q.fileNames.get("file");
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String name = "u" + u.id + "-" + q.st.nextId() + ext.toLowerCase();
        q.st.images.put(name, bytes);
        u.img_url = name;
        return ok("上传成功", q.img(name));
    }

    static Reply deleteUser(Req q) {
        q.st.users.remove(q.user());
        return ok("注销成功", null);
    }

    /** Issues a code for the user's own phone; databm is the verification_id to send back with it. */
    static Reply verificationCode(Req q) {
        User u = q.user();
        String id = q.st.random(16);
        q.st.verifications.put(id, new String[]{u.mobile, q.st.issueCode(u.mobile)});
        return ok("验证码已发送", id);
    }

    /** Checks code and verification_id against the codes issued to the user; the caller removes it on success. */
    static void checkCode(Req q, User u) {
        String code = q.need("code", "请输入验证码");
        String[] v = q.st.verifications.get(q.p("verification_id"));
        if (v == null || !v[0].equals(u.mobile) || !v[1].equals(code)) throw refuse("验证码错误");
    }

    static void checkTradePassword(Req q, User u) {
        String password = q.need("zf_password", "请输入交易密码");
        if (u.zf_password.isEmpty()) throw refuse("请先设置交易密码");
        if (!u.zf_password.equals(password)) throw refuse("交易密码错误");
    }

    /** editphenomena (password) or editphenomenadeal (zf_password), with a code from getcodephenomena. */
    static Reply setPassword(Req q, boolean trade) {
        User u = q.user();
        String password = trade ? q.need("zf_password", "请输入交易密码") : q.need("password", "请输入登录密码");
        checkCode(q, u);
        q.st.verifications.remove(q.p("verification_id"));
        if (trade) u.zf_password = password;
        else u.password = password;
        return ok("设置成功", null);
    }

    /** 忘记密码: a code for a registered phone, without a login. */
    static Reply forgetCode(Req q) {
        String mobile = q.need("mobile", "请输入手机号");
        if (q.st.user(mobile) == null) throw refuse("该手机号未注册");
        q.st.issueCode(mobile);
        return ok("验证码已发送", null);
    }

    /** 忘记密码: sets the login password of the phone when the code is the last one issued to it. */
    static Reply forgetPassword(Req q) {
        String mobile = q.need("mobile", "请输入手机号");
        String password = q.need("password", "请输入登录密码");
        useCode(q, mobile);
        User u = q.st.user(mobile);
        if (u == null) throw refuse("该手机号未注册");
        u.password = password;
        return ok("设置成功", null);
    }

    /** An order string for the payment SDK; the order stays pending until the payment service's notify. */
    static Reply payOrder(Req q, String subject, String amount) {
        User u = q.user();
        String tradeNo = State.today().replace("-", "") + q.st.random(12);
        q.st.payments.put(tradeNo, new String[]{u.id, subject});
        return ok("out_trade_no=" + tradeNo + "&subject=" + subject + "&total_amount=" + amount + "&user_id=" + u.id
                + "&notify_url=" + q.base + "api/pay/notify");
    }

    /** The payment service's report: a paid pending order gives what it was for; each order once. */
    static Reply payNotify(Req q) {
        if (!"TRADE_SUCCESS".equals(q.p("trade_status"))) throw refuse("未支付");
        String[] order = q.st.payments.remove(q.p("out_trade_no"));
        if (order == null) throw refuse("订单不存在");
        User u = q.st.byId(order[0]);
        if ("实名认证".equals(order[1])) u.trifling_paid = true;
        else u.vip = "1";
        return ok("success", null);
    }

    static Reply initFaceVerify(Req q) {
        User u = q.user();
        String name = q.need("id_name", "请输入真实姓名");
        String card = q.need("id_card", "请输入身份证号");
        String certifyId = q.st.random(32);
        q.st.certifies.put(certifyId, new String[]{u.id, name, card});
        return ok(certifyId);
    }

    /** Records the user as verified for a CertifyId issued to the user. */
    static Reply describeFaceVerify(Req q) {
        User u = q.user();
        String[] c = q.st.certifies.get(q.need("CertifyId", "请先进行人脸认证"));
        if (c == null || !c[0].equals(u.id)) throw refuse("认证失败");
        q.st.certifies.remove(q.p("CertifyId"));
        u.trifling = "已实名";
        u.id_name = c[1];
        u.id_card = c[2];
        return ok("认证成功", null);
    }

    /** ShoukuanBean. */
    static Reply accounts(Req q) {
        State.Account a = q.user().account;
        Map<String, String> d = new LinkedHashMap<>();
        d.put("card_name", a.card_name);
        d.put("zfb", a.zfb);
        d.put("wx_hao", a.wx_hao);
        d.put("bank", a.bank);
        d.put("bank_number", a.bank_number);
        return ok(d);
    }

    /** Sets one payout account (zfb, wx_hao, or bank with bank_number) after the trade password. */
    static Reply editAccount(Req q, String field, String missing) {
        User u = q.user();
        String name = q.need("id_name", "请输入真实姓名");
        String card = q.need("id_card", "请输入身份证号");
        String value = q.need(field, missing);
        String number = "bank".equals(field) ? q.need("bank_number", "请输入银行卡号") : "";
        checkTradePassword(q, u);
        State.Account a = u.account;
        a.card_name = name;
        a.id_card = card;
        if ("zfb".equals(field)) a.zfb = value;
        if ("wx_hao".equals(field)) a.wx_hao = value;
        if ("bank".equals(field)) {
            a.bank = value;
            a.bank_number = number;
        }
        return ok("保存成功", null);
    }
}
