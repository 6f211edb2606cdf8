/*
 * A compound button that inflates an icon above a text label and fills both from the cbb_text and
 * cbb_img XML attributes. setImage and setTextColor change them afterwards.
 */
package com.android.commcount.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.commcount.R;

public class CommCount_BottomBntView extends LinearLayout {

    Context context;
    ImageView iv_img;
    TextView tv_text;
    public CommCount_BottomBntView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView(attrs);
    }

    public CommCount_BottomBntView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView(attrs);
    }


    /**
     * Attributes are read only when attrs is non-null; a missing cbb_img gives resource id 0, and
     * the TypedArray is recycled once both values are read.
     */
    private void initView(AttributeSet attrs){
        View.inflate(context, R.layout.view_commcount_bottombtn,this);
        iv_img= findViewById(R.id.iv_img);
        tv_text= findViewById(R.id.tv_text);
        if (attrs!=null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommCount_BottomBntView);
            String text = typedArray.getString(R.styleable.CommCount_BottomBntView_cbb_text);
            tv_text.setText(text);
            int resouceId = typedArray.getResourceId(R.styleable.CommCount_BottomBntView_cbb_img, 0);
            iv_img.setImageResource(resouceId);
            typedArray.recycle();
        }

    }

    public void setImage(int resouce){
     iv_img.setImageResource(resouce);
    }

    /**
     * Takes a color resource id and resolves it through getResources, so passing a raw ARGB value
     * fails the resource lookup.
     */
    public void setTextColor(int colr){
      tv_text.setTextColor(getResources().getColor(colr));
    }


}
