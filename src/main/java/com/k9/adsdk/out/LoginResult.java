/*
 * Value object handed to AdEventCallback.onLoginSuccess, holding the SDK user id, the inviter's
 * WeChat unionid and the user's WeChat profile. The setters do no checks, so any field is null
 * until it is set.
 */
package com.k9.adsdk.out;

public class LoginResult {

    private String sdkUserId;
    private String inviteUserWeChatUnionid;
    private WeChatUserInfo weChatUserInfo;

    public String getInviteUserWeChatUnionid() {
        return inviteUserWeChatUnionid;
    }

    public String getSdkUserId() {
        return sdkUserId;
    }

    public WeChatUserInfo getWeChatUserInfo() {
        return weChatUserInfo;
    }

    public void setInviteUserWeChatUnionid(String inviteUserWeChatUnionid) {
        this.inviteUserWeChatUnionid = inviteUserWeChatUnionid;
    }

    public void setSdkUserId(String sdkUserId) {
        this.sdkUserId = sdkUserId;
    }

    public void setWeChatUserInfo(WeChatUserInfo weChatUserInfo) {
        this.weChatUserInfo = weChatUserInfo;
    }

    /**
     * The two ids are printed in single quotes and the profile through its own toString, so an
     * unset id shows as 'null'.
     */
    @Override
    public String toString() {
        return "LoginResult{" +
                "sdkUserId='" + sdkUserId + '\'' +
                ", inviteUserWeChatUnionid='" + inviteUserWeChatUnionid + '\'' +
                ", weChatUserInfo=" + weChatUserInfo +
                '}';
    }

}
