/*
 * Reuses the input screen of InputLenthActivity for company names. It overrides its hooks to give
 * its own layout, history preference key, title and plain-text input type. Its history chips come
 * from a CompanyHistoryAdapter whose delete callback is routed to the inherited delete.
 */
package com.android.commcount.ui.activity;

import android.text.InputType;

import com.android.commcount.R;
import com.android.commcount.adapter.CompanyHistoryAdapter;
import com.calmeto.constant.Constants;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;

/**
 * Input of a company name for the details dialog, on the history COMPANY_HISTORY_LIST; returns
 * extra "data" (see InputLenthActivity).
 */
public class InputCompanyActivity extends InputLenthActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_company;
    }

    @Override
    protected String getHistoryKey() {
        return Constants.COMPANY_HISTORY_LIST;
    }

    @Override
    protected String getTitleText() {
        return "公司名称";
    }

    @Override
    protected int getInputType() {
        return InputType.TYPE_CLASS_TEXT;
    }

    @Override
    protected RecyclerAdapter<String> createAdapter() {
        CompanyHistoryAdapter companyHistoryAdapter = new CompanyHistoryAdapter(this);
        // Tapping a chip's delete icon reaches the inherited delete, which removes the entry at
        // that position, saves the list and refreshes the chips.
        companyHistoryAdapter.setDeleteLengthListener(this::delete);
        return companyHistoryAdapter;
    }

    @Override
    protected void showDelete(boolean show) {
        ((CompanyHistoryAdapter) adapter).showDelete(show);
    }
}
