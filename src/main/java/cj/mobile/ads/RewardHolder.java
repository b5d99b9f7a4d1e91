/*
 * Shared reward fields and the server reward callback. Each platform listener calls reportReward
 * twice per playback, once at show and once at reward, and only the call whose onShow matches
 * isServiceShow is sent.
 */
package cj.mobile.ads;

import cj.mobile.common.AdUtils;
import cj.mobile.util.ApiClient;
import cj.mobile.util.DeviceIdUtil;

/**
 * 激励视频各平台容器共用的参数与服务端奖励回调
 */
public class RewardHolder {
    public boolean isServiceShow; // 是否在展示时（而非发奖时）回调服务端
    public String userId;
    public String extend;

    /**
     * 有 userId 时回调服务端：isServiceShow 时在展示时回调，否则在发奖时回调
     */
    public void reportReward(boolean onShow, String requestId, String advertId) {
        // Example: with isServiceShow false, the show call (true) returns here and the reward call
        // (false) is sent. A null or empty userId skips both calls.
        if (onShow != isServiceShow || userId == null || userId.equals("")) {
            return;
        }
        // The timestamp is in seconds. The signature covers advertId, requestId, the timestamp,
        // userId and the device code in that order; extend is sent but not signed.
        long ts = System.currentTimeMillis() / 1000;
        String sign = AdUtils.sign(advertId + requestId + ts + userId + DeviceIdUtil.deviceCode);
        new ApiClient().reportReward(ts, advertId, userId, extend, requestId, sign);
    }
}
