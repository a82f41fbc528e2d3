/*
 * Listener the host app implements to hear SDK events: login success or failure, withdrawal
 * outcome, banner, reward and interstitial ads shown or closed, the reward result, exit confirmed
 * or cancelled, and the end of a share.
 */
package com.k9.adsdk.out;

public interface AdEventCallback {



    /**
     * 处理登陆成功
     * @param loginBack
     */
    public void onLoginSuccess(LoginResult loginBack);

    /**
     * 处理登陆失败
     * @param msg
     */
    public void onLoginFalied(String msg);


    /**
     * 提现成功
     */
    void onWithdrawSuccess();

    /**
     * 提现失败
     */
    void onWithdrawFalied();

    /****************广告部分回调*************/
    public void onBannerAdShow();

    public void onBannerAdClose();


    public void onRewardAdShow();

    public void onRewardAdClose();

    /**
     * data is typed Object, so the implementer has to know its concrete type before casting.
     */
    public void onRewardAdShowSuccess(Object data);

    public void onRewardAdShowFalied(String msg);


    public void onInteractionAdShow();
    public void onInteractionAdClose();

    public void onExit();

    public void onCancelExit();

    public void onShareEnd();
}
