/*
 * Hosts one SDK screen at a time as a fragment inside a transparent, untitled, full-screen
 * activity. onCreate reads the screen type from the intent. It refuses to open when the static
 * cacheFgmtType shows that type is already up; otherwise it builds a FrameLayout and places the
 * fragment from b.a in it. While that fragment exists it gets the back presses, activity results
 * and permission results, and every start and finish here plays no transition animation.
 */
package com.k9.adsdk.out;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.k9.adsdk.i.b;
import com.k9.adsdk.i.d;

/**资源包以外界面的代理Activity*/
public class ProxyAct extends FragmentActivity {

    public static final String TAG = "ProxyAct";

    public final static String KEY_FGMT_TYPE = "fgmtType";
    public final static int ID = 96659665;

    /**
     * Static, so every ProxyAct instance shares it: it is set to the type that was opened, checked
     * by later launches and cleared in onDestroy.
     */
    public static int cacheFgmtType; //目前正在操作的界面
    /**
     * Stays null when onCreate returns early, which makes the overrides below fall back to the
     * default activity behaviour.
     */
    d currentFgmt;


    @Override
    public void finish() {
        super.finish();
        //隐藏界面切换效果
        overridePendingTransition(0, 0);
    }

    // 对话框模式
    protected void helpDialogAct() {
        // Called from onCreate before any content view is set, since requestWindowFeature fails
        // once content exists.
        setFinishOnTouchOutside(false);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //去掉状态栏
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // While a fragment is hosted, results go only to it and the superclass is skipped.
        if (currentFgmt != null) {
            currentFgmt.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }



    @Override
    public void onBackPressed() {
        // The back key goes to the fragment's e(); the default close happens only when no fragment
        // is hosted.
        if (currentFgmt != null) {
            currentFgmt.e();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.w(TAG, "Bundle3：" + savedInstanceState);
        helpDialogAct();
        super.onCreate(savedInstanceState);
        // A non-null state means the system is recreating this activity, and the activity is
        // closed instead of being rebuilt.
        if (savedInstanceState != null) {
            finish();
            return;
        }

        Intent intent = getIntent();
        // A missing extra gives -1. If the same type is already open, for example cacheFgmtType 3
        // and a second launch with 3, this instance finishes without setting currentFgmt, so its
        // onDestroy leaves the flag alone.
        int fgmtType = intent.getIntExtra(KEY_FGMT_TYPE, -1);
        if (cacheFgmtType == fgmtType) {
            Log.w(TAG, "相同：" + cacheFgmtType);
            finish();
            return;
        }

        // The container gets the constant ID, which the fragment transaction below uses as its
        // replace target.
        FrameLayout layout = new FrameLayout(this);
        layout.setId(ID);
        setContentView(layout, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));

        // 设置布局
        currentFgmt = b.a(fgmtType);
        getSupportFragmentManager().beginTransaction()
                .replace(ID, currentFgmt).commit();

        // Recorded only after the fragment is committed, so the early exits above never mark a
        // type as open.
        cacheFgmtType = fgmtType;

    }


    @Override
    protected void onDestroy() {
        // Reset to 0 by the instance that opened the screen, so it can be opened again; this means
        // no real type may use 0.
        if (currentFgmt != null) cacheFgmtType = 0;
        currentFgmt = null;
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (currentFgmt != null) {
            currentFgmt.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Like finish above, each start from here passes 0,0 so no enter or exit animation plays.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        //隐藏界面切换效果
        overridePendingTransition(0, 0);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        //隐藏界面切换效果
        overridePendingTransition(0, 0);
    }
}
