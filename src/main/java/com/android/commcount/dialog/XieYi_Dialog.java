/*
 * Builds a dialog that cannot be cancelled and is 85% of the screen width wide. Its text embeds
 * two clickable links. Each link opens WebViewActivity with a page title and a URL read from the
 * app's manifest meta-data under its key. Accept only calls the callback set through
 * setIntputCallBack and leaves the dialog open. Refuse dismisses the dialog, then finishes the
 * owner activity together with the activities below it in its task that share its affinity.
 */
package com.android.commcount.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.commcount.R;
import com.android.commcount.ui.activity.WebViewActivity;
import com.calmeto.utils.Utility;

/**
 * First-launch agreement dialog: the text links to the user agreement and the privacy policy
 * (meta-data XIEYI_USER / XIEYI_PRIVACY, opened in WebViewActivity). Accept calls the callback;
 * refuse closes the app.
 */
public class XieYi_Dialog extends Dialog {

    /**
     * Null until setIntputCallBack is called; while it is null, accept does nothing.
     */
    private CommCallBack callBack;

    public XieYi_Dialog(Context context) {
        super(context, com.calmeto.R.style.CalmetoDialog);
        // Only an Activity context gets an owner. With any other context, refuse just dismisses
        // and nothing is finished.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    public void setIntputCallBack(CommCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xieyi);
        setCancelable(false);
        if (getWindow() != null) {
            // The width is 85% of the display width, e.g. 1080 px gives 918 px. The height wraps
            // the content.
            getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85f),
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        String appName = getContext().getString(R.string.app_name);
        // The app name from resources is placed inside the opening sentence, and the two links are
        // appended right after it.
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用" + appName + "！我们非常重视您的个人信息和隐私保护。请您在使用前仔细阅读");
        appendLink(text, "《用户协议》", "用户协议", "XIEYI_USER");
        text.append("和");
        appendLink(text, "《隐私政策》", "隐私政策", "XIEYI_PRIVACY");
        text.append("，点击\"同意\"即表示您已阅读并同意全部条款。");
        TextView tvContent = findViewById(R.id.tv_xieyi_content);
        tvContent.setText(text);
        // Without LinkMovementMethod the ClickableSpans are drawn but do not react to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.tv_xieyi_accept).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onResult(null);
            }
        });
        findViewById(R.id.tv_xieyi_refuse).setOnClickListener(v -> {
            dismiss();
            if (getOwnerActivity() != null) {
                getOwnerActivity().finishAffinity();
            }
        });
    }

    private void appendLink(SpannableStringBuilder text, String label, String title, String metaKey) {
        // start is read before the append, so the span covers exactly the label. For example, text
        // of length 40 plus the six-character label gives the span 40 to 46.
        int start = text.length();
        text.append(label);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended after the label, such as 和, outside the
        // link.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The manifest meta-data entry must hold a string value, because it is cast to
                // String before it is passed as the page address.
                WebViewActivity.startActivity(getContext(), title, (String) Utility.getMetaData(getContext(), metaKey));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default ClickableSpan look, which uses the TextView's link colour
                // with an underline.
                ds.setColor(Color.parseColor("#0074FF"));
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
