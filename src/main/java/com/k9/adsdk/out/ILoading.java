/*
 * Contract for a loading indicator that can be shown, hidden, given text or queried.
 */
package com.k9.adsdk.out;

public interface ILoading {

    // 切换到等待框
    public Object show();

    // 隐藏等待框
    public void dismiss();

    public void setLoadingMsg(String tip);

    public boolean isShowing();
}
