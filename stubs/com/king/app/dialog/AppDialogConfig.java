/*
 * Stand-in for AppDialog's AppDialogConfig (com.king.app.dialog; the library is not served by the
 * package registry): title, content, confirm text and confirm action of the dialog AppDialog shows.
 */
package com.king.app.dialog;

import android.content.Context;
import android.view.View;

public class AppDialogConfig {

    CharSequence title;
    CharSequence content;
    CharSequence confirm = "确定";
    CharSequence cancel = "取消";
    View.OnClickListener onClickConfirm;

    /** The context is the one the dialog will be shown in (passed again to showDialog). */
    public AppDialogConfig(Context context) {
    }

    public AppDialogConfig setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public AppDialogConfig setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public AppDialogConfig setConfirm(CharSequence confirm) {
        this.confirm = confirm;
        return this;
    }

    /** Runs on the confirm button; without one the button closes the dialog. */
    public AppDialogConfig setOnClickConfirm(View.OnClickListener onClickConfirm) {
        this.onClickConfirm = onClickConfirm;
        return this;
    }
}
