/*
 * Builds a recharge form of repeated entries, each pairing a mobile number with a chosen price
 * option. setData stores the shared option list and appends a first entry prefilled with the
 * signed-in user's phone. convert gives each entry a nested two-column grid of those options and
 * keeps the bean's goods_id and mobile in step with taps and typing. It also calls
 * StatisticsCallBack when the chosen option changes, so the owner can recompute totals.
 * Add-contact and delete taps go to OnClickItemListener.
 */
package com.pelvotix.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.view.GridSpacingItemDecoration;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.UserHelper;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.ModulePriceBean;
import com.pelvotix.app.bean.RechargeModuleBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 充值界面，点击添加显示充值条目号码
 */
public class SelectRechargeAdapter extends RecyclerAdapter<RechargeModuleBean> {

    /**
     * Fired only after an entry's chosen option actually changes.
     */
    public interface StatisticsCallBack {
        void onStatistics();
    }

    /**
     * Shared by every entry, so every nested grid shows the same options.
     */
    private List<ModulePriceBean> childData;
    private StatisticsCallBack statisticsCallBack;

    private OnClickItemListener onClickItemListener;

    /**
     * Optional; both the add and delete taps do nothing while this is null.
     */
    public void setOnClickAddConnect(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * statisticsCallBack is later called without a null check, so it must not be null.
     */
    public SelectRechargeAdapter(Context context, StatisticsCallBack statisticsCallBack) {
        super(context, R.layout.item_select_recharge);
        this.statisticsCallBack = statisticsCallBack;
    }

    /**
     * Each call stores the options and appends another entry, so calling it twice yields two rows
     * prefilled with the same phone.
     */
    public void setData(List<ModulePriceBean> data) {
        this.childData = data;
        //默认添加一个初始化
        RechargeModuleBean rechargeModuleBean = new RechargeModuleBean();
        rechargeModuleBean.mobile = UserHelper.getInstance().getPhone();
        add(rechargeModuleBean);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, RechargeModuleBean item, int position) {
        RecyclerView recycleView = helper.getView(R.id.recycleView);
        RechargeChildAdapter adapter;
        // The nested adapter is kept in the RecyclerView's tag, so a recycled row reuses its
        // decoration, layout manager and adapter. Without this check, every rebind would stack
        // another spacing decoration.
        Object tag = recycleView.getTag();
        if (tag == null) {
            recycleView.addItemDecoration(new GridSpacingItemDecoration(2, DisplayUtil.dip2px(context, 10), true));
            recycleView.setLayoutManager(new GridLayoutManager(context, 2));
            adapter = new RechargeChildAdapter(context);
            recycleView.setAdapter(adapter);
            recycleView.setTag(adapter);
        } else {
            adapter = (RechargeChildAdapter) recycleView.getTag();
        }

        if (null != this.childData && this.childData.size() > 0) {
            // Runs on every bind, so reused rows also pick up the current options.
            adapter.replaceAll(this.childData);
            //默认选中第一个
            if (TextUtils.isEmpty(item.goods_id)) {
                // An entry with no choice yet defaults to the first option's id.
                item.goods_id = childData.get(0).id;
            }
        }
        EditText editText = helper.getView(R.id.et_mobile);
        // The watcher from the previous bind must be removed before setText. Otherwise setText
        // would fire it and write this entry's mobile into the bean that the recycled view was
        // bound to before.
        Object oldWatcher = editText.getTag(R.id.et_mobile);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setText(item.mobile);
        // Only the last entry stays editable; with three entries, positions 0 and 1 are locked and
        // position 2 takes input.
        editText.setEnabled(position == getItemCount() - 1);
        adapter.setSelectId(item.goods_id);
        // Re-set on each bind so the lambda closes over the current item; tapping the option
        // already chosen changes nothing and skips onStatistics.
        adapter.setOnClickItemListener((item1, position1) -> {
            if (!item1.id.equals(item.goods_id)) {
                item.goods_id = item1.id;
                adapter.setSelectId(item.goods_id);
                adapter.notifyDataSetChanged();
                statisticsCallBack.onStatistics();
            }
        });

        helper.setOnClickListener(R.id.tvFromConnect, v -> {
            if (null != onClickItemListener) {
                onClickItemListener.onClickAdd();
            }
        }).setOnClickListener(R.id.tv_delete, v -> {
            if (null != onClickItemListener) {
                // position is captured at bind time and passed unchanged to the owner.
                onClickItemListener.onClickDelete(position);
            }
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the stored value is trimmed; the field itself keeps any spaces.
                item.mobile = editable.toString().trim();
            }
        };
        editText.addTextChangedListener(watcher);
        // Saved under the et_mobile key so the next bind of this view can find and remove it.
        editText.setTag(R.id.et_mobile, watcher);

    }


    /**
     * Nested grid adapter for one entry; the owning row sets selectId before each refresh so the
     * matching option is drawn as chosen.
     */
    private class RechargeChildAdapter extends RecyclerAdapter<ModulePriceBean> {

        public void setSelectId(String selectId) {
            this.selectId = selectId;
        }

        private String selectId;

        public RechargeChildAdapter(Context context) {
            super(context, R.layout.item_select_recharge_child);
        }

        @Override
        protected void convert(BaseAdapterHelper helper, ModulePriceBean item, int position) {
            String title = "";
            String des = "";
            boolean isSelect = TextUtils.equals(item.id, selectId);
            // The "不限" option gets the lifetime title. Others get an empty title, e.g. show_day
            // "30天" gives the description "不限次数,30天会员".
            if ("不限".equals(item.show_day)) {
                title = "贵宾会员·终生使用";
                des = "不限次数,贵宾特权";
            } else {
                title = "";
                des = String.format("不限次数,%s会员", item.show_day);
            }
            // tv_title goes INVISIBLE rather than GONE when the title is empty, so it keeps its
            // space and cards stay aligned; tv_moreSelect shows on the first option only.
            helper.setText(R.id.tv_title, title)
                    .setVisibleOrInVisible(R.id.tv_title, !TextUtils.isEmpty(title))
                    .setText(R.id.tv_price, item.price)
                    .setText(R.id.tv_des, des)
                    .setVisibleOrGone(R.id.iv_select, isSelect)
                    .setVisibleOrGone(R.id.tv_moreSelect, position == 0)
                    .setBackgroundRes(R.id.item, isSelect ? R.drawable.bg_select_item : R.drawable.bg_no_select_item)
                    .setTextColor(R.id.tv_unit, Color.parseColor(isSelect ? "#0074FF" : "#36363C"))
                    .setTextColor(R.id.tv_price, Color.parseColor(isSelect ? "#0074FF" : "#36363C"));

        }
    }


    /**
     * Returns false for null or empty input. Otherwise the whole string must be eleven digits
     * starting with a listed prefix, e.g. "13812345678" matches while "12345678901" fails because
     * 12 is not listed. The pattern is compiled on each call.
     */
    public static boolean checkPhoneNum(final String num) {
        if (TextUtils.isEmpty(num)) {
            return false;
        }
        final String regex = "^((13[0-9])|(15[0-35-9])|(18[0-9])|(17[0-9])|(14[0-9])|(166)|(19[0-9]))\\d{8}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(num);
        return m.matches();
    }

    public interface OnClickItemListener {
        void onClickAdd();

        void onClickDelete(int position);
    }
}
