package com.k9.adsdk.m;

import android.content.Intent;

/**StubOneActivity的结果回调*/
public interface a {
    void a(int requestCode, int resultCode, Intent data);

    void a(int requestCode, String[] permissions, int[] grantResults);
}
