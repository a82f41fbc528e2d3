package com.k9.adsdk.i;

import android.support.v4.app.Fragment;

/**ProxyAct里的界面*/
public abstract class d extends Fragment {

    /**返回键*/
    public abstract void e();
}
