/*
 * Tests the coupon transfer screen and holds the form helpers that the voucher test shares. It
 * checks the loaded balance, the server's note and the fee label. It then runs the code button's
 * 60-second countdown on the paused main looper and makes one transfer. Because `submit` is passed
 * a Huazhuan_yhqActivity, that class must be a subclass of Huazhuan_gwqActivity, which is why the
 * form fields match.
 */
package com.quanonix.www.activity.mine;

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
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Huazhuan_yhqActivityTest {

    /**
     * This is package-private so that Huazhuan_gwqActivityTest can import it.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the form and submits it; returns the toast the reply gave. */
    static String submit(Huazhuan_gwqActivity activity, String phone, String amount, String code, String password) {
        activity.phone.setText(phone);
        activity.kuamianbi.setText(amount);
        activity.code.setText(code);
        activity.zf_password.setText(password);
        // Clearing the toasts first makes the wait below see the reply's toast, not one left over
        // from an earlier submit.
        ShadowToast.reset();
        click(activity.findViewById(R.id.submit));
        TestApi.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsBalanceNoteAndFee_issuesACodeWithACountdown_andMovesTheCoupons() {
        State.User to = TestApi.login("13930000061");
        State.User me = TestApi.login("13930000060");
        me.zf_password = "123456";
        Huazhuan_yhqActivity activity = Robolectric.buildActivity(Huazhuan_yhqActivity.class).setup().get();
        TestApi.waitFor(() -> "优惠券剩余：50".equals(activity.kuamianbitext.getText().toString()));
        assertEquals("温馨提示：" + TestApi.state().transfer_note, activity.beizhu.getText().toString());
        assertEquals("手续费：5%", activity.sxfbox.getText().toString());

        TextView getcode = activity.getcodebox;
        click(getcode);
        // The countdown starts only after the code request is answered, so the test waits for
        // "60秒" instead of asserting it at once.
        TestApi.waitFor(() -> "60秒".equals(getcode.getText().toString()));
        assertFalse(getcode.isClickable());
        // Robolectric's paused looper only advances when told to: one second gives one tick, to
        // "59秒".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒", getcode.getText().toString());
        // Sixty more seconds take the countdown past zero, so the button reads "retry" and can be
        // clicked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", getcode.getText().toString());
        assertTrue(getcode.isClickable());

        String code = TestApi.state().lastCode(me.mobile);
        assertEquals("划转成功", submit(activity, to.mobile, "10", code, "123456"));
        assertTrue(activity.isFinishing());
        // From 50, sending 10 with the 5% fee of 0.5 leaves 39.5, which is why the sender's record
        // shows -10.5 and the receiver's +10.
        assertEquals(0, me.balance("jifenb").compareTo(new BigDecimal("39.5")));
        assertEquals(0, to.balance("jifenb").compareTo(new BigDecimal("60")));
        assertEquals("-10.5", me.records("jifenb").get(0).number);
        assertEquals("+10", to.records("jifenb").get(0).number);
    }
}
