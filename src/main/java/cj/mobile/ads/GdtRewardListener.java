/*
 * Receives the rewarded-video callbacks of the com.qq.e SDK and passes them on to a
 * CJRewardListener. Load success, show, reward and load errors are reported to ApiClient with ad
 * type 5 and an empty platform name. A load ends either in onADLoad, which calls
 * loadCallback.onResult, or in onError, which calls loadCallback.onComplete.
 * gdtState.isServiceShow picks where the reward goes to the server: one second after show on a
 * background thread, or in the SDK's reward callback. In both cases the report is sent only when
 * userId is non-empty.
 */
package cj.mobile.ads;

import android.app.Activity;

import cj.mobile.common.AdUtils;
import cj.mobile.listener.CJRewardListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.DeviceIdUtil;
import cj.mobile.util.LogUtil;
import cj.mobile.util.ResultListener;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class GdtRewardListener implements RewardVideoADListener {
    public final GdtRewardHolder gdtState;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final ResultListener loadCallback;
    public final CJRewardListener rewardListener;

    public GdtRewardListener(GdtRewardHolder state, Activity activity, String requestId,
                             String advertId, ResultListener loadCallback,
                             CJRewardListener rewardListener) {
        this.gdtState = state;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.rewardListener = rewardListener;
    }

    @Override
    public void onADLoad() {
        ApiClient.reportSuccess(activity, 5, "", requestId, advertId);
        loadCallback.onResult("");
        rewardListener.onLoad();
    }

    @Override
    public void onVideoCached() {
        //视频下载完成
    }

    @Override
    public void onADShow() {
        // The show is reported with the holder's userId before the listener's onShow is called.
        ApiClient.reportShow(activity, gdtState.userId, 5, "", requestId, advertId);
        rewardListener.onShow();

        // When isServiceShow is true, the reward report does not wait for onReward. A null or
        // empty userId skips the report, but onShow has already been called.
        if (gdtState.isServiceShow && gdtState.userId != null && !gdtState.userId.equals("")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The 1000 ms sleep runs on the new thread, so the callback thread is not
                        // blocked. An interrupt only cuts the wait short, and the report is still
                        // sent.
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                    }
                    // ts is in whole seconds by integer division, e.g. 12345 ms gives 12. The same
                    // ts is both signed and sent.
                    long ts = System.currentTimeMillis() / 1000;
                    // The signed string joins advertId, requestId, ts, userId and the device code
                    // in that order with no separators, e.g. a1, r9, 12 and u give a1r912u
                    // followed by the device code.
                    String sign = AdUtils.sign(advertId + requestId + ts + gdtState.userId + DeviceIdUtil.deviceCode);
                    new ApiClient().reportReward(ts, advertId, gdtState.userId, gdtState.extend, requestId, sign);

                }
            }).start();
        }
    }

    @Override
    public void onADExpose() {
        //广告曝光
    }

    @Override
    public void onReward(Map<String, Object> map) {

        // When isServiceShow is false, the reward is reported here with the same signing scheme.
        // onReward is then called in every case, with a signature of requestId plus the device
        // code, whether or not a report was sent.
        if (!gdtState.isServiceShow && gdtState.userId != null && !gdtState.userId.equals("")) {
            long ts = System.currentTimeMillis() / 1000;
            String sign = AdUtils.sign(advertId + requestId + ts + gdtState.userId + DeviceIdUtil.deviceCode);
            new ApiClient().reportReward(ts, advertId, gdtState.userId, gdtState.extend, requestId, sign);
        }
        // 验证成功
        rewardListener.onReward(AdUtils.sign(requestId + DeviceIdUtil.deviceCode));
    }

    @Override
    public void onADClick() {
        //点击
        rewardListener.onClick();
    }

    @Override
    public void onVideoComplete() {
        //视频播放完成
        rewardListener.onVideoEnd();
    }

    @Override
    public void onADClose() {
        //关闭
        rewardListener.onClose();
    }

    /**
     * Treats the error as a load failure. The code is recorded, the code and message are logged
     * under the tag reward, and loadCallback.onComplete, not onResult, ends the load.
     */
    @Override
    public void onError(AdError adError) {
        //加载失败
        ApiClient.recordError(activity, 5, "", requestId, advertId, adError.getErrorCode());
        LogUtil.logInfo("reward", adError.getErrorCode() + "---" + adError.getErrorMsg());
        //加载失败
        loadCallback.onComplete();
    }
}
