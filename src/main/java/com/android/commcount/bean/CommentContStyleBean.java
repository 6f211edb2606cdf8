package com.android.commcount.bean;

import java.io.Serializable;

/**
 * How the count markers are drawn; a new bean is the default style (green circles, no numbers).
 */
public class CommentContStyleBean implements Serializable {

    //预设样式 0..5
    public int style = 0;
    //0圆形，1十字，2圆环
    public int shape = 0;
    //显示序号
    public boolean showNum = false;
    //统一大小
    public boolean scala = false;
    //透明度 0..255
    public int alpha = 255;
    public String color = "#1EFE1E";
    //多色
    public boolean showColors = false;

    @Override
    public String toString() {
        return "CommentContStyleBean{" +
                "style=" + style +
                ", shape=" + shape +
                ", showNum=" + showNum +
                ", scala=" + scala +
                ", alpha=" + alpha +
                ", color='" + color + '\'' +
                ", showColors=" + showColors +
                '}';
    }
}
