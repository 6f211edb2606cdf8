package com.calmeto.views.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.calmeto.R;

/**
 * Draws a round view's background: fill colour, corner radius (or half the height) and stroke,
 * from the RoundView attributes or the setters. A view given none of them keeps its own background.
 */
public class RoundViewDelegate {
    private final View view;
    private int backgroundColor;
    private int strokeColor;
    private int strokeWidth;
    private int cornerRadius;
    private boolean radiusHalfHeight;
    private boolean active;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, Color.TRANSPARENT);
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, Color.TRANSPARENT);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0);
        radiusHalfHeight = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
        active = ta.getIndexCount() > 0;
        ta.recycle();
        if (active) {
            apply();
        }
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        active = true;
        apply();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        active = true;
        apply();
    }

    /** Called by the view when its size changes, for the half-height radius. */
    void onSizeChanged() {
        if (active && radiusHalfHeight) {
            apply();
        }
    }

    private void apply() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(radiusHalfHeight ? view.getHeight() / 2f : cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
