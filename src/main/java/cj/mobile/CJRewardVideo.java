/*
 * Loads a rewarded video ad for one slot. It fetches a server list of platform entries, falls back
 * to the last cached response when the request fails, and then starts one platform load at a time.
 * loadAd posts the request and handleResponse parses it; message 2 on the main-thread handler then
 * runs loadAdsFrom, which hands adCallback to each platform listener. adCallback's onResult stores
 * the ready platform tag in showState, and its onComplete posts message 2 to resume with the next
 * entry. After the list is exhausted a supply ad is tried once, then message 1 reports an error;
 * showAd plays the ad and clears showState.
 */
package cj.mobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cj.mobile.ad.supply.reward.SupplyVideoActivity;
import cj.mobile.ads.AdState;
import cj.mobile.ads.BaiduRewardHolder;
import cj.mobile.ads.BaiduRewardListener;
import cj.mobile.ads.CsjRewardHolder;
import cj.mobile.ads.CsjRewardListener;
import cj.mobile.ads.GdtRewardHolder;
import cj.mobile.ads.GdtRewardListener;
import cj.mobile.ads.KsRewardHolder;
import cj.mobile.ads.KsRewardListener;
import cj.mobile.ads.SigRewardHolder;
import cj.mobile.ads.SigRewardListener;
import cj.mobile.ads.SupplyRewardHolder;
import cj.mobile.ads.SupplyRewardListener;
import cj.mobile.ads.WindMillRewardListener;
import cj.mobile.ads.YmRewardListener;
import cj.mobile.ads.YmRewardState;
import cj.mobile.common.AdUtils;
import cj.mobile.download.DownloadConfirmHelper;
import cj.mobile.listener.CJRewardListener;
import cj.mobile.supply.SupplyAd;
import cj.mobile.util.ApiClient;
import cj.mobile.util.DeviceCode;
import cj.mobile.util.DeviceCodeSetter;
import cj.mobile.util.DeviceIdUtil;
import cj.mobile.util.HttpCallback;
import cj.mobile.util.LogUtil;
import cj.mobile.util.ResultListener;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.fenneLin.YmRewardAd;
import com.fenneLin.YmScene;
import com.fenneLin.views.YmConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CJRewardVideo {
    public Activity activity;
    public boolean isServiceShow;
    public CJRewardListener listener;
    public String advertId;
    /**
     * Identifier passed to every report and platform listener; handleResponse sets it from a
     * generated id on the cache path or from the response on the network path.
     */
    public String requestId;
    /**
     * errorCode and errorMessage must be written before message 1 is sent, because the handler
     * reads these fields and not the message itself.
     */
    public String errorCode;
    public String errorMessage;
    /**
     * Platform entries from the last accepted response; loadAdsFrom picks an entry by taking the
     * position modulo the list length.
     */
    public JSONArray adArray;
    /**
     * A value of 1 persists the rotation position per advertId, so successive loadAd calls begin
     * at a later entry instead of always at the first.
     */
    public int cacheMode;
    /**
     * Next position to try; loadAdsFrom advances it before starting each load, so a resume through
     * message 2 skips the entry already tried.
     */
    public int currentIndex;
    /**
     * Start offset of the current round: 0 normally, or the stored index in cache mode. The loop
     * stops at totalCount plus the list length, so one round visits each entry once.
     */
    public int totalCount;
    /**
     * Empty means nothing is ready, a platform tag means that holder has an ad to show, and
     * "destory" marks a released instance.
     */
    public String showState;
    public String userId;
    public String extend;
    /**
     * Read from the response; a value below 1 disables the supply fallback.
     */
    public int supplyThreshold;
    /**
     * Set once the supply fallback has started, so a second exhaustion of the list reports an
     * error instead of requesting supply again.
     */
    public boolean supplyRequested;

    public GdtRewardHolder gdtAd; // GDT广告容器，管理 RewardVideoAD
    public CsjRewardHolder csjAd; // CSJ广告容器，管理 TTRewardVideoAd
    public KsRewardHolder ksAd; // KuaiShou广告容器，管理 KsRewardVideoAd
    public SigRewardHolder sigAd; // Sigmob广告容器，管理 WindRewardVideoAd
    public SupplyRewardHolder supplyAd; // Supply广告容器，管理 SupplyAd
    public BaiduRewardHolder baiduAd; // Baidu广告容器，管理 RewardVideoAd
    public YmRewardState ymAd; // Ym广告容器，管理 YmRewardAd
    public AdState bidAd; // 竞价广告容器，管理 WMRewardAd


    /**
     * Bound to the main looper, so the error callback and every loadAdsFrom round run on the main
     * thread, whatever thread the HTTP callback or a platform listener uses.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // What 1: reports the failure stored in errorCode and errorMessage.
                    listener.onError(errorCode, errorMessage);
                    break;
                case 2:
                    // What 2: continues the rotation from currentIndex. This covers both the first
                    // round after a response and each resume from adCallback.onComplete.
                    loadAdsFrom(adArray, currentIndex);
                    break;
                default:
            }
        }
    };

    /**
     * The setters return this for chaining. Their values are copied into a platform holder only
     * when loadAdsFrom starts that platform's load, so a change made after that point does not
     * reach the holder.
     */
    public CJRewardVideo setExtend(String extend) {
        this.extend = extend;
        return this;
    }

    public CJRewardVideo setIsServiceShow(boolean isServiceShow) {
        this.isServiceShow = isServiceShow;
        return this;
    }

    public CJRewardVideo setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * 释放资源
     */
    public void destory() {
        // Set first so that showAd returns silently and isValid reports false until loadAd resets
        // the state.
        showState = "destory";
        if (gdtAd != null) {
            if (gdtAd.rewardVideoAd != null) {
                gdtAd.rewardVideoAd = null;
            }
            gdtAd = null;
        }
        if (csjAd != null) {
            if (csjAd.ad != null) {
                csjAd.ad = null;
            }
            csjAd = null;
        }
        if (ksAd != null) {
            if (ksAd.ad != null) {
                ksAd.ad = null;
            }
            ksAd = null;
        }
        if (sigAd != null) {
            if (sigAd.ad != null) {
                // This holder's ad is the only one given an explicit destroy call; the other ads
                // are just dropped.
                sigAd.ad.destroy();
                sigAd.ad = null;
            }
            sigAd = null;
        }
        if (supplyAd != null) {
            supplyAd = null;
        }
        if (baiduAd != null) {
            if (baiduAd.ad != null) {
                baiduAd.ad = null;
            }
            baiduAd = null;
        }
    }

    /**
     * 请求广告
     */
    public void loadAd(
            final Activity activity,
            final String adId,
            final CJRewardListener listener
    ) {
        // Fails synchronously through the listener when initialization has not set appId.
        if (DeviceIdUtil.appId == null) {
            listener.onError("", "请检查初始化是否成功");
            return;
        }
        // Resets per-load state so a reused instance starts a new round and may use the supply
        // fallback again; cache mode later overrides currentIndex and totalCount.
        supplyRequested = false;
        this.activity = activity;
        this.advertId = adId;
        this.listener = listener;
        showState = "";
        totalCount = 0;
        currentIndex = 0;

        DeviceCode deviceCode = new DeviceCode();
        // Device identifiers are gathered on the shared thread pool, and the ad request does not
        // wait for that work.
        DeviceIdUtil.threadPool.execute(new DeviceCodeSetter(deviceCode));

        LogUtil.logInfo("", adId);
        Map<String, Object> postContent = new HashMap<>();
        postContent.put("app\u212aey", DeviceIdUtil.appId);
        postContent.put("advertId", adId);
        ApiClient.postJsonForResult(activity, "", postContent, new HttpCallback() {
            @Override
            public void onFailure(IOException e) {
                // On network failure the body cached for this advertId is replayed with a freshly
                // generated request id; when nothing is cached, the error goes out through message
                // 1.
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
                // The empty reqId makes handleResponse take the request id from the response. The
                // body is cached after parsing whatever its code value, so a later failure replays
                // it.
                handleResponse(responseBody, "");
                AdUtils.putCache(activity, new StringBuilder("").append(advertId).toString(), responseBody);
            }
        });
    }

    /**
     * 展示广告
     */
    public void showAd(Activity activity) {
        // A destroyed instance ignores show requests without notifying the listener.
        if ("destory".equals(showState)) {
            return;
        }
        // showState is emptied by loadAd and after every show, so an empty value means no platform
        // has reported ready since then.
        if (showState == null || showState.equals("")) {
            listener.onError("", "请先确认load成功，再进行展示");
            return;
        }

        // Dispatches on the tag stored by adCallback; an unknown tag matches no case but still
        // clears the state below.
        switch (showState) {
            case "gdt":
                RewardVideoAD adGdt = gdtAd.rewardVideoAd;
                if (adGdt != null) {
                    adGdt.showAD();
                }
                break;
            case "csj":
                TTRewardVideoAd adCSJ = csjAd.ad;
                if (adCSJ != null) {
                    adCSJ.showRewardVideoAd(activity);
                }
                break;
            case "ks":
                KsRewardVideoAd adKS = ksAd.ad;
                if (adKS != null) {
                    adKS.showRewardVideoAd(activity, new KsVideoPlayConfig.Builder().build());
                }
                break;
            case "sig":
                WindRewardVideoAd adSIG = sigAd.ad;
                if (adSIG != null) {
                    adSIG.show(null);
                }
                break;
            case "sup":
                SupplyAd adSup = supplyAd.ad;
                if (adSup != null && adSup.bean != null) {
                    // The supply ad plays in its own activity, which receives the ad bean and the
                    // request identifiers as extras.
                    Intent intent = new Intent();
                    intent.setClass(activity, SupplyVideoActivity.class);
                    intent.putExtra("bean", adSup.bean);
                    intent.putExtra("", adSup.adId);
                    intent.putExtra("requestId", adSup.requestId);
                    activity.startActivity(intent);
                }
                break;
            case "bd":
                RewardVideoAd adBaidu = baiduAd.ad;
                if (adBaidu != null) {
                    // The reward countdown is enabled again before each show.
                    adBaidu.setUseRewardCountdown(true);
                    baiduAd.ad.show();
                }
                break;
            case "ym":
                YmRewardAd adym = ymAd.ad;
                if (adym != null) {
                    adym.showRewardAd(activity);
                }
                break;
            case "bid":
                WMRewardAd rewardAd = bidAd.rewardAd;
                if (rewardAd != null) {
                    rewardAd.show(activity, null);
                }
                break;
            default:
                break;
        }
        // Cleared after any show attempt, so a second showAd without a new load reports the
        // not-loaded error, and isValid turns false.
        showState = "";
    }

    /**
     * 处理广告配置的响应（网络结果或缓存）
     *
     * @param responseBody 响应内容
     * @param reqId        非空时作为本次请求id
     */
    public final void handleResponse(String responseBody, String reqId) {
        LogUtil.logVerbose("rewardvideo-http", responseBody);
        try {
            JSONObject result = new JSONObject(responseBody);
            int code = result.optInt("code");
            String msg = result.optString("message");
            // Only code 1 is accepted; any other code is forwarded as errorCode together with the
            // response message.
            if (code == 1) {
                adArray = result.optJSONArray("data");
                // The cache path passes a generated id; the network path passes an empty one, so
                // the id is then read from the response.
                if (!reqId.equals("")) {
                    this.requestId = reqId;
                } else {
                    this.requestId = result.optString("");
                }
                supplyThreshold = result.optInt("");
                cacheMode = result.optInt("");
                // In cache mode the stored rotation index becomes both the round start and the
                // current position. For example, a stored 4 with three entries makes the loop try
                // positions 4, 5 and 6, which are entries 1, 2 and 0.
                if (cacheMode == 1) {
                    totalCount = AdUtils.getTotalCount(activity, advertId);
                    currentIndex = totalCount;
                }
                LogUtil.logVerbose("rewardvideo-index", totalCount + "");
                // The rotation starts through message 2 on the main thread rather than directly
                // from this callback.
                handler.sendEmptyMessage(2);
            } else {
                errorCode = code + "";
                errorMessage = msg;
                handler.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            // Malformed JSON, whether from the network or from the cache, ends as a message-1
            // error.
            e.printStackTrace();
            errorCode = "";
            errorMessage = "";
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * 根据平台来分别给各平台的广告容器添加对应的广告参数
     * 如果本次请求都没有填充，就会给supplyAd广告容器添加广告参数
     *
     * @param start 开始轮询的位置
     */
    public final void loadAdsFrom(JSONArray adData, int start) {
        // The loop visits positions from start up to totalCount plus len minus one, and maps each
        // position to an entry by modulo.
        int len = (adData == null) ? 0 : adData.length();

        while (start < totalCount + len) {

            JSONObject item = adData.optJSONObject(start % len);
            // currentIndex moves past this entry before any load starts, so a resume after this
            // platform finishes continues with the following entry instead of retrying it.
            start++;
            currentIndex = start;

            // Stores the incremented position, so the next loadAd in cache mode begins after the
            // last entry tried; trying position 5 stores 6.
            if (cacheMode == 1) {
                //记录下一次轮询的位置
                AdUtils.recordIndex(activity, advertId, start);
            }

            String platf = item.optString("plat");
            String adCode = item.optString("");

            // Cuts the tag at its first dash, so "gdt-2" becomes "gdt". A dash at index 0 is kept,
            // so that tag matches no case and is skipped.
            if (platf.indexOf("-") > 0) {
                platf = platf.substring(0, platf.indexOf("-"));
            }

            switch (platf) {
                case "gdt":
                    // An empty code or an uninitialized SDK breaks out of the switch, and the
                    // while loop moves to the next entry without reporting a request.
                    if (TextUtils.isEmpty(adCode) || !DeviceIdUtil.gdtInitialized) {
                        break;
                    }
                    String gdtCode = adCode.trim();
                    if (gdtAd == null) {
                        // Holders are reused across rounds; each load replaces only the shared
                        // options and the ad object.
                        gdtAd = new GdtRewardHolder();
                    }
                    gdtAd.isServiceShow = isServiceShow;
                    gdtAd.userId = userId;
                    gdtAd.extend = extend;
                    ApiClient.reportRequest(activity, 5, "", requestId, advertId);
                    gdtAd.rewardVideoAd = new RewardVideoAD(activity, gdtCode,
                            new GdtRewardListener(gdtAd, activity, requestId, advertId, adCallback, listener));
                    gdtAd.rewardVideoAd.setDownloadConfirmListener(DownloadConfirmHelper.confirmListener);
                    gdtAd.rewardVideoAd.loadAD();
                    // Returning pauses the rotation; it resumes only when adCallback.onComplete
                    // posts message 2 and loadAdsFrom runs again from currentIndex.
                    return;
                case "csj":
                    if (TextUtils.isEmpty(adCode) || !DeviceIdUtil.csjInitialized) {
                        break;
                    }
                    String csjCode = adCode.trim();
                    if (csjAd == null) {
                        csjAd = new CsjRewardHolder();
                    }
                    csjAd.isServiceShow = isServiceShow;
                    csjAd.userId = userId;
                    csjAd.extend = extend;
                    csjAd.init();
                    AdSlot slot = new AdSlot.Builder().setCodeId(csjCode)
                            .setExpressViewAcceptedSize(AdUtils.toDp(activity, DeviceIdUtil.expressWidth),
                                    AdUtils.toDp(activity, DeviceIdUtil.expressHeight)).setOrientation(1).build();
                    ApiClient.reportRequest(activity, 5, "", requestId, advertId);
                    TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot,
                            new CsjRewardListener(csjAd, activity, requestId, advertId, adCallback, listener));
                    return;
                case "ks":
                    if (TextUtils.isEmpty(adCode) || !DeviceIdUtil.ksInitialized) {
                        break;
                    }
                    String ksCode = adCode.trim();
                    if (ksAd == null) {
                        ksAd = new KsRewardHolder();
                    }
                    ksAd.isServiceShow = isServiceShow;
                    ksAd.userId = userId;
                    ksAd.extend = extend;
                    ksAd.initSdk(activity, DeviceIdUtil.ksConfig);
                    // Unlike the other platforms, this holder also receives the callback, the
                    // identifiers and the activity directly as fields.
                    ksAd.callback = adCallback;
                    ksAd.advertId = advertId;
                    ksAd.requestId = requestId;
                    ksAd.activity = activity;
                    ksAd.adType = 5;
                    ksAd.plat = "";
                    // Before the load call, the timeoutMap flag for this code is set to false and
                    // a message carrying the same code is queued on the holder's timeoutHandler
                    // for 1500 ms later.
                    ksAd.timeoutMap.put(ksCode, false);
                    // Long.valueOf throws NumberFormatException if the trimmed code is not a
                    // decimal number.
                    KsScene ksScene = new KsScene.Builder(Long.valueOf(ksCode)).build();
                    ApiClient.reportRequest(activity, 5, "", requestId, advertId);
                    Message message = new Message();
                    message.obj = ksCode;
                    ksAd.timeoutHandler.sendMessageDelayed(message, 1500L);
                    KsAdSDK.getLoadManager().loadRewardVideoAd(ksScene,
                            new KsRewardListener(ksAd, ksCode, activity, requestId, advertId, adCallback, listener));
                    return;
                case "sig":
                    if (TextUtils.isEmpty(adCode) || !DeviceIdUtil.sigInitialized) {
                        break;
                    }
                    String sigCode = adCode.trim();
                    if (sigAd == null) {
                        sigAd = new SigRewardHolder();
                    }
                    sigAd.isServiceShow = isServiceShow;
                    sigAd.userId = userId;
                    sigAd.extend = extend;
                    WindRewardAdRequest sigRequest = new WindRewardAdRequest(sigCode, "", null);
                    sigAd.ad = new WindRewardVideoAd(sigRequest);
                    ApiClient.reportRequest(activity, 5, "", requestId, advertId);
                    sigAd.ad.setWindRewardVideoAdListener(
                            new SigRewardListener(sigAd, activity, requestId, advertId, adCallback, listener));
                    sigAd.ad.loadAd();
                    return;
                case "bd":
                    if (TextUtils.isEmpty(adCode) || !DeviceIdUtil.bdInitialized) {
                        break;
                    }
                    String bdCode = adCode.trim();
                    if (baiduAd == null) {
                        baiduAd = new BaiduRewardHolder();
                    }
                    baiduAd.isServiceShow = isServiceShow;
                    baiduAd.userId = userId;
                    baiduAd.extend = extend;
                    baiduAd.initSdk(activity, DeviceIdUtil.baiduConfig);
                    ApiClient.reportRequest(activity, 5, "", requestId, advertId);
                    baiduAd.ad = new RewardVideoAd(activity, bdCode,
                            new BaiduRewardListener(baiduAd, activity, requestId, advertId, listener, adCallback));
                    baiduAd.ad.setDownloadAppConfirmPolicy(3);
                    baiduAd.ad.load();
                    return;
                case "ym":
                    if (TextUtils.isEmpty(adCode) || !DeviceIdUtil.ymInitialized) {
                        break;
                    }
                    String ymCode = adCode.trim();
                    if (ymAd == null) {
                        ymAd = new YmRewardState();
                    }
                    ymAd.isServiceShow = isServiceShow;
                    ymAd.userId = userId;
                    ymAd.extend = extend;
                    ApiClient.reportRequest(activity, 5, "", requestId, advertId);
                    // 达到次数上限时跳过该平台，继续轮询
                    if (AdUtils.getRewardCount(activity) >= 2) {
                        LogUtil.logInfo("reward", "");
                        ApiClient.recordError(activity, 5, "", requestId, advertId, "maxCount=2");
                        adCallback.onComplete();
                    } else {
                        YmScene ymScene = new YmScene.Builder().setPosId(ymCode).build();
                        YmConfig.getLoadManager().loadRewardAd(ymScene,
                                new YmRewardListener(ymAd, activity, requestId, advertId, adCallback, listener));
                    }
                    return;
                case "bid":
                    if (TextUtils.isEmpty(adCode) || !DeviceIdUtil.bidInitialized) {
                        break;
                    }
                    String bidCode = adCode.trim();
                    if (bidAd == null) {
                        bidAd = new AdState();
                    }
                    bidAd.adType = 5;
                    bidAd.logTag = "rewardVideo";
                    ApiClient.reportRequest(activity, bidAd.adType, bidAd.placementId, requestId, advertId);
                    WMRewardAdRequest bidRequest = new WMRewardAdRequest(bidCode, "", null);
                    bidAd.rewardAd = new WMRewardAd(activity, bidRequest);
                    bidAd.rewardAd.setRewardedAdListener(
                            new WindMillRewardListener(bidAd, activity, requestId, advertId, adCallback, listener));
                    bidAd.rewardAd.loadAd();
                    return;
                default:
                    break;
            }

        }
        // Reached when every remaining entry was skipped or no entry remains. Without a positive
        // threshold, or once supply has already run for this load, pending reports are flushed and
        // message 1 reports failure.
        if (supplyThreshold < 1 || supplyRequested) {
            ApiClient.flushReports(activity, requestId);
            errorCode = "";
            errorMessage = "";
            handler.sendEmptyMessage(1);
        } else {
            // Marked before loading. If supply's listener later triggers onComplete, loadAdsFrom
            // finds currentIndex already at the end, skips the loop and reports the error.
            supplyRequested = true;
            LogUtil.logVerbose("rewardvideo-Supply", "Supply");
            if (supplyAd == null) {
                supplyAd = new SupplyRewardHolder();
            }
            supplyAd.isServiceShow = isServiceShow;
            supplyAd.threshold = supplyThreshold;
            supplyAd.userId = userId;
            supplyAd.extend = extend;
            ApiClient.reportRequest(activity, 5, "", requestId, advertId);
            supplyAd.ad = new SupplyAd();
            // The response threshold is handed to the supply ad before it loads.
            supplyAd.ad.setThreshold(supplyAd.threshold);
            supplyAd.ad.load(activity, advertId, requestId,
                    new SupplyRewardListener(supplyAd, activity, requestId, advertId, listener, adCallback));
        }
    }

    /**
     * 各个广告平台的广告对象加载成功后，回调给这里
     * 记录状态，执行轮询请求其他平台
     */
    public ResultListener adCallback = new ResultListener() {
        @Override
        public void onResult(String state) {
            // Records which holder has a ready ad; showAd and isValid both read this state.
            showState = state;
        }

        @Override
        public void onComplete() {
            // Posts a message instead of calling loadAdsFrom, so the next round runs on the main
            // thread after the current callback returns.
            handler.sendEmptyMessage(2);
        }
    };

    /**
     * 判断广告是否有效
     */
    public boolean isValid() {
        // True only while a platform tag is stored; it is false before any ready callback, after a
        // show, and after destory.
        if (showState != null && !showState.equals("") && !showState.equals("destory")) {
            return true;
        } else {
            return false;
        }
    }
}
