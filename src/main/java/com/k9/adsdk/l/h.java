package com.k9.adsdk.l;

/**初始化回调*/
public interface h {
    void onInitSuccess();

    void onInitFailure(String msg);

    void onExit();
}
