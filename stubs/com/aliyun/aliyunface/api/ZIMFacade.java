// Stands in for Aliyun face verification's ZIMFacade, a plain stand-in: no camera or face check
// runs; a verification answers passed (1000) through the callback on the main thread, and the
// server's result query stays the judge.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class ZIMFacade {
    private static final int PASSED = 1000;

    public static void install(Context context) {
    }

    /** The device facts sent with the verification request, as JSON. */
    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"deviceModel\":\"" + Build.MODEL + "\",\"osVersion\":\""
                + Build.VERSION.RELEASE + "\",\"appName\":\"" + context.getPackageName() + "\"}";
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ZIMResponse response = new ZIMResponse();
            response.code = PASSED;
            callback.response(response);
        });
    }
}
