/*
 * Banner placement codes: top is 0, centre 1, bottom 2.
 */
package com.k9.adsdk.out;

public class K9AdBannerType {
    public static final int TOP = 0;
    public static final int CENTER = 1;
    public static final int BOTTOM = 2;
}
