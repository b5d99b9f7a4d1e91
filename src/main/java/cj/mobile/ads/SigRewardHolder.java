/*
 * Holds a sig reward video ad with the shared RewardHolder fields.
 */
package cj.mobile.ads;

import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

public class SigRewardHolder extends RewardHolder {
    public WindRewardVideoAd ad;
}
