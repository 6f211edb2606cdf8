/*
 * Builds a centred update prompt from an UpdateBean, filling the version line and the notes once
 * in initView. The update button calls the listener and then dismisses; cancel only dismisses.
 */
package com.pelvotix.app.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import com.calmeto.views.BaseDialog;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.UpdateBean;
import com.pelvotix.app.databinding.DialogUpdateBinding;

/**
 * New-version prompt: "发现新版本v" + version_name and the release notes; "更新" runs the caller's
 * callback (which starts AppUpdater) and closes, "取消" only closes.
 */
public class UpdateDialog extends BaseDialog<DialogUpdateBinding> {

    public interface OnClickUpdateListener {
        void onClickUpdate();
    }

    /**
     * Only version_name and msg are read from it.
     */
    private final UpdateBean bean;
    /**
     * Must not be null: the update click calls it without a check.
     */
    private final OnClickUpdateListener listener;

    public UpdateDialog(Context context, UpdateBean bean, OnClickUpdateListener listener) {
        super(context);
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_update;
    }

    @Override
    protected void initView() {
        binding.tvVersion.setText("发现新版本v" + bean.version_name);
        binding.tvContent.setText(bean.msg);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvUpdate.setOnClickListener(v -> {
            // The callback runs before dismiss, while the dialog is still showing.
            listener.onClickUpdate();
            dismiss();
        });
    }

    @Override
    protected void getDialogWindows(Window window) {
        super.getDialogWindows(window);
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    protected float getDialogWith() {
        return 0.8f;
    }
}
