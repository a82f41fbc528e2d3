/*
 * Upgrade info nested inside Init and filled by Gson, with getters and setters for its content,
 * download URL, name, status and res, plus a readable summary.
 */
package com.k9.adsdk.bean;

/**
 * 描述：更新类信息
 */

public class UpdateInfo {

    //非强制升级
    public static final int NO_MUST = 2;

    private String content;
    private String url;
    private String updata_name;
    /**
     * Defaults to NO_MUST (2), so if Gson builds the object through its no-arg constructor and the
     * reply has no status key, the status stays non-forced.
     */
    private int status = NO_MUST;
    private int res;

    public String getContent() {
        return content;
    }

    public int getRes() {
        return res;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdata_name() {
        return updata_name;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdata_name(String updata_name) {
        this.updata_name = updata_name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Only status 2 is labelled non-forced; any other value, such as 1 or 0, prints as a
        // forced upgrade.
        String type = NO_MUST == status ? "非强更" : "强更";
        return "UpdateInfo：" +
                " 升级内容：" + content +
                "\n升级下载链接：" + url +
                "\n升级名称：" + updata_name +
                "\n升级类型：" + type;
    }


}
