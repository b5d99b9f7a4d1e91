/*
 * Reward video callbacks: besides the display and playback events, onReward delivers a request id.
 */
package cj.mobile.listener;

/**
 * 激励视频回调
 */
public interface CJRewardListener {
    void onLoad();

    void onShow();

    void onClick();

    void onVideoStart();

    void onVideoEnd();

    void onClose();

    void onReward(String requestId);

    void onError(String errorCode, String errorMsg);
}
