// Part of the stand-in for the app's API server: team (users invited by the user, pid = inviter's phone) and invitation.
package com.quanonix.server;

import com.quanonix.server.ApiServer.Endpoint;
import com.quanonix.server.ApiServer.Reply;
import com.quanonix.server.ApiServer.Req;
import com.quanonix.server.State.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.quanonix.server.ApiServer.ok;

class TeamApi {
    static void register(Map<String, Endpoint> r) {
        r.put("api/laquota/getpiezoinfo", TeamApi::info);
        r.put("api/laquota/getpiezolist", TeamApi::list);
        r.put("api/laquota/getscunge", q -> share(q, q.user().industrial, "industrial"));
        r.put("api/laquota/getpaixianscunge", q -> share(q, q.user().mobile, "mobile"));
    }

    static boolean verified(User u) {
        return "已实名".equals(u.trifling);
    }

    static int verified(List<User> list) {
        int n = 0;
        for (User u : list) if (verified(u)) n++;
        return n;
    }

    static BigDecimal huoyue(List<User> list) {
        BigDecimal sum = BigDecimal.ZERO;
        for (User u : list) sum = sum.add(u.balance("huoyue"));
        return sum;
    }

    /**
     * TeamtopBean. stiffen = invited by the user, td = whole team, name = verified among them, grhygr = own
     * huoyue, tdhytd = team huoyue; dq (大区) is the invitee's branch with the most huoyue, xq (小区) the rest.
     */
    static Reply info(Req q) {
        User u = q.user();
        List<User> team = q.st.team(u);
        List<User> big = new ArrayList<>();
        for (User d : q.st.invited(u)) {
            List<User> branch = q.st.team(d);
            branch.add(0, d);
            if (big.isEmpty() || huoyue(branch).compareTo(huoyue(big)) > 0) big = branch;
        }
        List<User> small = new ArrayList<>(team);
        small.removeAll(big);
        User inviter = u.pid.isEmpty() ? null : q.st.user(u.pid);
        Map<String, String> d = new LinkedHashMap<>();
        d.put("user_name", u.name);
        d.put("img_url", q.img(u.img_url));
        d.put("slippage", q.st.level(u));
        d.put("pid_name", inviter == null ? "" : inviter.name);
        d.put("pid_img_url", inviter == null ? "" : q.img(inviter.img_url));
        d.put("pid_mobile", inviter == null ? "" : inviter.mobile);
        d.put("pid_slippage", inviter == null ? "" : q.st.level(inviter));
        counts(q, u, d);
        d.put("stiffentdhytd_number", State.fmt(huoyue(team)));
        d.put("stiffendqhydq_number", State.fmt(huoyue(big)));
        d.put("stiffenxqhyxq_number", State.fmt(huoyue(small)));
        d.put("stiffennamedq_number", String.valueOf(verified(big)));
        d.put("stiffennamexq_number", String.valueOf(verified(small)));
        return ok(d);
    }

    static void counts(Req q, User u, Map<String, String> d) {
        List<User> invited = q.st.invited(u);
        List<User> team = q.st.team(u);
        d.put("stiffen_number", String.valueOf(invited.size()));
        d.put("stiffenname_number", String.valueOf(verified(invited)));
        d.put("stiffentd_number", String.valueOf(team.size()));
        d.put("stiffennametd_number", String.valueOf(verified(team)));
        d.put("stiffengrhygr_number", State.fmt(u.balance("huoyue")));
    }

    /** TeamListBean: the users the user invited, piezo "1" verified / "2" not verified, phone filter, paged. */
    static Reply list(Req q) {
        User u = q.user();
        String piezo = q.p("piezo");
        String phone = q.p("phone");
        List<Map<String, String>> rows = new ArrayList<>();
        for (User m : q.st.invited(u)) {
            if ("1".equals(piezo) && !verified(m) || "2".equals(piezo) && verified(m) || !m.mobile.contains(phone)) continue;
            Map<String, String> d = new LinkedHashMap<>();
            d.put("user_name", m.name);
            d.put("mobile", m.mobile);
            d.put("img_url", q.img(m.img_url));
            d.put("slippage", q.st.level(m));
            d.put("industrial", m.industrial);
            d.put("create_time", m.create_time);
            counts(q, m, d);
            rows.add(d);
        }
        return ok(ApiServer.page(rows, q.page()));
    }

    /** ShareBean: the code, its image and the registration link (HttpUrl.zhucelianjie) carrying it. */
    static Reply share(Req q, String code, String key) {
        User u = q.user();
        Map<String, String> d = new LinkedHashMap<>();
        d.put("scunge", code);
        d.put("scunge_url", q.img(q.st.share_image));
        d.put("true_name", u.name);
        d.put("slippage", q.st.level(u));
        d.put("zhuceindustrial_url", q.base + "rebuke/rebuke/rebuke?" + key + "=" + code);
        return ok(d);
    }
}
