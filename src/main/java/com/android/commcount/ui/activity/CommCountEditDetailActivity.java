/*
 * Animated panel for editing one count record's detail: length per piece, in or out type, company
 * and remark. It fills length suggestions and company tags from LitePal tables, prefills fields
 * from a Count_DetailInfo passed in the intent, and recomputes the total length each time the
 * length text changes. Saving stores the entered length and company back into those tables and
 * returns the values with result code 200. Clicks reach onViewClicked through the generated
 * ViewBinding.
 */
package com.android.commcount.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.util.AnimUtil;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.Comm_EditView;
import com.android.baselibrary.view.GridSpacingItemDecoration;
import com.android.commcount.R;
import com.android.commcount.adapter.Count_LengthListAdapter;
import com.android.commcount.bean.Count_CompanyInfo;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.bean.Count_LengthInfo;
import com.android.commcount.ui.view.WordWrapView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class CommCountEditDetailActivity extends BaseActivity {

    /**
     * ll_content and view_bg are found with the base library's resource ids, not this module's.
     */
    public LinearLayout ll_content;

    public View view_bg;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_comm_count_edit_detail;
    }

    @Override
    protected void initView() {
        // countDetailInfo is null if the extra is absent; later code checks for that before using
        // it.
        countDetailInfo = (Count_DetailInfo) getIntent().getSerializableExtra("countDetailInfo");
        ll_content = findViewById(com.android.baselibrary.R.id.ll_content);
        view_bg = findViewById(com.android.baselibrary.R.id.view_bg);


        recyclerview_length = findViewById(R.id.recyclerview_length);
        et_length = findViewById(R.id.et_length);
        et_company = findViewById(R.id.et_company);
        wordwrapview = findViewById(R.id.wordwrapview);
        tv_count = findViewById(R.id.tv_count);
        tv_all_length = findViewById(R.id.tv_all_length);
        et_remark = findViewById(R.id.et_remark);
        tv_chuku = findViewById(R.id.tv_chuku);
        tv_ruku = findViewById(R.id.tv_ruku);

        // Five-column grid with 10dp spacing; the adapter passes a tapped length string to
        // callBack_length.
        recyclerview_length.setLayoutManager(new GridLayoutManager(mContext,5));
        recyclerview_length.addItemDecoration(new GridSpacingItemDecoration(5, Util.dip2px(mContext,10),false));
        adapter_length = new Count_LengthListAdapter(mContext,callBack_length);
        recyclerview_length.setAdapter(adapter_length);

        // Only afterTextChanged acts, so every edit of the length recomputes the total, including
        // setText from a tapped suggestion or from the prefill.
        et_length.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                jisuanLength();
            }
        });
        showWithAnim();
    }

    /**
     * These callbacks are already assigned when initView uses them, because field initializers run
     * at construction; they read et_length and et_company only when invoked later.
     */
    CommCallBack callBack_length = new CommCallBack() {
        @Override
        public void onResult(Object obj) {
            String length_one = (String)obj;
            et_length.setText(length_one);
            // Moves the cursor to the end after the text is replaced.
            et_length.setSelection(et_length.getText().length());
        }
    };

    CommCallBack callBack_company = new CommCallBack() {
        @Override
        public void onResult(Object obj) {
            String companyName = (String)obj;
            et_company.setText(companyName);
        }
    };


    Count_LengthListAdapter adapter_length;

    RecyclerView recyclerview_length;
    EditText et_length;
    Comm_EditView et_company;
    WordWrapView wordwrapview;

    Count_DetailInfo countDetailInfo;

    TextView tv_count,tv_all_length;
    Comm_EditView et_remark;
    TextView tv_chuku,tv_ruku;

    @Override
    protected void initData() {
        // Each saved Count_LengthInfo row becomes one suggestion; duplicates are not filtered
        // here.
        List<Count_LengthInfo> list_length = LitePal.findAll(Count_LengthInfo.class);
        List<String> list = new ArrayList<>();
        for (Count_LengthInfo lengthInfo : list_length) {
            list.add(lengthInfo.length);
        }
        adapter_length.setData(list);


        List<Count_CompanyInfo> list_company = LitePal.findAll(Count_CompanyInfo.class);
        for (Count_CompanyInfo companyInfo : list_company) {
            // One tag view per saved company; tapping it copies the name into et_company through
            // callBack_company.
            View view = View.inflate(mContext, R.layout.item_count_company,null);
            TextView tv_text = view.findViewById(R.id.tv_text);
            tv_text.setText(companyInfo.company);
            tv_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack_company.onResult(companyInfo.company);
                }
            });
            wordwrapview.addView(view);
        }

        // tv_count is set before et_length, so the recompute that the watcher triggers already
        // sees the count.
        if (countDetailInfo != null){
            length = countDetailInfo.length;
            inAndOutType = countDetailInfo.inAndOutType;
            company = countDetailInfo.company;
            remark = countDetailInfo.remark;
            tv_count.setText(countDetailInfo.count+"");
            et_length.setText(length +"");
            if (!TextUtils.isEmpty(remark)){
                et_remark.setText(remark);
            }
            if (!TextUtils.isEmpty(company)){
                et_company.setText(company);
            }

            checkInOrOut();
        }


    }

    /**
     * Type 0 fills tv_chuku and outlines tv_ruku; any other value does the reverse.
     */
    private void checkInOrOut() {
        if (inAndOutType == 0){
            tv_chuku.setBackgroundResource(R.drawable.shape_round4dp_maincolor);
            tv_chuku.setTextColor(Color.parseColor("#ffffff"));
            tv_ruku.setBackgroundResource(R.drawable.shape_round4dp_stroke_00cb56);
            tv_ruku.setTextColor(Color.parseColor("#00cb56"));
        }else {
            tv_chuku.setBackgroundResource(R.drawable.shape_round4dp_stroke_maincolor);
            tv_chuku.setTextColor(getResources().getColor(R.color.mainColor));
            tv_ruku.setBackgroundResource(R.drawable.shape_round4dp_00cb56);
            tv_ruku.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    double length = 0;

    String company,remark;

    /**
     * Both values are parsed in one try, so a bad length also leaves count at 0. For example,
     * length 2.5 with count 4 passes 2.5 and 4 to Util.jisuanDouble, while an empty length passes
     * 0 and 0.
     */
    public void jisuanLength() {
        double length_one = 0;
        int count = 0;
        try {
            length_one = Double.parseDouble(et_length.getText().toString());
            count = Integer.parseInt(tv_count.getText().toString());
        } catch (Exception e) {
        }
        double allLength = com.android.commcount.util.Util.jisuanDouble(length_one, count);
        tv_all_length.setText(allLength + "");
    }

    /**
     * tv_chuku sets inAndOutType to 0 and tv_ruku sets it to 1, then the button styles are
     * refreshed.
     */
    @OnClick({R.id.csb_ok, R.id.tv_cancel, R.id.tv_chuku, R.id.tv_ruku})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.csb_ok) {
            save();
        } else if (view.getId() == R.id.tv_cancel) {
            dismissWithAnim();
        } else if (view.getId() == R.id.tv_chuku) {
            inAndOutType = 0;
            checkInOrOut();
        } else if (view.getId() == R.id.tv_ruku) {
            inAndOutType = 1;
            checkInOrOut();
        }
    }

    private void showWithAnim() {
        AnimUtil.fadeIn(view_bg);
        AnimUtil.enterFromBottom(ll_content);
    }

    public void dismissWithAnim() {
        if (view_bg.getAnimation() != null) {
            view_bg.clearAnimation();
        }
        // finish runs only in the fade-out callback, after both views are hidden; the slide-out of
        // the panel has no callback.
        AnimUtil.fadeOut(view_bg, new CommCallBack() {
            @Override
            public void onResult(Object obj) {
                view_bg.setVisibility(View.GONE);
                ll_content.setVisibility(View.GONE);
                finish();
            }
        });
        AnimUtil.outToBottom(ll_content, null);
    }

    /**
     * Stays 0 when no detail is passed in, and checkInOrOut is then not called, so the buttons
     * keep their layout styles until one is tapped.
     */
    int inAndOutType;

    public void save() {
        // A non-numeric length keeps length at its earlier value (the prefill or 0) and skips
        // saving a suggestion.
        try {
            length = Double.parseDouble(et_length.getText().toString());
            Count_LengthInfo countLengthInfo = new Count_LengthInfo(et_length.getText().toString());
            countLengthInfo.save();
        } catch (Exception e) {
        }
        company = et_company.getText();
        // An empty company is not saved to the table, but it is still returned in the result.
        if (TextUtils.isEmpty(company)) {

        }else {
            Count_CompanyInfo companyInfo = new Count_CompanyInfo(company);
            companyInfo.save();
        }

        remark = et_remark.getText();

        // The edit time and flag are set only on the local object, which is not put into the
        // result intent.
        if (countDetailInfo != null) {
            countDetailInfo.editTime = System.currentTimeMillis();
            countDetailInfo.hasEditDetail = 1;
        }

        Intent intent = new Intent();
        intent.putExtra("length",length);
        intent.putExtra("inAndOutType",inAndOutType);
        intent.putExtra("company",company);
        intent.putExtra("remark",remark);
        intent.putExtra("hasEditDetail",1);
        // The caller reads these extras under result code 200; hasEditDetail is always 1.
        setResult(200,intent);
        finish();
    }

}
