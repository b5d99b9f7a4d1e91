// Stand-in for the Sigmob ad SDK's WindRewardVideoAdListener: the callbacks of a reward video.
package com.sigmob.windad.rewardVideo;

public interface WindRewardVideoAdListener {
    void onRewardAdLoadSuccess(String placementId);

    void onRewardAdLoadError(int code, String placementId);

    void onRewardAdPlayStart(String placementId);

    void onRewardAdPlayEnd(String placementId);

    void onRewardAdRewarded(String placementId);

    void onRewardAdClosed(String placementId);
}
