package com.k9.adsdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.k9.adsdk.out.SplashUI;
import com.k9.adsdk.stubs.InitServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The example host: starts the stubs/ init server, launches SplashUI as a game's launcher does
 * (K9AdApplication first) and prints what a user would see. Run: mvn test -Dtest=ExampleHost
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        InitServer server = new InitServer("stubs/init-server.properties");
        server.start();
        try {
            SplashUI splash = Robolectric.buildActivity(SplashUI.class).setup().get();
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            long deadline = System.currentTimeMillis() + 10000;
            while (!splash.isFinishing() && ShadowAlertDialog.getLatestAlertDialog() == null
                    && app.peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            Intent next = app.getNextStartedActivity();
            if (dialog != null) {
                System.out.println("对话框: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
            } else if (next != null) {
                System.out.println("启动: " + next.getComponent().getClassName());
                Class<? extends android.app.Activity> act = Class.forName(next.getComponent().getClassName())
                        .asSubclass(android.app.Activity.class);
                print(Robolectric.buildActivity(act, next).setup().get().findViewById(android.R.id.content));
            } else {
                System.out.println("nothing shown in 10 s");
            }
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
