/*
 * Loads the invoice list page by page for CanInvoiceView. ListPagePresenter's paging state decides
 * the page number and whether another request is made. The pagination subscriber then hands each
 * page's list to the view.
 */
package com.pelvotix.app.mvp.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.pagination.presenter.ListPagePresenter;
import com.calmeto.subscriber.PaginationSubscriber;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.InvoiceBean;
import com.pelvotix.app.bean.ListData;
import com.pelvotix.app.mvp.view.interfaces.CanInvoiceView;

import java.util.List;

public class CanInvoicePresenter extends ListPagePresenter<CanInvoiceView> {

    private Api api;

    @Override
    protected void onViewAttach() {
        api = getApi(Api.class);
    }

    public void getInvoiceList(final boolean refresh) {

        // doPagination updates the paging state for either a refresh or a next-page load; when it
        // returns false, no request is sent.
        if (!doPagination(refresh)) return;

        // Only a refresh shows the loading indicator; loading a later page does not.
        if (refresh) view.showLoading();

        api.getInvoiceList(getPageNo())
                .compose(this.<BaseData<ListData<InvoiceBean>>>bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<ListData<InvoiceBean>>>())
                .subscribe(new PaginationSubscriber<BaseData<ListData<InvoiceBean>>>(view, this, refresh) {
                    @Override
                    protected void onDataNotNull(BaseData<ListData<InvoiceBean>> listData) {
                        // The refresh flag is passed on so the view can tell a first page from a
                        // later one.
                        view.renderListData(listData.data.data, refresh);
                    }

                    @Override
                    protected Object getCondition(BaseData<ListData<InvoiceBean>> listData, boolean dataNotNull) {
                        return listData.data.data;
                    }

                    @Override
                    protected List getListResult(BaseData<ListData<InvoiceBean>> listData, boolean dataNotNull) {
                        // Returns the page's list only when the subscriber reports that data is
                        // present, and null otherwise.
                        return dataNotNull ? listData.data.data : null;
                    }
                });
    }
}
