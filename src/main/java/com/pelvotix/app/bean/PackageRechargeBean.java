package com.pelvotix.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Package recharge: the packages (prices in fen) and the templates a package can hold.
 */
public class PackageRechargeBean {
    public List<ComboListBean> combo_list;
    public List<ComputeTemplatesBean> compute_templates;

    public static class ComboListBean implements Serializable {
        public Integer id;
        public String title;
        public int num;
        public int price;
        public int original_price;
    }

    public static class ComputeTemplatesBean {
        public int id;
        public String title;
        public String thumb;
        public boolean isSelect;
    }
}
