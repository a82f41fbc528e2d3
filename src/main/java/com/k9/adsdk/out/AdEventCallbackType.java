/*
 * Int codes, each one distinct, that tell reward video, interstitial and banner events apart.
 */
package com.k9.adsdk.out;

public class AdEventCallbackType {
    /**激励视频广告*/
    public final static int REWARD_VIDEO_EVENT = 111;
    /**插屏广告*/
    public final static int INTERACTION_EVENT = 222;
    /**横幅广告*/
    public final static int BANNER_EVENT = 333;
}
