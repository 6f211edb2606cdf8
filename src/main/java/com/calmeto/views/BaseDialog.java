package com.calmeto.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmeto.R;

/**
 * Dialog over a data-binding layout (getContentView). On first show it inflates the layout, sizes
 * the window (getDialogWindows: getDialogWith() of the screen width) and calls initView.
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends Dialog {
    protected Context context;
    protected B binding;

    public BaseDialog(Context context) {
        this(context, R.style.CalmetoDialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected abstract int getContentView();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getContentView(), null, false);
        setContentView(binding.getRoot());
        getDialogWindows(getWindow());
        initView();
    }

    /** Sets the window's width to getDialogWith() of the screen width. */
    protected void getDialogWindows(Window window) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * getDialogWith());
        window.setAttributes(params);
    }

    /** The dialog's width as a share of the screen width. */
    protected float getDialogWith() {
        return 1.0f;
    }
}
