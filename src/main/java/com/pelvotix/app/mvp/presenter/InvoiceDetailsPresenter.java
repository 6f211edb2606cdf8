/*
 * Fetches one invoice by id and passes its data to InvoiceDetailsView through renderDetails. The
 * Api is obtained in onViewAttach, so the view must be attached before getInvoiceDetails is
 * called.
 */
package com.pelvotix.app.mvp.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.InvoiceBean;
import com.pelvotix.app.mvp.view.interfaces.InvoiceDetailsView;

public class InvoiceDetailsPresenter extends BasePresenter<InvoiceDetailsView> {


    private Api api;

    @Override
    protected void onViewAttach() {

         api = getApi(Api.class);
    }



    public void getInvoiceDetails(String id){

        // The id is sent unchanged, and the compose type arguments are inferred from the
        // subscriber's BaseData<InvoiceBean>.
        api.getInvoiceDetails(id)
                .compose(bindToLifeCycle())
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<BaseData<InvoiceBean>>(view) {
                    @Override
                    public void success(BaseData<InvoiceBean> invoiceBeanBaseData) {

                        view.renderDetails(invoiceBeanBaseData.data);
                    }
                });
    }
}
