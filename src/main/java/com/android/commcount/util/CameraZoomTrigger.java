/*
 * Sits between the gesture code and a zoom listener. setCameraZoom clamps the percent to 0..1
 * before passing it on, and getCameraZoom returns 0 when no listener is set.
 */
package com.android.commcount.util;

public class CameraZoomTrigger {
    public interface OnZoomListener {
        void onZoom(float zoomPercent, boolean isAdd);
        float getCameraZoom();
    }

    private OnZoomListener listener;

    public CameraZoomTrigger(OnZoomListener listener) {
        this.listener = listener;
    }

    public void setCameraZoom(float percent, boolean isAdd) {
        if (listener != null) {
            listener.onZoom(range(percent), isAdd);
        }
    }

    public float getCameraZoom() {
        if (listener != null) {
            return listener.getCameraZoom();
        }
        return 0f;
    }

    /**
     * Clamps to 0..1; for example, -0.2 gives 0 and 1.3 gives 1.
     */
    public static float range(float percent) {
        return Math.min(Math.max(percent, 0), 1);
    }
}
