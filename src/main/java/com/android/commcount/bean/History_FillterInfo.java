package com.android.commcount.bean;

import java.io.Serializable;

/**
 * Filter of the count history: date range, in/out, template names and companies ("A、B、").
 */
public class History_FillterInfo implements Serializable {

    public long startTime;
    public long endTime;
    //0出库，1入库
    public int inAndOutType;
    public String typeName;
    public String company;
}
