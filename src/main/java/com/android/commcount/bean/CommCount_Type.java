package com.android.commcount.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A counting template (rebar, steel pipe, timber...), stored locally with LitePal. The server's
 * "id" is kept in typeid, because LitePal keeps the row id under "id".
 */
public class CommCount_Type extends LitePalSupport implements Serializable {

    @SerializedName("id")
    @JSONField(name = "id")
    public int typeid;
    public String title;
    public String thumb;
    public String type;
    //屏蔽：0未屏蔽，1已屏蔽
    public int isHide;
    //首页展示：1展示
    public int isShowOnHome;
    //首页显示：1显示在首页
    public int isHomeHide;
    //排序
    public int sort;
    public boolean isSelect;

    @Override
    public String toString() {
        return "CommCount_Type{" +
                "typeid=" + typeid +
                ", title='" + title + '\'' +
                ", thumb='" + thumb + '\'' +
                ", type='" + type + '\'' +
                ", isHide=" + isHide +
                ", isShowOnHome=" + isShowOnHome +
                ", isHomeHide=" + isHomeHide +
                ", sort=" + sort +
                '}';
    }
}
