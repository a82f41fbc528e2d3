/*
 * Launch screen that runs SDK start-up as a chain. startInit waits for the b.a callback, then
 * sdkInit hands splashInitCallback to f.a().a. On success the callback either creates a splash ad,
 * kept in splashAd so resume and stop reach it, or opens the game activity named in manifest
 * meta-data. A failed init shows a retry dialog that reruns only the second step, and the
 * callback's onExit ends the whole process.
 */
package com.k9.adsdk.out;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.k9.adsdk.f.b;
import com.k9.adsdk.l.c;
import com.k9.adsdk.l.d;
import com.k9.adsdk.l.f;
import com.k9.adsdk.l.h;
import com.k9.adsdk.l.i;
import com.k9.adsdk.r.a;
import com.k9.adsdk.r.q;

public class SplashUI extends d {

    public static final String TAG = "SplashUI";

    public static final String KEY_GAME_ACT_NAME = "k9adGameActName";

    private c splashAd;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the ad object is not held after destruction; onResume and onStop check for
        // null first.
        splashAd = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An ad exists only after a successful init with the flag set, so earlier resumes forward
        // nothing.
        if (splashAd != null) {
            splashAd.a();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (splashAd != null) {
            splashAd.b();
        }
    }

    /**第一步获取oaid*/
    @Override
    protected void startInit() {
        com.k9.adsdk.r.h.b(TAG, "startInit:");
        // sdkInit is called only from inside this callback, so SDK initialisation waits for it.
        b.a(this, new com.k9.adsdk.m.d() {
            @Override
            public void OnGet(String oaId) {
                com.k9.adsdk.r.h.b(TAG, "oaid流程结束");

                sdkInit();
            }
        });
    }

    /**第二步sdk初始化*/
    private void sdkInit() {
            // The retry button also calls this, so each tap starts a new initialisation with the
            // same callback object.
            f.a().a(this, splashInitCallback);
    }

    private h splashInitCallback = new h() {
        @Override
        public void onInitSuccess() {
            i.a = 66;
            com.k9.adsdk.r.h.b(TAG ,"sdk初始化成功！");

            // When q.a("wxloginFlag", false) returns true, the splash ad from a.a with f.adsenseId
            // is stored; otherwise goGameAct runs.
            if (q.a("wxloginFlag", false)) {
                splashAd = a.a(SplashUI.this, f.adsenseId);
            } else {
                goGameAct();
            }
        }

        @Override
        public void onInitFailure(String msg) {
            com.k9.adsdk.r.h.c(TAG , "sdk初始化失败："+ msg);
            retry(msg);
        }

        @Override
        public void onExit() {
            // Closes this screen and then ends the whole process with status 0.
            finish();
            System.exit(0);
        }
    };

    /**
     * The dialog's only action reruns sdkInit; the oaid step is not repeated, and msg is not shown
     * to the user.
     */
    private void retry(String msg) {
        new com.k9.adsdk.s.a.TipDialog(SplashUI.this)
                .a("温馨提示")
                .b("初始化失败，请检查网络！")
                .a(null, null)
                .b("重  试", new View.OnClickListener() {
                    @Override
                    public void onClick(View mView) {
                        sdkInit();
                    }
                }).a();
    }


    @Override
    protected void goGameAct() {
        // The launch waits 100 ms on a Handler tied to the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent();
                    ApplicationInfo applicationInfo = getPackageManager().
                            getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    // Reads the game activity's class name from meta-data under KEY_GAME_ACT_NAME;
                    // a missing metaData bundle or key leads to an exception here or while
                    // building or starting the intent, which lands in the catch.
                    String actName = applicationInfo.metaData.getString(KEY_GAME_ACT_NAME);
                    intent.setClassName(getPackageName(), actName);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    // The splash finishes right after the game starts, with no animation, so it is
                    // not left behind the game.
                    finish();
                } catch (Exception e) {
                    // Any failure while resolving or starting the game activity shows the exit
                    // dialog; there is no retry.
                    exit();
                }
            }
        }, 100);
    }

    private void exit(){
        // The message names the meta-data key to check, and its only button finishes the screen
        // and kills the process.
        new com.k9.adsdk.s.a.TipDialog(SplashUI.this)
                .a("温馨提示")
                .b(String.format("打开游戏activity失败，请检查meta-data(name为%s)中配置的游戏act全类名是否正确配置！", KEY_GAME_ACT_NAME))
                .a(null, null)
                .b("退出游戏", new View.OnClickListener() {
                    @Override
                    public void onClick(View mView) {
                        finish();
                        System.exit(0);
                    }
                }).a();
    }

}
