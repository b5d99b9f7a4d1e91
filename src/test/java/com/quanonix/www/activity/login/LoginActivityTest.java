/*
 * Tests LoginActivity against the test server state: logging in with a code the server issued,
 * refusals with their toasts, the agreement pages, and the forgotten-password screen. setUp builds
 * a fresh activity for each test. click() drains the main looper, and submitShows() polls for the
 * toast, because the server replies arrive asynchronously.
 */
package com.quanonix.www.activity.login;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.quanonix.server.State;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;
import com.quanonix.www.activity.WebViewActivity;
import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.activity.mine.LoginpsdActivity;
import com.quanonix.www.utils.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private State state;
    private LoginActivity activity;

    /**
     * Runs before each test, so every test gets its own LoginActivity and a reference to the
     * shared state.
     */
    @Before
    public void setUp() {
        state = TestApi.state();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Submits and waits until the latest toast equals the expected message.
     */
    private void submitShows(String message) {
        click(R.id.submit);
        TestApi.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theServersCodeLogsInStoresTheUserAndOpensIndex() {
        type(R.id.mobile, "13900000001");
        click(R.id.getcode);
        // The code request is asynchronous, so the test waits until the server has issued a code
        // for this phone.
        TestApi.waitFor(() -> state.lastCode("13900000001") != null);
        type(R.id.code, state.lastCode("13900000001"));
        // Ticks the agreement box. Without it, submit is refused, as the next test shows.
        click(R.id.icon_un);
        click(R.id.submit);
        // peekNextStartedActivity leaves the intent queued, so the following line can still read
        // it.
        TestApi.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(IndexActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        State.User user = state.user("13900000001");
        // The stored user's id, token and phone must match the server's record for this phone.
        assertEquals(user.id, UserUtils.getUser(activity).getId());
        assertEquals(user.token, UserUtils.getUser(activity).getToken());
        assertEquals("13900000001", UserUtils.getUserPhone(activity));
    }

    @Test
    public void unticked_emptyPhone_andWrongCode_areRefusedWithTheirMessage() {
        type(R.id.mobile, "13900000002");
        type(R.id.code, "123456");
        // The box is not ticked yet, so the agreement message comes first and no user is created.
        submitShows("请先阅读并同意用户协议和隐私协议");
        assertNull(state.user("13900000002"));

        click(R.id.icon_un);
        // No code was requested for this phone, so "123456" is refused as a wrong code.
        submitShows("验证码错误");
        type(R.id.mobile, "");
        submitShows("请输入手机号");
        assertNull(state.user("13900000002"));
        // None of the three refusals may start an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theAgreementsOpenTheirPages() {
        // Each click starts the agreement page. getNextStartedActivity takes the intent out of the
        // queue, so the second check sees only the second page.
        click(R.id.yonghuxieyi);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("用户协议", intent.getStringExtra("title"));
        click(R.id.yinsixieyi);
        assertEquals("隐私协议", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void theForgottenPasswordLink_resetsThePasswordOfTheTypedPhone_withTheServersCodeOnly() {
        // The user already exists in the state. The old password is kept to show that the wrong
        // code leaves it unchanged.
        State.User user = state.user("13800000003");
        String before = user.password;
        type(R.id.mobile, "13800000003");
        // The link is clicked after the phone is typed, and the code requested on the new screen
        // is issued for that same phone.
        click(R.id.loginpassword);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginpsdActivity.class.getName(), intent.getComponent().getClassName());
        LoginpsdActivity screen = Robolectric.buildActivity(LoginpsdActivity.class, intent).setup().get();
        screen.findViewById(R.id.getcode).performClick();
        TestApi.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = state.lastCode("13800000003");

        ((EditText) screen.findViewById(R.id.password)).setText("newpw1");
        ((EditText) screen.findViewById(R.id.code)).setText("000000".equals(code) ? "111111" : "000000");
        screen.findViewById(R.id.submit).performClick();
        TestApi.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the password as it was and keeps the screen open.
        assertEquals(before, user.password);
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.code)).setText(code);
        screen.findViewById(R.id.submit).performClick();
        // A correct code finishes the screen and changes the password to the new value.
        TestApi.waitFor(screen::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpw1", user.password);
    }
}
