/*
 * Holds one banner entry; getImageUrl, overriding BannerBaseBean, hands back the image field.
 */
package com.pelvotix.app.bean;

import com.calmeto.views.banner.BannerBaseBean;

public class BannerBean extends BannerBaseBean {

    public boolean in_app;
    public String link;
    public String image;

    @Override
    public String getImageUrl() {
        return image;
    }
}
