/*
 * Stand-in for UltimateBarX (com.zackratos.ultimatebarx; not served by the package registry): sets
 * the status bar of an activity (or a fragment's activity) through the plain Window APIs. Called as
 * UltimateBarX.with(this) or UltimateBarX.Companion.with(this), then fitWindow / color / background /
 * light and applyStatusBar().
 * - fitWindow(false): the content is laid out under the status bar; true: below it.
 * - color / background: the bar's colour. Without one the bar is transparent when the content lies
 *   under it, white with light(true) (dark icons stay readable), else the theme's colour stays.
 * - light(true): dark status bar icons (for a light bar), false: light icons.
 */
package com.zackratos.ultimatebarx.ultimatebarx;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarBackground;

public final class UltimateBarX {

    public static final Companion Companion = new Companion();

    private UltimateBarX() {
    }

    public static Operator with(FragmentActivity activity) {
        return Companion.with(activity);
    }

    public static Operator with(Fragment fragment) {
        return Companion.with(fragment);
    }

    public static final class Companion {
        private Companion() {
        }

        public Operator with(FragmentActivity activity) {
            return new Operator(activity);
        }

        public Operator with(Fragment fragment) {
            return new Operator(fragment.requireActivity());
        }
    }

    /** The status bar settings being gathered for one activity. */
    public static final class Operator {
        private final Activity activity;
        private boolean fitWindow = true;
        private boolean light;
        private Integer color;

        Operator(Activity activity) {
            this.activity = activity;
        }

        public Operator fitWindow(boolean fitWindow) {
            this.fitWindow = fitWindow;
            return this;
        }

        public Operator color(int color) {
            this.color = color;
            return this;
        }

        public Operator background(BarBackground background) {
            this.color = background.getColor();
            return this;
        }

        public Operator light(boolean light) {
            this.light = light;
            return this;
        }

        public void applyStatusBar() {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (fitWindow) {
                flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            } else {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (light) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
            }
            decor.setSystemUiVisibility(flags);
            if (color != null) {
                window.setStatusBarColor(color);
            } else if (!fitWindow) {
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (light) {
                window.setStatusBarColor(Color.WHITE);
            }
        }
    }
}
