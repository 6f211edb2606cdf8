package com.android.commcount.ui.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.commcount.bean.CommentContStyleBean;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.bean.ImageRec_CircleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Layer of Image_CirclesView markers over the photo: one per circle of the record that lies inside
 * the frame (a rectangle or a free-hand outline, in this view's pixels; circles are in pixels of
 * the uploaded image, divided by record.scale). Auto circles smaller than half the precision
 * radius (record.mostRadius) are left out. A tap on a marker removes it (auto circles are marked
 * isDelete, manual ones dropped), a tap elsewhere inside the frame adds a manual circle; a drag
 * that starts inside the frame is handed to the DragView below, so the frame box still moves.
 * Every redraw sets record.count and reports it (an Integer) through the callback.
 */
public class CommCount_CircleContainer extends RelativeLayout {

    /** Marker colours of the multi-colour style, in turn. */
    private static final String[] COLORS = {"#1EFE1E", "#0074FF", "#FF0A0A"};

    private Count_DetailInfo info;
    private CommCallBack callBack;
    private CommentContStyleBean styleBean;
    private Rect frameRect;
    private List<Point> framePolygon;

    private final int touchSlop;
    private float downX, downY;
    private Image_CirclesView downMarker;
    private boolean tracking;
    private View dragTarget;
    private final int[] offset = new int[2];

    public CommCount_CircleContainer(Context context) {
        this(context, null);
    }

    public CommCount_CircleContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Takes the record whose circles are shown; clears the markers until the next drawCircles. */
    public void init(Count_DetailInfo info) {
        this.info = info;
        removeAllViews();
    }

    public void setCallBack(CommCallBack callBack) {
        this.callBack = callBack;
    }

    /** Shows the circles inside the rectangle leftTop..rightBottom. */
    public void drawCircles(Point leftTop, Point rightBottom, CommentContStyleBean styleBean) {
        this.styleBean = styleBean;
        frameRect = new Rect(leftTop.x, leftTop.y, rightBottom.x, rightBottom.y);
        framePolygon = null;
        refresh();
    }

    /** Shows the circles inside the free-hand outline. */
    public void drawCircles(List<Point> polygon, CommentContStyleBean styleBean) {
        this.styleBean = styleBean;
        framePolygon = polygon;
        frameRect = null;
        refresh();
    }

    private boolean inFrame(float x, float y) {
        if (frameRect != null) {
            return frameRect.contains((int) x, (int) y);
        }
        if (framePolygon == null) {
            return false;
        }
        // even-odd ray casting
        boolean inside = false;
        for (int i = 0, j = framePolygon.size() - 1; i < framePolygon.size(); j = i++) {
            Point a = framePolygon.get(i), b = framePolygon.get(j);
            if ((a.y > y) != (b.y > y) && x < (b.x - a.x) * (y - a.y) / (float) (b.y - a.y) + a.x) {
                inside = !inside;
            }
        }
        return inside;
    }

    private boolean isShown(ImageRec_CircleInfo c) {
        return !c.isDelete && !(c.isAuto && c.r < info.mostRadius / 2)
                && inFrame((float) (c.x / info.scale), (float) (c.y / info.scale));
    }

    /** Average radius of the auto circles, the size of uniform markers and of added circles. */
    private int averageRadius() {
        int sum = 0, n = 0;
        for (ImageRec_CircleInfo c : info.circles) {
            if (c.isAuto) {
                sum += c.r;
                n++;
            }
        }
        return n > 0 ? sum / n : info.mostRadius;
    }

    private void refresh() {
        removeAllViews();
        if (info == null || styleBean == null) {
            return;
        }
        List<ImageRec_CircleInfo> shown = new ArrayList<>();
        if (info.circles != null) {
            for (ImageRec_CircleInfo c : info.circles) {
                if (isShown(c)) {
                    shown.add(c);
                }
            }
        }
        int r = shown.isEmpty() ? info.mostRadius : averageRadius();
        for (int i = 0; i < shown.size(); i++) {
            addView(new Image_CirclesView(getContext(), info, shown.get(i), styleBean, i + 1, r,
                    COLORS[i % COLORS.length], shown.size()));
        }
        info.count = shown.size();
        if (callBack != null) {
            callBack.onResult(shown.size());
        }
    }

    private Image_CirclesView markerAt(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child instanceof Image_CirclesView && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return (Image_CirclesView) child;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downMarker = markerAt(downX, downY);
                dragTarget = null;
                tracking = info != null && styleBean != null && (downMarker != null || inFrame(downX, downY));
                return tracking;
            case MotionEvent.ACTION_MOVE:
                if (tracking && dragTarget == null && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    startDrag(event);
                }
                forward(event);
                return true;
            case MotionEvent.ACTION_UP:
                if (tracking && dragTarget == null) {
                    onTap(event.getX(), event.getY());
                }
                forward(event);
                tracking = false;
                dragTarget = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                forward(event);
                tracking = false;
                dragTarget = null;
                return true;
            default:
                forward(event);
                return true;
        }
    }

    private void onTap(float x, float y) {
        if (downMarker != null) {
            ImageRec_CircleInfo c = downMarker.getCircleInfo();
            if (c.isAuto) {
                c.isDelete = true;
            } else {
                info.circles.remove(c);
            }
        } else {
            if (info.circles == null) {
                info.circles = new ArrayList<>();
            }
            ImageRec_CircleInfo c = new ImageRec_CircleInfo();
            c.x = (int) (x * info.scale);
            c.y = (int) (y * info.scale);
            c.r = averageRadius();
            c.isAuto = false;
            info.circles.add(c);
        }
        refresh();
    }

    /** Hands the gesture, from its down event on, to the visible frame box under the finger. */
    private void startDrag(MotionEvent event) {
        getLocationInWindow(offset);
        int x = offset[0] + (int) downX, y = offset[1] + (int) downY;
        dragTarget = findDragView(getRootView(), x, y);
        if (dragTarget != null) {
            MotionEvent down = MotionEvent.obtain(event);
            down.setAction(MotionEvent.ACTION_DOWN);
            down.setLocation(downX, downY);
            forward(down);
            down.recycle();
        }
    }

    private View findDragView(View view, int x, int y) {
        if (view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof DragView) {
            MoveLayout box = ((DragView) view).getMoveLayout();
            if (box != null) {
                box.getLocationInWindow(offset);
                if (x >= offset[0] && x < offset[0] + box.getWidth() && y >= offset[1] && y < offset[1] + box.getHeight()) {
                    return view;
                }
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findDragView(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void forward(MotionEvent event) {
        if (dragTarget == null) {
            return;
        }
        int[] mine = new int[2];
        getLocationInWindow(mine);
        dragTarget.getLocationInWindow(offset);
        MotionEvent copy = MotionEvent.obtain(event);
        copy.offsetLocation(mine[0] - offset[0], mine[1] - offset[1]);
        dragTarget.dispatchTouchEvent(copy);
        copy.recycle();
    }
}
