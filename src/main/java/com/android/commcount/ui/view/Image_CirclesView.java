/*
 * Draws one marker over a recognized circle in an image. The view sizes and places itself from the
 * circle's coordinates divided by the record's scale, paints a tinted shape background chosen by
 * the style, and can draw its number centered. The constructor stores its inputs, parses the
 * record's type into commtype, then calls init to set up the paint and background. layout replaces
 * the bounds given by the parent. onSizeChanged or setCurrentSize supply the width and height that
 * onDraw centers on, and setTextSize swaps the number shown.
 */
package com.android.commcount.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.commcount.R;
import com.android.commcount.bean.CommCount_Type;
import com.android.commcount.bean.CommentContStyleBean;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.bean.ImageRec_CircleInfo;
import com.android.commcount.manager.ImageRecConfig;

public class Image_CirclesView extends View {

    Paint paint;
    ImageRec_CircleInfo circleInfo;
    private int count;
    private CommentContStyleBean styleBean;
    private int r;
    private int paintX;
    private int paintY;
    /**
     * Used when the record has no type JSON; otherwise the parsed type replaces it. Every size
     * computation passes it to ImageRecConfig.getMarkForType.
     */
    private String commtype = "steel_pipe";
    Count_DetailInfo countDetailInfo;
    private String colorStr;
    private int allCount;

    public Image_CirclesView(Context context, Count_DetailInfo countDetailInfo,
                             ImageRec_CircleInfo circleInfo, CommentContStyleBean styleBean, int count, int r, String color,int allCount) {
        super(context);
        this.count = count;
        this.styleBean = styleBean;
        this.circleInfo = circleInfo;
        this.r = r;
        this.countDetailInfo=countDetailInfo;
        colorStr=color;
        this.allCount=allCount;

        if (!TextUtils.isEmpty(countDetailInfo.countType_Gson)) {
            CommCount_Type commCountType = JSON.parseObject(countDetailInfo.countType_Gson, CommCount_Type.class);
            commtype = commCountType.type;
        }

        paint = new Paint();
        init();
    }

    private void init() {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.WHITE);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        int textSize;

        if (styleBean.scala) {

            // With scala set, size comes from the shared r passed to the constructor; otherwise it
            // comes from this circle's own r. Example: r 40, mark 10, scale 2 gives
            // (40/2)*(10/10f)=20, then 20/2=10. r/2 is integer division, so r 41 also gives 20.
            textSize = (int) ((r / 2) * (ImageRecConfig.getMarkForType(getContext(), commtype) / 10f));
            textSize = (int) (textSize / countDetailInfo.scale);

            int x = (int) (circleInfo.x / countDetailInfo.scale);

            // The x terms cancel, so the result equals textSize. For example, x 50 and textSize 10
            // give (60-40)/2=10.
            textSize = (x + textSize - (x - textSize)) / 2;
            paint.setTextSize(textSize);

        } else {

            textSize = (int) ((circleInfo.r / 2) * (ImageRecConfig.getMarkForType(getContext(), commtype) / 10f));
            textSize = (int) (textSize / countDetailInfo.scale);

            int x = (int) (circleInfo.x / countDetailInfo.scale);

            textSize = (x + textSize - (x - textSize)) / 2;
            paint.setTextSize(textSize);

        }
/*----------------------设置view样式-------------------------------*/
        if (styleBean.shape == 0) {
            // mutate() gives this view its own drawable state, so the tint and alpha set here do
            // not reach other users of the same resource. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.shape_commcount_circlrbg_green).mutate();
            if (circleInfo.isAuto) {

                if (styleBean.showColors) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(colorStr), PorterDuff.Mode.SRC_ATOP);
                    drawable.setColorFilter(colorFilter);
                } else {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(styleBean.color), PorterDuff.Mode.SRC_ATOP);
                    drawable.setColorFilter(colorFilter);
                }
                drawable.setAlpha(styleBean.alpha);
                this.setBackground(drawable);

            } else {
                // Manually added circles use a separate untinted resource as their background.
                this.setBackgroundResource(R.drawable.shape_commcount_circlrbg_red);
            }

        } else if (styleBean.shape == 1) {


            // Shapes 1 and 2 tint the same drawable in both cases. Auto circles are tinted as in
            // shape 0; manual circles get a fixed color literal and no alpha change. Any other
            // shape value leaves the background unset.
            Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ico_commcount_jiahao_green).mutate();
            if (circleInfo.isAuto) {
                PorterDuffColorFilter colorFilter;
                if (styleBean.showColors) {
                    colorFilter = new PorterDuffColorFilter(Color.parseColor(colorStr), PorterDuff.Mode.SRC_ATOP);
                } else {
                    colorFilter = new PorterDuffColorFilter(Color.parseColor(styleBean.color), PorterDuff.Mode.SRC_ATOP);
                }
                drawable.setAlpha(styleBean.alpha);
                drawable.setColorFilter(colorFilter);
            } else {
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor("#FF0F00"), PorterDuff.Mode.SRC_ATOP);
                drawable.setColorFilter(colorFilter);
            }
            this.setBackground(drawable);

        } else if (styleBean.shape == 2) {


            Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.shape_commcount_circle).mutate();
            if (circleInfo.isAuto) {
                PorterDuffColorFilter colorFilter;
                if (styleBean.showColors) {
                    colorFilter = new PorterDuffColorFilter(Color.parseColor(colorStr), PorterDuff.Mode.SRC_ATOP);
                } else {
                    colorFilter = new PorterDuffColorFilter(Color.parseColor(styleBean.color), PorterDuff.Mode.SRC_ATOP);
                }
                drawable.setAlpha(styleBean.alpha);
                drawable.setColorFilter(colorFilter);
            } else {
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor("#FF0F00"), PorterDuff.Mode.SRC_ATOP);
                drawable.setColorFilter(colorFilter);
            }
            this.setBackground(drawable);

        }
/*----------------------设置view样式 END-------------------------------*/


        paintX = this.getWidth();
        // Before layout, getWidth and getHeight return 0, so drawing depends on onSizeChanged or
        // setCurrentSize to supply real sizes.
        paintY = this.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int textSize;
        // Text size is recomputed on every draw with the init formula, so it follows the current
        // circleInfo and scale.
        if (styleBean.scala) {
            textSize = (int) ((r / 2) * (ImageRecConfig.getMarkForType(getContext(), commtype) / 10f));
            textSize = (int) (textSize / countDetailInfo.scale);

            int x = (int) (circleInfo.x / countDetailInfo.scale);

            textSize = (x + textSize - (x - textSize)) / 2;
            paint.setTextSize(textSize);
        } else {
            textSize = (int) ((circleInfo.r / 2) * (ImageRecConfig.getMarkForType(getContext(), commtype) / 10f));
            textSize = (int) (textSize / countDetailInfo.scale);

            int x = (int) (circleInfo.x / countDetailInfo.scale);

            textSize = (x + textSize - (x - textSize)) / 2;
            paint.setTextSize(textSize);
        }

        if (styleBean.showNum) {
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Half the height plus half of (ascent magnitude minus descent) centers the glyphs
            // vertically. For example, height 20, ascent -10 and descent 2 give 10+4=14.
            float y = (paintY >> 1)
                    + (Math.abs(fontMetrics.ascent) - fontMetrics.descent)
                    / 2;
            // Center text alignment, set in init, makes half the width the horizontal midpoint of
            // the number.
            canvas.drawText("" + count, paintX >> 1, y, paint);

        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the drawing center in step with the view's real size.
        paintY = h;
        paintX = w;
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        int radius = 0;

        if (styleBean.scala) {

            radius = (int) ((this.r / 2) * (ImageRecConfig.getMarkForType(getContext(), commtype) / 10f));
            radius = (int) (radius / countDetailInfo.scale);

        } else {
            radius = (int) ((circleInfo.r / 2) * (ImageRecConfig.getMarkForType(getContext(), commtype) / 10f));
            radius = (int) (radius / countDetailInfo.scale);
        }

        int x = (int) (circleInfo.x / countDetailInfo.scale);
        int y = (int) (circleInfo.y / countDetailInfo.scale);

        super.layout(x - radius, y - radius, x + radius, y + radius);
    }

    /**
     * Sets the drawing width and height directly; the next onSizeChanged overwrites them.
     */
    public void setCurrentSize(int paintX, int paintY) {
        this.paintX = paintX;
        this.paintY = paintY;
    }

    public ImageRec_CircleInfo getCircleInfo() {
        return circleInfo;
    }

    /**
     * Replaces the number drawn at the center, since the font size is computed in onDraw.
     * invalidate schedules a redraw that shows the new number.
     */
    public void setTextSize(int size) {
        this.count = size;
        invalidate();
    }


}
