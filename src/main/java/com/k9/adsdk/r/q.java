package com.k9.adsdk.r;

import android.content.Context;

/**SDK的SharedPreferences*/
public class q {

    public static final String NAME = "k9adsdk";

    private static Context context;

    /**K9AdSdk.onApplicationOnCreate 传入的Application*/
    public static void a(Context app) {
        context = app;
    }

    public static boolean a(String key, boolean defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }
}
