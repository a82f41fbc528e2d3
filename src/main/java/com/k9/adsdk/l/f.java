package com.k9.adsdk.l;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.k9.adsdk.bean.Init;
import com.k9.adsdk.bean.UpdateInfo;
import com.k9.adsdk.f.b;
import com.k9.adsdk.out.ProxyAct;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**SDK初始化*/
public class f {

    public static final String KEY_SERVER_URL = "k9adServerUrl";

    /**开屏广告位Id*/
    public static int adsenseId;

    private static final f instance = new f();

    /**升级界面用的升级信息和初始化回调*/
    public UpdateInfo updateInfo;
    public h initCallback;

    public static f a() {
        return instance;
    }

    public void a(final Activity activity, final h callback) {
        RequestParams params;
        try {
            PackageManager pm = activity.getPackageManager();
            String pkg = activity.getPackageName();
            params = new RequestParams(pm.getApplicationInfo(pkg, PackageManager.GET_META_DATA)
                    .metaData.getString(KEY_SERVER_URL) + "init");
            params.addBodyParameter("package", pkg);
            params.addBodyParameter("versionCode", String.valueOf(pm.getPackageInfo(pkg, 0).versionCode));
            params.addBodyParameter("oaid", b.oaId);
        } catch (Exception e) {
            callback.onInitFailure(e.getMessage());
            return;
        }
        x.http().post(params, new Callback.CommonCallback<Init>() {
            @Override
            public void onSuccess(Init init) {
                adsenseId = init.getAdsense_id();
                UpdateInfo info = init.getUpdate_info();
                if (info != null && info.getUrl() != null) {
                    updateInfo = info;
                    initCallback = callback;
                    activity.startActivity(new Intent(activity, ProxyAct.class)
                            .putExtra(ProxyAct.KEY_FGMT_TYPE, com.k9.adsdk.i.b.UPDATE));
                } else {
                    callback.onInitSuccess();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onInitFailure(ex.getMessage());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
