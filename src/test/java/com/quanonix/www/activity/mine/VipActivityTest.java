/*
 * Submits the VIP order twice with AppPay's static test flag set each way. With the flag off, the
 * order string logged under the onSuccess tag contains the VIP subject, and the unpaid answer
 * leaves no toast, the screen open and vip at "0". With setPaidForTest(true), the screen finishes
 * with a success toast and the server state changes vip to "1".
 */
package com.quanonix.www.activity.mine;

import android.os.Looper;

import com.king.pay.app.AppPay;
import com.quanonix.server.State;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @Test
    public void theVipOrderGoesToThePayment_unpaidLeavesTheScreenOpen_paidMakesTheUserVip() {
        State.User user = TestApi.login("13910000030");
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        activity.findViewById(R.id.submit).performClick();
        // The order string reached the payment stand-in, which answers unpaid on the next idle.
        TestApi.waitFor(() -> ShadowLog.getLogsForTag("onSuccess").stream().anyMatch(l -> l.msg.contains("subject=开通VIP")));
        // One more idle lets the unpaid answer run before the checks that nothing changed.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("0", user.vip);

        // The flag is static and outlives this test, so the finally block turns it off again even
        // when the wait fails.
        AppPay.setPaidForTest(true);
        try {
            activity.findViewById(R.id.submit).performClick();
            TestApi.waitFor(activity::isFinishing);
        } finally {
            AppPay.setPaidForTest(false);
        }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", user.vip);
    }
}
