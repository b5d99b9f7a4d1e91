/*
 * Drives the payout-account screen under Robolectric against the test server state that TestApi
 * exposes. Each test logs a phone in and edits that user's State record directly. It then opens
 * the screen through the payout menu, so the screen gets whatever extras the chosen menu entry
 * sets. The tests check that the stored account appears in the section for the chosen entry, and
 * that a submit with the trade password writes every field back to the server's account. They also
 * check that an empty field or a wrong password leaves the record and the screen as they were and
 * shows the server's message, and that the menu puts one native ad view in its container.
 */
package com.quanonix.www.activity.mine;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.quanonix.server.State;
import com.quanonix.www.CommonKey;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShoukuanActivityTest {
    /**
     * Clicking alone only posts work; idling the main looper runs it, so started intents and
     * toasts exist before the caller checks them.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the payout-account screen the way the payout menu's entry (zfb, wx or card) does. */
    private static ShoukuanActivity open(int entry) {
        ShezhishoukuanActivity menu = Robolectric.buildActivity(ShezhishoukuanActivity.class).setup().get();
        click(menu.findViewById(entry));
        // The intent the menu just started is reused to build the screen, so the screen sees
        // exactly the extras that entry puts in, not a hand-made intent.
        return Robolectric.buildActivity(ShoukuanActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    private static EditText field(ShoukuanActivity screen, int id) {
        return screen.findViewById(id);
    }

    private static String text(ShoukuanActivity screen, int id) {
        return field(screen, id).getText().toString();
    }

    /** Opens the screen for the entry and waits for the stored account to show in section. */
    private static ShoukuanActivity openLoaded(int entry, int section) {
        ShoukuanActivity screen = open(entry);
        // The stored account arrives asynchronously, so a single idle is not enough; the helper
        // polls until the section for this entry turns visible.
        TestApi.waitFor(() -> screen.findViewById(section).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void eachKindShowsTheStoredAccountInItsOwnSection() {
        // The record is edited after login but before any screen opens, because the screen reads
        // the account only when it loads.
        State.User user = TestApi.login("13920000011");
        user.account.card_name = "王五";
        user.account.zfb = "wang@example.com";
        user.account.wx_hao = "wangwu_wx";
        user.account.bank = "中国银行";
        user.account.bank_number = "6217000011112222";
        int[] sections = {R.id.sk_zfb, R.id.sk_wx, R.id.sk_card};
        // Each row holds the menu entry to click, the screen field that should show the stored
        // value, and that value; for Alipay the same id serves as both the menu entry and the
        // screen field.
        Object[][] kinds = {{R.id.zfb, R.id.zfb, "wang@example.com"}, {R.id.wx, R.id.wx_hao, "wangwu_wx"},
                {R.id.card, R.id.bank_number, "6217000011112222"}};
        ShoukuanActivity screen = null;
        for (int i = 0; i < kinds.length; i++) {
            screen = openLoaded((Integer) kinds[i][0], sections[i]);
            assertEquals("王五", text(screen, R.id.id_name));
            assertEquals(kinds[i][2], text(screen, (Integer) kinds[i][1]));
            for (int j = 0; j < sections.length; j++) {
                // For i = 1 (wx), only sk_wx is VISIBLE and sk_zfb and sk_card are GONE, so
                // exactly one section shows for each entry.
                assertEquals(i == j ? View.VISIBLE : View.GONE, screen.findViewById(sections[j]).getVisibility());
            }
        }
        // screen is the last one opened, the card entry, so the bank name is checked in the card
        // section only.
        assertEquals("中国银行", text(screen, R.id.bank));
    }

    @Test
    public void submitStoresEachKindAfterTheTradePassword() {
        State.User user = TestApi.login("13920000012");
        // The trade password that each submit below must match.
        user.zf_password = "123456";
        // Each row holds the menu entry, the section to wait for, the field specific to that kind,
        // and its new value; bank_number is filled for every kind further down.
        Object[][] kinds = {{R.id.zfb, R.id.sk_zfb, R.id.zfb, "li@example.com"}, {R.id.wx, R.id.sk_wx, R.id.wx_hao, "li_wx"},
                {R.id.card, R.id.sk_card, R.id.bank, "工商银行"}};
        for (Object[] kind : kinds) {
            ShoukuanActivity screen = openLoaded((Integer) kind[0], (Integer) kind[1]);
            field(screen, R.id.id_name).setText("李四");
            field(screen, R.id.id_card).setText("110101199001011234");
            field(screen, (Integer) kind[2]).setText((String) kind[3]);
            field(screen, R.id.bank_number).setText("6222000033334444");
            field(screen, R.id.zf_password).setText("123456");
            click(screen.findViewById(R.id.submit));
            // The screen finishing is the sign that the server accepted the save; the toast is
            // read only after that.
            TestApi.waitFor(screen::isFinishing);
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        }
        // All three submits' values sit side by side at the end, so saving a later kind leaves the
        // fields of the earlier kinds in place.
        State.Account a = user.account;
        assertEquals("李四 110101199001011234", a.card_name + " " + a.id_card);
        assertEquals("li@example.com li_wx 工商银行 6222000033334444", a.zfb + " " + a.wx_hao + " " + a.bank + " " + a.bank_number);
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordIsRefusedWithTheServersMessage() {
        State.User user = TestApi.login("13920000013");
        user.zf_password = "123456";
        ShoukuanActivity screen = openLoaded(R.id.zfb, R.id.sk_zfb);
        field(screen, R.id.id_name).setText("赵六");
        field(screen, R.id.id_card).setText("110101199001015678");
        field(screen, R.id.zf_password).setText("123456");
        click(screen.findViewById(R.id.submit));
        // The Alipay field is still empty, so the server refuses, and its message for the missing
        // account comes back as the toast.
        TestApi.waitFor(() -> "请输入支付宝账号".equals(ShadowToast.getTextOfLatestToast()));

        field(screen, R.id.zfb).setText("zhao@example.com");
        // The field is now filled, but the password differs from the stored 123456, so the refusal
        // comes from the password check instead.
        field(screen, R.id.zf_password).setText("654321");
        click(screen.findViewById(R.id.submit));
        TestApi.waitFor(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // Neither refused submit reached the stored account, which keeps its empty Alipay value,
        // and the screen stays open.
        assertEquals("", user.account.zfb);
    }

    @Test
    public void theNativeAdGoesIntoItsContainer() {
        TestApi.login("13920000014");
        // The native-express config is cached before the menu is built, because the menu fills its
        // ad container during its own setup.
        TestApi.cacheAdConfig(CommonKey.NativeExpress, "csj");
        ShezhishoukuanActivity menu = Robolectric.buildActivity(ShezhishoukuanActivity.class).setup().get();
        FrameLayout flNative = menu.findViewById(R.id.fl_native);
        // A single child in fl_native is the ad view placed by the menu.
        TestApi.waitFor(() -> flNative.getChildCount() == 1);
    }
}
