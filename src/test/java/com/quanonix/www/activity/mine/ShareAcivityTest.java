/*
 * Tests the share screen. It checks the two invite tabs, each showing a code and an image, and the
 * Copy buttons, which put a link built from the API base property plus the user's invite code or
 * mobile into the clipboard. It also saves the invite image: this needs storage permission,
 * handles a folder that cannot be written, and writes a file the size of the invite view.
 * `holdReplies` returns a Runnable that releases the held server replies, so the test can act
 * before the data arrives.
 */
package com.quanonix.www.activity.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.quanonix.server.State;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareAcivityTest {

    private static void click(ShareAcivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This reads the first item of the primary clip and throws if nothing has been copied.
     */
    private static String clip(ShareAcivity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void showsBothTabsCodes_andCopiesTheirLinks() {
        State.User user = TestApi.login("13930000050");
        Runnable release = TestApi.holdReplies();
        ShareAcivity activity = Robolectric.buildActivity(ShareAcivity.class).setup().get();
        // Before the codes arrive there is no link to copy.
        click(activity, R.id.copy);
        // With the reply held back there is no link yet, so Copy shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        release.run();
        // The code text and the code image arrive separately, so the test waits for both before
        // copying.
        TestApi.waitFor(() -> user.industrial.equals(activity.m1.getText().toString()));
        TestApi.waitFor(() -> activity.i1.getDrawable() != null);
        click(activity, R.id.copy);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        String link = System.getProperty("quanonix.api") + "rebuke/rebuke/rebuke?";
        assertEquals(link + "industrial=" + user.industrial, clip(activity));

        // Switching tabs shows the second tab's box and hides the first.
        click(activity, R.id.paixianClick);
        assertEquals(View.VISIBLE, activity.paixianbox.getVisibility());
        assertEquals(View.GONE, activity.yaoqingbox.getVisibility());
        TestApi.waitFor(() -> user.mobile.equals(activity.m2.getText().toString()));
        click(activity, R.id.copy2);
        assertEquals(link + "mobile=" + user.mobile, clip(activity));
    }

    @Test
    public void savesTheCodeImageOnceTheDeclaredStoragePermissionIsGranted() throws Exception {
        State.User user = TestApi.login("13930000051");
        ShareAcivity activity = Robolectric.buildActivity(ShareAcivity.class).setup().get();
        TestApi.waitFor(() -> user.industrial.equals(activity.m1.getText().toString()));
        TestApi.waitFor(() -> activity.i1.getDrawable() != null);
        click(activity, R.id.save);
        // The permissions asked for at runtime must all be declared in the manifest, or the
        // platform would not grant them.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        String[] declared = activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(declared).containsAll(Arrays.asList(asked)));
        // Robolectric records permission requests but never answers them, so the result is
        // delivered by hand, all denied.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("请先开启读写权限", ShadowToast.getTextOfLatestToast());

        // Once granted, the next save goes ahead without asking.
        shadowOf(activity.getApplication()).grantPermissions(asked);
        // A file where the DCIM folder should be: the image can't be written, and the user is told so.
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // A plain file named DCIM stops the folder from being created.
        assertTrue(dcim.createNewFile());
        click(activity, R.id.save);
        TestApi.waitFor(() -> "图片保存失败".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the progress dialog is closed as well as the toast being shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Removing the file lets the next save create the folder.
        assertTrue(dcim.delete());

        // The saving thread hands the written file to the main thread, which enters it in the gallery with
        // ImageDecoder: Robolectric's legacy graphics can't decode a file there, so that message is dropped.
        activity.save.performClick();
        // This polls for up to 500 × 10 ms = 5 s while the saving thread writes the file.
        for (int i = 0; i < 500 && !activity.handler.hasMessages(0); i++) {
            Thread.sleep(10);
        }
        activity.handler.removeMessages(0);
        // Idling after removing the message runs the rest of the main-thread work without the
        // gallery step.
        shadowOf(Looper.getMainLooper()).idle();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
        assertEquals(1, saved.length);
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        // The saved image is a render of the invite view, so its size equals that view's measured
        // width and height.
        assertEquals(activity.yaoqingbox.getWidth(), image.getWidth());
        assertEquals(activity.yaoqingbox.getHeight(), image.getHeight());
    }
}
