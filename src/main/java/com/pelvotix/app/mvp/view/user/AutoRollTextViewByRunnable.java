/*
 * Scrolls single-line text sideways by re-posting itself as a Runnable. Each run moves the content
 * 3 px to the left and schedules the next run 35 ms later, and startScroll and stopScroll add or
 * remove that pending run. The widths come from the first onDraw and from a text watcher, so
 * scrolling happens only once the text is measured wider than the view. When the text has scrolled
 * fully past, the AgainListener gets the text length and the text restarts from the right edge.
 */
package com.pelvotix.app.mvp.view.user;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @Description 自定义控制滚动TextVew
 * 默认自动向左滚动
 */
public class AutoRollTextViewByRunnable extends AppCompatTextView implements Runnable {
    String TAG = "MarqueeText";
    private boolean isStop = false;
    private int currentScrollX = 0;// 当前滚动的位置
    private int textWidth;
    private int viewWidth;
    /**
     * Makes onDraw read the view width only once, so later size changes do not update viewWidth;
     * textWidth is refreshed on every text change.
     */
    private boolean isMeasure = false;
    private boolean isRoll = false;
    ObjectAnimator animator1,animator2;
    public AutoRollTextViewByRunnable(Context context) {
        super(context);
        init();
    }

    public AutoRollTextViewByRunnable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoRollTextViewByRunnable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化控件属性
     */
    void init() {
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine();//单行
        setEllipsize(TextUtils.TruncateAt.MARQUEE);//单行滚动的效果

        // This runs before any draw, while both widths are still zero, so the first run takes the
        // else branch and does not re-post. Rolling begins only when startScroll is called after
        // the view has been measured.
        startScroll();
        addTextChangedListener(textWatcher);
        animator1=ObjectAnimator.ofFloat(this,"alpha",0f);
        animator2=ObjectAnimator.ofFloat(this,"alpha",1f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isMeasure) {
            textWidth = getTextWidth();
            viewWidth = getWidth();
            isMeasure = true;
        }
    }


    @Override
    public void run() {
        if (textWidth > viewWidth) {
            scrollTo(currentScrollX += 3, 0);// 滚动的函数
            if (isStop) {
                return;
            }

            // With textWidth 600 and viewWidth 300, about 200 runs pass before the jump to -300,
            // which brings the text back in from the right; setAgainListener must have been called
            // before this point is reached.
            if (getScrollX() > textWidth) {
                againListener.Again(getText().length());
                scrollTo(currentScrollX = -viewWidth, 0);
            }


            postDelayed(this, 35);
        } else {
            scrollTo(0, 0);
        }
    }

    /**
     * 开始滚动
     */
    public void startScroll() {
        removeCallbacks(this);
        isStop = false;
        post(this);
    }

    /**
     * 结束滚动
     */
    public void stopScroll() {
        removeCallbacks(this);
        isStop = true;
    }

    /**
     * 计算文字宽度
     */
    public int getTextWidth() {
        return (int) getPaint().measureText(getText().toString()); //只可以测量长度，不可以测量高度
    }

    TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            textWidth=getTextWidth();
        }
    };
    AgainListener againListener;

    public AgainListener getAgainListener() {
        return againListener;
    }

    public void setAgainListener(AgainListener againListener) {
        this.againListener = againListener;
    }

    interface AgainListener{
        public void Again(int len);
    }
}
