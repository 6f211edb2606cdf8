/*
 * Lets the user type a value or pick one from a saved history, returns it to the caller, and moves
 * it to the front of that history. init loads the list stored under getHistoryKey, shows it as a
 * three-column grid of chips through the adapter from createAdapter, and wires the edit, back and
 * confirm controls. Subclasses change only the protected hooks. delete and back both edit history
 * and save it, then either refresh the chips or finish.
 */
package com.android.commcount.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.commcount.R;
import com.android.commcount.adapter.LengthHistoryAdapter;
import com.calmeto.base.IBaseActivity;
import com.calmeto.constant.Constants;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Input of a length (米) for the details dialog: typed, or picked from the history chips; the
 * value goes to the front of the history (preference LENGTH_HISTORY_LIST) and back as extra
 * "data". "编辑" shows the chips' delete icons. InputDiameterActivity and InputCompanyActivity
 * are the same screen on their own history.
 */
public class InputLenthActivity extends IBaseActivity<ViewDataBinding> {

    protected List<String> history;
    protected RecyclerAdapter<String> adapter;
    private boolean showDelete;
    private EditText et_input;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_lenth;
    }

    protected String getHistoryKey() {
        return Constants.LENGTH_HISTORY_LIST;
    }

    protected String getTitleText() {
        return "实际长度(米)";
    }

    protected int getInputType() {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    }

    protected RecyclerAdapter<String> createAdapter() {
        LengthHistoryAdapter lengthHistoryAdapter = new LengthHistoryAdapter(this, R.layout.item_company_history);
        lengthHistoryAdapter.setDeleteLengthListener(this::delete);
        return lengthHistoryAdapter;
    }

    protected void showDelete(boolean show) {
        ((LengthHistoryAdapter) adapter).showDelete(show);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        history = PreferencesHelper.getData(getHistoryKey(), List.class, String.class);
        // When nothing has been stored yet, getData gives null and an empty list is used instead.
        if (history == null) {
            history = new ArrayList<>();
        }
        ((TextView) findViewById(R.id.tv_title)).setText(getTitleText());
        et_input = findViewById(R.id.et_input);
        et_input.setInputType(getInputType());
        et_input.setHint("请输入" + getTitleText());
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        adapter.replaceAll(history);
        adapter.setOnClickItemListener((item, position) -> back(item));
        TextView tv_edit = findViewById(R.id.tv_edit);
        // Each tap flips showDelete, swaps the label, passes the flag to the adapter and redraws
        // every chip so their delete icons appear or hide.
        tv_edit.setOnClickListener(v -> {
            showDelete = !showDelete;
            tv_edit.setText(showDelete ? "完成" : "编辑");
            showDelete(showDelete);
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (!checkTextNull(et_input, "请输入" + getTitleText())) {
                back(getText(et_input));
            }
        });
    }

    /**
     * Removes by index, so position must match the order of history; this holds because the
     * adapter is only ever filled by replaceAll with this same list.
     */
    protected void delete(int position) {
        history.remove(position);
        PreferencesHelper.saveData(getHistoryKey(), history);
        adapter.replaceAll(history);
    }

    private void back(String value) {
        // Removing the value first keeps it from appearing twice. Picking 2.5 from [1, 2.5, 3]
        // gives [2.5, 1, 3] rather than [2.5, 1, 2.5, 3].
        history.remove(value);
        history.add(0, value);
        // The list is saved before finishing, so the next screen opened with the same key shows
        // this value first.
        PreferencesHelper.saveData(getHistoryKey(), history);
        setResult(RESULT_OK, new Intent().putExtra("data", value));
        finish();
    }
}
