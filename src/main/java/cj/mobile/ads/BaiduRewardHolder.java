/*
 * Holds a Baidu reward video ad together with the shared RewardHolder fields; initSdk does
 * nothing.
 */
package cj.mobile.ads;

import android.app.Activity;

import com.baidu.mobads.sdk.api.RewardVideoAd;

public class BaiduRewardHolder extends RewardHolder {
    public RewardVideoAd ad;

    public void initSdk(Activity activity, String config) {
        // 百度替身无需初始化
    }
}
