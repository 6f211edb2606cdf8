package com.android.commcount.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

/**
 * PictureSelector's PhotoView with what the counting screens read: a public attacher holding the
 * base (fit) matrix and getValue, a matrix-change listener that gets a Matrix, and a drag listener
 * with four values. Built on the served PhotoView's public API only.
 */
public class PhotoView extends com.luck.picture.lib.photoview.PhotoView {

    public final Attacher attacher = new Attacher();

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public class Attacher {
        /** The matrix that fits the image into the view, before the user's zoom and pan. */
        public final Matrix mBaseMatrix = new Matrix();
        private final float[] values = new float[9];

        /** One value (Matrix.MTRANS_X, MSCALE_X ...) of a matrix. */
        public float getValue(Matrix matrix, int whichValue) {
            matrix.getValues(values);
            return values[whichValue];
        }

        /** Base = display matrix with the user's (supp) matrix taken off again. */
        private void update(Matrix display, Matrix supp) {
            Matrix inverse = new Matrix();
            supp.invert(inverse);
            mBaseMatrix.set(display);
            mBaseMatrix.postConcat(inverse);
        }
    }

    /**
     * matrix: translation of the displayed image and the user's zoom (its scale leaves out the
     * fit scale), so that translation minus the base translation is the user's pan.
     */
    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        super.setOnMatrixChangeListener(rect -> {
            Matrix display = new Matrix();
            Matrix supp = new Matrix();
            getDisplayMatrix(display);
            getSuppMatrix(supp);
            attacher.update(display, supp);
            float[] v = new float[9];
            supp.getValues(v);
            v[Matrix.MTRANS_X] = attacher.getValue(display, Matrix.MTRANS_X);
            v[Matrix.MTRANS_Y] = attacher.getValue(display, Matrix.MTRANS_Y);
            Matrix matrix = new Matrix();
            matrix.setValues(v);
            listener.onMatrixChanged(matrix);
        });
    }

    /** dx, dy of the drag and the left, top of the displayed image. */
    public void setOnViewDragListener(OnViewDragListener listener) {
        super.setOnViewDragListener((dx, dy) -> listener.onDrag(dx, dy, getDisplayRect().left, getDisplayRect().top));
    }
}
