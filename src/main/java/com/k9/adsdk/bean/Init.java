/*
 * Response body of the init request, built from JSON by JsonResponseParser through the xUtils
 * @HttpResponse annotation; it carries the ad slot id and nested upgrade info.
 */
package com.k9.adsdk.bean;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = JsonResponseParser.class)
public class Init {
    private int adsense_id; //广告位Id
    private UpdateInfo update_info;//用户升级信息bean

    public int getAdsense_id() {
        return adsense_id;
    }

    public UpdateInfo getUpdate_info() {
        return update_info;
    }

    public void setAdsense_id(int adsense_id) {
        this.adsense_id = adsense_id;
    }

    public void setUpdate_info(UpdateInfo update_info) {
        this.update_info = update_info;
    }
}
