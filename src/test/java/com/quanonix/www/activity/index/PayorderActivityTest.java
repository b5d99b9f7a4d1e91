/*
 * Checks the order screen for goods "2": the default and a picked address, quantity buttons with
 * the total, and submission against the test server's balance and orders. open() builds the screen
 * and waits for both the goods and the address reply. text() and click() read the shared activity
 * field. Address picking goes through a real AddressListActivity built from the intent the order
 * screen started, followed by a pause and resume of the order screen.
 */
package com.quanonix.www.activity.index;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.server.State;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;
import com.quanonix.www.activity.mine.AddressListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayorderActivityTest {
    /**
     * Set by open() or directly by a test. text() and click() both read it, so one of these must
     * run first.
     */
    private PayorderActivity activity;

    /**
     * Waits for two things: the goods name, and a non-empty address line. The address line also
     * fills when there is no address, with the placeholder text the second test checks.
     */
    private ActivityController<PayorderActivity> open() {
        ActivityController<PayorderActivity> controller =
                Robolectric.buildActivity(PayorderActivity.class, new Intent().putExtra("id", "2")).setup();
        activity = controller.get();
        TestApi.waitFor(() -> "帆布手提包".equals(text(R.id.detail_name)) && !text(R.id.ress_name).isEmpty());
        return controller;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds an address whose id equals its name, so addresses made with different names have
     * distinct ids. Province, city, area and subdue are later expected to be concatenated into a
     * single address line.
     */
    private static State.Address address(String name, String subdue) {
        State.Address a = new State.Address();
        a.id = name;
        a.name = name;
        a.phone = "13950000099";
        a.province_name = "北京市";
        a.city_name = "北京市";
        a.area_name = "东城区";
        a.subdue = subdue;
        return a;
    }

    @Test
    public void firstAddress_anotherPickedFromTheList_quantityAndTotal_andTheOrderLowersTheBalance() {
        State.User user = TestApi.login("13950000021");
        // Two addresses are added, and the screen is expected to default to the first one.
        user.addresses.add(address("王一", "一号"));
        user.addresses.add(address("王二", "二号"));
        ActivityController<PayorderActivity> controller = open();
        assertEquals("王一", text(R.id.ress_name));
        assertEquals("￥29", text(R.id.detail_price));
        assertEquals("￥29", text(R.id.pay_price));

        click(R.id.ressTo);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The "qrdd" extra is what the address list receives when it is opened from this screen.
        assertEquals("qrdd", intent.getStringExtra("toaddress"));
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.shouhuodizhi);
        TestApi.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is the second address. Tapping its "shiyong" button is expected to finish the
        // list at once.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.shiyong).performClick();
        assertTrue(list.isFinishing());
        // Pausing and resuming the order screen is what makes it show the address picked in the
        // list.
        controller.pause().resume();
        TestApi.waitFor(() -> "王二".equals(text(R.id.ress_name)));
        assertEquals("北京市北京市东城区二号", text(R.id.ress_dizhi));

        click(R.id.jiaClick);
        click(R.id.jiaClick);
        assertEquals("3", text(R.id.numberbox));
        // Three items at 29 each give 87. After a quantity change the total is shown with one
        // decimal place, unlike the initial "￥29".
        assertEquals("￥87.0", text(R.id.pay_price));
        // Three decrements starting from 3 stop at 1, so the quantity never drops below one.
        for (int i = 0; i < 3; i++) click(R.id.jianClick);
        assertEquals("1", text(R.id.numberbox));
        assertEquals("￥29.0", text(R.id.pay_price));
        // The quantity is set back to 2 before submitting. The balance then falls from 100 to 42
        // (100 − 2 × 29), and the order records number "2".
        click(R.id.jiaClick);

        click(R.id.submit);
        TestApi.waitFor(() -> activity.isFinishing());
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new BigDecimal("42").compareTo(user.balance("kuamianbi")));
        assertEquals("2", user.orders.get(0).number);
        assertEquals("王二", user.orders.get(0).address.name);
    }

    @Test
    public void withNoAddress_theOrderIsRefusedWithTheServersMessage() {
        State.User user = TestApi.login("13950000022");
        open();
        assertEquals("您还没有收货地址", text(R.id.ress_name));
        click(R.id.submit);
        // With no address the server refuses the order, and its message appears as the toast.
        TestApi.waitFor(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The balance stays at its starting 100, and no order is recorded.
        assertEquals(0, new BigDecimal("100").compareTo(user.balance("kuamianbi")));
        assertTrue(user.orders.isEmpty());
    }

    @Test
    public void theQuantityButtonsWaitForTheItem() {
        TestApi.login("13950000023");
        // Replies are held, so the buttons are pressed before the goods arrive. The quantity must
        // stay at 1 until then.
        Runnable release = TestApi.holdReplies();
        activity = Robolectric.buildActivity(PayorderActivity.class, new Intent().putExtra("id", "2")).setup().get();
        click(R.id.jiaClick);
        click(R.id.jianClick);
        assertEquals("1", text(R.id.numberbox));
        release.run();
        TestApi.waitFor(() -> "帆布手提包".equals(text(R.id.detail_name)));
        // Once the goods have loaded, the same button does raise the quantity.
        click(R.id.jiaClick);
        assertEquals("2", text(R.id.numberbox));
    }
}
