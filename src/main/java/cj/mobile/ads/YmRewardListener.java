/*
 * Adapts the com.fenneLin rewarded-ad SDK to a CJRewardListener. On load it raises a per-day
 * counter in SharedPreferences, stores the ad in the YmRewardState, attaches interaction
 * callbacks, and only then reports success. Reports use fixed ad type 5 and an empty platform
 * name. isServiceShow decides whether the reward goes to the server one second after show or on
 * reward verification, and only for a non-empty userId. The extend field travels with the report.
 */
package cj.mobile.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import cj.mobile.common.AdUtils;
import cj.mobile.listener.CJRewardListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.DeviceIdUtil;
import cj.mobile.util.LogUtil;
import cj.mobile.util.ResultListener;

import com.fenneLin.YmLoadManager;
import com.fenneLin.YmRewardAd;

import java.text.SimpleDateFormat;
import java.util.Date;

public class YmRewardListener implements YmLoadManager.RewardAdListener {
    public final YmRewardState ymState;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final ResultListener loadCallback;
    public final CJRewardListener rewardListener;

    public YmRewardListener(YmRewardState state, Activity activity, String requestId,
                            String advertId, ResultListener loadCallback,
                            CJRewardListener rewardListener) {
        this.ymState = state;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.rewardListener = rewardListener;
    }

    @Override
    public void onRewardAdLoad(YmRewardAd ymRewardAd) {
        Context ctx = activity;
        // cnum is the stored daily count plus one, e.g. 2 becomes 3.
        int cnum = AdUtils.getDailyCount(ctx) + 1;
        if (ctx != null) {
            // The preferences file is named after the package, and the key is today's date in
            // yyyy-MM-dd form, so each calendar day gets its own key.
            SharedPreferences sp = ctx.getSharedPreferences(new StringBuilder("").append(ctx.getPackageName()).toString(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            editor.putInt(new StringBuilder("").append(sdf.format(new Date())).toString(), cnum);
            // commit writes synchronously on the callback thread, before the ad is stored and its
            // callbacks are bound.
            editor.commit();
        }
        // The ad is stored and its interaction listener set before success is reported, so the
        // callbacks are in place before onLoad reaches the app.
        ymState.ad = ymRewardAd;
        ymState.ad.setRewardAdInteractionListener(new YmRewardAd.RewardAdInteractionListener() {
            @Override
            public void onRewardVerify() {
                // When isServiceShow is false, the report is sent here on verification. onReward
                // follows in every case, with requestId plus the device code signed.
                if (!ymState.isServiceShow && ymState.userId != null && !ymState.userId.equals("")) {
                    long ts = System.currentTimeMillis() / 1000;
                    String sign = AdUtils.sign(advertId + requestId + ts + ymState.userId + DeviceIdUtil.deviceCode);
                    new ApiClient().reportReward(ts, advertId, ymState.userId, ymState.extend, requestId, sign);
                }
                rewardListener.onReward(AdUtils.sign(requestId + DeviceIdUtil.deviceCode));
            }

            @Override
            public void onAdShow() {
                // The show is reported with ad type 5 and an empty platform name, then forwarded.
                ApiClient.reportShow(activity, ymState.userId, 5, "", requestId, advertId);
                rewardListener.onShow();

                // When isServiceShow is true, the report is sent from a new thread after a 1000 ms
                // sleep. It uses the same signing order as the verify path: advertId, requestId,
                // ts in seconds, userId, then the device code.
                if (ymState.isServiceShow && ymState.userId != null && !ymState.userId.equals("")) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000L);
                            } catch (InterruptedException e) {
                            }
                            long ts = System.currentTimeMillis() / 1000;
                            String sign = AdUtils.sign(advertId + requestId + ts + ymState.userId + DeviceIdUtil.deviceCode);
                            new ApiClient().reportReward(ts, advertId, ymState.userId, ymState.extend, requestId, sign);

                        }
                    }).start();
                }
            }

            @Override
            public void onAdClick() {
                rewardListener.onClick();
            }

            // Skip and error events are ignored, so the listener learns of the end only through
            // onVideoEnd or onClose.
            @Override
            public void onAdSkipped() {

            }

            @Override
            public void onAdError() {

            }

            @Override
            public void onAdComplete() {
                rewardListener.onVideoEnd();
            }

            @Override
            public void onAdClose() {
                rewardListener.onClose();
            }
        });
        // These three calls come last, after the counter and the callbacks are in place.
        ApiClient.reportSuccess(activity, 5, "", requestId, advertId);
        loadCallback.onResult("");
        rewardListener.onLoad();
    }

    /**
     * A load failure is recorded under ad type 5 with errCode, logged with the message under the
     * tag reward, and ended with onComplete.
     */
    @Override
    public void onError(final int errCode, final String errMsg) {
        ApiClient.recordError(activity, 5, "", requestId, advertId, errCode);
        LogUtil.logInfo("reward", errCode + "---" + errMsg);
        //加载失败
        loadCallback.onComplete();
    }
}
