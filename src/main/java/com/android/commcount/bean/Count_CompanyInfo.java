package com.android.commcount.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A company name offered as a preset, stored with LitePal.
 */
public class Count_CompanyInfo extends LitePalSupport {

    public String company;

    public Count_CompanyInfo() {
    }

    public Count_CompanyInfo(String company) {
        this.company = company;
    }
}
