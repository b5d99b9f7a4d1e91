/*
 * Receives the ad SDK's initialization result, but both the success and the failure handler are
 * empty, so the outcome has no effect.
 */
package cj.mobile.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class CsjInitCallback implements TTAdSdk.InitCallback {
    public CsjInitCallback(CsjRewardHolder holder) {
    }

    public void fail(int code, String message) {
    }

    public void success() {
    }
}
