/*
 * Picks a handler from the operateType extra, then forwards this activity's activity results and
 * permission results to it. INSTALL (202) selects d; any other value, including a missing extra
 * that defaults to PERMISSION (101), selects com.k9.adsdk.o.a. Each handler is built with this
 * activity and its intent, and the back key is disabled.
 */
package com.k9.adsdk.out;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.k9.adsdk.a.d;
import com.k9.adsdk.m.a;

/**桩 一*/
public class StubOneActivity extends Activity {

    public static final String KEY_TYPE = "operateType";
    public static final String KEY_ACTORI = "actOri";
    public static final int PERMISSION = 101;
    public static final int INSTALL = 202;

    private a activityResultCallback;


    private void installOperate(Intent intent) {
        activityResultCallback = new d(this, intent);
    }

    private void permissionOperate(Intent intent) {
        activityResultCallback = new com.k9.adsdk.o.a(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before a handler is set, or after onDestroy clears it, are dropped.
        if (activityResultCallback != null) {
            activityResultCallback.a(requestCode, resultCode, data);
        }
    }
    @Override
    public void onBackPressed() { }//禁止按返回按键

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For example, 202 gives install handling, while 101, 5 or no extra at all give permission
        // handling.
        int type = getIntent().getIntExtra(KEY_TYPE, PERMISSION);
        if (INSTALL == type) {
            installOperate(getIntent());
        } else {
            permissionOperate(getIntent());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityResultCallback = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (activityResultCallback != null) {
            activityResultCallback.a(requestCode, permissions, grantResults);
        }
    }

}
