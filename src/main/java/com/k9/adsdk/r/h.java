package com.k9.adsdk.r;

import android.util.Log;

/**日志*/
public class h {

    public static final String TAG = "K9AdSdk";

    public static void b(String msg) {
        b(TAG, msg);
    }

    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.e(tag, msg);
    }
}
