package com.android.commcount.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.android.commcount.manager.ImageRecConfig;

/**
 * Holds the marker layer (CommCount_CircleContainer) of a counting screen; checkHiden() shows or
 * hides it as ImageRecConfig's show index says (2 = hidden).
 */
public class CommCount_ControlView extends FrameLayout {

    public CommCount_ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void checkHiden() {
        setVisibility(ImageRecConfig.getShowIndex(getContext()) == 2 ? INVISIBLE : VISIBLE);
    }
}
