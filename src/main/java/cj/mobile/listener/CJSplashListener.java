/*
 * Callbacks for a splash ad, from load through close, with string error codes.
 */
package cj.mobile.listener;

/**
 * 开屏广告回调
 */
public interface CJSplashListener {
    void onLoad();

    void onShow();

    void onClick();

    void onClose();

    void onError(String errorCode, String errorMsg);
}
