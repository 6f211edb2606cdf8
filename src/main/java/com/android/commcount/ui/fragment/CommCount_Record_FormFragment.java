/*
 * Lists every saved Count_FormRecord from LitePal, reloaded on each onResume. For each form it
 * parses the JSON fields to show the template names, the summed count and the companies. The host
 * toggles manage mode through setShowManage. Selection lives in each record's isSelect field and
 * is written back with save(), so it outlives the reload that follows every change. Deletes,
 * whether from the bar after a confirm dialog or handed back by the form screen, remove the rows
 * from the database and then reread the list.
 */
package com.android.commcount.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselibrary.dialog.EnsureDialog;
import com.android.baselibrary.ui.BaseFragment;
import com.android.baselibrary.view.MultiStateView;
import com.android.commcount.R;
import com.android.commcount.R2;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.bean.Count_FormRecord;
import com.android.commcount.ui.activity.CommCount_AddFormActivity;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * Tab "我的单据" of the record history: the saved in/out forms, newest first. A tap opens a form
 * (CommCount_AddFormActivity, isAdd false), whose delete answers 1234; in manage mode the selected
 * forms are deleted.
 */
public class CommCount_Record_FormFragment extends BaseFragment {

    @BindView(R2.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R2.id.ll_bottom_manage)
    LinearLayout ll_bottom_manage;
    @BindView(R2.id.iv_quanxuan)
    ImageView iv_quanxuan;

    RecyclerAdapter<Count_FormRecord> adapter;
    /**
     * Read by convert for every row, so changing it only shows after the next
     * notifyDataSetChanged.
     */
    boolean isShowManage = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commcount_record;
    }

    @Override
    protected void initView() {
        // Forms are only deleted here; summing is the history tab's.
        ll_bottom_manage.findViewById(R.id.tv_collect).setVisibility(View.GONE);
        // The whole table is read at once, so there is no paging.
        smartrefreshlayout.setEnableLoadMore(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerAdapter<Count_FormRecord>(getContext(), R.layout.item_commcount_record) {
            @Override
            protected void convert(BaseAdapterHelper helper, Count_FormRecord item, int position) {
                helper.setVisibleOrGone(R.id.iv_select, isShowManage);
                helper.setImageResource(R.id.iv_select, item.isSelect ? R.drawable.ico_select : R.drawable.ico_unselect);
                helper.setVisibleOrGone(R.id.iv_img, false);
                // countDetailList maps each template name to its detail rows. For example
                // {"A":[{count 3},{count 2}],"B":[{count 4}]} shows "名称：A、B  合计：9".
                Map<String, List<Count_DetailInfo>> map = new Gson().fromJson(item.countDetailList,
                        new TypeToken<Map<String, List<Count_DetailInfo>>>() {}.getType());
                int count = 0;
                for (List<Count_DetailInfo> list : map.values()) {
                    for (Count_DetailInfo info : list) {
                        count += info.count;
                    }
                }
                // inAndOutType 0 is an outbound form (出库单), and any other value is inbound.
                helper.setText(R.id.tv_title, item.inAndOutType == 0 ? "出库单" : "入库单");
                helper.setText(R.id.tv_content, "名称：" + TextUtils.join("、", map.keySet()) + "  合计：" + count);
                // company is a JSON list of names. When Gson gives null, the line is left empty.
                List<String> companies = new Gson().fromJson(item.company, new TypeToken<List<String>>() {}.getType());
                helper.setText(R.id.tv_time, companies == null ? "" : TextUtils.join("、", companies));
            }
        };
        recyclerview.setAdapter(adapter);
        adapter.setOnClickItemListener((item, position) -> {
            if (isShowManage) {
                item.isSelect = !item.isSelect;
                // The new isSelect state is saved at once, because the next getData rereads the
                // records from the database.
                item.save();
                showSelect();
            } else {
                Intent intent = new Intent(getContext(), CommCount_AddFormActivity.class);
                intent.putExtra("isAdd", false);
                intent.putExtra("formRecordInfo", item);
                // The result comes back to onActivityResult, which acts on the result code alone.
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up forms that were saved or changed on other screens.
        getData();
    }

    private void getData() {
        // "id desc" puts the highest id first.
        List<Count_FormRecord> list = LitePal.order("id desc").find(Count_FormRecord.class);
        adapter.replaceAll(list);
        multiplestatusView.setViewState(list.isEmpty() ? MultiStateView.ViewState.EMPTY : MultiStateView.ViewState.CONTENT);
        showSelect();
    }

    private boolean isAllSelected() {
        for (Count_FormRecord record : adapter.getData()) {
            if (!record.isSelect) {
                return false;
            }
        }
        // An empty list never counts as all selected, so the select-all icon stays unchecked when
        // there is nothing to pick.
        return !adapter.getData().isEmpty();
    }

    private void showSelect() {
        ll_bottom_manage.setVisibility(isShowManage ? View.VISIBLE : View.GONE);
        iv_quanxuan.setImageResource(isAllSelected() ? R.drawable.ico_select : R.drawable.ico_unselect);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R2.id.tv_delete, R2.id.tv_collect, R2.id.ll_quanxuan})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_quanxuan) {
            // Select-all flips as a whole. If every row is selected, all are cleared; otherwise
            // all are selected. For example, 2 of 3 selected becomes 3 of 3.
            boolean all = !isAllSelected();
            for (Count_FormRecord record : adapter.getData()) {
                record.isSelect = all;
                record.save();
            }
            showSelect();
        } else if (id == R.id.tv_delete) {
            List<Count_FormRecord> selected = new ArrayList<>();
            for (Count_FormRecord record : adapter.getData()) {
                if (record.isSelect) {
                    selected.add(record);
                }
            }
            if (selected.isEmpty()) {
                ToastMgr.show("请选择单据");
                return;
            }
            // Rows are deleted only after the dialog confirms. getData then rebuilds the list from
            // the database rather than trimming the adapter.
            new EnsureDialog(getContext(), () -> {
                for (Count_FormRecord record : selected) {
                    record.delete();
                }
                getData();
            }).show();
        }
    }

    /** Manage mode: selection marks and the bar to select all or delete. */
    public void setShowManage(boolean isShowManage) {
        this.isShowManage = isShowManage;
        // Before initView has built the adapter, only the flag is stored. convert honours it once
        // rows bind.
        if (adapter != null) {
            for (Count_FormRecord record : adapter.getData()) {
                // Entering or leaving manage mode clears every selection and saves it, so no
                // earlier picks carry over.
                record.isSelect = false;
                record.save();
            }
            showSelect();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The form screen's delete hands the form back with 1234.
        if (resultCode == 1234 && data != null) {
            ((Count_FormRecord) data.getSerializableExtra("formRecordInfo")).delete();
            // The list is reread so the deleted form disappears.
            getData();
        }
    }
}
