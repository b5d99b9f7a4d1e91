/*
 * Tests the shopping-voucher transfer screen, reusing `click` and `submit` from
 * Huazhuan_yhqActivityTest. It requests a real code, sends three refused transfers (wrong code,
 * wrong trade password, too large an amount) and checks that none of them touches the balance. A
 * last valid transfer must then move the vouchers, charge the fee and write a record for the
 * receiver.
 */
package com.quanonix.www.activity.mine;

import com.quanonix.server.State;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import static com.quanonix.www.activity.mine.Huazhuan_yhqActivityTest.click;
import static com.quanonix.www.activity.mine.Huazhuan_yhqActivityTest.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class Huazhuan_gwqActivityTest {

    @Test
    public void refusesAWrongCodeOrPasswordAndTooLargeAnAmount_thenMovesTheVouchers() {
        State.User to = TestApi.login("13930000063");
        // Logging in the sender second makes it the user the screen acts for, as the balance
        // checks below show.
        State.User me = TestApi.login("13930000062");
        me.zf_password = "123456";
        Huazhuan_gwqActivity activity = Robolectric.buildActivity(Huazhuan_gwqActivity.class).setup().get();
        TestApi.waitFor(() -> "购物券剩余：100".equals(activity.kuamianbitext.getText().toString()));
        click(activity.findViewById(R.id.getcode));
        // `verification_id` is filled once the code request has been answered, so the code can
        // then be read from the server state.
        TestApi.waitFor(() -> !activity.verification_id.isEmpty());
        String code = TestApi.state().lastCode(me.mobile);
        // This picks a six-digit code that cannot be the real one: if the server sent "000000",
        // the wrong code is "111111".
        String wrong = code.equals("000000") ? "111111" : "000000";

        assertEquals("验证码错误", submit(activity, to.mobile, "10", wrong, "123456"));
        assertEquals("交易密码错误", submit(activity, to.mobile, "10", code, "654321"));
        // Moving all 100 is refused, because the fee is charged on top of the amount.
        assertEquals("购物券余额不足", submit(activity, to.mobile, "100", code, "123456"));
        assertFalse(activity.isFinishing());
        assertEquals(0, me.balance("kuamianbi").compareTo(new BigDecimal("100")));
        // The one record is the sender's starting balance entry, so none of the refused attempts
        // added a record.
        assertEquals(1, me.records("kuamianbi").size());

        assertEquals("划转成功", submit(activity, to.mobile, "20", code, "123456"));
        assertTrue(activity.isFinishing());
        // For a 20-voucher transfer, 100 − 20 − 1 (a 5% fee) = 79, while the receiver gets exactly
        // 100 + 20 = 120.
        assertEquals(0, me.balance("kuamianbi").compareTo(new BigDecimal("79")));
        assertEquals(0, to.balance("kuamianbi").compareTo(new BigDecimal("120")));
        assertEquals("收到" + me.mobile + "划转", to.records("kuamianbi").get(0).remark);
    }
}
