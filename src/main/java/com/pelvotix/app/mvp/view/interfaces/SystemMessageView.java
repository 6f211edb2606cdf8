package com.pelvotix.app.mvp.view.interfaces;

import com.calmeto.base.BaseView;

/**
 * System messages.
 */
public interface SystemMessageView extends BaseView {
}
