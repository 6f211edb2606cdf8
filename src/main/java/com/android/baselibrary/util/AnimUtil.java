/*
 * Runs 250 ms view-property animations. The fade and slide-out helpers call onEnd, when it is
 * non-null, with the animated view.
 */
package com.android.baselibrary.util;

import android.view.View;

import com.android.baselibrary.interface_.CommCallBack;

/**
 * Show and hide animations of sheets and their dimmed backgrounds; end callbacks get the view.
 */
public class AnimUtil {
    private static final long DURATION = 250;

    public static void fadeIn(View view) {
        // Making the view visible and transparent first lets a GONE or INVISIBLE view fade in from
        // nothing.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }

    public static void fadeOut(View view, CommCallBack onEnd) {
        // withEndAction runs only if the animation ends normally, so a cancelled fade never calls
        // onEnd.
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> {
            if (onEnd != null) {
                onEnd.onResult(view);
            }
        }).start();
    }

    public static void enterFromBottom(View view) {
        view.setVisibility(View.VISIBLE);
        // Starting one full screen height below its place keeps the view off-screen wherever it
        // sits in the layout.
        view.setTranslationY(view.getResources().getDisplayMetrics().heightPixels);
        view.animate().translationY(0f).setDuration(DURATION).start();
    }

    public static void outToBottom(View view, CommCallBack onEnd) {
        view.animate().translationY(view.getResources().getDisplayMetrics().heightPixels)
                .setDuration(DURATION).withEndAction(() -> {
            if (onEnd != null) {
                onEnd.onResult(view);
            }
        }).start();
    }
}
