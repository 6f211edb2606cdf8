package com.android.commcount.photoview;

/**
 * Drag listener of com.android.commcount.photoview.PhotoView: the drag's dx, dy and the left, top
 * of the displayed image.
 */
public interface OnViewDragListener {
    void onDrag(float dx, float dy, float left, float top);
}
