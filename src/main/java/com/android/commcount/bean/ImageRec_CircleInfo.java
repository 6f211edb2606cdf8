/*
 * Holds one circle as an integer centre x, y and radius r, with flags for whether it was found
 * automatically and whether it has been deleted. Being Serializable lets it travel in an Intent or
 * Bundle.
 */
package com.android.commcount.bean;

import java.io.Serializable;

public class ImageRec_CircleInfo implements Serializable {

    public boolean isAuto;//是否为自动测量的圆
    public boolean isDelete;
    public int r;
    public int x;
    public int y;

    @Override
    public String toString() {
        return "ImageRec_CircleInfo{" +
                "isAuto=" + isAuto +
                ", isDelete=" + isDelete +
                ", r=" + r +
                ", x=" + x +
                ", y=" + y +
                '}';
    }
}
