// Stand-in for the WindMill ad SDK's IWMSplashEyeAd: the small after-splash ad (the stand-in has none).
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
