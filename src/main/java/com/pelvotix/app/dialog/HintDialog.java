/*
 * Shows a centered dialog with a message and cancel and confirm buttons. The three-argument
 * constructor builds a plain prompt. The four-argument form also sets a title and makes the text
 * field visible. The confirm listener receives the field's text in both modes. A plain prompt
 * closes on confirm, while the edit form stays open until the field holds text, so its listener
 * can be called several times.
 */
package com.pelvotix.app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.calmeto.views.BaseDialog;
import com.pelvotix.app.R;
import com.pelvotix.app.databinding.DialogHintBinding;

public class HintDialog extends BaseDialog<DialogHintBinding> {

    public interface OnClickEnsureListener{

        void onClickEnsure(String content);
    }

    private String title;
    private String hint;
    private OnClickEnsureListener onClickEnsureListener;
    private int type;//0纯提示 1有修改框

    /**
     * In this form the title stays null, so initView passes null to tvTitle.setText, which shows
     * no text.
     */
    public HintDialog(@NonNull Context context, String hint, OnClickEnsureListener onClickEnsureListener) {
        super(context);
        this.onClickEnsureListener = onClickEnsureListener;
        this.hint = hint;
        this.type = 0;
    }

    public HintDialog(@NonNull Context context, String title, String hint, OnClickEnsureListener onClickEnsureListener) {
        super(context);
        this.onClickEnsureListener = onClickEnsureListener;
        this.title = title;
        this.hint = hint;
        this.type = 1;
    }

    protected void initView() {
        // In edit mode the field is made visible here; in plain mode its visibility is whatever
        // the layout declares.
        if(type == 1){
            binding.etContent.setVisibility(View.VISIBLE);
        }
        binding.tvContent.setText(hint);
        binding.tvTitle.setText(title);
        binding.tvCancel.setOnClickListener(v->{dismiss();});
        // The listener runs before the dismiss check, so in edit mode an empty entry still reaches
        // the listener and the dialog simply stays open. In plain mode the field's current text is
        // passed anyway.
        binding.tvEnsure.setOnClickListener(v->{onClickEnsureListener.onClickEnsure(binding.etContent.getText().toString());if(type == 1){if(!TextUtils.isEmpty(binding.etContent.getText().toString())){dismiss();}}else{dismiss();}});
    }

    @Override
    protected void getDialogWindows(Window window) {
        super.getDialogWindows(window);
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_hint;
    }
}
