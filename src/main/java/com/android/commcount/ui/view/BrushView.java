/*
 * Keeps finger strokes as a list of paths and redraws the whole mask from them after every change,
 * so undo and redo only move strokes between two lists. Paint strokes draw opaque white on a
 * transparent ARGB bitmap. Eraser strokes clear pixels, so each affects only strokes drawn before
 * it. The mask bitmap is rebuilt whenever the view's size changes. onDraw shows it at partial
 * alpha while getMaskBitmap hands out the full-opacity pixels.
 */
package com.android.commcount.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Mask brush (遮盖笔) over the photo: finger strokes paint the mask, in eraser mode they wipe it.
 * Strokes can be undone, redone and reset. getMaskBitmap() is the mask in this view's pixels:
 * opaque white where covered, transparent elsewhere; it is shown half transparent.
 */
public class BrushView extends View {

    /**
     * Width and mode are copied at touch-down, so later setSize or setEraserMode calls leave
     * existing strokes unchanged.
     */
    private static class Stroke {
        final Path path = new Path();
        float width;
        boolean erase;
    }

    /**
     * Drawing order matters, because replay applies each eraser stroke over the strokes before it.
     */
    private final List<Stroke> strokes = new ArrayList<>();
    /**
     * Used as a stack: the most recently undone stroke is redone first.
     */
    private final List<Stroke> undone = new ArrayList<>();
    private Stroke current;
    private boolean eraser;
    private float size = 40;
    private Bitmap mask;
    private Canvas maskCanvas;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint showPaint = new Paint();

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        // Alpha 150 of 255 applies only when the mask is drawn on screen; the mask bitmap's own
        // pixels stay opaque.
        showPaint.setAlpha(150);
    }

    /** Strokes paint the mask. */
    public void setBrushMode() {
        eraser = false;
    }

    /** Strokes wipe the mask. */
    public void setEraserMode() {
        eraser = true;
    }

    /** Stroke width in pixels (WhiteCircleView.setSize shows the same value as a dot). */
    public void setSize(int size) {
        this.size = size;
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            // For example, after drawing A, B, C and undoing twice, strokes are [A] and undone is
            // [C, B]; one redo gives [A, B].
            undone.add(strokes.remove(strokes.size() - 1));
            render();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            render();
        }
    }

    /** Removes every stroke. */
    public void reset() {
        strokes.clear();
        // The redo stack is cleared too, so a reset cannot be undone.
        undone.clear();
        render();
    }

    /** The mask (null before the view has a size). */
    public Bitmap getMaskBitmap() {
        return mask;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // Strokes keep their pixel coordinates and are replayed unscaled into the new bitmap.
            mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(mask);
            render();
        }
    }

    private void drawStroke(Stroke stroke) {
        strokePaint.setStrokeWidth(stroke.width);
        strokePaint.setColor(Color.WHITE);
        // CLEAR turns the pixels under the path transparent. A null xfermode restores normal
        // painting for brush strokes, since the paint is shared.
        strokePaint.setXfermode(stroke.erase ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        maskCanvas.drawPath(stroke.path, strokePaint);
    }

    private void render() {
        if (mask != null) {
            // The bitmap is wiped and every stroke replayed, once per touch move as well.
            mask.eraseColor(Color.TRANSPARENT);
            for (Stroke stroke : strokes) {
                drawStroke(stroke);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke();
                current.width = size;
                current.erase = eraser;
                current.path.moveTo(x, y);
                // The zero-length segment lets a plain tap leave a round dot, thanks to the round
                // cap.
                current.path.lineTo(x, y);
                strokes.add(current);
                // A new stroke drops the redo history.
                undone.clear();
                render();
                // Returning true on down is what makes this view receive the move and up events
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(x, y);
                    render();
                }
                return true;
            // Up, cancel and any other action, including a second finger going down, end the
            // stroke; later moves are ignored until the next down.
            default:
                current = null;
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mask != null) {
            canvas.drawBitmap(mask, 0, 0, showPaint);
        }
    }
}
