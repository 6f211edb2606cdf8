/*
 * Lists count types in a vertical list and lets a tap toggle whether a type appears on the home
 * page. initView builds the adapter with a click callback that flips the tapped item's
 * isShowOnHome, saves that row and refreshes the list. initData shows the loading state, asks
 * Lib_CommCount for the type list and hands it to the adapter before switching to content. The
 * close button only finishes the screen.
 */
package com.android.commcount.ui.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselibrary.view.MultiStateView;
import com.android.commcount.Lib_CommCount;
import com.android.commcount.R;
import com.android.commcount.R2;
import com.android.commcount.adapter.MyCountTypeListAdapter;
import com.android.commcount.bean.CommCount_Type;
import com.calmeto.views.NavTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Template management: the stored templates (fetched when there are none); a tap marks a template
 * shown on the home page or not.
 */
public class CommCount_Record_CountTypeManageActivity extends BaseActivity {

    @BindView(R2.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R2.id.nav_bar)
    NavTitleBar navTitleBar;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.rl_close)
    RelativeLayout rlClose;

    MyCountTypeListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commcount_record_counttypemanage;
    }

    @Override
    protected void initView() {
        rlClose.setOnClickListener(v -> finish());
        smartrefreshlayout.setEnableLoadMore(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The callback receives the tapped position as an Object and indexes adapter.list with it,
        // so the adapter must already hold data.
        adapter = new MyCountTypeListAdapter(mContext, obj -> {
            CommCount_Type type = adapter.list.get((int) obj);
            // Any value other than 1 counts as hidden, so 1 becomes 0 and everything else becomes
            // 1.
            type.isShowOnHome = type.isShowOnHome == 1 ? 0 : 1;
            type.save();
            adapter.notifyDataSetChanged();
        });
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        Lib_CommCount.getInstance().getTypeList(mContext, obj -> {
            adapter.setData((List<CommCount_Type>) obj);
            // Content is shown only once the type list has arrived; until then the loading state
            // stays.
            multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
        });
    }
}
