package com.android.commcount.bean;

import java.io.Serializable;

/**
 * Recognition frame: left-top and right-bottom corners in pixels of the uploaded image.
 */
public class ImageRec_FrameInfo implements Serializable {

    public int ltx;
    public int lty;
    public int rbx;
    public int rby;

    @Override
    public String toString() {
        return "ImageRec_FrameInfo{" +
                "ltx=" + ltx +
                ", lty=" + lty +
                ", rbx=" + rbx +
                ", rby=" + rby +
                '}';
    }
}
