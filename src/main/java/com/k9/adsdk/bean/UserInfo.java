/*
 * A user record holding add time, registration flag, open id, session id, inviter unionid and the
 * nested WeChatUserInfo. Its field names use the same snake_case form as the other beans, and it
 * has only plain getters, setters and a toString.
 */
package com.k9.adsdk.bean;

import com.k9.adsdk.out.WeChatUserInfo;

public class UserInfo {

    /**
     * A long, unlike the int fields, so large time values are not cut off.
     */
    private long add_time;
    private int is_reg;
    private String open_id;
    private String session_id;
    private String invite_unionid;
    private WeChatUserInfo wx_info;

    public long getAdd_time() {
        return add_time;
    }

    public String getInvite_unionid() {
        return invite_unionid;
    }

    public int getIs_reg() {
        return is_reg;
    }

    public String getOpen_id() {
        return open_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public WeChatUserInfo getWx_info() {
        return wx_info;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public void setInvite_unionid(String invite_unionid) {
        this.invite_unionid = invite_unionid;
    }

    public void setIs_reg(int is_reg) {
        this.is_reg = is_reg;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setWx_info(WeChatUserInfo wx_info) {
        this.wx_info = wx_info;
    }

    /**
     * Prints all six fields; wx_info appears through its own toString, or as null when it is
     * unset.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "add_time=" + add_time +
                ", is_reg=" + is_reg +
                ", open_id='" + open_id + '\'' +
                ", session_id='" + session_id + '\'' +
                ", invite_unionid='" + invite_unionid + '\'' +
                ", wx_info=" + wx_info +
                '}';
    }
}
