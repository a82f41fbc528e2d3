/*
 * Application subclass that hands itself to K9AdSdk once the platform's own onCreate work is done.
 */
package com.k9.adsdk.out;

import android.app.Application;

public class K9AdApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        K9AdSdk.onApplicationOnCreate(this);
    }


}
