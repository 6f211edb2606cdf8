package com.calmeto.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores a click coming within a second of the last one it passed on.
 */
public abstract class MyOneClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 1000;
    private long lastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime == 0 || now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            onSingleClick(v);
        }
    }
}
