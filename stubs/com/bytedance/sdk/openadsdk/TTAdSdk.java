// Stand-in for the CSJ (bytedance) ad SDK's entry TTAdSdk: init, start and the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager manager;

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context) {
        manager = new TTAdManager();
    }

    public static void start(InitCallback callback) {
        if (manager == null) {
            callback.fail(4000, "TTAdSdk.init not called");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
