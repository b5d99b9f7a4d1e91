package com.quanonix.www;

/**
 * 广告位 id (the ad slots the app loads through the CJ SDK).
 */
public class CommonKey {
    /**
     * The values are the ad slot ids, shared by all pages through these constants.
     */
    public static final String Splash = "quanonix_splash";
    public static final String NativeExpress = "quanonix_native_express";
    public static final String VideoContent = "quanonix_video_content";
    public static final String Interstitial = "quanonix_interstitial";
    public static final String RewardVideo = "quanonix_reward_video";
}
