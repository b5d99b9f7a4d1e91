/*
 * Provides the config request and platform walk shared by the splash, native express, interstitial
 * and video content ads. requestConfig posts the app id and ad id. If the network fails, it falls
 * back to a cached reply for that ad id. handleResponse parses the reply into a platform list, and
 * loadAdsFrom goes through that list, asking the subclass's loadPlatform to start each entry until
 * one says a request was sent. Platform listeners report back through adCallback: success stores
 * the platform name in showState, and failure posts message 2 so the walk resumes at currentIndex.
 * Config errors and each resume are run through a main-looper handler.
 */
package cj.mobile;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cj.mobile.ads.AdState;
import cj.mobile.common.AdUtils;
import cj.mobile.util.ApiClient;
import cj.mobile.util.DeviceCode;
import cj.mobile.util.DeviceCodeSetter;
import cj.mobile.util.DeviceIdUtil;
import cj.mobile.util.HttpCallback;
import cj.mobile.util.ResultListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开屏、原生模板、插屏与视频内容共用的配置请求与平台轮询，做法同 CJRewardVideo
 */
public abstract class CJBaseAd {
    public Activity activity;
    public String advertId;
    public String requestId;
    public String errorCode;
    public String errorMessage;
    public JSONArray adArray;
    public int currentIndex;
    public String showState;

    /**
     * Message 1 reports whatever errorCode and errorMessage hold when it is handled, so those
     * fields are set just before posting it. Message 2 continues the walk from currentIndex.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    onError(errorCode, errorMessage);
                    break;
                case 2:
                    loadAdsFrom(adArray, currentIndex);
                    break;
                default:
            }
        }
    };

    /**
     * 各平台加载成功后记录状态，失败后轮询下一个平台
     */
    public ResultListener adCallback = new ResultListener() {
        @Override
        public void onResult(String state) {
            // Subclass showAd methods compare showState with a platform name to decide which
            // loaded ad to display.
            showState = state;
        }

        @Override
        public void onComplete() {
            // Posting rather than calling loadAdsFrom directly makes the next platform start on
            // the main thread, after the failing listener's callback has returned.
            handler.sendEmptyMessage(2);
        }
    };

    /**
     * 按平台加载广告，已发出请求时返回 true
     */
    abstract boolean loadPlatform(String plat, String adCode);

    /**
     * Reports a final failure to the subclass's own listener. Message 1 and the end of loadAdsFrom
     * call it, and requestConfig calls it directly on the caller's thread when no app id is set.
     */
    abstract void onError(String errorCode, String errorMessage);

    /**
     * 释放资源
     */
    public void destory() {
        // Sets a value that matches no platform name, so showAd in CJSplash and CJInterstitial
        // does nothing afterwards.
        showState = "destory";
    }

    /**
     * 请求广告配置，失败时使用缓存的配置
     */
    final void requestConfig(final Activity activity, final String adId) {
        // CJMobileSdk.init sets appId. Without it no request is made and the error is reported
        // synchronously.
        if (DeviceIdUtil.appId == null) {
            onError("", "请检查初始化是否成功");
            return;
        }
        this.activity = activity;
        this.advertId = adId;
        // Reset for every load so the previous load's platform and walk position cannot carry
        // over.
        showState = "";
        currentIndex = 0;

        // Device codes are refreshed on the shared pool alongside the config request; nothing here
        // waits for that task.
        DeviceIdUtil.threadPool.execute(new DeviceCodeSetter(new DeviceCode()));

        Map<String, Object> postContent = new HashMap<>();
        postContent.put("app\u212aey", DeviceIdUtil.appId);
        postContent.put("advertId", adId);
        ApiClient.postJsonForResult(activity, "", postContent, new HttpCallback() {
            @Override
            public void onFailure(IOException e) {
                // The cache is keyed by ad id, and an empty cached string counts as no cache. A
                // cached reply gets a newly generated request id, whereas a network reply uses the
                // one in its body.
                String cacheResponse = AdUtils.getCache(activity, new StringBuilder("").append(advertId).toString());
                if (cacheResponse.equals("")) {
                    errorCode = "";
                    errorMessage = "";
                    handler.sendEmptyMessage(1);
                } else {
                    handleResponse(cacheResponse, DeviceIdUtil.generateRequestId());
                }
            }

            @Override
            public void onSuccess(String responseBody) {
                // An empty reqId makes handleResponse take the request id from the body. The body
                // is cached whatever its code, so a non-1 reply also becomes the fallback.
                handleResponse(responseBody, "");
                AdUtils.putCache(activity, new StringBuilder("").append(advertId).toString(), responseBody);
            }
        });
    }

    /**
     * 处理广告配置的响应（网络结果或缓存）
     */
    final void handleResponse(String responseBody, String reqId) {
        try {
            JSONObject result = new JSONObject(responseBody);
            int code = result.optInt("code");
            // Only code 1 starts the walk. Any other code is reported with the body's message, and
            // that includes a missing code, which optInt turns into 0.
            if (code == 1) {
                adArray = result.optJSONArray("data");
                // A non-empty reqId (the cache path) overrides the id from the body.
                requestId = reqId.equals("") ? result.optString("") : reqId;
                handler.sendEmptyMessage(2);
            } else {
                errorCode = code + "";
                errorMessage = result.optString("message");
                handler.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            // A body that is not valid JSON is reported with an empty code and message.
            errorCode = "";
            errorMessage = "";
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * 从 start 起依次尝试各平台，都不能加载时回调错误
     */
    final void loadAdsFrom(JSONArray adData, int start) {
        // A missing data array gives length 0, so the loop is skipped and the failure path runs at
        // once.
        int len = (adData == null) ? 0 : adData.length();
        while (start < len) {
            JSONObject item = adData.optJSONObject(start);
            start++;
            // currentIndex moves forward before loadPlatform runs, so a failure of this entry
            // resumes at the next entry rather than retrying it.
            currentIndex = start;
            String platf = item.optString("plat");
            String adCode = item.optString("");
            // Drops everything from the first hyphen onward; for example "csj-2" becomes "csj". A
            // hyphen at index 0 is kept because the check needs an index greater than 0.
            if (platf.indexOf("-") > 0) {
                platf = platf.substring(0, platf.indexOf("-"));
            }
            // Entries with an empty code, or that the subclass declines, are skipped within this
            // loop. A started request ends the loop until its listener calls back.
            if (!TextUtils.isEmpty(adCode) && loadPlatform(platf, adCode.trim())) {
                return;
            }
        }
        // Reached only after every entry has been skipped or has failed: queued reports are
        // flushed under the request id, then an error with empty code and message is raised.
        ApiClient.flushReports(activity, requestId);
        onError("", "");
    }

    /**
     * 竞价（WindMill）广告容器
     */
    final AdState newBidState(int adType, String logTag) {
        AdState state = new AdState();
        state.adType = adType;
        state.plat = "bid";
        state.logTag = logTag;
        return state;
    }
}
