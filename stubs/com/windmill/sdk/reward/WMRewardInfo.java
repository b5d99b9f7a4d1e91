// Stand-in for the WindMill ad SDK's WMRewardInfo: what a reward grants (the stand-in grants it whole).
package com.windmill.sdk.reward;

public class WMRewardInfo {
    public final boolean isReward;

    public WMRewardInfo(boolean isReward) {
        this.isReward = isReward;
    }
}
