package com.quanonix.www;

import android.os.Looper;

import com.google.gson.Gson;
import cj.mobile.common.AdUtils;
import com.quanonix.server.ApiServer;
import com.quanonix.server.State;
import com.quanonix.www.bean.LoginBean;
import com.quanonix.www.utils.UserUtils;
import com.lzy.okgo.OkGo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: one API server stand-in for the run (the app's HttpUrl reads its address once), a
 * user logged in through the server's own login endpoints, and waiting for the app's replies.
 */
public final class TestApi {
    private static ApiServer server;

    /** Starts the server before the app's first request and points the app at it. */
    public static synchronized State state() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("quanonix.api", server.baseUrl());
        }
        return server.state();
    }

    /** Logs the phone in (a code, then the login) and stores the user as LoginActivity does. */
    public static State.User login(String phone) {
        State state = state();
        OkHttpClient client = new OkHttpClient();
        try {
            post(client, "api/sundry/enrollcode", new FormBody.Builder().add("mobile", phone));
            String reply = post(client, "api/sundry/enrollpass",
                    new FormBody.Builder().add("mobile", phone).add("code", state.lastCode(phone)));
            UserUtils.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(reply, LoginBean.class).getData());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return state.user(phone);
    }

    private static String post(OkHttpClient client, String path, FormBody.Builder form) throws java.io.IOException {
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (okhttp3.Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Caches an ad config naming the platform under the ad id, as the ad SDK caches its replies. */
    public static void cacheAdConfig(String adId, String plat) {
        try {
            JSONArray data = new JSONArray().put(new JSONObject().put("plat", plat).put("", "1001"));
            AdUtils.putCache(RuntimeEnvironment.getApplication(), new StringBuilder("").append(adId).toString(),
                    new JSONObject().put("code", 1).put("data", data).toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (the app's replies arrive on it). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Holds back the server's replies until the returned release runs: the server answers under
     * its state's lock, one request at a time, so requests made meanwhile wait in order.
     */
    public static Runnable holdReplies() {
        State state = state();
        CountDownLatch held = new CountDownLatch(1), release = new CountDownLatch(1);
        new Thread(() -> {
            synchronized (state) {
                held.countDown();
                try {
                    release.await(2, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            }
        }).start();
        try {
            held.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return release::countDown;
    }

    /** Waits, without running the main looper, until the app's requests have their replies queued on it. */
    public static void waitForReplies() {
        for (int i = 0; i < 500 && OkGo.client.dispatcher().runningCallsCount() > 0; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertEquals(0, OkGo.client.dispatcher().runningCallsCount());
    }
}
