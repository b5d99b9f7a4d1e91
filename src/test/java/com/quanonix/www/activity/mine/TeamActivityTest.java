/*
 * Checks the team screen against a small invitation tree built in the test server state. The tree
 * has the upline 13930000009, the logged-in user 13930000001, that user's two direct invitees (one
 * verified, one not) and one second-level invitee under 0002. The test reads the upline's phone
 * and name, the direct count, nine team counters and the level badge. Then it clicks each entry
 * and asserts which screen the next intent starts and what extra it carries. TeamListActivityTest
 * reuses invite and text to seed and read its own members.
 */
package com.quanonix.www.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quanonix.server.State;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamActivityTest {

    /** A fresh user invited by the inviter's phone; log the inviter in after its invitees. */
    static State.User invite(String inviter, String phone, String trifling, int huoyue) {
        // Login creates the record; the returned object is then edited in place so the server
        // state sees the changes.
        State.User user = TestApi.login(phone);
        // pid holds the inviter's phone and is what places this user under it in the tree.
        user.pid = inviter;
        user.trifling = trifling;
        // The huoyue balance is the activity value that the team counters add up.
        user.balances.put("huoyue", BigDecimal.valueOf(huoyue));
        return user;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTeamTheServerHolds_andItsEntriesOpenTheListsAndTheRecord() {
        // The upline needs a record of its own for its phone and name to show on the screen.
        TestApi.login("13930000009");
        invite("13930000001", "13930000002", "已实名", 30);
        invite("13930000001", "13930000003", "未实名", 5);
        invite("13930000002", "13930000004", "已实名", 10);
        // The user logged in last sits under 0009 and has invited 0002 and 0003.
        State.User me = TestApi.login("13930000001");
        me.pid = "13930000009";
        me.balances.put("huoyue", BigDecimal.valueOf(7));
        TeamActivity activity = Robolectric.buildActivity(TeamActivity.class).setup().get();
        TestApi.waitFor(() -> "13930000009".equals(text(activity, R.id.pid_mobile)));
        assertEquals("用户0009", text(activity, R.id.pid_name));
        assertEquals("我的直推：2人", text(activity, R.id.zhituirenshu));
        int[] ids = {R.id.stiffentd_number, R.id.stiffenname_number, R.id.stiffennametd_number, R.id.stiffengrhygr_number,
                R.id.stiffentdhytd_number, R.id.stiffendqhydq_number, R.id.stiffenxqhyxq_number,
                R.id.stiffennamedq_number, R.id.stiffennamexq_number};
        // Worked from the seeded tree: 3 members below; 1 verified direct (0002); 2 verified in
        // all (0002, 0004); own activity 7; team activity 30+5+10 = 45; the 0002 branch 30+10 = 40
        // and the 0003 branch 5; verified members in those two branches 2 and 0.
        String[] values = {"3", "1", "2", "7", "45", "40", "5", "2", "0"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(values[i], text(activity, ids[i]));
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.icon_v1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.icon_v2).getVisibility());

        // Each row holds the entry to click, the extra key it must set, and the expected value;
        // rows keyed "piezo" open TeamListActivity and rows keyed "title" open RecordActivity.
        Object[][] entries = {{R.id.zhituito, "piezo", "1"}, {R.id.sousuo, "piezo", "1"}, {R.id.yishiming, "piezo", "1"},
                {R.id.weishiming, "piezo", "2"}, {R.id.huoyuedu, "title", "活跃度"}, {R.id.huoyueduTo, "title", "活跃度"}};
        for (Object[] entry : entries) {
            activity.findViewById((Integer) entry[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            Class<?> screen = "piezo".equals(entry[1]) ? TeamListActivity.class : RecordActivity.class;
            assertEquals(screen.getName(), intent.getComponent().getClassName());
            assertEquals(entry[2], intent.getStringExtra((String) entry[1]));
        }
    }
}
