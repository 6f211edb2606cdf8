/*
 * Shows the dialog_face_invitation layout as a centred dialog that closes when the user touches
 * outside it.
 */
package com.pelvotix.app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import com.calmeto.views.BaseDialog;
import com.pelvotix.app.R;
import com.pelvotix.app.databinding.DialogFaceInvitationBinding;

/**
 * Face-to-face invitation card (static content of dialog_face_invitation); closed by touching outside or back.
 */
public class FaceInvitationDialog extends BaseDialog<DialogFaceInvitationBinding> {

    public FaceInvitationDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_face_invitation;
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void getDialogWindows(Window window) {
        super.getDialogWindows(window);
        // The window handed in may be null, so gravity is set only when a window exists. The
        // superclass window setup runs first.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    protected float getDialogWith() {
        // Returns 0.8 to BaseDialog for every showing of this dialog.
        return 0.8f;
    }
}
