/*
 * Checks that ToastProxyHandler's proxy passes each call on to its target and returns the target's
 * result. This includes an enqueueToast whose toast argument is a plain string, which the proxy
 * cannot inspect.
 */
package cj.mobile.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToastProxyHandlerTest {
    /** The shape of the notification service the proxy stands in front of. */
    public interface Notifications {
        void enqueueToast(String pkg, Object toast);

        boolean areNotificationsEnabled(String pkg);
    }

    @Test
    public void callsReachTheTargetWithTheirResults_alsoAToastThatCantBeInspected() {
        List<String> calls = new ArrayList<>();
        // The cast succeeds only if the proxy implements the target's interface, here
        // Notifications.
        Notifications proxy = (Notifications) new ToastProxyHandler().createProxy(null, new Notifications() {
            @Override
            public void enqueueToast(String pkg, Object toast) {
                calls.add("toast " + toast);
            }

            @Override
            public boolean areNotificationsEnabled(String pkg) {
                return true;
            }
        });
        // The true comes from the target, passed back through the proxy.
        assertTrue(proxy.areNotificationsEnabled("pkg"));
        proxy.enqueueToast("pkg", "plain");
        // One recorded call shows that the string toast reached the target once and unchanged.
        assertEquals(Arrays.asList("toast plain"), calls);
    }
}
