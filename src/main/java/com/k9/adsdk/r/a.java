package com.k9.adsdk.r;

import com.k9.adsdk.l.c;
import com.k9.adsdk.l.d;

/**广告*/
public class a {

    public static c a(d activity, int slotId) {
        return new c(activity, slotId);
    }
}
