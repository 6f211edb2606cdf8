/*
 * Submits an invoice request; on success it shows a confirmation toast and closes the view.
 */
package com.pelvotix.app.mvp.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.mvp.view.interfaces.MakeInvoiceView;

import java.util.Map;

public class MakeInvoicePresenter extends BasePresenter<MakeInvoiceView> {
    private Api api;
    @Override
    protected void onViewAttach() {
        api = getApi(Api.class);
    }

    /**
     * The map is sent to Api.makeInvoice exactly as given; this method adds nothing to it and
     * checks none of its entries.
     */
    public void makeInvoice(Map<String, Object> map){
        api.makeInvoice(map).compose(this.<BaseData>bindToLifeCycle()).compose(new ResponseTransformer<BaseData>())
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        view.showToastMessage("申请成功");
                        view.finishView();
                    }
                });
    }

}
