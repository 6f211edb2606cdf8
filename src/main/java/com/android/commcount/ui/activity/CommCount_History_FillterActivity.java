/*
 * Lets the user build a history query and returns it to the caller: a date range, an in/out
 * direction, and optional sets of count types and company names. initData gathers the choices:
 * company names from stored preferences, and visible types from the local LitePal table, which is
 * first fetched from the server and saved when empty. It also takes the filter passed in by the
 * caller, or builds a default one. Clicks edit the shared fillterInfo in place and refresh the
 * labels. The title's confirm button copies the selected-name labels into the filter, returns it
 * under the key "fillterInfo" with result code 200, and closes.
 */
package com.android.commcount.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.util.DateUtil;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.MultiStateView;
import com.android.commcount.R;
import com.android.commcount.R2;
import com.android.commcount.adapter.ShowCompanyAdapter;
import com.android.commcount.adapter.ShowTypeAdapter;
import com.android.commcount.bean.CommCount_Type;
import com.android.commcount.bean.CompanyList;
import com.android.commcount.bean.History_FillterInfo;
import com.android.commcount.manager.API_Manager;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.adapter.recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.litepal.LitePal;

public class CommCount_History_FillterActivity extends BaseActivity {
    @BindView(R2.id.ll_start_time)
    LinearLayout ll_start_time;
    @BindView(R2.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R2.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R2.id.iv_ruku)
    ImageView iv_ruku;
    @BindView(R2.id.iv_chuku)
    ImageView iv_chuku;
    @BindView(R2.id.ll_ruku)
    LinearLayout ll_ruku;
    @BindView(R2.id.ll_chuku)
    LinearLayout ll_chuku;
    @BindView(R2.id.recyclerview_type)
    RecyclerView recyclerview_type;
    @BindView(R2.id.iv_type)
    ImageView iv_type;
    @BindView(R2.id.iv_company)
    ImageView iv_company;
    @BindView(R2.id.tv_company_names)
    TextView tv_company_names;
    @BindView(R2.id.tv_type_names)
    TextView tv_type_names;
    @BindView(R2.id.recyclerview_company)
    RecyclerView recyclerview_company;
    @BindView(R2.id.comm_title)
    Comm_HeadView comm_title;
    @BindView(R2.id.stateBar)
    View stateBar;
    @BindView(R2.id.multiplestatusView)
    MultiStateView multiplestatusView;

    /**
     * Whether the type and company lists are expanded; both start collapsed and flip on each
     * header click.
     */
    private boolean isShowType = false;
    private boolean isShowCompany = false;
    /**
     * Filter being edited. initData sets it before any click can reach onViewClicked, which reads
     * and writes it without null checks.
     */
    History_FillterInfo fillterInfo;
    private ShowTypeAdapter showTypeAdapter;
    private ShowCompanyAdapter showCompanyAdapter;
    List<CommCount_Type> showList = new ArrayList<>();
    private List<CompanyList> companyList;
    /**
     * Company names saved under the COMPANY_HISTORY_LIST preference key; null when nothing has
     * been saved.
     */
    private List<String> historyList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commcount_history_fillter;
    }

    @Override
    protected void initView() {
        initStatusBar(stateBar);
        comm_title.setTitle("查询");
        comm_title.setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A label is written into the filter only when it is non-empty, so clearing every
                // selection leaves typeName or company as received from the caller. The stored
                // text keeps the trailing separator added by the tips methods.
                Intent intent=new Intent();
                if(!TextUtils.isEmpty(tv_type_names.getText().toString())){
                    fillterInfo.typeName=tv_type_names.getText().toString();
                }
                if(!TextUtils.isEmpty(tv_company_names.getText().toString())){
                    fillterInfo.company=tv_company_names.getText().toString();
                }
                intent.putExtra("fillterInfo",fillterInfo);
                // The caller must check for code 200, not RESULT_OK, to read the filter back.
                setResult(200,intent);
                finish();
            }
        });
    }

    @Override
    protected boolean isBarDarkFontAndIcon() {
        return true;
    }


    @Override
    protected void initData() {
        // Both lists are built before fillterInfo is read; neither depends on it.
        getCompanylist();
        getTypeList();
        fillterInfo = (History_FillterInfo) getIntent().getSerializableExtra("fillterInfo");
        if (fillterInfo == null) {
            // The default range runs from now to the same clock time tomorrow. For example,
            // opening the screen at 10:30 on the 5th gives a start of the 5th at 10:30 and an end
            // of the 6th at 10:30, shown as two consecutive dates.
            fillterInfo = new History_FillterInfo();
            Calendar calendar = Calendar.getInstance();
            fillterInfo.startTime = calendar.getTime().getTime();
            calendar.add(Calendar.DATE, 1);
            fillterInfo.endTime = calendar.getTime().getTime();
        }
        tv_start_time.setText(DateUtil.getDateFromTimeLine(fillterInfo.startTime, "yyyy-MM-dd"));
        tv_endtime.setText(DateUtil.getDateFromTimeLine(fillterInfo.endTime, "yyyy-MM-dd"));
        // Draws the direction radio icons from the filter's inAndOutType.
        checkInAndOutType();
    }

    private void getCompanylist() {
        historyList = PreferencesHelper.getData("COMPANY_HISTORY_LIST", List.class, String.class);
        // Each saved name becomes a new row with no selection applied, so company selections are
        // not restored from the incoming filter.
        companyList = new ArrayList<>();
        if (historyList != null) {
            for (String s : historyList) {
                CompanyList companyItem = new CompanyList();
                companyItem.company = s;
                companyList.add(companyItem);
            }
        }

        recyclerview_company.setLayoutManager(new LinearLayoutManager(this));
        showCompanyAdapter = new ShowCompanyAdapter(this, R.layout.item_show_type);
        recyclerview_company.setAdapter(showCompanyAdapter);
        showCompanyAdapter.replaceAll(companyList);
        showCompanyAdapter.setOnClickItemListener(new BaseRecyclerAdapter.OnClickItemListener<CompanyList>() {
            @Override
            public void onClickItem(CompanyList company, int position) {
                // The click toggles the model object, then the label is rebuilt from all rows, so
                // names appear in adapter order, not click order.
                company.isSelect = !company.isSelect;
                setCompanyTips();
                showCompanyAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置名称提示
     */
    private void setCompanyTips() {
        // Appends the 、 separator after each selected name, so selecting A then B shows "A、B、";
        // with none selected the label becomes empty.
        StringBuffer buffer = new StringBuffer();
        for (CompanyList c : showCompanyAdapter.getData()) {
            if (c.isSelect) {
                buffer.append(c.company);
                buffer.append("、");
            }
        }
        tv_company_names.setText(buffer);
    }

    /**
     * 设置名称提示
     */
    private void setTypeTips() {
        StringBuffer buffer = new StringBuffer();
        for (CommCount_Type c : showTypeAdapter.getData()) {
            if (c.isSelect) {
                buffer.append(c.title);
                buffer.append("、");
            }
        }
        tv_type_names.setText(buffer);
    }

    private void getTypeList() {
        // An empty table means types were never downloaded; template fills it and then calls back
        // into this method.
        List<CommCount_Type> storedTypes = LitePal.findAll(CommCount_Type.class);
        if (storedTypes == null || storedTypes.size() <= 0) {
            template();
            return;
        }
        // Only rows with isHide equal to 0 are shown, in ascending sort order.
        showList = LitePal.where("isHide=?", "0").order("sort").find(CommCount_Type.class);
        recyclerview_type.setLayoutManager(new LinearLayoutManager(this));
        showTypeAdapter = new ShowTypeAdapter(this, R.layout.item_show_type);
        recyclerview_type.setAdapter(showTypeAdapter);
        showTypeAdapter.replaceAll(showList);

        showTypeAdapter.setOnClickItemListener(new BaseRecyclerAdapter.OnClickItemListener<CommCount_Type>() {
            @Override
            public void onClickItem(CommCount_Type commCount_type, int position) {
                commCount_type.isSelect = !commCount_type.isSelect;
                setTypeTips();
                showTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void template() {
        API_Manager.template(mContext, new OkHttpCallBack<BaseResponce<List<CommCount_Type>>>() {
            @Override
            public void onSuccess(BaseResponce<List<CommCount_Type>> resultBean) {
                List<CommCount_Type> list = resultBean.getData();
                if (list.isEmpty()) {
                    return;
                }
                // Assigning sort from the list index keeps the server's order when the table is
                // later read ordered by sort; for example, the third item gets sort 2.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).sort = i;
                    list.get(i).save();
                }
                // This second pass finds the stored rows and builds the adapter. An empty server
                // list returns early instead, leaving the type list without an adapter.
                getTypeList();
            }

            @Override
            public void onFailure(BaseResponce<List<CommCount_Type>> resultBean) {
            }
        });
    }

    @OnClick({R2.id.ll_start_time, R2.id.ll_end_time, R2.id.ll_ruku, R2.id.ll_chuku, R2.id.rl_type, R2.id.rl_company})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_start_time) {
            // This constructor opens the picker on today's date, not on the filter's current
            // start.
            DatePickerDialog dialog = new DatePickerDialog(mContext, DatePickerDialog.THEME_HOLO_LIGHT);
            dialog.show();
            // The listener is attached after show, which still comes before the user can confirm a
            // date.
            dialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // month is zero-based as DatePicker reports it, so 15 March logs as year-2-15;
                    // Calendar.MONTH takes the same zero-based value.
                    Log.i(year + "-" + month + "-" + dayOfMonth);
                    // Only the date fields are replaced, so the stored time keeps the current
                    // hour, minute and second.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    long time = calendar.getTime().getTime();
                    // The start is checked against the end by comparing "yyyy-MM-dd" strings
                    // through isDateOneBigger. The check is skipped when no end time is set (0).
                    if (fillterInfo.endTime != 0 && DateUtil.isDateOneBigger(DateUtil.getDateFromTimeLine(time, "yyyy-MM-dd"), DateUtil.getDateFromTimeLine(fillterInfo.endTime, "yyyy-MM-dd"))) {
                        CommToast.showToast(mContext, "结束时间不能早于开始时间");
                    } else {
                        fillterInfo.startTime = time;
                        tv_start_time.setText(DateUtil.getDateFromTimeLine(fillterInfo.startTime, "yyyy-MM-dd"));
                    }
                }
            });
        } else if (id == R.id.ll_end_time) {
            DatePickerDialog dialog = new DatePickerDialog(mContext, DatePickerDialog.THEME_HOLO_LIGHT);
            dialog.show();
            dialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    Log.i(year + "-" + month + "-" + dayOfMonth);
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    long time = calendar.getTime().getTime();
                    // The end check compares full timestamps instead: an end at or before the
                    // start instant is rejected, including the time of day carried over from when
                    // each date was picked.
                    if (fillterInfo.startTime != 0 && fillterInfo.startTime >= time) {
                        CommToast.showToast(mContext, "结束时间不能早于开始时间");
                    } else {
                        fillterInfo.endTime = time;
                        tv_endtime.setText(DateUtil.getDateFromTimeLine(fillterInfo.endTime, "yyyy-MM-dd"));
                    }
                }
            });
        } else if (id == R.id.ll_ruku) {
            // 1 marks the ruku row and 0 the chuku row; checkInAndOutType redraws both icons.
            fillterInfo.inAndOutType = 1;
            checkInAndOutType();

        } else if (id == R.id.ll_chuku) {
            fillterInfo.inAndOutType = 0;
            checkInAndOutType();
        } else if (id == R.id.rl_type) {
            // A header click toggles the visibility of its list and swaps the arrow icon to match.
            isShowType = !isShowType;
            recyclerview_type.setVisibility(isShowType ? View.VISIBLE : View.GONE);
            iv_type.setImageResource(isShowType ? R.mipmap.ico_arr_next_black : R.drawable.ico_arr_right_black);
        } else if (id == R.id.rl_company) {
            isShowCompany = !isShowCompany;
            recyclerview_company.setVisibility(isShowCompany ? View.VISIBLE : View.GONE);
            iv_company.setImageResource(isShowCompany ? R.mipmap.ico_arr_next_black : R.drawable.ico_arr_right_black);
        }
    }

    /**
     * Resets both icons, then selects one: 0 selects chuku and any other value selects ruku, so
     * exactly one row is marked.
     */
    private void checkInAndOutType() {
        iv_chuku.setImageResource(R.drawable.ico_unselect);
        iv_ruku.setImageResource(R.drawable.ico_unselect);
        if (fillterInfo.inAndOutType == 0) {
            iv_chuku.setImageResource(R.drawable.ico_select);
        } else {
            iv_ruku.setImageResource(R.drawable.ico_select);
        }
    }

}
