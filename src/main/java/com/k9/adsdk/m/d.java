package com.k9.adsdk.m;

/**oaid回调*/
public interface d {
    void OnGet(String oaId);
}
