package com.android.commcount.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A length offered as a preset, stored with LitePal.
 */
public class Count_LengthInfo extends LitePalSupport {

    public String length;

    public Count_LengthInfo() {
    }

    public Count_LengthInfo(String length) {
        this.length = length;
    }
}
