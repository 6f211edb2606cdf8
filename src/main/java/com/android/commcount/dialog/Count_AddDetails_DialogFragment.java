/*
 * Edits one Count_DetailInfo record in a dialog with three modes chosen by the parsed count type:
 * "rebar", "fangmu", or any other type. Each mode shows its own layout and recomputes a derived
 * value whenever an input changes: tons for rebar, stere for fangmu, total length for other types.
 * Inputs come from typing, from the tappable history grids, or from input activities that report
 * back through request codes 110 to 113. showDialog must call setData before the view is built,
 * because initView reads countDetailInfo directly. save copies the mode's fields back into the
 * record, stores remembered values through ImageRecConfig, and passes the record to callBack.
 */
package com.android.commcount.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.baselibrary.dialog.BaseDialogFragment;
import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.Comm_EditView;
import com.android.baselibrary.view.GridSpacingItemDecoration;
import com.android.commcount.R;
import com.android.commcount.adapter.AddDetailsLengthHistoryAdapter;
import com.android.commcount.bean.CommCount_Type;
import com.android.commcount.bean.Count_CompanyInfo;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.manager.ImageRecConfig;
import com.android.commcount.ui.activity.InputCompanyActivity;
import com.android.commcount.ui.activity.InputDiameterActivity;
import com.android.commcount.ui.activity.InputLenthActivity;
import com.calmeto.utils.MoneyOperation;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.adapter.recycler.BaseRecyclerAdapter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 添加明细的对话框
 */
public class Count_AddDetails_DialogFragment extends BaseDialogFragment {
    TextView et_length, et_company;
    EditText et_length_gangjin;
    TextView tv_count, tv_fangmu_count, tv_fangmu_length, tv_gangjin_count;
    Comm_EditView et_remark;
    TextView tv_all_length;
    EditText et_fangmu_width, et_fangmu_height;
    TextView tv_fangmu_lifang;
    private RecyclerView recyclerViewCopmany, recyclerViewLength;

    /**
     * Record being edited, supplied through setData under the "countDetailInfo" key; save writes
     * the results back into this same object.
     */
    Count_DetailInfo countDetailInfo;
    private LinearLayout layout_gangjin;
    private LinearLayout layout_fangmu;
    private LinearLayout layout_other;
    private TextView tvWidth, tvTon, tv_chuku, tv_ruku, tv_gangjin_ruku, tv_gangjin_chuku, tv_fangmu_chuku, tv_fangmu_ruku;
    /**
     * Mode key parsed from countType_Gson in initView; every later branch compares it with "rebar"
     * and "fangmu", and anything else falls into the generic length mode.
     */
    private String commtype;
    /**
     * History entries shown in the length grid, reloaded in onResume; in rebar mode they are
     * diameters, in every other mode lengths.
     */
    private List<String> historyList;
    private AddDetailsLengthHistoryAdapter lengthHistoryAdapter;
    private AddDetailsLengthHistoryAdapter addDetailsCompanyHistoryAdapter;
    /**
     * 0 highlights the *_chuku buttons and 1 highlights the *_ruku buttons; checkInOrOut repaints
     * them, and save stores it on the record and in ImageRecConfig.
     */
    private int inAndOutType;

    @Override
    protected int getShowDirection() {
        return 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_adddetails;
    }

    @Override
    protected void initData() {
        // Uses the views bound in initView. When countDetailInfo is null, only checkInOrOut runs,
        // so the buttons reflect the default inAndOutType of 0.
        if (countDetailInfo != null) {
            if (commtype.equals("rebar")) {
                // The remembered length is prefilled only when the remember flag equals 1;
                // otherwise the length field keeps its layout default.
                if (ImageRecConfig.getRemember(mContext) == 1) {
                    et_length_gangjin.setText("" + ImageRecConfig.getModuleLength(mContext, commtype));
                }
                tv_gangjin_count.setText("" + countDetailInfo.count);
                // The rebar diameter is always restored from ImageRecConfig, whatever the remember
                // flag, and jisuanTon then recomputes tons from the restored length, count and
                // diameter.
                tvWidth.setText(ImageRecConfig.getRebarDia(mContext));
                jisuanTon();
            } else if (commtype.equals("fangmu")) {
                tv_fangmu_count.setText("" + countDetailInfo.count);
                if (ImageRecConfig.getRemember(mContext) == 1) {
                    tv_fangmu_length.setText("" + ImageRecConfig.getModuleLength(mContext, commtype));
                }
                jisuanStere();
            } else {
                if (ImageRecConfig.getRemember(mContext) == 1) {
                    et_length.setText("" + ImageRecConfig.getModuleLength(mContext, commtype));
                }
                tv_count.setText("" + countDetailInfo.count);
                jisuanLength();
            }

            // The record's direction is loaded here so the checkInOrOut call below highlights the
            // stored choice rather than the default.
            inAndOutType = countDetailInfo.inAndOutType;

            if (!TextUtils.isEmpty(countDetailInfo.remark)) {
                et_remark.setText(countDetailInfo.remark);
            }
            // The company shown is the last one saved through ImageRecConfig, not the record's own
            // company field; setTextCompanyColor then greys it out if it is still the placeholder
            // text.
            if (!TextUtils.isEmpty(ImageRecConfig.getCompanyName(mContext))) {
                et_company.setText(ImageRecConfig.getCompanyName(mContext));
            }
            setTextCompanyColor();
        }
        checkInOrOut();
    }

    @Override
    protected void initView() {
        et_length = mRootView.findViewById(R.id.et_length);
        et_length_gangjin = mRootView.findViewById(R.id.et_length_gangjin);
        et_company = mRootView.findViewById(R.id.et_company);
        tv_count = mRootView.findViewById(R.id.tv_count);
        tv_gangjin_count = mRootView.findViewById(R.id.tv_gangjin_count);
        tv_all_length = mRootView.findViewById(R.id.tv_all_length);
        et_remark = mRootView.findViewById(R.id.et_remark);
        recyclerViewLength = mRootView.findViewById(R.id.recyclerview_length);
        tv_fangmu_length = mRootView.findViewById(R.id.tv_fangmu_length);
        tv_fangmu_count = mRootView.findViewById(R.id.tv_fangmu_count);
        et_fangmu_width = mRootView.findViewById(R.id.et_fangmu_width);
        et_fangmu_height = mRootView.findViewById(R.id.et_fangmu_height);
        tv_fangmu_lifang = mRootView.findViewById(R.id.tv_fangmu_lifang);
        recyclerViewCopmany = mRootView.findViewById(R.id.recyclerview_company);

        //钢筋
        layout_gangjin = mRootView.findViewById(R.id.layout_gangjin);
        tv_gangjin_count = mRootView.findViewById(R.id.tv_gangjin_count);

        layout_fangmu = mRootView.findViewById(R.id.layout_fangmu);
        layout_other = mRootView.findViewById(R.id.layout_other);
        tvWidth = mRootView.findViewById(R.id.tv_widths);
        tvTon = mRootView.findViewById(R.id.tv_ton);
        tv_chuku = mRootView.findViewById(R.id.tv_chuku);
        tv_ruku = mRootView.findViewById(R.id.tv_ruku);
        tv_gangjin_ruku = mRootView.findViewById(R.id.tv_gangjin_ruku);
        tv_gangjin_chuku = mRootView.findViewById(R.id.tv_gangjin_chuku);
        tv_fangmu_chuku = mRootView.findViewById(R.id.tv_fangmu_chuku);
        tv_fangmu_ruku = mRootView.findViewById(R.id.tv_fangmu_ruku);
        // commtype is assigned only when countType_Gson is non-empty, and only the matching layout
        // is made visible; the other two stay as the layout file defines them.
        if (!TextUtils.isEmpty(countDetailInfo.countType_Gson)) {
            CommCount_Type commCount_type = JSON.parseObject(countDetailInfo.countType_Gson, CommCount_Type.class);
            Log.i("resp", "" + commCount_type);
            commtype = commCount_type.type;
            if (commtype.equals("rebar")) {
                layout_gangjin.setVisibility(View.VISIBLE);
            } else if (commtype.equals("fangmu")) {
                layout_fangmu.setVisibility(View.VISIBLE);
            } else {
                layout_other.setVisibility(View.VISIBLE);
            }
        }
        //设置软键盘弹出方式
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        recyclerViewLength.setLayoutManager(new GridLayoutManager(mContext, 5));
        lengthHistoryAdapter = new AddDetailsLengthHistoryAdapter(mContext, R.layout.item_length_adddetail, 9);
        recyclerViewLength.setAdapter(lengthHistoryAdapter);
        // Position 9 is the "more" entry that onResume appends after the first nine history items.
        // Tapping it opens the mode's input activity; tapping any other entry copies the value
        // into the mode's field and recomputes at once.
        lengthHistoryAdapter.setOnClickItemListener(new BaseRecyclerAdapter.OnClickItemListener<String>() {
            @Override
            public void onClickItem(String bean, int position) {
                if (position == 9) {
                    if (commtype.equals("rebar")) {
                        Intent intent = new Intent(mContext, InputDiameterActivity.class);
                        // Request code 112 is handled in onActivityResult by writing the result
                        // into tvWidth and rerunning jisuanTon.
                        startActivityForResult(intent, 112);
                    } else if (commtype.equals("fangmu")) {
                        Intent intent = new Intent(mContext, InputLenthActivity.class);
                        // Request code 113 routes the result to tv_fangmu_length; request code 110
                        // below routes it to et_length.
                        startActivityForResult(intent, 113);
                    } else {
                        Intent intent = new Intent(mContext, InputLenthActivity.class);
                        startActivityForResult(intent, 110);
                    }
                } else {
                    if (commtype.equals("rebar")) {
                        tvWidth.setText(bean);//直径
                        jisuanTon();
                    } else if (commtype.equals("fangmu")) {
                        tv_fangmu_length.setText(bean);
                        jisuanStere();
                    } else {
                        et_length.setText(bean);
                        jisuanLength();
                    }
                }
            }
        });
        recyclerViewCopmany.setLayoutManager(new GridLayoutManager(mContext, 3));
        addDetailsCompanyHistoryAdapter = new AddDetailsLengthHistoryAdapter(mContext, R.layout.item_company_history, 5);
        recyclerViewCopmany.setAdapter(addDetailsCompanyHistoryAdapter);
        recyclerViewCopmany.addItemDecoration(new GridSpacingItemDecoration(3, Util.dip2px(mContext, 10), false));
        // Position 5 is the "more" entry appended after five company names in onResume; it opens
        // InputCompanyActivity with request code 111.
        addDetailsCompanyHistoryAdapter.setOnClickItemListener((bean, position) -> {
            if (position == 5) {
                startActivityForResult(new Intent(mContext, InputCompanyActivity.class), 111);
            } else {
                et_company.setText(bean);
                // The colour is reapplied because the placeholder text is shown grey and any real
                // company name in the normal colour.
                setTextCompanyColor();
            }
        });

        //来自钢筋的监听
        et_length_gangjin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                jisuanTon();
            }
        });
        //来自方木的监听
        et_fangmu_width.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                jisuanStere();
            }
        });
        //来自方木的监听
        et_fangmu_height.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                jisuanStere();
            }
        });
    }

    /**
     * Parses length, count and diameter in that order inside one try, so a blank or non-numeric
     * field stops parsing and leaves it and every later factor at 0. Because the result is a
     * product, any unparsable input gives 0. Example: length 9, count 100, diameter 12 gives
     * 100*9*144 = 129600, *0.00617 = 799.632, /1000 = 0.799632 tons.
     */
    private void jisuanTon() {
        //重量(kg)=直径*直径*0.00617*构件实际长度m
        //重量(t)=构件实际长度*单支根数*直径*直径*0.00617/1000=lenght/1000*c*dia*dia*0.00617
        double liang = 0;
        int c = 0;
        double dia = 0;
        double lenght = 0;
        try {
            lenght = Double.parseDouble(et_length_gangjin.getText().toString());//米
            c = Integer.parseInt(tv_gangjin_count.getText().toString());//数量
            dia = Double.parseDouble(tvWidth.getText().toString());
        } catch (Exception e) {

        }

        // MoneyOperation.mul and div carry out the arithmetic, and formatFive below shapes the
        // displayed text.
        liang = MoneyOperation.mul(c, MoneyOperation.mul(lenght, MoneyOperation.mul(dia, dia)));//根数*长度*直径*直径
        liang = MoneyOperation.mul(liang, 0.00617);
        liang = MoneyOperation.div(liang, 1000);
        tvTon.setText("" + MoneyOperation.formatFive(liang));
    }

    /**
     * Multiplies the other-type length by the count; if the length fails to parse, count_ is never
     * read and the total is 0. Example: length 6.5 and count 40 give 260.0. The raw double is
     * shown with no formatting, and save parses it back with Double.parseDouble.
     */
    public void jisuanLength() {
        //总长度=实际长度*根数
        double lenght = 0;
        double count_ = 0;
        try {
            // BigDecimal parsing rejects blank text, which drops into the empty catch and keeps
            // the length at 0.
            lenght = new BigDecimal(et_length.getText().toString()).doubleValue();//米
            count_ = Integer.parseInt(tv_count.getText().toString());//数量
        } catch (Exception e) {

        }

        double all_length = MoneyOperation.mul(lenght, count_);
        tv_all_length.setText("" + all_length);
    }

    /**
     * Multiplies count, length, width and height, then divides by 10000; as in jisuanTon, any
     * unparsable field yields 0. Example: count 50, length 4, width 10, height 10 gives 50*40 =
     * 2000, *10 = 20000, /10000 = 2.
     */
    public void jisuanStere() {
        //体积=构件实际长度*根数*宽度*高度/10000
        double length = 0;
        int count = 0;
        double width = 0;
        double height = 0;
        try {
            length = Double.parseDouble(tv_fangmu_length.getText().toString());
            count = Integer.parseInt(tv_fangmu_count.getText().toString());
            width = Double.parseDouble(et_fangmu_width.getText().toString());
            height = Double.parseDouble(et_fangmu_height.getText().toString());
        } catch (Exception e) {

        }
        double volume = MoneyOperation.mul(count, MoneyOperation.mul(length, width));
        volume = MoneyOperation.mul(volume, height);

        volume = MoneyOperation.div(volume, 10000);
        tv_fangmu_lifang.setText("" + MoneyOperation.formatFive(volume));
    }

    /**
     * Reads only the "countDetailInfo" entry; a null map leaves the field null, which initView
     * does not guard against.
     */
    @Override
    public void setData(Map<String, Object> data) {
        if (data != null) {
            countDetailInfo = (Count_DetailInfo) data.get("countDetailInfo");
        }
    }

    /**
     * setData runs before show, so the record is already present when the fragment creates its
     * views; the dialog is shown with an empty tag.
     */
    public static BaseDialogFragment showDialog(FragmentManager manager, Map<String, Object> data) {
        Count_AddDetails_DialogFragment dialog = new Count_AddDetails_DialogFragment();
        dialog.setData(data);
        dialog.show(manager, "");
        return dialog;
    }

    /**
     * Writes the received value into et_length as a String cast and does not rerun jisuanLength.
     */
    CommCallBack callBack_length = new CommCallBack() {
        @Override
        public void onResult(Object data) {
            et_length.setText((String) data);
        }
    };

    CommCallBack callBack_company = new CommCallBack() {
        @Override
        public void onResult(Object result) {
            et_company.setText((String) result);
        }
    };

    /**
     * One handler for all listed ids: OK saves, cancel dismisses, the field ids open their input
     * activities, and the chuku/ruku buttons of all three layouts set inAndOutType to the same
     * value.
     */
    @OnClick({R.id.csb_ok, R.id.tv_cancel, R.id.et_length, R.id.et_company, R.id.tv_widths, R.id.tv_fangmu_length, R.id.tv_chuku, R.id.tv_ruku, R.id.tv_gangjin_ruku, R.id.tv_gangjin_chuku, R.id.tv_fangmu_chuku, R.id.tv_fangmu_ruku})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.csb_ok) {
            save();
        } else if (view.getId() == R.id.tv_cancel) {
            dismissWithAnim();
        } else if (view.getId() == R.id.et_length) {
            Intent intent = new Intent(mContext, InputLenthActivity.class);
            startActivityForResult(intent, 110);
        } else if (view.getId() == R.id.et_company) {
            Intent intent = new Intent(mContext, InputCompanyActivity.class);
            startActivityForResult(intent, 111);
        } else if (view.getId() == R.id.tv_widths) {
            Intent intent = new Intent(mContext, InputDiameterActivity.class);
            startActivityForResult(intent, 112);
        } else if (view.getId() == R.id.tv_fangmu_length) {
            Intent intent = new Intent(mContext, InputLenthActivity.class);
            startActivityForResult(intent, 113);
            // This recomputes with the current length straight away; the newly picked length
            // arrives later in onActivityResult with code 113, which computes the stere again.
            jisuanStere();
        } else if (view.getId() == R.id.tv_chuku || view.getId() == R.id.tv_gangjin_chuku || view.getId() == R.id.tv_fangmu_chuku) {
            inAndOutType = 0;
            checkInOrOut();
        } else if (view.getId() == R.id.tv_ruku || view.getId() == R.id.tv_fangmu_ruku || view.getId() == R.id.tv_gangjin_ruku) {
            inAndOutType = 1;
            checkInOrOut();
        }
    }


    /**
     * save does not dismiss the dialog itself; it only fills the record and hands it to callBack.
     * The displayed count is parsed with Integer.parseInt, so its field must hold an integer.
     */
    public void save() {
        if (commtype.equals("rebar")) {
            // Tons and diameter are stored as the displayed strings, while length is parsed into a
            // double; an empty rebar length is stored as 0 instead of being parsed.
            countDetailInfo.rebaerTon = tvTon.getText().toString();
            countDetailInfo.rebarDia = tvWidth.getText().toString();
            countDetailInfo.count = Integer.parseInt(tv_gangjin_count.getText().toString());
            countDetailInfo.length = TextUtils.isEmpty(et_length_gangjin.getText()) ? 0 : new BigDecimal(et_length_gangjin.getText().toString()).doubleValue();
            //记忆输入的实际长度
            ImageRecConfig.setModuleLength(mContext, commtype, et_length_gangjin.getText().toString());
            //记忆输入的直径
            ImageRecConfig.setRebarDia(mContext, tvWidth.getText().toString());
        } else if (commtype.equals("fangmu")) {
            countDetailInfo.count = Integer.parseInt(tv_fangmu_count.getText().toString());
            // The fangmu length is parsed without an empty check, unlike the rebar branch, so a
            // blank value here throws NumberFormatException out of save.
            countDetailInfo.length = Double.parseDouble(tv_fangmu_length.getText().toString());
            countDetailInfo.squareWoodHeight = et_fangmu_height.getText().toString();
            countDetailInfo.squareWoodWidth = et_fangmu_width.getText().toString();
            countDetailInfo.squareWoodStere = tv_fangmu_lifang.getText().toString();
            //记忆输入的方木长度
            ImageRecConfig.setModuleLength(mContext, commtype, tv_fangmu_length.getText().toString());

            //记忆输入的方木类型的宽跟高
            ImageRecConfig.setFangMuWidth(mContext, commtype, countDetailInfo.squareWoodWidth);
            // Width and height are remembered per commtype, next to the module length stored just
            // above.
            ImageRecConfig.setFangMuHeigh(mContext, commtype, countDetailInfo.squareWoodHeight);
        } else {
            double length = new BigDecimal(et_length.getText().toString()).doubleValue();
            //记忆输入的其他件的实际长度
            ImageRecConfig.setModuleLength(mContext, commtype, et_length.getText().toString());
            countDetailInfo.length = length;
            countDetailInfo.count = Integer.parseInt(tv_count.getText().toString());
            // allLength is parsed back from the text that jisuanLength wrote, so it matches what
            // the user saw rather than being recomputed.
            countDetailInfo.allLength = Double.parseDouble(tv_all_length.getText().toString());
        }
        //记忆出入库类型
        ImageRecConfig.setOutAndInType(mContext, inAndOutType);
        countDetailInfo.inAndOutType = inAndOutType;
        String company = et_company.getText().toString();
        // The placeholder text marks "no company chosen". In that case the company is neither
        // saved as a Count_CompanyInfo, nor set on the record, nor remembered, so the record keeps
        // its previous company.
        if (!company.equals("请输入公司名称")) {
            new Count_CompanyInfo(company).saveOrUpdate();
            countDetailInfo.company = company;
            ImageRecConfig.setCompanyName(mContext, company);
        }
        // An empty remark leaves the record's existing remark untouched; a non-empty one replaces
        // it.
        String remark = et_remark.getText();
        if (!TextUtils.isEmpty(remark)) {
            countDetailInfo.remark = remark;
        }
        // editTime is set to the current wall-clock time in milliseconds on every save, even when
        // nothing changed.
        countDetailInfo.editTime = System.currentTimeMillis();
        if (callBack != null) {
            callBack.onResult(countDetailInfo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or returned-without-data results arrive with a null Intent and are ignored.
        // Each branch also ignores an empty "data" extra, so the current field value stays.
        if (data == null) return;
        // 110 is the other-type length, 111 the company, 112 the rebar diameter, and 113 the
        // fangmu length; each branch writes the value and reruns the matching calculation or
        // colour update.
        if (requestCode == 110) {
            if (!TextUtils.isEmpty(data.getStringExtra("data"))) {
                et_length.setText(data.getStringExtra("data"));
                jisuanLength();
            }
        } else if (requestCode == 111) {
            if (!TextUtils.isEmpty(data.getStringExtra("data"))) {
                et_company.setText(data.getStringExtra("data"));
                setTextCompanyColor();
            }
        } else if (requestCode == 112) {
            if (!TextUtils.isEmpty(data.getStringExtra("data"))) {
                tvWidth.setText(data.getStringExtra("data"));
                jisuanTon();
            }
        } else if (requestCode == 113) {
            if (!TextUtils.isEmpty(data.getStringExtra("data"))) {
                tv_fangmu_length.setText(data.getStringExtra("data"));
                jisuanStere();
            }
        }
    }

    /**
     * Runs on every resume, including the return from an input activity, so newly stored history
     * entries appear without reopening the dialog. The fangmu mode reads the same length history
     * as the generic mode.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (commtype.equals("rebar")) {
            historyList = PreferencesHelper.getData("DIAMETER_HISTORY_LIST", List.class, String.class);
        } else {
            historyList = PreferencesHelper.getData("LENGTH_HISTORY_LIST", List.class, String.class);
        }


        if (historyList != null) {
            // When there are more than nine entries, the list is cut to the first nine and "more"
            // is appended at index 9, matching the position 9 check in the length grid's click
            // listener. A list of nine or fewer gets no "more" entry.
            if (historyList.size() > 9) {
                historyList = historyList.subList(0, 9);
                historyList.add("more");
            }
            lengthHistoryAdapter.replaceAll(historyList);
        }
        List<String> companyHistoryString = PreferencesHelper.getData("COMPANY_HISTORY_LIST", List.class, String.class);
        if (companyHistoryString != null) {
            // The company history is cut the same way, to five entries plus "more" at index 5,
            // which the company grid listener treats as "open InputCompanyActivity".
            if (companyHistoryString.size() > 5) {
                companyHistoryString = companyHistoryString.subList(0, 5);
                companyHistoryString.add("more");
            }
            addDetailsCompanyHistoryAdapter.replaceAll(companyHistoryString);
        }
    }

    /**
     * Paints all six direction buttons on every call, including those in the hidden layouts, so
     * every mode shows the same selection. The selected side gets a filled background with white
     * text; the other side gets an outlined background with coloured text.
     */
    private void checkInOrOut() {
        if (inAndOutType == 0) {
            tv_chuku.setBackgroundResource(R.drawable.shape_round4dp_maincolor);
            tv_chuku.setTextColor(Color.parseColor("#ffffff"));
            tv_fangmu_chuku.setBackgroundResource(R.drawable.shape_round4dp_maincolor);
            tv_fangmu_chuku.setTextColor(Color.parseColor("#ffffff"));
            tv_gangjin_chuku.setBackgroundResource(R.drawable.shape_round4dp_maincolor);
            tv_gangjin_chuku.setTextColor(Color.parseColor("#ffffff"));
            tv_ruku.setBackgroundResource(R.drawable.shape_round4dp_stroke_00cb56);
            tv_ruku.setTextColor(Color.parseColor("#00cb56"));
            tv_fangmu_ruku.setBackgroundResource(R.drawable.shape_round4dp_stroke_00cb56);
            tv_fangmu_ruku.setTextColor(Color.parseColor("#00cb56"));
            tv_gangjin_ruku.setBackgroundResource(R.drawable.shape_round4dp_stroke_00cb56);
            tv_gangjin_ruku.setTextColor(Color.parseColor("#00cb56"));
        } else {
            tv_chuku.setBackgroundResource(R.drawable.shape_round4dp_stroke_maincolor);
            tv_chuku.setTextColor(getResources().getColor(R.color.mainColor));
            tv_fangmu_chuku.setBackgroundResource(R.drawable.shape_round4dp_stroke_maincolor);
            tv_fangmu_chuku.setTextColor(getResources().getColor(R.color.mainColor));
            tv_gangjin_chuku.setBackgroundResource(R.drawable.shape_round4dp_stroke_maincolor);
            tv_gangjin_chuku.setTextColor(getResources().getColor(R.color.mainColor));
            tv_ruku.setBackgroundResource(R.drawable.shape_round4dp_00cb56);
            tv_ruku.setTextColor(Color.parseColor("#ffffff"));
            tv_fangmu_ruku.setBackgroundResource(R.drawable.shape_round4dp_00cb56);
            tv_fangmu_ruku.setTextColor(Color.parseColor("#ffffff"));
            tv_gangjin_ruku.setBackgroundResource(R.drawable.shape_round4dp_00cb56);
            tv_gangjin_ruku.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * 当公司名称修改时，字体颜色修改
     */
    private void setTextCompanyColor() {
        // The comparison is against the literal placeholder text, the same string save uses to
        // skip storing a company, so both must stay identical.
        if (et_company.getText().toString().equals("请输入公司名称")) {
            et_company.setTextColor(mContext.getResources().getColor(R.color.color_bbbbbb));
        } else {
            et_company.setTextColor(mContext.getResources().getColor(R.color.color_36363C));
        }
    }
}
