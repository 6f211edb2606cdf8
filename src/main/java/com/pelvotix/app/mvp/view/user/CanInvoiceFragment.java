/*
 * Lists orders that can still be invoiced, lets the user tick some or all of them, and passes the
 * chosen ones to MakeInvoiceActivity. The presenter loads pages and calls back renderListData,
 * which replaces the list on a refresh and appends on load-more. The presenter also drives the
 * pull layout through the loading callbacks. Selection lives in the adapter as two parallel lists,
 * order ids and prices, and both the select-all handler and the adapter's select callback must
 * keep them in step.
 */
package com.pelvotix.app.mvp.view.user;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmeto.base.BaseFragment;
import com.calmeto.utils.ToastMgr;
import com.calmeto.views.cube.ptr.PtrFrameLayout;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.pelvotix.app.R;
import com.pelvotix.app.adapter.InvoiceItemAdapter;
import com.pelvotix.app.bean.InvoiceBean;
import com.pelvotix.app.databinding.FragmentCanInvoiceBinding;
import com.pelvotix.app.mvp.presenter.CanInvoicePresenter;
import com.pelvotix.app.mvp.view.interfaces.CanInvoiceView;

import java.util.List;

public class CanInvoiceFragment extends BaseFragment<CanInvoiceView, CanInvoicePresenter, FragmentCanInvoiceBinding> implements CanInvoiceView {
    private InvoiceItemAdapter adapter;
    @Override
    protected void init(Bundle savedInstanceState) {
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        adapter=new InvoiceItemAdapter(getViewContext(), true, new InvoiceItemAdapter.OnClickSelectListener() {
            @Override
            public void onSelect() {
                // All rows count as ticked when the selected count equals the row count; with 3
                // rows, ticking the third gives 3 == 3 and shows the checked icon.
                binding.ivSelectAll.setImageResource(adapter.getSelectList().size() == adapter.getData().size() ? R.mipmap.gx : R.drawable.icon_un_check_item);
                binding.ivSelectAll.setSelected(adapter.getSelectList().size() == adapter.getData().size());

            }
        });
        binding.recycleView.setAdapter(adapter);
        binding.ptr.setRefreshLoadCallback(new PtrAutoLoadMoreLayout.RefreshLoadCallback() {
            @Override
            public void onLoading(PtrFrameLayout frame) {
                presenter.getInvoiceList(false);
            }

            @Override
            public void onRefreshing(PtrFrameLayout frame) {
                // Only a manual pull reloads the first page; an automatic refresh does not call
                // the presenter from here.
                if (!frame.isAutoRefresh()) {
                    presenter.getInvoiceList(true);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page each time the fragment resumes, including when it is first
        // shown.
        presenter.getInvoiceList(true);
    }

    @Override
    protected void setListener() {
        super.setListener();
        //全选
        binding.vgSelectAll.setOnClickListener(v->{
            // Both lists are emptied first, so toggling on rebuilds them from the current rows in
            // the same order and toggling off leaves nothing selected.
            adapter.getSelectList().clear();
            adapter.getPriceList().clear();
            binding.ivSelectAll.setSelected(!binding.ivSelectAll.isSelected());

            if (binding.ivSelectAll.isSelected()){
                    for(InvoiceBean it:adapter.getData()){
                        adapter.getSelectList().add(it.order_id);
                        adapter.getPriceList().add(it.price);
                    }

            }
            binding.ivSelectAll.setImageResource(binding.ivSelectAll.isSelected() ?R.mipmap.gx : R.drawable.icon_un_check_item);
            adapter.notifyDataSetChanged();
        });
        binding.tvNext.setOnClickListener(v->{
            // At least one order must be ticked; the id list and the price list are handed on
            // together.
            if (adapter.getSelectList().size()==0){
                ToastMgr.show("请勾选要开发票的订单");
                return;
            }
            MakeInvoiceActivity.launchActivity(getViewContext(),adapter.getSelectList(),adapter.getPriceList());
        });
    }

    @Override
    public void renderListData(List<InvoiceBean> data, boolean refresh) {
        if (refresh) {
            adapter.replaceAll(data);
        } else {
            adapter.addAll(data);
        }
    }

    @Override
    protected CanInvoicePresenter createPresenter() {
        return new CanInvoicePresenter();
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
        binding.ptr.setLoading();
    }

    @Override
    public void hideLoading() {
        binding.ptr.complete();
    }

    @Override
    public void showEmptyHint() {
        // Clears the rows only; the select-all icon keeps its current state.
        adapter.clear();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_can_invoice;
    }
}
