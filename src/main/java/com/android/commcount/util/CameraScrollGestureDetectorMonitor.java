/*
 * Keeps a pinch-zoom scale between initScale (1) and SCALE_MAX in a Matrix and reports it to a
 * CameraZoomTrigger as a percent from 0 to 1. On scale begin, the matrix is reset to the scale
 * that matches the camera's current zoom, so a new pinch continues from it. Each onScale reports
 * the percent for the scale before the event, then clamps the event's factor and applies it. An
 * optional outer listener is called after each begin, scale and end step.
 */
package com.android.commcount.util;

import android.content.Context;
import android.graphics.Matrix;
import android.util.Log;
import android.view.ScaleGestureDetector;

import com.calmeto.utils.DisplayUtil;

public class CameraScrollGestureDetectorMonitor {
    public static final float SCALE_MAX = 4f;
    /**
     * The pivot for scaling is half the screen size, which is the screen centre.
     */
    private int mHeight = 0;
    private int mWidth = 0;
    private float initScale = 1f;
    private Matrix scaleMatrix = new Matrix();//记录当前缩放比例
    private float[] martiXValue = new float[9];
    private ScaleGestureDetector.OnScaleGestureListener scaleGestureListener;

    public CameraScrollGestureDetectorMonitor(Context context) {
        mHeight = DisplayUtil.getScreenDispaly(context)[1] / 2;
        mWidth = DisplayUtil.getScreenDispaly(context)[0] / 2;
        setOnScaleGestureListener(null);
    }

    /**
     * Scaling is always uniform, so the X scale entry is the whole scale.
     */
    public float getScale() {
        scaleMatrix.getValues(martiXValue);
        return martiXValue[Matrix.MSCALE_X];
    }

    public void setCameraZoomTrigger(CameraZoomTrigger cameraZoomTrigger) {
        this.cameraZoomTrigger = cameraZoomTrigger;
    }

    public void setOnScaleGestureListener(ScaleGestureDetector.OnScaleGestureListener scaleGestureListener) {
        this.scaleGestureListener = scaleGestureListener;
    }

    private CameraZoomTrigger cameraZoomTrigger;

    private final ScaleGestureDetector.SimpleOnScaleGestureListener listener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        private static final String TAG = "resp";

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            if (null != cameraZoomTrigger) {
                float cameraZoomPercent = cameraZoomTrigger.getCameraZoom();
                float scale = calculateScale(cameraZoomPercent);
                Log.d(TAG, " onScaleBegin scale =" + scale + " zoom = " + cameraZoomPercent);
                // Resetting first leaves the matrix holding only this scale; for example, a zoom
                // of 0.5 gives 0.5 × 3 + 1 = 2.5.
                scaleMatrix.reset();
                scaleMatrix.postScale(scale, scale, mWidth, mHeight);
            }
            if (null != scaleGestureListener) {
                scaleGestureListener.onScaleBegin(detector);
            }

            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            if (null != scaleGestureListener) {
                scaleGestureListener.onScaleEnd(detector);
            }
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleOld = getScale();
            float scaleFactory = detector.getScaleFactor();
            // The percent is taken from the scale before this event's factor, and isAdd from the
            // factor before clamping.
            float zoomValue = calculatePercent(scaleOld);
            boolean isAdd = scaleFactory > 1;
            if (null != cameraZoomTrigger) {
                cameraZoomTrigger.setCameraZoom(zoomValue, isAdd);
            }
            // Clamps the factor so the product stays within 1..4; for example, an old scale of 3.5
            // with factor 1.5 would give 5.25, so the factor becomes 4 / 3.5 ≈ 1.143.
            if (scaleFactory * scaleOld < initScale) {
                scaleFactory = initScale / scaleOld;
            }
            if (scaleFactory * scaleOld > SCALE_MAX) {
                scaleFactory = SCALE_MAX / scaleOld;
            }
            Log.d(TAG, " scale =" + scaleOld + " scaleFactor = " + scaleFactory + " zoomValue= " + zoomValue);
            scaleMatrix.postScale(scaleFactory, scaleFactory, mWidth, mHeight);

            if (null != scaleGestureListener) {
                scaleGestureListener.onScale(detector);
            }
            // Returning true tells the detector the event was used, so the next factor is measured
            // from this event.
            return true;
        }

        // The inverse of calculateScale, clamped to 0..1; for example, a scale of 2.5 gives (2.5 -
        // 1) / 3 = 0.5.
        private float calculatePercent(float scale) {
            float percent = (scale - initScale) / (SCALE_MAX - initScale);
            return CameraZoomTrigger.range(percent);
        }

        private float calculateScale(float cameraZoomPercent) {
            return cameraZoomPercent * (SCALE_MAX - initScale) + initScale;
        }
    };
}
