/*
 * Holds the title, description, link and image of a page to share; each getter returns its field
 * as last set, or null if it was never set.
 */
package com.android.commcount.bean;

/**
 * A web page to share (share/index of the main API).
 */
public class ShareBean {

    private String title;
    private String description;
    private String url;
    private String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
