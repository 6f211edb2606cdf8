/*
 * Callback that receives the matrix PhotoView builds on each display change.
 */
package com.android.commcount.photoview;

import android.graphics.Matrix;

/**
 * Matrix-change listener of com.android.commcount.photoview.PhotoView.
 */
public interface OnMatrixChangedListener {
    void onMatrixChanged(Matrix matrix);
}
