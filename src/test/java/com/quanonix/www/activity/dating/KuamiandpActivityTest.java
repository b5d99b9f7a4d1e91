/*
 * Drives KuamiandpActivity against the test server. Two tabs list shops: the first tab shows the
 * server's first six shops, and the second tab shows the next six. Tapping a row's buy button
 * opens a password dialog whose confirm button sends the purchase. Each test logs in its own phone
 * and sets the trade password on the server's user. It then checks the screen (labels, toasts,
 * dialog) and the server state (owned shops, balances).
 */
package com.quanonix.www.activity.dating;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.server.State;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KuamiandpActivityTest {
    private KuamiandpActivity activity;

    /** Logs a fresh phone in with the trade password 123456 and opens the shops to buy. */
    private State.User open(String phone) {
        State.User user = TestApi.login(phone);
        // The password is written straight onto the server's user object, so it applies without
        // any app flow.
        user.zf_password = "123456";
        activity = Robolectric.buildActivity(KuamiandpActivity.class).setup().get();
        // The first tab's list must be loaded before tests tap or read its rows.
        waitForRows(R.id.dianpudata, R.id.p6);
        return user;
    }

    /** Waits for the list's reply: its sixth label filled and its first row laid out. */
    private void waitForRows(int list, int label) {
        RecyclerView rows = activity.findViewById(list);
        // A filled label alone does not mean the RecyclerView has laid out a row to click, so the
        // wait needs both conditions.
        TestApi.waitFor(() -> !text(label).isEmpty() && rows.findViewHolderForAdapterPosition(0) != null);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String firstRow(int list, int id) {
        RecyclerView rows = activity.findViewById(list);
        // This throws if row 0 is not laid out, so it is only called after waitForRows.
        return ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first row's buy button and enters the password in the dialog it opens. */
    private Dialog buy(int list, String password) {
        RecyclerView rows = activity.findViewById(list);
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.submit));
        // This is the dialog the buy button just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        // The purchase request is sent from this button's click. The dialog is returned so callers
        // can watch it close or stay open.
        click(dialog.findViewById(R.id.tv_dialogLeft));
        return dialog;
    }

    @Test
    public void bothTabsListTheirShops() {
        open("13940000011");
        int[] p = {R.id.p1, R.id.p2, R.id.p3, R.id.p4, R.id.p5, R.id.p6};
        int[] t = {R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6};
        for (int i = 0; i < 6; i++) {
            // Labels p1 to p6 show the duties of the server's shops 0 to 5, in order.
            assertEquals(TestApi.state().shops.get(i).duties, text(p[i]));
        }
        // The first row shows a price of 10.
        assertEquals("10购物券", firstRow(R.id.dianpudata, R.id.kuamianbi));
        click(activity.findViewById(R.id.tyd));
        waitForRows(R.id.tiyandata, R.id.t6);
        // Switching to the second tab hides the first tab's list.
        assertEquals(View.GONE, activity.findViewById(R.id.dianpudata).getVisibility());
        for (int i = 0; i < 6; i++) {
            // The second tab's labels show the duties of shops 6 to 11.
            assertEquals(TestApi.state().shops.get(6 + i).duties, text(t[i]));
        }
        assertEquals("V1体验店", firstRow(R.id.tiyandata, R.id.name));
    }

    @Test
    public void buyingWithTheTradePasswordMakesTheUserOwnTheShop() {
        State.User user = open("13940000012");
        Dialog dialog = buy(R.id.dianpudata, "123456");
        TestApi.waitFor(() -> !dialog.isShowing());
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        // Buying the first-tab row makes the user own shop 1.
        assertEquals("1", user.shops.get(0).residential_id);
        // 90 is left after buying the row listed at 10.
        assertEquals(new BigDecimal(90), user.balance("kuamianbi"));

        click(activity.findViewById(R.id.tyd));
        waitForRows(R.id.tiyandata, R.id.t6);
        Dialog tiyan = buy(R.id.tiyandata, "123456");
        TestApi.waitFor(() -> !tiyan.isShowing());
        // The second-tab purchase adds shop 21 as the user's second owned shop.
        assertEquals("21", user.shops.get(1).residential_id);
        // The second-tab purchase is paid from the jifenb balance, leaving 40.
        assertEquals(new BigDecimal(40), user.balance("jifenb"));
    }

    @Test
    public void aWrongPasswordOrTooSmallABalanceIsRefusedWithTheServersMessage() {
        State.User user = open("13940000013");
        Dialog dialog = buy(R.id.dianpudata, "654321");
        // The refusal arrives as a toast carrying the server's message.
        TestApi.waitFor(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused purchase leaves the dialog open, so it is closed by hand before the next try.
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.close));

        // 5 is below the first row's price of 10, so the server refuses this purchase.
        user.balances.put("kuamianbi", new BigDecimal(5));
        buy(R.id.dianpudata, "123456");
        TestApi.waitFor(() -> "购物券不足".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal changed the server: no shop is owned and the balance is still 5.
        assertTrue(user.shops.isEmpty());
        assertEquals(new BigDecimal(5), user.balance("kuamianbi"));
    }
}
