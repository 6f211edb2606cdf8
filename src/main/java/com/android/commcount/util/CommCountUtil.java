package com.android.commcount.util;

import android.graphics.Point;

import java.util.List;

/**
 * Geometry helpers of the counting screens.
 */
public class CommCountUtil {

    /**
     * Bounding box of the points: [0] = (minX, minY), [1] = (maxX, maxY).
     */
    public static Point[] getRect(List<Point> points) {
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
        for (Point p : points) {
            minX = Math.min(minX, p.x);
            minY = Math.min(minY, p.y);
            maxX = Math.max(maxX, p.x);
            maxY = Math.max(maxY, p.y);
        }
        return new Point[]{new Point(minX, minY), new Point(maxX, maxY)};
    }
}
