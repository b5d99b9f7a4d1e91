/*
 * Callbacks for an interstitial ad, from load through close, with string error codes.
 */
package cj.mobile.listener;

/**
 * 插屏广告回调
 */
public interface CJInterstitialListener {
    void onLoad();

    void onShow();

    void onClick();

    void onClose();

    void onError(String errorCode, String errorMsg);
}
