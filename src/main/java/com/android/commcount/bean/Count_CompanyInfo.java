package com.android.commcount.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * A company name offered as a preset, stored with LitePal (one row per name).
 */
public class Count_CompanyInfo extends LitePalSupport {

    @Column(unique = true)
    public String company;

    public Count_CompanyInfo() {
    }

    public Count_CompanyInfo(String company) {
        this.company = company;
    }
}
