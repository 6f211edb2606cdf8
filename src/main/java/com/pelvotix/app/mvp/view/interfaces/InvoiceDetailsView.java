/*
 * Callback through which a presenter delivers one invoice application to InvoiceDetailsActivity.
 */
package com.pelvotix.app.mvp.view.interfaces;

import com.calmeto.base.BaseView;
import com.pelvotix.app.bean.InvoiceBean;

/**
 * Invoice details screen.
 */
public interface InvoiceDetailsView extends BaseView {
    void renderDetails(InvoiceBean bean);
}
