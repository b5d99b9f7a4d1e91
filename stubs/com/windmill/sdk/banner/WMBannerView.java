// Stand-in for the WindMill ad SDK's WMBannerView: the banner ad type the SDK's shared state names (no banner is loaded here).
package com.windmill.sdk.banner;

public class WMBannerView {
}
