package com.k9.adsdk.f;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.k9.adsdk.m.d;

/**oaid: 没有厂商的id服务，取ANDROID_ID*/
public class b {

    /**初始化请求带上的oaid*/
    public static String oaId;

    public static void a(Activity activity, final d callback) {
        oaId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.OnGet(oaId);
            }
        });
    }
}
