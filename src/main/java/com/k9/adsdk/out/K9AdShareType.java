/*
 * Share target codes: 0 for one person, 1 for all.
 */
package com.k9.adsdk.out;

public class K9AdShareType {
    public static final int PERSON = 0;
    public static final int ALL = 1;
}
