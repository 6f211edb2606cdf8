/*
 * Shows one count result: the count, a unit label and, only when a per-piece length is set, a
 * total-length row. initView binds the inflated child views once, and setData fills them from a
 * Count_DetailInfo.
 */
package com.android.commcount.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.commcount.R;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.util.Util;

public class CommCount_CountView extends LinearLayout {

	TextView tv_count;
	TextView tv_length;
	LinearLayout ll_all_length;
	TextView tv_all_length;

	Context context;

	public CommCount_CountView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.initView(attrs);
	}

	public CommCount_CountView(Context context, AttributeSet attrs,
                               int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		this.initView(attrs);
	}

	private void initView(AttributeSet attrs) {

		// Inflating with this view as the root attaches the layout's children to it, so the
		// findViewById lookups below only work after this call.
		View.inflate(context, R.layout.view_commcount_count, this);

		ll_all_length = findViewById(R.id.ll_all_length);
		tv_count = findViewById(R.id.tv_count);
		tv_length = findViewById(R.id.tv_length);
		tv_all_length = findViewById(R.id.tv_all_length);

	}

	/**
	 * A zero length hides the total row and returns before any total is computed. Otherwise the
	 * label shows the length in meters; for example, length 6 gives 根/6米.
	 */
	public void setData(Count_DetailInfo info) {

		tv_count.setText(info.count + "");

		if (info.length == 0) {

			tv_length.setText("根");
			ll_all_length.setVisibility(View.GONE);
			return;
		} else {
			tv_length.setText("根" + "/" + info.length + "米");
			ll_all_length.setVisibility(View.VISIBLE);
		}

		//====================总长度==================

		double jisuan = Util.jisuanDouble(info.length,info.count);

		// The value from Util.jisuanDouble on length and count is shown with the meter suffix.
		tv_all_length.setText(jisuan+"米");

	}
}
