/*
 * Loads the open-invoice list page by page and filters each page on the device by invoice state.
 * getOpenInvoice asks ListPagePresenter whether paging may proceed, shows loading on refresh and
 * requests the current page number. The PaginationSubscriber then renders only the beans whose
 * state equals the requested type.
 */
package com.pelvotix.app.mvp.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.pagination.presenter.ListPagePresenter;
import com.calmeto.subscriber.PaginationSubscriber;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.InvoiceBean;
import com.pelvotix.app.bean.ListData;
import com.pelvotix.app.mvp.view.interfaces.OpenInvoiceView;

import java.util.ArrayList;
import java.util.List;

public class OpenInvoicePresenter extends ListPagePresenter<OpenInvoiceView> {
    private Api api;

    @Override
    protected void onViewAttach() {
        api = getApi(Api.class);
    }

    public void getOpenInvoice(boolean isRefresh,int type){
        if (!doPagination(isRefresh)) return;
        if (isRefresh) {
            view.showLoading();
        }
        api.getOpenInvoiceList(getPageNo()).compose(this.<BaseData<ListData<InvoiceBean>>>bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<ListData<InvoiceBean>>>())
                .subscribe(new PaginationSubscriber<BaseData<ListData<InvoiceBean>>>(view,this,isRefresh) {

                    @Override
                    protected void onDataNotNull(BaseData<ListData<InvoiceBean>> listData) {
                        List<InvoiceBean> data = listData.data.data;
                        List<InvoiceBean> result = new ArrayList<>();
                        // Filtering happens after paging, so a page can render fewer items than
                        // the server returned, or none; a page of 10 with 3 matching states
                        // renders 3.
                        for (InvoiceBean bean:data) {
                            if (type == bean.state){
                                result.add(bean);
                            }
                        }
                        view.renderListData(result, isRefresh);
                    }

                    @Override
                    protected Object getCondition(BaseData<ListData<InvoiceBean>> listData, boolean dataNotNull) {
                        return listData.data.data;
                    }

                    @Override
                    protected List getListResult(BaseData<ListData<InvoiceBean>> listData, boolean dataNotNull) {
                        // Returns the unfiltered server list, not the filtered result, so paging
                        // works from what the server sent.
                        if (dataNotNull){
                            return listData.data.data;
                        }
                        return null;
                    }
                });
    }


}
