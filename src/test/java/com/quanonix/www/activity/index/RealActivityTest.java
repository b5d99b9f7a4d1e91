/*
 * Tests the verification flow reached from the Mine tab. Tapping the entry asks the server for the
 * status and shows a confirm dialog. Confirming starts a payment through AppPay; only a paid
 * result opens RealActivity. RealActivity then submits the name and ID and returns to
 * IndexActivity, whose Mine tab shows the verified icon. AppPay's paid flag is static, so it is
 * set only inside a try/finally that resets it.
 */
package com.quanonix.www.activity.index;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.king.pay.app.AppPay;
import com.quanonix.server.State;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;
import com.quanonix.www.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RealActivityTest {

    /**
     * Clicks and drains the main looper so the click's handler has run before the caller
     * continues.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the Mine tab of a new IndexActivity and waits for the user's profile. */
    private static View mineTab(IndexActivity index, State.User user) {
        View mine = mineTab(index);
        TextView name = mine.findViewById(R.id.username);
        // Waiting for the user's name confirms that the profile reply has been applied before any
        // entry is tapped.
        TestApi.waitFor(() -> user.name.equals(name.getText().toString()));
        return mine;
    }

    /**
     * Switches to the Mine tab and returns the view of the MineFragment found among the fragments,
     * or null if none is found.
     */
    private static View mineTab(IndexActivity index) {
        click(index.findViewById(R.id.tab_mine));
        View mine = null;
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = f.getView();
        }
        return mine;
    }

    @Test
    public void theEntryTappedBeforeTheProfileArrivesAsksTheServersStatus() {
        TestApi.login("13910000012");
        // Replies are held, so the entry is tapped before the profile arrives. The confirm dialog
        // is still expected to appear once the replies are released.
        Runnable release = TestApi.holdReplies();
        View mine = mineTab(Robolectric.buildActivity(IndexActivity.class).setup().get());
        click(mine.findViewById(R.id.fuwu_smrz));
        release.run();
        TestApi.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("是否进行实名认证？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void fromTheMineTab_unpaidChangesNothing_aPaidFeeOpensRealActivity_whichVerifies() {
        State.User user = TestApi.login("13910000010");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        View mine = mineTab(index, user);

        click(mine.findViewById(R.id.fuwu_smrz));
        confirmVerification();
        // The order string reached the payment stand-in, which answers unpaid on the next idle.
        TestApi.waitFor(() -> ShadowLog.getLogsForTag("onSuccess").stream().anyMatch(l -> l.msg.contains("subject=实名认证")));
        // One more idle lets the unpaid result arrive. After it there must be no toast, no started
        // activity, and no paid flag on the user.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(index).getNextStartedActivity());
        assertFalse(user.trifling_paid);

        // The paid flag is static, so the finally block resets it and other tests still see
        // unpaid.
        AppPay.setPaidForTest(true);
        try {
            click(mine.findViewById(R.id.fuwu_smrz));
            confirmVerification();
            // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below
            // still returns it.
            TestApi.waitFor(() -> shadowOf(index).peekNextStartedActivity() != null);
        } finally {
            AppPay.setPaidForTest(false);
        }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(user.trifling_paid);
        Intent toReal = shadowOf(index).getNextStartedActivity();
        assertEquals(RealActivity.class.getName(), toReal.getComponent().getClassName());

        RealActivity real = Robolectric.buildActivity(RealActivity.class, toReal).setup().get();
        ((EditText) real.findViewById(R.id.id_name)).setText("张三");
        ((EditText) real.findViewById(R.id.id_card)).setText("110101199001011234");
        click(real.findViewById(R.id.submit));
        TestApi.waitFor(() -> shadowOf(real).peekNextStartedActivity() != null);
        // A dialog is expected to be showing at the moment the return to IndexActivity is started.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Intent intent = shadowOf(real).getNextStartedActivity();
        assertEquals(IndexActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("已实名", user.trifling);
        assertEquals("张三", user.id_name);
        assertEquals("110101199001011234", user.id_card);

        // A new IndexActivity is built from the intent RealActivity returned, so it loads the
        // profile again from the server.
        IndexActivity again = Robolectric.buildActivity(IndexActivity.class, intent).setup().get();
        View mineAgain = mineTab(again, user);
        ImageView icon = mineAgain.findViewById(R.id.shimingicon);
        // The expected icon is recognised by the top-left pixel of the verified image resource.
        // The wait ends when the ImageView's bitmap has the same pixel.
        int verified = BitmapFactory.decodeResource(again.getResources(), R.mipmap.mine_ic_real_active).getPixel(0, 0);
        TestApi.waitFor(() -> icon.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0) == verified);
        // Once the user is verified, the entry only shows a toast and starts no activity.
        click(mineAgain.findViewById(R.id.fuwu_smrz));
        assertEquals("已实名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** Waits for the status reply's "是否进行实名认证？" dialog and confirms it. */
    private static void confirmVerification() {
        // isShowing is needed as well as existence: in a second round the earlier,
        // already-confirmed dialog stays the latest one until the new reply produces another.
        TestApi.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("是否进行实名认证？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Pressing the positive button confirms the dialog and starts the next step of the flow.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void refusesAnEmptyNameOrIdNumber() {
        State.User user = TestApi.login("13910000011");
        // RealActivity is built without an intent, so each refusal depends only on the fields
        // filled in.
        RealActivity real = Robolectric.buildActivity(RealActivity.class).setup().get();
        EditText name = real.findViewById(R.id.id_name);
        EditText card = real.findViewById(R.id.id_card);
        // Each row holds a name, an ID number and the expected toast. The second row's ID is a
        // single space, so whitespace alone counts as empty.
        String[][] refusals = {{"", "110101199001011234", "请输入真实姓名"}, {"张三", " ", "请输入身份证号"}};
        for (String[] r : refusals) {
            name.setText(r[0]);
            card.setText(r[1]);
            click(real.findViewById(R.id.submit));
            TestApi.waitFor(() -> r[2].equals(ShadowToast.getTextOfLatestToast()));
        }
        // After both refusals the user's status must still be the unverified value.
        assertEquals("未实名", user.trifling);
    }
}
