package com.android.commcount.bean;

/**
 * A company in the filter list with its selection state.
 */
public class CompanyList {

    public String company;
    public boolean isSelect;
}
