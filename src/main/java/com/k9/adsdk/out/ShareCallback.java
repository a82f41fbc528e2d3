package com.k9.adsdk.out;

import android.graphics.Bitmap;

public interface ShareCallback {
    void onSucc(Bitmap bitmap);
    void onFailed(String msg);
}
