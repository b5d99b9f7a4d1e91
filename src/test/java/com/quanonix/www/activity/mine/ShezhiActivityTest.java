/*
 * Tests the settings screen: profile display and nickname edit, avatar upload from album or
 * camera, setting the trade and login passwords with a server code, the links to other screens,
 * logout and account deletion, and placement of a native ad. Each test logs in its own user.
 * `open` waits for that user's name to show, which means the profile has loaded, and screens
 * started from settings are built from the recorded intents. Assertions read both the views and
 * the server-side user.
 */
package com.quanonix.www.activity.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.mylibrary.utils.SpUtil;
import com.quanonix.server.State;
import com.quanonix.www.CommonKey;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;
import com.quanonix.www.activity.WebViewActivity;
import com.quanonix.www.activity.login.LoginActivity;
import com.quanonix.www.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShezhiActivityTest {

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The username showing the user's name is the sign that the profile reply has been applied.
     */
    private static ShezhiActivity open(ActivityController<ShezhiActivity> controller, State.User user) {
        ShezhiActivity activity = controller.setup().get();
        TestApi.waitFor(() -> user.name.equals(text(activity, R.id.username)));
        return activity;
    }

    private static void submitShows(Activity activity, String message) {
        click(activity.findViewById(R.id.submit));
        // Waiting for the exact message skips any earlier toast.
        TestApi.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void showsTheProfile_nicknameChangesIt_andAnEmptyNameIsRefused() {
        State.User user = TestApi.login("13910000001");
        // Before the profile has arrived the nickname row opens the editor with no name in it.
        Runnable release = TestApi.holdReplies();
        ShezhiActivity early = Robolectric.buildActivity(ShezhiActivity.class).setup().get();
        click(early.findViewById(R.id.nicheng));
        // The profile reply is still held back here, so the nickname editor is opened with no
        // `nicheng` extra.
        assertNull(shadowOf(early).getNextStartedActivity().getStringExtra("nicheng"));
        release.run();
        ActivityController<ShezhiActivity> controller = Robolectric.buildActivity(ShezhiActivity.class);
        ShezhiActivity activity = open(controller, user);
        // No ad config has been cached in this test, so no native ad view is added.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_native)).getChildCount());

        click(activity.findViewById(R.id.nicheng));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(user.name, intent.getStringExtra("nicheng"));
        UserNameActivity edit = Robolectric.buildActivity(UserNameActivity.class, intent).setup().get();
        assertEquals(user.name, text(edit, R.id.name));
        ((EditText) edit.findViewById(R.id.name)).setText(" ");
        submitShows(edit, "请输入昵称");
        ((EditText) edit.findViewById(R.id.name)).setText("新昵称");
        submitShows(edit, "修改成功");
        assertTrue(edit.isFinishing());
        assertEquals("新昵称", user.name);

        // After resuming, the settings screen must show the new nickname.
        controller.pause().resume();
        TestApi.waitFor(() -> "新昵称".equals(text(activity, R.id.username)));
    }

    private static Bitmap shown(ImageView head) {
        // This is null while the ImageView holds no bitmap-backed drawable, such as before the
        // first avatar loads.
        return head.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) head.getDrawable()).getBitmap() : null;
    }

    /** Picks with the popup's button, answers the started intent as the platform does, waits for the new avatar. */
    private static void pick(ShezhiActivity activity, State.User user, int button, String action, Intent result) {
        ImageView head = activity.findViewById(R.id.head);
        // The avatar must have loaded once so that there is a previous bitmap to compare against.
        TestApi.waitFor(() -> shown(head) != null);
        Bitmap before = shown(head);
        String uploaded = user.img_url;
        click(activity.findViewById(R.id.headClick));
        click(activity.getWindow().getDecorView().findViewById(button));
        // The popup's buttons live in the activity's decor view while it shows; after the tap they
        // are gone, so the popup has closed.
        assertNull(activity.getWindow().getDecorView().findViewById(button));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, started.intent.getAction());
        // Robolectric records the started intent but returns nothing, so the result is delivered
        // here as the album or camera would.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        TestApi.waitFor(() -> !uploaded.equals(user.img_url) && "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The comparison is by reference: a new bitmap object means the avatar view was reloaded.
        TestApi.waitFor(() -> shown(head) != before);
    }

    @Test
    public void avatarFromTheAlbumOrTheCameraIsUploadedAndShown() {
        State.User user = TestApi.login("13910000002");
        ShezhiActivity activity = open(Robolectric.buildActivity(ShezhiActivity.class), user);
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The content resolver returns these PNG bytes for the picked URI.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));

        pick(activity, user, R.id.tv_xc, Intent.ACTION_PICK, new Intent().setData(picked));
        // The album upload must send the picked PNG bytes unchanged.
        assertArrayEquals(png.toByteArray(), TestApi.state().images.get(user.img_url));
        // The camera's result carries the bitmap itself in the `data` extra, not a URI.
        pick(activity, user, R.id.tv_pz, MediaStore.ACTION_IMAGE_CAPTURE, new Intent().putExtra("data", red));
    }

    @Test
    public void tradeAndLoginPasswordAreSetWithTheServersCode() {
        State state = TestApi.state();
        State.User user = TestApi.login("13910000003");
        ShezhiActivity activity = open(Robolectric.buildActivity(ShezhiActivity.class), user);
        Class<?>[] screens = {Jiaoyipsd.class, LoginpsdActivity.class};
        int[] entries = {R.id.jiaoyipsd, R.id.loginpsd};
        for (int i = 0; i < 2; i++) {
            click(activity.findViewById(entries[i]));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // `asSubclass` would throw unless Jiaoyipsd extends LoginpsdActivity, so both screens
            // share the same form ids.
            LoginpsdActivity screen = Robolectric.buildActivity(screens[i].asSubclass(LoginpsdActivity.class), intent).setup().get();
            // Dropping any earlier code makes the wait below see only the code sent for this
            // screen.
            state.codes.remove(user.mobile);
            click(screen.findViewById(R.id.getcode));
            TestApi.waitFor(() -> state.lastCode(user.mobile) != null);
            ((EditText) screen.findViewById(R.id.password)).setText("pw" + i);
            ((EditText) screen.findViewById(R.id.code)).setText("x");
            // A wrong code is refused before any password is stored.
            submitShows(screen, "验证码错误");
            ((EditText) screen.findViewById(R.id.code)).setText(state.lastCode(user.mobile));
            submitShows(screen, "设置成功");
            assertTrue(screen.isFinishing());
        }
        // The first loop pass sets the trade password and the second sets the login password.
        assertEquals("pw0", user.zf_password);
        assertEquals("pw1", user.password);
    }

    @Test
    public void addressAndAgreementsOpenTheirScreens() {
        ShezhiActivity activity = open(Robolectric.buildActivity(ShezhiActivity.class), TestApi.login("13910000004"));
        click(activity.findViewById(R.id.address));
        // The address row opens the address list.
        assertEquals(AddressListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        for (int id : new int[]{R.id.yonghuxieyi, R.id.yinsixieyi}) {
            click(activity.findViewById(id));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            // Each agreement opens the web view titled with the row's own text.
            assertEquals(text(activity, id), intent.getStringExtra("title"));
        }
    }

    private static void confirm(ShezhiActivity activity, int id) {
        click(activity.findViewById(id));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logoutAndAccountDeletionKeepOnlyLoginState_deletionRemovesTheUser() {
        State state = TestApi.state();
        for (String phone : Arrays.asList("13910000005", "13910000006")) {
            State.User user = TestApi.login(phone);
            ShezhiActivity activity = open(Robolectric.buildActivity(ShezhiActivity.class), user);
            // These values are set before the action to show which ones it keeps and which it
            // clears.
            SpUtil.putString(activity, "loginState", "1");
            SpUtil.putInt(activity, "ressNumber", 2);
            // The number ending in 5 logs out and the one ending in 6 deletes the account.
            confirm(activity, phone.endsWith("5") ? R.id.tuichu : R.id.zhuxiao);
            TestApi.waitFor(activity::isFinishing);
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals("1", UserUtils.getLoginState(activity));
            assertNull(UserUtils.getUser(activity).getToken());
            // Both paths reset the stored address position to -1 and clear the token, but keep the
            // login state.
            assertEquals(-1, UserUtils.getRessNumber(activity));
            // Only the logged-out user still exists on the server.
            assertEquals(phone.endsWith("5"), state.user(phone) != null);
        }
    }

    @Test
    public void aNativeAdGoesIntoFlNative() {
        // Caching this native-express config makes the screen add exactly one ad view to
        // `fl_native`.
        TestApi.cacheAdConfig(CommonKey.NativeExpress, "csj");
        ShezhiActivity activity = open(Robolectric.buildActivity(ShezhiActivity.class), TestApi.login("13910000007"));
        ViewGroup flNative = activity.findViewById(R.id.fl_native);
        TestApi.waitFor(() -> flNative.getChildCount() == 1);
    }
}
