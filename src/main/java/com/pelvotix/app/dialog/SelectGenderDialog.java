/*
 * A picker anchored to the bottom of the screen that reports one of two gender choices to the
 * caller and then closes. Cancel closes it without calling the listener.
 */
package com.pelvotix.app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;

import com.calmeto.views.BaseDialog;
import com.pelvotix.app.R;
import com.pelvotix.app.databinding.DialogSelectGenderBinding;

public class SelectGenderDialog extends BaseDialog<DialogSelectGenderBinding> {

    protected SelectGenderListener selectGenderListener;

    public interface SelectGenderListener{
        void onSelectGender(String gender, int sex);
    }

    public SelectGenderDialog(@NonNull Context context, SelectGenderListener selectGenderListener) {
        super(context);
        this.selectGenderListener = selectGenderListener;
    }

    @Override
    protected void initView() {
        // Each option passes its display label together with a numeric code, 1 for tvMan and 2 for
        // tvWomen, and then dismisses. The listener is called without a null check, so it must be
        // non-null.
        binding.tvMan.setOnClickListener(v->{selectGenderListener.onSelectGender("男", 1);dismiss();});
        binding.tvWomen.setOnClickListener(v->{selectGenderListener.onSelectGender("女", 2);dismiss();});
        binding.tvCancel.setOnClickListener(v->dismiss());
    }

    @Override
    protected void getDialogWindows(Window window) {
        super.getDialogWindows(window);
        if (window != null) {
            // Applied after the base window setup has run, so it places the dialog window at the
            // bottom edge.
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_select_gender;
    }
}
