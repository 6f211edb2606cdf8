/*
 * Builds a system AlertDialog with a fixed delete-confirmation message and localised confirm and
 * cancel buttons.
 */
package com.android.baselibrary.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.android.baselibrary.R;

/**
 * Asks the user to confirm a deletion; "确定" calls the listener, "取消" just closes.
 */
public class EnsureDialog extends AlertDialog {

    public interface OnClickEnsureListener {
        void onClickEnsure();
    }

    public EnsureDialog(Context context, OnClickEnsureListener listener) {
        super(context);
        setMessage(context.getString(R.string.base_ensure_delete));
        setButton(BUTTON_POSITIVE, context.getString(R.string.base_ensure), (dialog, which) -> {
            // With a null listener, the confirm button only closes the dialog.
            if (listener != null) {
                listener.onClickEnsure();
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(R.string.base_cancel), (dialog, which) -> dismiss());
    }
}
