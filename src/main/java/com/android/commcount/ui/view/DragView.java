package com.android.commcount.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.commcount.R;
import com.android.commcount.event.Event_CuttingBox_Move;
import com.android.commcount.manager.ImageRecConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Holds the one frame box (a MoveLayout) over the photo and dims everything outside it (colour and
 * alpha from ImageRecConfig): outside the box, or outside the outline when the box holds a
 * DrawView. Touches on the box move or resize it (MoveLayout picks the edge at the down event);
 * each change posts Event_CuttingBox_Move.
 */
public class DragView extends RelativeLayout {

    private MoveLayout moveLayout;
    private int lastX, lastY;
    private boolean dragging;
    private final Paint maskPaint = new Paint();
    private final Path maskPath = new Path();

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** The box, or null when there is none. */
    public MoveLayout getMoveLayout() {
        return moveLayout;
    }

    public void clearView() {
        removeAllViews();
        moveLayout = null;
        invalidate();
    }

    /**
     * Adds the box at left, top, right, bottom (this view's pixels). selfView (may be null) is
     * shown inside it; fixedSize: only the corners resize, the rest moves the box.
     */
    public void addDragView(View selfView, int left, int top, int right, int bottom, boolean fixedSize) {
        moveLayout = new MoveLayout(getContext());
        inflate(getContext(), R.layout.view_commcount_drag_box, moveLayout);
        if (selfView != null) {
            LinearLayout holder = moveLayout.findViewById(R.id.add_your_view_here);
            holder.addView(selfView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // a view still GONE has no size yet: it fills its parent
        View sized = getWidth() > 0 ? this : (View) getParent();
        LayoutParams params = new LayoutParams(right - left, bottom - top);
        params.setMargins(left, top, 0, 0);
        moveLayout.setViewWidthHeight(sized.getWidth(), sized.getHeight());
        moveLayout.setFixedSize(fixedSize);
        moveLayout.setOnChangeRadiusListener(() -> {
            invalidate();
            EventBus.getDefault().post(new Event_CuttingBox_Move());
        });
        addView(moveLayout, params);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (moveLayout != null) {
            moveLayout.setViewWidthHeight(w, h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = moveLayout != null && x >= moveLayout.getLeft() && x < moveLayout.getRight()
                        && y >= moveLayout.getTop() && y < moveLayout.getBottom();
                if (dragging) {
                    MotionEvent local = MotionEvent.obtain(event);
                    local.offsetLocation(-moveLayout.getLeft(), -moveLayout.getTop());
                    moveLayout.onTouchEvent(local);
                    local.recycle();
                    lastX = x;
                    lastY = y;
                }
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging && moveLayout != null) {
                    moveLayout.onDrag(0, 0, x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                return dragging;
            default:
                dragging = false;
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (moveLayout != null) {
            maskPaint.setColor(ImageRecConfig.getFrame_BgColor(getContext()));
            maskPaint.setAlpha(ImageRecConfig.getFrame_BgColor_Alpha(getContext()));
            canvas.save();
            View self = moveLayout.getSelfView();
            if (self instanceof DrawView) {
                List<Point> points = ((DrawView) self).getCurrentPointList();
                maskPath.reset();
                for (int i = 0; i < points.size(); i++) {
                    if (i == 0) {
                        maskPath.moveTo(points.get(i).x, points.get(i).y);
                    } else {
                        maskPath.lineTo(points.get(i).x, points.get(i).y);
                    }
                }
                maskPath.close();
                canvas.clipPath(maskPath, Region.Op.DIFFERENCE);
            } else {
                canvas.clipRect(new Rect(moveLayout.getLeft(), moveLayout.getTop(), moveLayout.getRight(), moveLayout.getBottom()), Region.Op.DIFFERENCE);
            }
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }
}
