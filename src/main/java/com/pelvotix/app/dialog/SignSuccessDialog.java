/*
 * Shows the dialog_sign_success layout as a centred dialog that a touch outside it dismisses.
 */
package com.pelvotix.app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import com.calmeto.views.BaseDialog;
import com.pelvotix.app.R;
import com.pelvotix.app.databinding.DialogSignSuccessBinding;

/**
 * Check-in success notice (static content of dialog_sign_success); closed by touching outside or back.
 */
public class SignSuccessDialog extends BaseDialog<DialogSignSuccessBinding> {

    public SignSuccessDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_sign_success;
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void getDialogWindows(Window window) {
        super.getDialogWindows(window);
        // Gravity is applied only when a window is passed, after the superclass has set it up.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    protected float getDialogWith() {
        // Returns 0.8 to BaseDialog each time, the same value as the invitation dialog.
        return 0.8f;
    }
}
