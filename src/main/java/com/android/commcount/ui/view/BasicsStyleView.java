/*
 * Shows a panel of six style buttons and an opacity slider that edit one shared
 * CommentContStyleBean in place. Each tap or slider move writes its values onto that bean and
 * posts an Event_Count_Style_Change carrying it on the default EventBus. Other code listens for
 * that event. The bean must be supplied through setStyleBean before the user touches any control.
 */
package com.android.commcount.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.android.commcount.R;
import com.android.commcount.bean.CommentContStyleBean;
import com.android.commcount.event.Event_Count_Style_Change;

import org.greenrobot.eventbus.EventBus;

public class BasicsStyleView extends LinearLayout {

    /**
     * Kept so init can inflate the layout. It is assigned before init is called.
     */
    private Context context;
    private SeekBar sbAlpha;
    private CommentContStyleBean styleBean;

    public BasicsStyleView(Context context) {
        this(context, null);
    }

    /**
     * Must run before any tap or drag, since every listener writes to styleBean. The slider
     * listener is already attached, so if the progress value changes here, onProgressChanged runs
     * and posts an event for this bean.
     */
    public void setStyleBean(CommentContStyleBean styleBean) {
        this.styleBean = styleBean;
        sbAlpha.setProgress(styleBean.alpha);
    }

    public BasicsStyleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the layout is inflated and the listeners are
     * attached exactly once.
     */
    public BasicsStyleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        inflate(context, R.layout.view_baseics_style, this);
        sbAlpha = findViewById(R.id.sbAlpha);

        // The six buttons give style codes 0 to 5 and shape codes 0, 1 and 2, with each shape used
        // twice. The first three clear showNum and the last three set it. For example, ivShiZiNum
        // gives shape 1, style 4 and showNum true.
        findViewById(R.id.ivYuan).setOnClickListener(v -> {
            styleBean.shape = 0;
            styleBean.style = 0;
            styleBean.showNum = false;
            EventBus.getDefault().post(new Event_Count_Style_Change(styleBean));
        });
        findViewById(R.id.ivShiZi).setOnClickListener(v -> {
            styleBean.shape = 1;
            styleBean.style = 1;
            styleBean.showNum = false;
            EventBus.getDefault().post(new Event_Count_Style_Change(styleBean));
        });
        findViewById(R.id.ivColors).setOnClickListener(v -> {
            styleBean.showNum = false;
            styleBean.style = 2;
            styleBean.shape = 2;
            EventBus.getDefault().post(new Event_Count_Style_Change(styleBean));
        });
        findViewById(R.id.ivYuanNum).setOnClickListener(v -> {
            styleBean.shape = 0;
            styleBean.style = 3;
            styleBean.showNum = true;
            EventBus.getDefault().post(new Event_Count_Style_Change(styleBean));
        });
        findViewById(R.id.ivShiZiNum).setOnClickListener(v -> {
            styleBean.shape = 1;
            styleBean.style = 4;
            styleBean.showNum = true;
            EventBus.getDefault().post(new Event_Count_Style_Change(styleBean));
        });
        findViewById(R.id.ivColorsNum).setOnClickListener(v -> {
            styleBean.showNum = true;
            styleBean.shape = 2;
            styleBean.style = 5;
            EventBus.getDefault().post(new Event_Count_Style_Change(styleBean));
        });

        // Sliding changes only alpha and leaves shape, style and showNum as they were.
        sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw progress is stored as alpha, so its range is whatever the SeekBar
                // allows. Programmatic changes with fromUser false also reach this line and post
                // an event.
                styleBean.alpha = progress;
                EventBus.getDefault().post(new Event_Count_Style_Change(styleBean));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

}
