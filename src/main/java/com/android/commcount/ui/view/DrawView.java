package com.android.commcount.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.View;

import com.android.baselibrary.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * A free-hand outline shown inside the frame box (DragView). points are in the DragView's pixels
 * and their bounding box is x, y, width, height; the box around it first lays this view out with
 * an equal margin, later moves and resizes stretch the outline with the box.
 */
public class DrawView extends View {

    private final List<Point> points;
    private final int x, y, width, height;
    private int firstWidth, firstHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DrawView(Context context, List<Point> points, int x, int y, int width, int height) {
        super(context);
        this.points = points;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Util.dip2px(context, 2));
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (firstWidth == 0) {
            firstWidth = w;
            firstHeight = h;
        }
    }

    private float localX(Point p) {
        return (p.x - x + (firstWidth - width) / 2f) * getWidth() / firstWidth;
    }

    private float localY(Point p) {
        return (p.y - y + (firstHeight - height) / 2f) * getHeight() / firstHeight;
    }

    /** The outline in the DragView's pixels, as the box now stands. */
    public List<Point> getCurrentPointList() {
        if (firstWidth == 0 || firstHeight == 0) {
            return new ArrayList<>(points);
        }
        int left = 0, top = 0;
        for (View v = this; v != null && !(v instanceof DragView); v = (View) v.getParent()) {
            left += v.getLeft();
            top += v.getTop();
        }
        List<Point> list = new ArrayList<>();
        for (Point p : points) {
            list.add(new Point(left + (int) localX(p), top + (int) localY(p)));
        }
        return list;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.isEmpty() || firstWidth == 0) {
            return;
        }
        path.reset();
        path.moveTo(localX(points.get(0)), localY(points.get(0)));
        for (Point p : points) {
            path.lineTo(localX(p), localY(p));
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
