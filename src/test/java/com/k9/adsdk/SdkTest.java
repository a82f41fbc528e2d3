package com.k9.adsdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.k9.adsdk.a.d;
import com.k9.adsdk.bean.UpdateInfo;
import com.k9.adsdk.example.GameAct;
import com.k9.adsdk.l.f;
import com.k9.adsdk.l.h;
import com.k9.adsdk.out.K9AdApplication;
import com.k9.adsdk.out.ProxyAct;
import com.k9.adsdk.out.SplashUI;
import com.k9.adsdk.out.StubOneActivity;
import com.k9.adsdk.r.q;
import com.k9.adsdk.stubs.InitServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private InitServer server;
    private final StringBuilder calls = new StringBuilder();
    private final h callback = new h() {
        public void onInitSuccess() { calls.append("success "); }
        public void onInitFailure(String msg) { calls.append("failure "); }
        public void onExit() { calls.append("exit "); }
    };

    @Before
    public void start() throws Exception {
        ProxyAct.cacheFgmtType = 0;
        server = new InitServer("stubs/init-server.properties");
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void idleUntil(BooleanSupplier done) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            idle(50);
            Thread.sleep(10);
        }
    }

    private Intent started() throws Exception {
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private AlertDialog dialog() throws Exception {
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(Activity act, String text) {
        return find(act.getWindow().getDecorView(), text);
    }

    private void assertGame(Intent intent) {
        assertEquals(GameAct.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void appStartSetsUpSdk() {
        assertTrue(app instanceof K9AdApplication);
        app.getSharedPreferences(q.NAME, 0).edit().putBoolean("wxloginFlag", true).commit();
        assertTrue(q.a("wxloginFlag", false));
    }

    @Test
    public void launchStartsGame() throws Exception {
        SplashUI splash = Robolectric.setupActivity(SplashUI.class);
        assertGame(started());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void initFailureRetriesUntilGameStarts() throws Exception {
        server.stop();
        Robolectric.setupActivity(SplashUI.class);
        AlertDialog dialog = dialog();
        assertEquals("初始化失败，请检查网络！", shadowOf(dialog).getMessage());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals("重  试", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        server.start();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertGame(started());
    }

    @Test
    public void errorStatusShowsRetry() throws Exception {
        server.config.setProperty("package", "other.game");
        Robolectric.setupActivity(SplashUI.class);
        assertEquals("初始化失败，请检查网络！", shadowOf(dialog()).getMessage());
    }

    @Test
    public void missingGameActShowsExitDialog() throws Exception {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.remove(SplashUI.KEY_GAME_ACT_NAME);
        Robolectric.setupActivity(SplashUI.class);
        assertTrue(shadowOf(dialog()).getMessage().toString().contains(SplashUI.KEY_GAME_ACT_NAME));
    }

    private ActivityController<SplashUI> splashAd() throws Exception {
        app.getSharedPreferences(q.NAME, 0).edit().putBoolean("wxloginFlag", true).commit();
        ActivityController<SplashUI> splash = Robolectric.buildActivity(SplashUI.class).setup();
        idleUntil(() -> find(splash.get(), "广告位：3001") != null);
        return splash;
    }

    @Test
    public void splashAdSkipStartsGameOnce() throws Exception {
        find(splashAd().get(), "跳过 3").performClick();
        idle(200);
        assertGame(shadowOf(app).getNextStartedActivity());
        idle(5000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void splashAdEndsWhenUserComesBack() throws Exception {
        splashAd().pause().stop().restart().start().resume();
        idle(200);
        assertGame(shadowOf(app).getNextStartedActivity());
    }

    private ProxyAct update(int status) throws Exception {
        server.config.setProperty("latest_version_code", "2");
        server.config.setProperty("update_status", String.valueOf(status));
        f.a().a(Robolectric.setupActivity(GameAct.class), callback);
        Intent intent = started();
        assertEquals(ProxyAct.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ProxyAct.class, intent).setup().get();
    }

    @Test
    public void laterUpdateGoesOnToGame() throws Exception {
        server.config.setProperty("latest_version_code", "2");
        Robolectric.setupActivity(SplashUI.class);
        ProxyAct proxy = Robolectric.buildActivity(ProxyAct.class, started()).setup().get();
        assertNotNull(find(proxy, "新版本 1.1"));
        assertNotNull(find(proxy, "修复了一些问题"));
        find(proxy, "以后再说").performClick();
        assertTrue(proxy.isFinishing());
        assertGame(started());
    }

    @Test
    public void forcedUpdateOnlyExits() throws Exception {
        ProxyAct proxy = update(1);
        assertNull(find(proxy, "以后再说"));
        proxy.onBackPressed();
        assertFalse(proxy.isFinishing());
        find(proxy, "退出游戏").performClick();
        assertEquals("exit ", calls.toString());
        assertTrue(proxy.isFinishing());
    }

    @Test
    public void updateDownloadsAndInstalls() throws Exception {
        TextView button = (TextView) find(update(UpdateInfo.NO_MUST), "立即更新");
        button.performClick();
        assertEquals("下载中…", button.getText().toString());
        Intent install = started();
        assertEquals(StubOneActivity.INSTALL, install.getIntExtra(StubOneActivity.KEY_TYPE, 0));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/update.apk")),
                Files.readAllBytes(Paths.get(install.getStringExtra(d.KEY_PATH))));
    }

    @Test
    public void proxyActRefusesOpenTypeAndRestore() {
        f.a().updateInfo = new UpdateInfo();
        Intent intent = new Intent(app, ProxyAct.class).putExtra(ProxyAct.KEY_FGMT_TYPE, com.k9.adsdk.i.b.UPDATE);
        assertFalse(Robolectric.buildActivity(ProxyAct.class, intent).setup().get().isFinishing());
        for (int i = 0; i < 2; i++) {
            ActivityController<ProxyAct> again = Robolectric.buildActivity(ProxyAct.class, intent).setup();
            assertTrue(again.get().isFinishing());
            again.destroy();
        }
        assertTrue(Robolectric.buildActivity(ProxyAct.class, intent).setup(new Bundle()).get().isFinishing());
    }

    @Test
    public void installAsksForUnknownSourcesFirst() throws Exception {
        File apk = new File(app.getCacheDir(), "update/a.apk");
        apk.getParentFile().mkdirs();
        apk.createNewFile();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        StubOneActivity act = Robolectric.buildActivity(StubOneActivity.class, new Intent()
                .putExtra(StubOneActivity.KEY_TYPE, StubOneActivity.INSTALL)
                .putExtra(d.KEY_PATH, apk.getPath())).setup().get();
        ShadowActivity.IntentForResult settings = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());
        assertFalse(act.isFinishing());
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(act).receiveResult(settings.intent, Activity.RESULT_OK, null);
        Intent view = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.android.package-archive", view.getType());
        Uri uri = view.getData();
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName() + d.AUTHORITY, uri.getAuthority());
        assertTrue(act.isFinishing());
    }

    @Test
    public void permissionsRequestedUntilAnswered() {
        String[] permissions = {Manifest.permission.CAMERA};
        StubOneActivity act = Robolectric.buildActivity(StubOneActivity.class, new Intent()
                .putExtra(com.k9.adsdk.o.a.KEY_PERMISSIONS, permissions)).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(act).getLastRequestedPermission();
        assertArrayEquals(permissions, request.requestedPermissions);
        act.onBackPressed();
        assertFalse(act.isFinishing());
        act.onRequestPermissionsResult(request.requestCode, permissions, new int[] {0});
        assertTrue(act.isFinishing());
    }
}
