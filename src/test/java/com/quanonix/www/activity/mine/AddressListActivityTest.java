/*
 * Exercises the address screens against the test server: adding, editing and deleting an address,
 * and picking one as the order's address. Each test logs a user in and can seed that user's
 * server-side `addresses` list. It drives the list, and the add or edit screen it starts, through
 * real clicks, then checks both the rows on screen and the server state. The helpers below keep
 * one order throughout: click, drain the main looper, then wait for the reply before asserting.
 */
package com.quanonix.www.activity.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.server.State;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;
import com.quanonix.www.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {
    /**
     * Idling the main looper after the click runs whatever the click posted, such as dialogs,
     * started intents or adapter updates, before the caller asserts.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the id and the four region parts vary between tests; the edit test later checks that
     * the fixed name survives an edit.
     */
    private static State.Address address(String id, String province, String city, String area, String street) {
        State.Address a = new State.Address();
        a.id = id;
        a.name = "李四";
        a.phone = "13920000099";
        a.province_name = province;
        a.city_name = city;
        a.area_name = area;
        a.subdue = street;
        return a;
    }

    /** The list's row at position, once the list shows rows addresses. */
    private static View row(AddressListActivity list, int rows, int position) {
        // The holder is null until the RecyclerView has laid out that position, so a matching item
        // count alone is not enough to read the row.
        RecyclerView rv = waitForRows(list, rows);
        TestApi.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the list to hold just rows items (no load-more footer: the list does not page). */
    private static RecyclerView waitForRows(AddressListActivity list, int rows) {
        RecyclerView rv = list.findViewById(R.id.shouhuodizhi);
        // The count must equal `rows` exactly, so an extra footer item would keep this waiting.
        TestApi.waitFor(() -> rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Confirms the city picker's first province, city and district (no text field has the input method). */
    private static void pickRegion(View dizhiClick) {
        click(dizhiClick);
        ArrayList<View> confirm = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the word, ignoring case, so
        // the first match is taken; if the picker shows no such view, `get(0)` throws.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        click(confirm.get(0));
    }

    private static ActivityController<AddressListActivity> open(Intent intent) {
        // `setup()` takes the activity through create, start, resume and visible, so its first
        // load has been started.
        return Robolectric.buildActivity(AddressListActivity.class, intent).setup();
    }

    @Test
    public void addSendsTheFormWithThePickedRegion_aMissingFieldIsRefused() {
        State.User user = TestApi.login("13920000001");
        ActivityController<AddressListActivity> list = open(new Intent());
        click(list.get().findViewById(R.id.add));
        // Robolectric only records the started intent, so the add screen is built by hand from it.
        Address_addActivity add = Robolectric.buildActivity(Address_addActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.name)).setText("张三");
        ((EditText) add.findViewById(R.id.phone)).setText("13920000001");
        ((EditText) add.findViewById(R.id.subdue)).setText("长安街1号");
        // With no region picked, the submit is refused: the toast appears, nothing reaches the
        // server's list and the screen stays open.
        click(add.findViewById(R.id.submit));
        TestApi.waitFor(() -> "请选择所在地区".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(user.addresses.isEmpty());
        assertFalse(add.isFinishing());

        pickRegion(add.findViewById(R.id.dizhiClick));
        // The form shows the picked province, city and district joined with "-".
        assertEquals("北京市-北京市-东城区", text(add.getWindow().getDecorView(), R.id.shengshiqu));
        click(add.findViewById(R.id.submit));
        TestApi.waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The list is expected to reload on resume; without the pause and resume, the new address
        // would not appear here.
        list.pause().resume();
        View row = row(list.get(), 1, 0);
        assertEquals("收货人：张三", text(row, R.id.name));
        // The row joins province, city, district and street with no separator.
        assertEquals("北京市北京市东城区长安街1号", text(row, R.id.dizhi));
    }

    @Test
    public void editShowsTheStoredAddressAndChangesIt() {
        State.User user = TestApi.login("13920000002");
        user.addresses.add(address("a2", "广东省", "广州市", "天河区", "体育西路2号"));
        AddressListActivity list = open(new Intent()).get();
        click(row(list, 1, 0).findViewById(R.id.bianji));
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The edit screen finds its address through the `subdue_id` extra, which carries the
        // address id "a2".
        assertEquals("a2", intent.getStringExtra("subdue_id"));
        Address_editActivity edit = Robolectric.buildActivity(Address_editActivity.class, intent).setup().get();
        View form = edit.getWindow().getDecorView();
        // The form is filled only once the stored address arrives, so the test waits for the
        // street before reading the other fields.
        TestApi.waitFor(() -> "体育西路2号".equals(text(form, R.id.subdue)));
        assertEquals("李四", text(form, R.id.name));
        assertEquals("广东省-广州市-天河区", text(form, R.id.shengshiqu));

        // Picking again replaces the Guangdong region with the picker's first entries.
        pickRegion(form.findViewById(R.id.dizhiClick));
        ((EditText) form.findViewById(R.id.subdue)).setText("长安街3号");
        click(form.findViewById(R.id.submit));
        TestApi.waitFor(edit::isFinishing);
        State.Address changed = user.addresses.get(0);
        assertEquals("a2", changed.id);
        // The id and the name stay the same, while the city, district and street take the new
        // values.
        assertEquals("北京市东城区长安街3号", changed.city_name + changed.area_name + changed.subdue);
        assertEquals("李四", changed.name);
    }

    @Test
    public void deleteRemovesTheAddressOnlyAfterTheConfirm() {
        State.User user = TestApi.login("13920000003");
        user.addresses.add(address("a3", "广东省", "深圳市", "福田区", "深南大道3号"));
        AddressListActivity list = open(new Intent()).get();
        click(row(list, 1, 0).findViewById(R.id.shanchu));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除？", shadowOf(confirm).getMessage().toString());
        // The negative button closes the dialog and leaves the address stored.
        click(confirm.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(1, user.addresses.size());

        click(row(list, 1, 0).findViewById(R.id.shanchu));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // After the positive button, the list must drop to zero rows before the server list is
        // checked.
        waitForRows(list, 0);
        assertTrue(user.addresses.isEmpty());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void useStoresThePositionAndClosesOnlyWhenOpenedForTheOrder() {
        State.User user = TestApi.login("13920000004");
        user.addresses.add(address("a4", "北京市", "北京市", "海淀区", "中关村4号"));
        user.addresses.add(address("a5", "广东省", "广州市", "越秀区", "北京路5号"));
        AddressListActivity fromMine = open(new Intent()).get();
        // Row 1 is the second address, "a5", so a stored position of 1 shows that the tapped row
        // was used.
        click(row(fromMine, 2, 1).findViewById(R.id.shiyong));
        // Opened without the `toaddress` extra, the tap stores no position (it reads -1) and the
        // screen stays open.
        assertEquals(-1, UserUtils.getRessNumber(fromMine));
        assertFalse(fromMine.isFinishing());

        // This runs after the first check, because both activities read the same stored position.
        AddressListActivity fromOrder = open(new Intent().putExtra("toaddress", "qrdd")).get();
        click(row(fromOrder, 2, 1).findViewById(R.id.shiyong));
        assertEquals(1, UserUtils.getRessNumber(fromOrder));
        assertTrue(fromOrder.isFinishing());
    }
}
