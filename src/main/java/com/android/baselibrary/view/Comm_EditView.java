/*
 * Wraps an EditText created in code inside a FrameLayout. The hint comes from the layout's
 * android:hint, and the text is read and written as a String.
 */
package com.android.baselibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A text field (hint from android:hint) whose text is read and written as a String.
 */
public class Comm_EditView extends FrameLayout {
    private final EditText etText;

    public Comm_EditView(Context context) {
        this(context, null);
    }

    public Comm_EditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        etText = new EditText(context);
        // The attribute array has one entry, so index 0 is android:hint. getText returns null when
        // the layout sets no hint, which leaves the field without one.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        etText.setHint(a.getText(0));
        // Recycling returns the TypedArray to the system pool. It must not be read after this.
        a.recycle();
        addView(etText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        etText.setText(text);
    }

    public String getText() {
        // getText is never null here, so an empty field returns "".
        return etText.getText().toString();
    }
}
