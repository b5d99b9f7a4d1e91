/*
 * Holds a Gdt reward video ad and reward fields, but does not extend RewardHolder.
 */
package cj.mobile.ads;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class GdtRewardHolder {
    public RewardVideoAD rewardVideoAd;
    public boolean isServiceShow;
    public String userId;
    public String extend;
}
