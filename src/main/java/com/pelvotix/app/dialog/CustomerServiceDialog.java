/*
 * Shows one contact number passed in by the caller and offers two actions on it. Copy puts the
 * number on the system clipboard as plain text and shows a toast. Call opens the phone dialer with
 * the number filled in. Both actions close the dialog afterwards.
 */
package com.pelvotix.app.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.calmeto.utils.ToastMgr;
import com.calmeto.views.BaseDialog;
import com.pelvotix.app.R;
import com.pelvotix.app.databinding.DialogCustomerServiceBinding;

public class CustomerServiceDialog extends BaseDialog<DialogCustomerServiceBinding> {

    /**
     * Set once in the constructor and never changed; it is both the displayed text and the value
     * both click handlers use.
     */
    private final String number;

    public CustomerServiceDialog(@NonNull Context context, String data) {
        super(context);
        this.number = data;
    }

    @Override
    protected void initView() {
        binding.tvNumber.setText(number);
        binding.tvCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("simple text", number);
            clipboard.setPrimaryClip(clip);
            ToastMgr.show(R.string.复制成功);
            dismiss();
        });
        binding.tvCall.setOnClickListener(v->{
            // ACTION_DIAL only opens the dialer with the number prefilled and leaves placing the
            // call to the user, so no call permission is involved.
            Intent dialIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+number));
            context.startActivity(dialIntent);
            dismiss();
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_customer_service;
    }
}
