/*
 * Renders one full record: the count, type-dependent size text and total, optional company, remark
 * and edit-time rows, and an outbound or inbound tag. setData parses the record's type JSON into
 * commCountType and derives commtype from it. It then branches on commtype to format rebar, fangmu
 * and all other types differently. Rows whose source value is empty or zero are hidden.
 */
package com.android.commcount.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.baselibrary.util.DateUtil;
import com.android.commcount.R;
import com.android.commcount.bean.CommCount_Type;
import com.android.commcount.bean.Count_DetailInfo;
import com.calmeto.utils.MoneyOperation;

import java.math.BigDecimal;

public class CommCount_DetailView extends LinearLayout {

	LinearLayout ll_company;
	LinearLayout ll_remark;
	LinearLayout ll_time;

	TextView tv_count;
	TextView tv_length;
	LinearLayout ll_all_length;
	TextView tv_all_length;
	TextView tv_gong;
	TextView tv_company;
	TextView tv_remark;
	TextView tv_time;
	TextView tv_in_or_out;

	Context context;
	private CommCount_Type commCountType;
	private String commtype;

	Count_DetailInfo info;

	public CommCount_DetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.initView(attrs);
	}

	public CommCount_DetailView(Context context, AttributeSet attrs,
                                int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		this.initView(attrs);
	}

	private void initView(AttributeSet attrs) {

		// The children are attached to this view, so every findViewById below depends on this
		// inflate having run first.
		View.inflate(context, R.layout.view_commcount_detail, this);

		ll_company = findViewById(R.id.ll_company);
		ll_remark = findViewById(R.id.ll_remark);
		ll_time = findViewById(R.id.ll_time);

		ll_all_length = findViewById(R.id.ll_all_length);
		tv_count = findViewById(R.id.tv_count);
		tv_length = findViewById(R.id.tv_length);
		tv_all_length = findViewById(R.id.tv_all_length);
		tv_gong = findViewById(R.id.tv_gong);
		tv_company = findViewById(R.id.tv_company);
		tv_remark = findViewById(R.id.tv_remark);
		tv_time = findViewById(R.id.tv_time);
		tv_in_or_out = findViewById(R.id.tv_in_or_out);

	}

	/**
	 * Writes into the views bound by initView. info is dereferenced at once, so it must not be
	 * null.
	 */
	public void setData(final Count_DetailInfo info) {

		if (!TextUtils.isEmpty(info.countType_Gson)){
			commCountType = JSON.parseObject(info.countType_Gson,CommCount_Type.class);
		}
		// commtype falls back to an empty string when no type was parsed, so the equals checks
		// below need no null test.
		commtype = commCountType != null ? commCountType.type : "";
		tv_count.setText(info.count + "");
		// A zero length hides the length text, the total and the tv_gong label together. Any
		// nonzero length shows all three, and their text is still set below in every case.
		if (info.length == 0.0) {
			tv_length.setVisibility(View.GONE);
			tv_all_length.setVisibility(View.GONE);
			tv_gong.setVisibility(View.GONE);
		}

		else {
			tv_length.setVisibility(View.VISIBLE);
			tv_all_length.setVisibility(View.VISIBLE);
			tv_gong.setVisibility(View.VISIBLE);
		}

		//不同类型 多显示两个数据
		if (commtype.equals("rebar")) {

			// Rebar shows the diameter, then the length. The BigDecimal built from formatFive's
			// result drops trailing zeros and prints without an exponent, so 6.50000 shows as 6.5
			// and 10.00000 as 10, not 1E+1.
			tv_length.setText("/"+info.rebarDia+"/"+new BigDecimal(MoneyOperation.formatFive(info.length)).stripTrailingZeros().toPlainString());

			tv_all_length.setText(info.rebaerTon+"吨");

		}else if (commtype.equals("fangmu")){

			// fangmu shows length, width and height separated by slashes, and the total row shows
			// the stored volume in cubic meters.
			tv_length.setText("/"+info.length+"/"+info.squareWoodWidth+"/"+info.squareWoodHeight);

			tv_all_length.setText(info.squareWoodStere+"立方米");

		}else {
			//正常显示
			tv_length.setText("/"+info.length);
			// Every other type shows the record's stored allLength rather than a value computed
			// here.
			tv_all_length.setText(info.allLength + "米");
		}

		tv_company.setText(info.company);
		// TextUtils.isEmpty treats null and "" alike, so either one hides the company row.
		ll_company.setVisibility(TextUtils.isEmpty(info.company) ? View.GONE : View.VISIBLE);


		tv_remark.setText(info.remark);
		ll_remark.setVisibility(TextUtils.isEmpty(info.remark) ? View.GONE : View.VISIBLE);



		// An editTime of 0 counts as unset and hides the time row. Any other value is formatted by
		// DateUtil.getDateFromTimeStr.
		if (info.editTime != 0) {
			tv_time.setText(DateUtil.getDateFromTimeStr(info.editTime));
			ll_time.setVisibility(View.VISIBLE);

		} else {
			ll_time.setVisibility(View.GONE);
		}
		//出库=0，其余为入库
		if (info.inAndOutType == 0) {
			// Only inAndOutType 0 is outbound, shown in mainColor. Every other value, negatives
			// included, is shown as inbound in a fixed color literal.
			tv_in_or_out.setText("出库");
			int color = getResources().getColor(R.color.mainColor);
			tv_in_or_out.setTextColor(color);

		}
		else {
			tv_in_or_out.setText("入库");
			tv_in_or_out.setTextColor(Color.parseColor("#00cb56"));

		}

	}
}
