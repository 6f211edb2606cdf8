/*
 * Shows a text supplied by the caller in a centred dialog that closes from its one button. The
 * text is fixed at construction and set once in initView.
 */
package com.pelvotix.app.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import com.calmeto.views.BaseDialog;
import com.pelvotix.app.R;
import com.pelvotix.app.databinding.DialogActivityDesBinding;

/**
 * Rules / description text (e.g. the referral rules from share_money's desc), closed by its button.
 */
public class ActivityDesDialog extends BaseDialog<DialogActivityDesBinding> {

    private final String content;

    public ActivityDesDialog(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_activity_des;
    }

    @Override
    protected void initView() {
        binding.tvContent.setText(content);
        binding.tvEnsure.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void getDialogWindows(Window window) {
        super.getDialogWindows(window);
        if (window != null) {
            // Runs after BaseDialog's own window setup, so this centre gravity is the one that
            // applies.
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    protected float getDialogWith() {
        // 0.8 replaces the width value BaseDialog asks for through getDialogWith.
        return 0.8f;
    }
}
