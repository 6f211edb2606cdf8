package com.calmeto.views.banner;

/**
 * An item of a BannerView: the address of its image.
 */
public abstract class BannerBaseBean {
    public abstract String getImageUrl();
}
