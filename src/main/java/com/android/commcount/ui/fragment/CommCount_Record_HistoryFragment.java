/*
 * Shows the saved counts from SqlHelper.getHistory(), reloaded on each onResume and after the
 * filter screen answers, keeping only those that matches() lets through. Views and click handlers
 * are bound by hand in onViewCreated, not in initView. Manage mode (setShowManage) shows selection
 * marks whose isSelect is saved on each change. Selected counts can be deleted after a confirm
 * dialog, or copied into an unsaved Count_FormRecord grouped by template name and opened as a new
 * form. The host calls toFillter, and the returned History_FillterInfo is kept in this fragment
 * until replaced.
 */
package com.android.commcount.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.dialog.EnsureDialog;
import com.android.baselibrary.ui.BaseFragment;
import com.android.baselibrary.util.DateUtil;
import com.android.baselibrary.util.GlideUtil;
import com.android.baselibrary.view.MultiStateView;
import com.android.commcount.R;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.bean.Count_FormRecord;
import com.android.commcount.bean.History_FillterInfo;
import com.android.commcount.manager.SqlHelper;
import com.android.commcount.ui.activity.CommCount_AddFormActivity;
import com.android.commcount.ui.activity.CommCount_CountEditActivity;
import com.android.commcount.ui.activity.CommCount_History_FillterActivity;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tab "查询·制单" of the record history: the saved counts, newest first, narrowed by the filter of
 * CommCount_History_FillterActivity. A tap opens a count (CommCount_CountEditActivity); in manage
 * mode the selected counts are deleted or summed into an in/out form (CommCount_AddFormActivity).
 */
public class CommCount_Record_HistoryFragment extends BaseFragment {

    /**
     * Bound in onViewCreated, so these are null until then.
     */
    MultiStateView multiplestatusView;
    LinearLayout ll_bottom_manage;
    ImageView iv_quanxuan;

    RecyclerAdapter<Count_DetailInfo> adapter;
    /**
     * Null until the filter screen first answers. While null, every count is shown.
     */
    History_FillterInfo fillterInfo;
    boolean isShowManage = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commcount_record;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        multiplestatusView = view.findViewById(R.id.multiplestatusView);
        ll_bottom_manage = view.findViewById(R.id.ll_bottom_manage);
        iv_quanxuan = view.findViewById(R.id.iv_quanxuan);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerAdapter<Count_DetailInfo>(getContext(), R.layout.item_commcount_record) {
            @Override
            protected void convert(BaseAdapterHelper helper, Count_DetailInfo item, int position) {
                helper.setVisibleOrGone(R.id.iv_select, isShowManage);
                helper.setImageResource(R.id.iv_select, item.isSelect ? R.drawable.ico_select : R.drawable.ico_unselect);
                // Shows the count's image from filePath, with a placeholder drawable.
                GlideUtil.displayImage(context, item.filePath, helper.getView(R.id.iv_img), R.drawable.ico_default_img_fang);
                // For example, countType "A" with count 12 reads "A：12".
                helper.setText(R.id.tv_title, item.countType + "：" + item.count);
                // 0 is outbound (出库) and any other value inbound. The company is appended only
                // when it is non-empty.
                helper.setText(R.id.tv_content, "长度 " + item.length + "  " + (item.inAndOutType == 0 ? "出库" : "入库")
                        + (TextUtils.isEmpty(item.company) ? "" : "  " + item.company));
                helper.setText(R.id.tv_time, DateUtil.getDateFromTimeLine(item.editTime, "yyyy-MM-dd HH:mm"));
            }
        };
        recyclerview.setAdapter(adapter);
        adapter.setOnClickItemListener((item, position) -> {
            if (isShowManage) {
                item.isSelect = !item.isSelect;
                item.save();
                showSelect();
            } else {
                Intent intent = new Intent(getContext(), CommCount_CountEditActivity.class);
                // Only editTime is handed to the edit screen to name the count.
                intent.putExtra("editTime", item.editTime);
                startActivity(intent);
            }
        });
        view.findViewById(R.id.ll_quanxuan).setOnClickListener(v -> {
            // Same all-or-nothing toggle as the form tab: it clears all when every row is
            // selected, otherwise it selects all.
            boolean all = !isAllSelected();
            for (Count_DetailInfo info : adapter.getData()) {
                info.isSelect = all;
                info.save();
            }
            showSelect();
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            List<Count_DetailInfo> selected = getSelected();
            // getSelected has already shown a hint when it returns null, so nothing else happens.
            if (selected != null) {
                new EnsureDialog(getContext(), () -> {
                    for (Count_DetailInfo info : selected) {
                        info.delete();
                    }
                    // Reread so the deleted counts leave the list.
                    getData();
                }).show();
            }
        });
        view.findViewById(R.id.tv_collect).setOnClickListener(v -> {
            List<Count_DetailInfo> selected = getSelected();
            if (selected != null) {
                toForm(selected);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereading on resume shows edits made on the count screen.
        getData();
    }

    /** The saved counts that pass the filter. */
    private void getData() {
        List<Count_DetailInfo> list = new ArrayList<>();
        // Keeps the order SqlHelper.getHistory() returns and only drops counts that fail the
        // filter.
        for (Count_DetailInfo info : SqlHelper.getHistory()) {
            if (matches(info)) {
                list.add(info);
            }
        }
        adapter.replaceAll(list);
        multiplestatusView.setViewState(list.isEmpty() ? MultiStateView.ViewState.EMPTY : MultiStateView.ViewState.CONTENT);
        showSelect();
    }

    /** The date range counts whole days; type and company names are lists written "A、B、". */
    private boolean matches(Count_DetailInfo info) {
        if (fillterInfo == null) {
            return true;
        }
        // The lower bound is local midnight of the start day. The upper bound is exclusive, at
        // midnight after the end day, and an endTime of 0 means no upper bound. For example, a
        // start at 15:00 on one day and an end at 09:00 two days later admit counts from midnight
        // of the first day up to, but not including, midnight after the third day.
        if (info.editTime < dayStart(fillterInfo.startTime, 0)
                || (fillterInfo.endTime != 0 && info.editTime >= dayStart(fillterInfo.endTime, 1))) {
            return false;
        }
        // The in/out type must match exactly. Type and company pass when their filter list is
        // empty or names them.
        return info.inAndOutType == fillterInfo.inAndOutType
                && isIn(fillterInfo.typeName, info.countType) && isIn(fillterInfo.company, info.company);
    }

    private static boolean isIn(String names, String name) {
        // split drops trailing empty strings, so "A、B、" gives [A, B]. A count with a null or empty
        // name fails any non-empty list.
        return TextUtils.isEmpty(names) || Arrays.asList(names.split("、")).contains(name);
    }

    /**
     * Local-time midnight of the day holding `time`, then moved by addDays; Calendar carries
     * across month and year ends.
     */
    private static long dayStart(long time, int addDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, addDays);
        return calendar.getTimeInMillis();
    }

    private boolean isAllSelected() {
        for (Count_DetailInfo info : adapter.getData()) {
            if (!info.isSelect) {
                return false;
            }
        }
        // An empty list never counts as all selected.
        return !adapter.getData().isEmpty();
    }

    /** The selected counts, or null (with a hint) when none is selected. */
    private List<Count_DetailInfo> getSelected() {
        List<Count_DetailInfo> selected = new ArrayList<>();
        for (Count_DetailInfo info : adapter.getData()) {
            if (info.isSelect) {
                selected.add(info);
            }
        }
        if (selected.isEmpty()) {
            ToastMgr.show("请选择计数记录");
            return null;
        }
        return selected;
    }

    private void showSelect() {
        ll_bottom_manage.setVisibility(isShowManage ? View.VISIBLE : View.GONE);
        iv_quanxuan.setImageResource(isAllSelected() ? R.drawable.ico_select : R.drawable.ico_unselect);
        adapter.notifyDataSetChanged();
    }

    /**
     * A new form of the selected counts, grouped by template name; each keeps what the form shows
     * (count, length, in/out), and the form lists their companies.
     */
    private void toForm(List<Count_DetailInfo> selected) {
        // LinkedHashMap keeps template names in the order first met. For example, selected A(3),
        // B(5), A(2) give {"A":[3,2],"B":[5]}.
        Map<String, List<Count_DetailInfo>> map = new LinkedHashMap<>();
        List<String> companies = new ArrayList<>();
        for (Count_DetailInfo info : selected) {
            // Fresh rows carry only count type, count, length and in/out type, so the form's JSON
            // holds none of the source record's other fields.
            Count_DetailInfo row = new Count_DetailInfo();
            row.countType = info.countType;
            row.count = info.count;
            row.length = info.length;
            row.inAndOutType = info.inAndOutType;
            if (!map.containsKey(info.countType)) {
                map.put(info.countType, new ArrayList<>());
            }
            map.get(info.countType).add(row);
            // Companies are kept once each, in first-seen order, skipping empty ones.
            if (!TextUtils.isEmpty(info.company) && !companies.contains(info.company)) {
                companies.add(info.company);
            }
        }
        Count_FormRecord formRecordInfo = new Count_FormRecord();
        formRecordInfo.countDetailList = new Gson().toJson(map);
        formRecordInfo.company = new Gson().toJson(companies);
        // The form's in/out type comes from the first selected count alone.
        formRecordInfo.inAndOutType = selected.get(0).inAndOutType;
        Intent intent = new Intent(getContext(), CommCount_AddFormActivity.class);
        // isAdd true, against the form tab's false for saved forms. The record passed here has not
        // been saved.
        intent.putExtra("isAdd", true);
        intent.putExtra("formRecordInfo", formRecordInfo);
        startActivity(intent);
    }

    /** Manage mode: selection marks and the bar to select all, delete or sum into a form. */
    public void setShowManage(boolean isShowManage) {
        this.isShowManage = isShowManage;
        if (adapter != null) {
            for (Count_DetailInfo info : adapter.getData()) {
                info.isSelect = false;
                // Entering or leaving manage mode clears and saves every selection. Before the
                // adapter exists, only the flag is stored.
                info.save();
            }
            showSelect();
        }
    }

    /** Opens the filter with the current one; its answer (code 200, "fillterInfo") narrows the list. */
    public void toFillter() {
        Intent intent = new Intent(getContext(), CommCount_History_FillterActivity.class);
        // The current filter, which is null the first time, is handed over so the filter screen
        // can start from it.
        intent.putExtra("fillterInfo", fillterInfo);
        startActivityForResult(intent, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 200. Any other answer, such as a
        // cancel, keeps the old filter.
        if (requestCode == 200 && resultCode == 200 && data != null) {
            fillterInfo = (History_FillterInfo) data.getSerializableExtra("fillterInfo");
            getData();
        }
    }
}
