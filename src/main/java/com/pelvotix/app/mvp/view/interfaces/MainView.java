package com.pelvotix.app.mvp.view.interfaces;

import com.calmeto.base.BaseView;
import com.pelvotix.app.bean.UpdateBean;

/**
 * Home of the other flavours: the update prompt.
 */
public interface MainView extends BaseView {
    void renderUpdate(UpdateBean bean);
}
