/*
 * Lists issued invoices with two filter buttons, tvOpening for type 0 and tvOpenFinish for type 1,
 * and a pull-to-refresh layout that also loads further pages. Every request goes through
 * presenter.getOpenInvoice(refresh, type), where refresh is true for the first page and false for
 * the next one. The presenter answers through renderListData, the loading callbacks and
 * showEmptyHint. The current filter is kept in the type field, so refresh, paging and onResume all
 * use the last choice.
 */
package com.pelvotix.app.mvp.view.user;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmeto.base.BaseFragment;
import com.calmeto.views.cube.ptr.PtrFrameLayout;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.pelvotix.app.R;
import com.pelvotix.app.adapter.InvoiceItemAdapter;
import com.pelvotix.app.bean.InvoiceBean;
import com.pelvotix.app.databinding.FragmentOpenInvoiceBinding;
import com.pelvotix.app.mvp.presenter.OpenInvoicePresenter;
import com.pelvotix.app.mvp.view.interfaces.OpenInvoiceView;

import java.util.List;

/**
 * 已开发票
 */
public class OpenInvoiceFragment extends BaseFragment<OpenInvoiceView, OpenInvoicePresenter, FragmentOpenInvoiceBinding> implements OpenInvoiceView {

    /**
     * setListener attaches the item click listener to this adapter, so it has to be created in
     * init before setListener runs.
     */
    private InvoiceItemAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open_invoice;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The first filter starts out selected to match the initial type of 0.
        binding.tvOpening.setSelected(true);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        adapter = new InvoiceItemAdapter(getViewContext());
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    protected OpenInvoicePresenter createPresenter() {
        return new OpenInvoicePresenter();
    }

    /**
     * 0 means the first filter and 1 the second; the value survives onResume, so coming back shows
     * the same filter.
     */
    private int type = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page, so returning from InvoiceDetailsActivity shows
        // fresh data.
        presenter.getOpenInvoice(true, type);
    }

    @Override
    protected void setListener() {
        binding.tvOpening.setOnClickListener(v -> {
            binding.tvOpening.setSelected(true);
            binding.tvOpenFinish.setSelected(false);
            type = 0;
            presenter.getOpenInvoice(true, type);
        });
        binding.tvOpenFinish.setOnClickListener(v -> {
            binding.tvOpening.setSelected(false);
            binding.tvOpenFinish.setSelected(true);
            type = 1;
            presenter.getOpenInvoice(true, type);
        });
        binding.ptr.setRefreshLoadCallback(new PtrAutoLoadMoreLayout.RefreshLoadCallback() {
            @Override
            public void onLoading(PtrFrameLayout frame) {
                presenter.getOpenInvoice(false, type);
            }

            @Override
            public void onRefreshing(PtrFrameLayout frame) {
                // Only a refresh the user pulls sends a request; an automatic refresh sends none
                // from here.
                if (!frame.isAutoRefresh()) {
                    presenter.getOpenInvoice(true, type);
                }
            }
        });
        adapter.setOnClickItemListener((item, position) -> {
            InvoiceDetailsActivity.launchActivity(getViewContext(), item.id);
        });
    }

    @Override
    public void onLoadingCompleted() {
        binding.ptr.complete();
    }

    @Override
    public void onAllPageLoaded() {
        binding.ptr.disableLoading();
    }

    @Override
    public void showLoading() {
        binding.ptr.setRefreshing();
    }

    @Override
    public void hideLoading() {
        binding.ptr.complete();
    }

    @Override
    public void renderListData(List<InvoiceBean> listData, boolean isRefresh) {
        // A refresh replaces the list with page one, and a load-more appends the next page to the
        // end.
        if (isRefresh) {
            adapter.replaceAll(listData);
        } else {
            adapter.addAll(listData);
        }
    }

    @Override
    public void showEmptyHint() {
        // An empty result clears the adapter, so rows from the previous filter do not stay on
        // screen.
        adapter.clear();
    }
}
