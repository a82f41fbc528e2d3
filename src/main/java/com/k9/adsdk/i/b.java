package com.k9.adsdk.i;

/**ProxyAct的界面类型，不能用0*/
public class b {

    public static final int UPDATE = 1;

    public static d a(int type) {
        return type == UPDATE ? new UpdateFgmt() : null;
    }
}
