package com.k9.adsdk.l;

import android.app.Activity;
import android.os.Bundle;

/**启动页基类*/
public abstract class d extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initOnCreate(savedInstanceState);
        startInit();
    }

    protected abstract void initOnCreate(Bundle savedInstanceState);

    protected abstract void startInit();

    protected abstract void goGameAct();
}
