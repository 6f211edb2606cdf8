/*
 * Makes a RelativeLayout that the user can drag or resize inside an area of screenWidth by
 * screenHeight pixels. On ACTION_DOWN, onTouchEvent copies the current edges into oriLeft, oriTop,
 * oriRight and oriBottom, and picks a drag direction from where the touch landed. Each later
 * onDrag call adds x and y as deltas to those edges through left, top, right, bottom or center. It
 * then writes the edges back as RelativeLayout params, with the right and bottom margins measured
 * from the area size. Every edge stays within Margin outside the area and keeps at least minWidth
 * and minHeight, so onDrag depends on a prior down event.
 */
package com.android.commcount.ui.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.baselibrary.util.Util;
import com.android.commcount.R;

public class MoveLayout extends RelativeLayout {

    /**
     * 拖动方向
     */
    private int dragDirection = 0;
    private static final int LEFT_TOP = 0x11;
    private static final int RIGHT_TOP = 0x12;
    private static final int LEFT_BOTTOM = 0x13;
    private static final int RIGHT_BOTTOM = 0x14;
    private static final int TOP = 0x15;
    private static final int LEFT = 0x16;
    private static final int BOTTOM = 0x17;
    private static final int RIGHT = 0x18;
    private static final int CENTER = 0x19;

    /**
     * A caller-defined tag that is only stored and returned here.
     */
    private int identity = 0;
    /**
     * Edges in parent coordinates, copied on down and changed by each onDrag; while all four are
     * 0, onDrag skips the layout update.
     */
    private int oriLeft, oriTop, oriRight, oriBottom;
    /**
     * Size of the area the box may move in. init sets it to 500 by 500 until setViewWidthHeight
     * replaces it.
     */
    private int screenHeight;
    private int screenWidth;
    /**
     * Width in pixels of the band along each edge where a touch resizes. Only the Context
     * constructor sets it, so with the other constructors it stays 0 and any touch inside the view
     * resolves to CENTER.
     */
    public int touchAreaLength;
    private int minHeight = 100;
    private int minWidth = 100;

    private boolean mFixedSize = false;
    private boolean spotL = false, spotT = false, spotR = false, spotB = false; // 四边中点

    /**
     * Margin is how far past each side of the area an edge may be pushed.
     */
    public int Padding, Margin;

    public interface DeleteMoveLayout {
        void onDeleteMoveLayout(int position);
    }

    private DeleteMoveLayout mListener = null;


    public MoveLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Turns dp sizes into pixels: a 58dp touch band and a minimum size of 3 × 18dp = 54dp.
     */
    public MoveLayout(Context context) {
        super(context);
        // 触摸区域长度，内边距，外边距
        touchAreaLength = Util.dip2px(context, 58);
        Padding = Util.dip2px(context, 10);
        Margin = Util.dip2px(context, 6.5f);

        minHeight = Util.dip2px(context, 18) * 3;
        minWidth = Util.dip2px(context, 18) * 3;
        init();
    }

    private void init() {
        screenHeight = 500;
        screenWidth = 500;
    }

    /**
     * Call this with the parent's size before dragging, because both the clamps and the margins
     * set in onDrag are computed from it.
     */
    public void setViewWidthHeight(int w, int h) {
        this.screenWidth = w;
        this.screenHeight = h;
    }

    /**
     * Never lets the minimum drop below two touch bands, so the top and bottom bands cannot
     * overlap; a 58dp band gives a 116dp floor.
     */
    public void setMinHeight(int n) {
        minHeight = n;
        if (n < touchAreaLength * 2) {
            minHeight = touchAreaLength * 2;
        }
    }

    public void setMinWidth(int n) {
        minWidth = n;
        if (n < touchAreaLength * 2) {
            minWidth = touchAreaLength * 2;
        }
    }

    /**
     * Expects a child with id rl_border_out; if it is missing, findViewById returns null and this
     * call throws.
     */
    public void setShowOutBorder(boolean b) {
        RelativeLayout mRelot = findViewById(R.id.rl_border_out);
        if (!b) {
            mRelot.setVisibility(View.GONE);
        } else {
            mRelot.setVisibility(View.VISIBLE);
        }

    }

    public void setFixedSize(boolean b) {
        mFixedSize = b;
    }

    /**
     * Returns a point 10dp in from the top-left corner, in parent coordinates.
     */
    public Point getLeftTop() {
        int length = Util.dip2px(getContext(), 10);
        int maxX = getLeft() + length;
        int maxY = getTop() + length;
        return new Point(maxX, maxY);
    }

    public Point getRightBottom() {
        int length = Util.dip2px(getContext(), 10);
        int maxX = getRight() - length;
        int maxY = getBottom() - length;
        return new Point(maxX, maxY);
    }

    /**
     * Returns the first view inside the add_your_view_here container, or null if the container is
     * empty.
     */
    public View getSelfView() {
        LinearLayout mLayout = findViewById(R.id.add_your_view_here);
        return mLayout.getChildAt(0);
    }

    public void onDrag(int downX, int downY, int x, int y) {
        switch (dragDirection) {
            case LEFT_TOP:
                left(x);
                top(y);
                break;
            case RIGHT_TOP:
                right(x);
                top(y);
                break;
            case LEFT_BOTTOM:
                left(x);
                bottom(y);
                break;
            case RIGHT_BOTTOM:
                right(x);
                bottom(y);
                break;
            case TOP:
                top(y);
                break;
            case LEFT:
                left(x);
                break;
            case BOTTOM:
                bottom(y);
                break;
            case RIGHT:
                right(x);
                break;
            case CENTER:
                center(x, y);
                break;
        }
        // All four edges at 0 means no down event has copied them, so nothing is applied.
        if (oriRight == 0 && oriLeft == 0 && oriBottom == 0 && oriTop == 0) {
            return;
        }
        // For example, with screenWidth 500, oriLeft 100 and oriRight 300, this gives width 200, a
        // left margin of 100 and a right margin of 200.
        LayoutParams params = new LayoutParams(oriRight - oriLeft, oriBottom - oriTop);
        params.setMargins(oriLeft, oriTop, screenWidth - oriRight, screenHeight - oriBottom);
        setLayoutParams(params);
        if (null != onChangeRadiusListener) {
            onChangeRadiusListener.onChange();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The direction is chosen only once per gesture, here, and stays fixed for every onDrag
        // until the next down.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            oriLeft = getLeft();
            oriRight = getRight();
            oriTop = getTop();
            oriBottom = getBottom();
            int x = (int) event.getX();
            int y = (int) event.getY();
            // 判断当前是哪个方向的点
            dragDirection = getDirection(x, y);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Moves the whole box from its current laid-out position, not from the copied edges. When one
     * side is clamped, the opposite side is rebuilt from getWidth or getHeight so the size stays
     * the same. For example, with Margin 20, a left of -30 becomes -20 and right becomes -20 +
     * width.
     */
    private void center(int x, int y) {
        int left = getLeft() + x;
        int top = getTop() + y;
        int right = getRight() + x;
        int bottom = getBottom() + y;
        if (left < -Margin) {// 不能移出屏幕
            left = -Margin;
            right = left + getWidth();
        }
        if (top < -Margin) {
            top = -Margin;
            bottom = top + getHeight();
        }
        if (right > screenWidth + Margin) {
            right = screenWidth + Margin;
            left = right - getWidth();
        }
        if (bottom > screenHeight + Margin) {
            bottom = screenHeight + Margin;
            top = bottom - getHeight();
        }
        oriLeft = left;
        oriTop = top;
        oriRight = right;
        oriBottom = bottom;
    }

    /**
     * The minimum-height check runs after the area clamp, so it wins when the two conflict. For
     * example, with oriBottom 200, minHeight 150 and oriTop dragged to 80, the height is 120, so
     * oriTop is reset to 50.
     */
    private void top(int y) {
        oriTop += y;
        if (oriTop < -Margin) {// 不能移出屏幕
            oriTop = -Margin;
        }
        if (oriBottom - oriTop < minHeight) {// 不能小于最小高度
            oriTop = oriBottom - minHeight;
        }
    }

    private void bottom(int y) {
        oriBottom  += y;
        if (oriBottom  > screenHeight + Margin) {// 不能移出屏幕
            oriBottom  = screenHeight + Margin;
        }
        if (oriBottom  - oriTop < minHeight) {// 不能小于最小高度
            oriBottom  = oriTop + minHeight;
        }
    }

    private void right(int x) {
        oriRight += x;
        if (oriRight > screenWidth + Margin) {// 不能移出屏幕
            oriRight = screenWidth + Margin;
        }
        if (oriRight - oriLeft < minWidth) {// 不能小于最小宽度
            oriRight = oriLeft + minWidth;
        }
    }

    private void left(int x) {
        oriLeft += x;
        if (oriLeft < -Margin) {// 不能移出屏幕
            oriLeft = -Margin;
        }
        if (oriRight - oriLeft < minWidth) {// 不能小于最小宽度
            oriLeft = oriRight - minWidth;
        }
    }

    /**
     * x and y are local to the view, so right - left - x is the distance to the right edge.
     * Corners are checked first and still resize when mFixedSize is set; then come the left, top,
     * right and bottom bands, then CENTER. For example, with width 400, band 58, x 370 and y 10:
     * 400 - 370 = 30 < 58 and 10 < 58, so the result is RIGHT_TOP.
     */
    private int getDirection(int x, int y) {
        int left = getLeft();
        int right = getRight();
        int bottom = getBottom();
        int top = getTop();
        if (x < touchAreaLength && y < touchAreaLength) {
            return LEFT_TOP;
        }
        if (y < touchAreaLength && right - left - x < touchAreaLength) {
            return RIGHT_TOP;
        }
        if (x < touchAreaLength && bottom - top - y < touchAreaLength) {
            return LEFT_BOTTOM;
        }
        if (right - left - x < touchAreaLength && bottom - top - y < touchAreaLength) {
            return RIGHT_BOTTOM;
        }
        if (mFixedSize) {
            return CENTER;
        }
        if (x < touchAreaLength) {
            spotL = true;
            requestLayout();
            return LEFT;
        }
        if (y < touchAreaLength) {
            spotT = true;
            requestLayout();
            return TOP;
        }
        if (right - left - x < touchAreaLength) {
            spotR = true;
            requestLayout();
            return RIGHT;
        }
        if (bottom - top - y < touchAreaLength) {
            spotB = true;
            requestLayout();
            return BOTTOM;
        }
        return CENTER;
    }


    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    /**
     * Called after each onDrag that applies new layout params.
     */
    public OnChangeRadiusListener onChangeRadiusListener;

    public interface OnChangeRadiusListener {
        void onChange();
    }

    public void setOnChangeRadiusListener(OnChangeRadiusListener onChangeRadiusListener) {
        this.onChangeRadiusListener = onChangeRadiusListener;
    }
}
