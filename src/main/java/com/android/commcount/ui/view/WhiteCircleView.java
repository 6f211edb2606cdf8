/*
 * Draws a filled white circle in the centre of the view, on top of whatever super.draw paints. The
 * radius field is used as the diameter, so the default of 40 gives a circle of radius 20px.
 */
package com.android.commcount.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WhiteCircleView extends View {
    private float radius=40;
    Paint paint;
    public WhiteCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint();
        // 设置画笔的颜色
        paint.setColor(Color.WHITE);
        // 设置画笔的样式。Fill:填充，Stroke:笔画，FillAndStroke:填充并且描边
        paint.setStyle(Paint.Style.FILL);
        // 设置线的宽度
        paint.setStrokeWidth(radius/2);
        // 绘制一个圆形
        canvas.drawCircle(getWidth()/ 2, getHeight() / 2, radius/2, paint);
    }

    /**
     * The new size only shows on the next redraw, because nothing here invalidates the view.
     */
    public void setSize(int progress) {
        radius =progress;
    }
}
