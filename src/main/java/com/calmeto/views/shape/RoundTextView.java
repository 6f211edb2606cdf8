/*
 * A TextView whose background comes from a RoundViewDelegate built from the same XML attributes;
 * size changes are passed on so a radius tied to the height is redrawn.
 */
package com.calmeto.views.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView with a rounded background drawn by a RoundViewDelegate.
 */
public class RoundTextView extends TextView {
    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs is null from the one-argument constructor.
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Called after super, when getHeight() already returns the new height that the delegate
        // reads.
        delegate.onSizeChanged();
    }
}
