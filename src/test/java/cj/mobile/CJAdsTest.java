/*
 * Robolectric tests drive each of the SDK's ad types through load and show, and assert the exact
 * order of listener callbacks. Every listener is a dynamic proxy that appends each callback name
 * to events and keeps that callback's last arguments in args. waitFor idles the main looper until
 * an expected callback arrives. setUp initialises the SDK on a fresh activity before each test,
 * and cacheConfig seeds the cached config that a load then works from. Further tests cover dp/px
 * conversion and the device id read from a shared public file.
 */
package cj.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import cj.mobile.common.AdUtils;
import cj.mobile.listener.CJInterstitialListener;
import cj.mobile.listener.CJNativeExpressListener;
import cj.mobile.listener.CJRewardListener;
import cj.mobile.listener.CJSplashListener;
import cj.mobile.listener.CJVideoContentListener;
import cj.mobile.util.DeviceIdUtil;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The SDK's jobs, started the way the app starts them. The config URL is blank, so every config
 * request fails and the SDK falls back to the config cached under the ad id.
 */
@RunWith(RobolectricTestRunner.class)
public class CJAdsTest {
    private Activity activity;
    private FrameLayout container;
    /**
     * Callback names in call order, shared by every listener made within one test, so the
     * assertions also see how the calls interleave.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Only the last arguments are kept per callback name; a repeated callback overwrites the
     * earlier entry.
     */
    private final Map<String, Object[]> args = new HashMap<>();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it can host the ad
        // views.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // Every test starts from an initialised SDK; beforeInitLoadReportsInitCheck clears the app
        // id afterwards to get the uninitialised case.
        CJMobileSdk.init(activity, "test-app");
    }

    /** A listener of the given interface that records each call's name and arguments. */
    private <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
            // Object methods are answered here without being recorded: equals is identity,
            // hashCode is 0, and toString gives the interface name.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == a[0] : method.getName().equals("hashCode") ? 0 : type.getName();
            }
            events.add(method.getName());
            // For a callback with no parameters the proxy receives a null array, so args holds
            // null under that name.
            args.put(method.getName(), a);
            // Returning null works only for callbacks declared void or returning an object; a
            // primitive return type would fail on unboxing.
            return null;
        }));
    }

    /** Caches a config naming the given platforms as the SDK caches a config reply: under the ad id. */
    private void cacheConfig(String adId, String... plats) throws Exception {
        JSONArray data = new JSONArray();
        // Each platform becomes one data entry, in the order given: for example, "ks", "csj-1"
        // caches two entries with plat "ks" first.
        for (String plat : plats) {
            data.put(new JSONObject().put("plat", plat).put("", "1001"));
        }
        String config = new JSONObject().put("code", 1).put("data", data).toString();
        AdUtils.putCache(activity, new StringBuilder("").append(adId).toString(), config);
    }

    private void waitFor(String event) {
        // At most 50 passes. Each idle runs only tasks already due, so work delayed on the clock
        // needs idleFor.
        for (int i = 0; i < 50 && !events.contains(event); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The failure message lists the events seen so far, which shows how far the flow got.
        assertTrue(event + " not in " + events, events.contains(event));
    }

    @Test
    public void beforeInitLoadReportsInitCheck() {
        // With appId cleared, the load fails at once: events is checked without idling the looper.
        DeviceIdUtil.appId = null;
        new CJRewardVideo().loadAd(activity, "r0", listener(CJRewardListener.class));
        assertEquals(Arrays.asList("onError"), events);
        // onError's second argument is the message; its first argument is not checked.
        assertEquals("请检查初始化是否成功", args.get("onError")[1]);
    }

    @Test
    public void withNoConfigEveryAdEndsInOnError() {
        new CJRewardVideo().loadAd(activity, "r1", listener(CJRewardListener.class));
        new CJSplash().loadAd(activity, "s1", 1080, 1920, listener(CJSplashListener.class));
        new CJNativeExpress().loadAd(activity, 0, 0, 1, "n1", listener(CJNativeExpressListener.class));
        new CJInterstitial().loadAd(activity, "i1", listener(CJInterstitialListener.class));
        new CJVideoContent().loadVideoContent(activity, "v1", listener(CJVideoContentListener.class));
        // All five loads run at the same time, and the loop stops at five events. The list
        // equality then also shows that no ad reported twice by that point.
        for (int i = 0; i < 50 && events.size() < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("onError", "onError", "onError", "onError", "onError"), events);
    }

    @Test
    public void rewardVideoLoadsThroughCsjAndShows() throws Exception {
        cacheConfig("r2", "csj");
        CJRewardVideo rewardVideo = new CJRewardVideo().setUserId("7").setExtend("用户信息");
        rewardVideo.loadAd(activity, "r2", listener(CJRewardListener.class));
        waitFor("onLoad");
        // isValid is expected to be true as soon as onLoad has fired.
        assertTrue(rewardVideo.isValid());

        rewardVideo.showAd(activity);
        // Advancing the clock one second runs the shown video's delayed steps, which plain idles
        // would leave pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("onClose");
        assertEquals(Arrays.asList("onLoad", "onShow", "onVideoStart", "onVideoEnd", "onReward", "onClose"), events);
    }

    @Test
    public void splashLoadsThroughCsjShowsItsViewAndCloses() throws Exception {
        cacheConfig("s2", "ks", "csj-1");
        CJSplash splash = new CJSplash();
        splash.loadAd(activity, "s2", 1080, 1920, listener(CJSplashListener.class));
        waitFor("onLoad");

        splash.showAd(container);
        // showAd is expected to add exactly one child view to the given container.
        assertEquals(1, container.getChildCount());
        waitFor("onShow");
        // No tap is simulated, so the onClose that follows comes only from the five seconds of
        // clock passing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("onLoad", "onShow", "onClose"), events);
    }

    @Test
    public void nativeExpressLoadsThroughCsjAndHandsOverItsView() throws Exception {
        cacheConfig("n2", "csj");
        CJNativeExpress nativeExpress = new CJNativeExpress();
        nativeExpress.loadAd(activity, 0, 0, 1, "n2", listener(CJNativeExpressListener.class));
        waitFor("loadSuccess");
        // showState names the platform that served the load.
        assertEquals("csj", nativeExpress.showState);
        // loadSuccess passes the ad views as a list in its first argument.
        List<?> views = (List<?>) args.get("loadSuccess")[0];
        assertEquals(1, views.size());

        // The view is attached to the activity's content view, and only then is onShow expected.
        container.addView((View) views.get(0));
        waitFor("onShow");
    }

    @Test
    public void nativeExpressLoadsThroughBid_whichIsRecordedAsTheLoadedPlatform() throws Exception {
        cacheConfig("n3", "bid");
        CJNativeExpress nativeExpress = new CJNativeExpress();
        nativeExpress.loadAd(activity, 0, 0, 1, "n3", listener(CJNativeExpressListener.class));
        waitFor("loadSuccess");
        // A bid load is recorded as "bid" itself, not as any other platform name.
        assertEquals("bid", nativeExpress.showState);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpAndPxConvertByTheScreensDensity() {
        assertEquals(20, AdUtils.dpToPx(activity, 10));
        assertEquals(10, AdUtils.toDp(activity, 20));
    }

    /** As on a device, a public directory's path is handed out without a folder being made there. */
    @Implements(Environment.class)
    public static class DeviceEnvironment extends ShadowEnvironment {
        @Implementation
        protected static File getExternalStoragePublicDirectory(String type) {
            // The path ends in type under the external storage root, and nothing is created there,
            // so the test can write a regular file at that path.
            return new File(Environment.getExternalStorageDirectory(), type);
        }
    }

    @Test
    @Config(shadows = DeviceEnvironment.class)
    public void theSharedDeviceIdFileSetsTheSdksDeviceId() throws Exception {
        // Here ".cjdd" is used as a file name, not a folder.
        File shared = Environment.getExternalStoragePublicDirectory(".cjdd");
        Files.write(shared.toPath(), "shared-id\n".getBytes(StandardCharsets.UTF_8));
        // init runs again now that the file exists; the init in setUp ran before the file was
        // there.
        CJMobileSdk.init(activity, "test-app");
        // The trailing newline in the file is not part of the resulting id.
        assertEquals("shared-id", AdUtils.deviceId);
    }

    @Test
    public void interstitialLoadsAndShowsThroughBid() throws Exception {
        cacheConfig("i2", "bid");
        CJInterstitial interstitial = new CJInterstitial();
        interstitial.loadAd(activity, "i2", listener(CJInterstitialListener.class));
        waitFor("onLoad");

        interstitial.showAd(activity);
        waitFor("onClose");
        assertEquals(Arrays.asList("onLoad", "onShow", "onClose"), events);
    }

    @Test
    public void videoContentHandsOverAFragment() throws Exception {
        cacheConfig("v2", "ks");
        new CJVideoContent().loadVideoContent(activity, "v2", listener(CJVideoContentListener.class));
        waitFor("onLoad");
        // onLoad's first argument is expected to be a Fragment the app can place itself.
        assertTrue(args.get("onLoad")[0] instanceof Fragment);
    }
}
