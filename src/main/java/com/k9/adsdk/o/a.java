package com.k9.adsdk.o;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;

/**申请权限*/
public class a implements com.k9.adsdk.m.a {

    public static final String KEY_PERMISSIONS = "permissions";
    private static final int REQUEST_PERMISSION = 2;

    private final Activity activity;

    public a(Activity act, Intent intent) {
        activity = act;
        ActivityCompat.requestPermissions(act, intent.getStringArrayExtra(KEY_PERMISSIONS), REQUEST_PERMISSION);
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        activity.finish();
    }
}
