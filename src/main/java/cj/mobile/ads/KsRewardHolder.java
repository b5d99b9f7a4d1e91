/*
 * Holds a ks reward video ad and adds a load timeout. A message on timeoutHandler whose obj is the
 * ks code runs the failure path unless that code already has a result. finish is the gate that the
 * SDK callbacks and the timeout share, so whichever reaches it first for a code is handled and the
 * other is dropped.
 */
package cj.mobile.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cj.mobile.util.ApiClient;
import cj.mobile.util.ResultListener;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

public class KsRewardHolder extends RewardHolder {
    public KsRewardVideoAd ad;
    public ResultListener callback;
    public String advertId;
    public String requestId;
    public Activity activity;
    public int adType;
    public String plat;
    // 代码位 -> 是否已有结果（加载返回或超时）
    public Map<String, Boolean> timeoutMap = new HashMap<>();

    /**
     * 加载超时：到时仍无结果的代码位记为失败，继续轮询
     */
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // callback, activity and the report fields must be set before such a message is
            // posted, because they are read here.
            if (finish((String) msg.obj)) {
                ApiClient.recordError(activity, adType, plat, requestId, advertId, "timeout");
                callback.onComplete();
            }
        }
    };

    public void initSdk(Activity activity, String config) {
        KsAdSDK.init(activity, config);
    }

    /**
     * 记下该代码位已有结果；此前已有结果时返回 false
     */
    public boolean finish(String ksCode) {
        // Example: the first finish("A") stores true and returns true; any later call for "A"
        // returns false. The map is never cleared, so the same holder reports each code at most
        // once.
        if (Boolean.TRUE.equals(timeoutMap.get(ksCode))) {
            return false;
        }
        timeoutMap.put(ksCode, true);
        return true;
    }
}
