package com.android.commcount.ui.activity;

import com.android.commcount.R;
import com.calmeto.constant.Constants;

/**
 * Input of a rebar diameter (毫米) for the details dialog, on the history DIAMETER_HISTORY_LIST;
 * returns extra "data" (see InputLenthActivity).
 */
public class InputDiameterActivity extends InputLenthActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_diameter;
    }

    @Override
    protected String getHistoryKey() {
        return Constants.DIAMETER_HISTORY_LIST;
    }

    @Override
    protected String getTitleText() {
        return "钢筋直径(毫米)";
    }
}
