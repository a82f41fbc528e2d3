package com.k9.adsdk.out;

import android.app.Application;

import com.k9.adsdk.r.q;

import org.xutils.x;

/**
 * SDK entry that the host's Application calls.
 */
public class K9AdSdk {

    public static void onApplicationOnCreate(Application app) {
        x.Ext.init(app);
        q.a(app);
    }
}
