package com.pelvotix.app.mvp.view.interfaces;

import com.calmeto.base.BaseView;

/**
 * Invoice application screen.
 */
public interface MakeInvoiceView extends BaseView {
}
