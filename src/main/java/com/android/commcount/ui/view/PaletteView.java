/*
 * Records one finger stroke at a time. Each down event wipes the previous stroke and starts a new
 * point list. Each move extends the Path and repaints it into an offscreen bitmap, which onDraw
 * copies to the screen. On the up event the callback runs, but only once enough points exist.
 * pointList and mBufferBitmap are public fields, so the finished stroke can be read directly after
 * drawFinish.
 */
package com.android.commcount.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.android.baselibrary.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Finger drawing of a free-hand frame: one stroke is drawn into mBufferBitmap and its points (this
 * view's pixels) collected in pointList; lifting the finger calls finishCallback.drawFinish().
 */
public class PaletteView extends View {

    /**
     * Null means lifting the finger only ends the stroke.
     */
    public FinishCallback finishCallback;
    /**
     * clear() replaces this list rather than emptying it, so a list taken earlier keeps its
     * points.
     */
    public List<Point> pointList = new ArrayList<>();
    /**
     * Null until the view first gets a non-zero size.
     */
    public Bitmap mBufferBitmap;

    private Canvas bufferCanvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public interface FinishCallback {
        void drawFinish();
    }

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Util.dip2px(context, 3));
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#1EFE1E"));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // Each size change makes a new blank bitmap of the new size.
            mBufferBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bufferCanvas = new Canvas(mBufferBitmap);
        }
    }

    /** Wipes the drawing and starts a new point list (the old list stays with whoever holds it). */
    public void clear() {
        pointList = new ArrayList<>();
        path.reset();
        if (mBufferBitmap != null) {
            mBufferBitmap.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every new touch starts over, so only the last stroke is ever kept.
                clear();
                path.moveTo(x, y);
                pointList.add(new Point((int) x, (int) y));
                return true;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                pointList.add(new Point((int) x, (int) y));
                if (bufferCanvas != null) {
                    // The path holds every segment since the down event, so the bitmap is cleared
                    // and the whole path redrawn; the bitmap then holds exactly the current
                    // stroke.
                    mBufferBitmap.eraseColor(Color.TRANSPARENT);
                    bufferCanvas.drawPath(path, paint);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Needs at least three points, for example the down event plus two moves, so a tap
                // does not finish a frame.
                if (pointList.size() > 2 && finishCallback != null) {
                    finishCallback.drawFinish();
                }
                return true;
            // Other actions, such as cancel, are still reported as handled and leave the stroke
            // and points as they are.
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBufferBitmap != null) {
            canvas.drawBitmap(mBufferBitmap, 0, 0, null);
        }
    }
}
