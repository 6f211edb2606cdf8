/*
 * Callback a presenter uses to hand pages of invoiceable orders, as InvoiceBean items, to a paged
 * list screen.
 */
package com.pelvotix.app.mvp.view.interfaces;

import com.calmeto.pagination.view.ListPageView;
import com.pelvotix.app.bean.InvoiceBean;
import java.util.List;

/**
 * Invoiceable orders list.
 */
public interface CanInvoiceView extends ListPageView {
    void renderListData(List<InvoiceBean> list, boolean refresh);
}
