package com.android.commcount.bean;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A saved goods-in/out form (出入库单), stored with LitePal.
 */
public class Count_FormRecord extends LitePalSupport implements Serializable {

    //Map<模板名称, List<Count_DetailInfo>> 的 json
    public String countDetailList;
    //List<String> 公司的 json
    public String company;
    public String remark;
    //0出库，1入库
    public int inAndOutType;
    //列表选择状态
    public boolean isSelect;
}
