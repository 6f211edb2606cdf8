/*
 * Left-anchored dialog using the dialog_home_left layout and the MoreSelectorDialog style, sized
 * in initView to a fraction of the screen width and the full screen height, with a fixed text in
 * its text view.
 */
package com.pelvotix.app;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.calmeto.views.BaseDialog;
import com.pelvotix.app.databinding.DialogHomeLeftBinding;

public class HomeLeftDialog extends BaseDialog<DialogHomeLeftBinding> {

    public HomeLeftDialog(@NonNull Context context) {
        super(context, R.style.MoreSelectorDialog);
    }

    @Override
    protected void initView() {

        // Sizing is skipped when the dialog has no window.
        Window window = this.getWindow();
        if (window != null) {
            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = window.getAttributes();
            //宽度为屏幕宽度乘以对话框比例的0.9
            params.width = (int) (display.getWidth() * getDialogWith() * 0.9);
            //高度为屏幕高度
            params.height = display.getHeight();
            //对齐方式
            params.gravity = Gravity.LEFT;
            // Worked example: if getDialogWith() returned 0.8 on a 1080px wide screen, the width
            // would be 1080 × 0.8 × 0.9 ≈ 777.6, truncated to 777.
            window.setAttributes(params);
        }
        // Sets a fixed string each time initView runs, replacing any text from the layout.
        binding.tvText.setText("\u5b89\u500d\u51c9\u5566");
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_home_left;
    }
}
