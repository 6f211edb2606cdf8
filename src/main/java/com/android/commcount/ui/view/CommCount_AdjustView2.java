/*
 * A settings panel for a counting view: it lets the user tune marker circle size, a radius filter
 * value, background shadow alpha and the marker style (shape, numbering, scale toggle). Callers
 * must call setStyleBean before setCountDetailInfo or any click, because changeShape, showNumber
 * and onClick read styleBean without a null check. setCountDetailInfo fills the summary labels,
 * restores seekbar values from ImageRecConfig and attaches listeners that write into the shared
 * Count_DetailInfo and notify the OnChangeRadiusListener. Style clicks change the shared
 * CommentContStyleBean in place, refresh icons through changeShape and showNumber, and post
 * Event_Count_Style_Change2 on the EventBus.
 */
package com.android.commcount.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.baselibrary.tool.Log;
import com.android.commcount.R;
import com.android.commcount.bean.CommCount_Type;
import com.android.commcount.bean.CommentContStyleBean;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.event.Event_Count_BgChange;
import com.android.commcount.event.Event_Count_ChangeCircleRadius2;
import com.android.commcount.event.Event_Count_Style_Change2;
import com.android.commcount.manager.ImageRecConfig;
import com.calmeto.utils.MoneyOperation;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class CommCount_AdjustView2 extends LinearLayout implements View.OnClickListener {

    Context context;
    private LinearLayout ll_all_length;
    public ViewGroup vgLeft,vgShadow;
    private ViewGroup vgStyle, vgDefault, vgSenior;
    private TextView tvStyle, tvBasics, tvSenior;
    private TextView tvChangeShape;
    private BasicsStyleView vgBasic;
    public View tvBrush;
    private TextView tvNumber,tv_countnum,tv_countnum2;
    private TextView tvScala;
    public ImageView ivDismiss,ivScala;
    private ColorSelectView colorSelectView;
    SeekBar seekbar_circle_fillter;
    SeekBar seekbar_circle_size;
    ImageView iv_shape_style;
    /**
     * The same instance is handed to colorSelectView and vgBasic, and onClick edits it in place,
     * so those views and EventBus subscribers all see one object.
     */
    private CommentContStyleBean styleBean;
    private SeekBar sbShadow;
    /**
     * Seekbar listeners write radius_scale and mostRadius directly into this object; setProgess
     * dereferences it, so setCountDetailInfo must have stored a non-null value first.
     */
    Count_DetailInfo countDetailInfo;
    TextView tv_count;
    TextView tv_length;
    TextView tv_all_length;
    /**
     * Type key taken from countType_Gson; it picks the per-type marker size stored in
     * ImageRecConfig and the label format, and stays null until a non-empty type JSON arrives.
     */
    private String commtype;
    private CommCount_Type commCountType;//根据归类类型区分直径圆大小比例
    private LinearLayout llCount;
    /**
     * Public and also set through setOnChangeRadiusListener; both seekbar listeners null-check it,
     * so leaving it unset only skips the callbacks.
     */
    public OnChangeRadiusListener onChangeRadiusListener;


    public CommCount_AdjustView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    public CommCount_AdjustView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);

    }

    /**
     * isShow 0 shows the summary rows (llCount, ll_all_length) and hides both count numbers; any
     * other value does the reverse. A null info is stored and nothing else happens. Each call
     * attaches fresh seekbar listeners, replacing earlier ones.
     */
    public void setCountDetailInfo(Count_DetailInfo countDetailInfo,int isShow) {
        this.countDetailInfo = countDetailInfo;

        if (countDetailInfo!=null){
            if (isShow==0){
                tv_countnum.setVisibility(GONE);
                tv_countnum2.setVisibility(GONE);
                ll_all_length.setVisibility(VISIBLE);
                llCount.setVisibility(VISIBLE);
            }else {
                tv_countnum.setVisibility(VISIBLE);
                tv_countnum2.setVisibility(VISIBLE);
                ll_all_length.setVisibility(GONE);
                llCount.setVisibility(GONE);
            }
            tv_countnum.setText(String.valueOf(countDetailInfo.count));
            tv_countnum2.setText(String.valueOf(countDetailInfo.count));
            // When the JSON is empty, commCountType keeps its value from an earlier call, so
            // commtype can carry over.
            if (!TextUtils.isEmpty(countDetailInfo.countType_Gson)) {
                commCountType= JSON.parseObject(countDetailInfo.countType_Gson,CommCount_Type.class);
            }
            if (commCountType!=null) commtype=commCountType.type;
            tv_count.setText(""+countDetailInfo.count);
            if ("rebar".equals(commtype)){
                // stripTrailingZeros plus toPlainString turns a string such as "12.50000" into
                // "12.5" and keeps "10.00000" as "10" rather than "1E+1".
                tv_length.setText("/"+countDetailInfo.rebarDia+"/"+ new BigDecimal(MoneyOperation.formatFive(countDetailInfo.length)).stripTrailingZeros().toPlainString());
                tv_all_length.setText(countDetailInfo.rebaerTon+"吨");
            }else if ("fangmu".equals(commtype)){
                tv_length.setText("/"+countDetailInfo.length+"/"+countDetailInfo.squareWoodWidth+"/"+countDetailInfo.squareWoodHeight);
                tv_all_length.setText(countDetailInfo.squareWoodStere+"立方米");
            }else {
                tv_length.setText("/"+countDetailInfo.length);
                tv_all_length.setText(countDetailInfo.allLength+"米");
            }
        }
        if (countDetailInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(countDetailInfo.countType_Gson)) {
            CommCount_Type commCount_type= JSON.parseObject(countDetailInfo.countType_Gson,CommCount_Type.class);
            commtype=commCount_type.type;
        }

        // changeShape reads styleBean, which is why setStyleBean has to run before this method.
        changeShape();
        // The bar spans 0 to 60 and is restored from the stored per-type mark; radius_scale is
        // seeded as mark / 10.0, e.g. mark 15 gives 1.5, before the event is posted.
        seekbar_circle_size.setMax(60);
        seekbar_circle_size.setProgress(ImageRecConfig.getMarkForType(context,commtype));
        countDetailInfo.radius_scale=ImageRecConfig.getMarkForType(context,commtype)/10.0;
        EventBus.getDefault().post(new Event_Count_ChangeCircleRadius2());

        // Attached after setProgress, so on the first call restoring the mark neither writes it
        // back nor calls onChange.
        seekbar_circle_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                double scaleTenths;
                // Progress 0 to 5 maps to 0.5 to 1.0 in steps of 0.1; above 5 each step adds 0.2,
                // e.g. progress 10 gives 10 + 5 * 2 = 20 tenths, a scale of 2.0, and progress 60
                // gives 12.0.
                if (progress>5){
                    scaleTenths=10+ (progress - 5) * 2;
                }else {
                    scaleTenths=5+progress;
                }

                countDetailInfo.radius_scale=scaleTenths/10.0;//scale
                // The raw progress, not the scale, is stored per type; the restore path above
                // reads it back through getMarkForType.
                ImageRecConfig.setMarkForType(context,commtype,progress);

                if (onChangeRadiusListener!=null){
                    onChangeRadiusListener.onChange();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Bounds come from the info object; setMin exists only from API 26, so older devices keep
        // a minimum of 0.
        seekbar_circle_fillter.setMax(countDetailInfo.radius_max);
        seekbar_circle_fillter.setProgress(countDetailInfo.mostRadius);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekbar_circle_fillter.setMin(countDetailInfo.radius_min);
        }
        seekbar_circle_fillter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs on every progress change, including programmatic setProgress calls such as
                // those in setProgess.
                countDetailInfo.mostRadius = progress;
                Log.i("countDetailInfo.mostRadius:" + countDetailInfo.mostRadius);
                if (onChangeRadiusListener != null) {
                    onChangeRadiusListener.onChangePrecision();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // The shadow alpha is stored without a type key, and every change persists it and posts
        // Event_Count_BgChange.
        sbShadow.setProgress(ImageRecConfig.getFrame_BgColor_Alpha(context));
        sbShadow.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ImageRecConfig.setFrame_BgColor_Alpha(context,progress);
                EventBus.getDefault().post(new Event_Count_BgChange());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Shares the bean with the child views, then redraws the scale, shape and number controls from
     * its current values.
     */
    public void setStyleBean(CommentContStyleBean styleBean) {
        this.styleBean = styleBean;
        colorSelectView.setStyleBean(styleBean);
        vgBasic.setStyleBean(styleBean);
        ivScala.setImageResource(styleBean.scala ? R.mipmap.icon_fd_s : R.mipmap.icon_fd);
        // The icon is given explicit bounds because setCompoundDrawables, unlike the
        // intrinsic-bounds variant, draws nothing for a drawable with empty bounds.
        Drawable drawable = ContextCompat.getDrawable(context, styleBean.scala ? R.mipmap.icon_fd_s : R.mipmap.icon_fd);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvScala.setCompoundDrawables(null, drawable, null, null);
        tvScala.setTextColor(Color.parseColor(styleBean.scala?"#0074FF":"#444444"));
        changeShape();
        showNumber();
    }

    private void initView(AttributeSet attrs) {
        // Inflates the layout as children of this LinearLayout, so every findViewById below
        // searches the inflated tree.
        View.inflate(context, R.layout.view_commcount_adjust2, this);
        vgLeft = findViewById(R.id.vgLeft);
        vgShadow = findViewById(R.id.vgShadow);
        ivDismiss = findViewById(R.id.ivDismiss);
        tvStyle = findViewById(R.id.tvStyle);
        ivScala = findViewById(R.id.ivScala);
        tvBasics = findViewById(R.id.tvBasics);
        tvSenior = findViewById(R.id.tvSenior);
        vgStyle = findViewById(R.id.vgStyle);
        vgDefault = findViewById(R.id.vgDefault);
        vgSenior = findViewById(R.id.vgSenior);
        tvChangeShape = findViewById(R.id.tvChangeShape);
        vgBasic = findViewById(R.id.vgBasic);
        tvBrush = findViewById(R.id.tvBrush);
        tvNumber = findViewById(R.id.tvNumber);
        tv_countnum = findViewById(R.id.tv_countnum);
        tv_countnum2 = findViewById(R.id.tv_countnum2);
        tvScala = findViewById(R.id.tvScala);
        colorSelectView = findViewById(R.id.colorSelectView);
        seekbar_circle_fillter = findViewById(R.id.seekbar_circle_fillter);
        seekbar_circle_size = findViewById(R.id.seekbar_circle_size);
        iv_shape_style = findViewById(R.id.iv_shape_style);
        sbShadow = findViewById(R.id.sbShadow);
        tvStyle.setOnClickListener(this);
        // ivScala and tvScala are both routed to the same scale toggle in onClick.
        tvScala.setOnClickListener(this);
        findViewById(R.id.ivDismiss2).setOnClickListener(this);
        iv_shape_style.setOnClickListener(this);
        ivScala.setOnClickListener(this);
        tvBasics.setOnClickListener(this);
        tvSenior.setOnClickListener(this);
        tvNumber.setOnClickListener(this);
        tvChangeShape.setOnClickListener(this);
        tv_count= findViewById(R.id.tv_count);
        tv_length= findViewById(R.id.tv_length);
        tv_all_length= findViewById(R.id.tv_all_length);
        llCount=findViewById(R.id.ll_count);
        ll_all_length=findViewById(R.id.ll_all_length);
    }


    @Override
    public void onClick(View v) {
        // Tapping the style image steps style 0 to 5 and back to 0; each style fixes shape as
        // style % 3 and showNum as style >= 3, e.g. style 2 leads to style 3 with shape 0 and
        // numbers on. A style outside 0 to 5 is left unchanged but still redrawn and posted.
        if (v.getId() == R.id.iv_shape_style) {
            switch (styleBean.style) {
                case 0:
                    styleBean.shape = 1;
                    styleBean.style = 1;
                    styleBean.showNum = false;
                    break;
                case 1:
                    styleBean.showNum = false;
                    styleBean.style = 2;
                    styleBean.shape = 2;
                    break;
                case 2:
                    styleBean.shape = 0;
                    styleBean.style = 3;
                    styleBean.showNum = true;
                    break;
                case 3:
                    styleBean.shape = 1;
                    styleBean.style = 4;
                    styleBean.showNum = true;
                    break;
                case 4:
                    styleBean.showNum = true;
                    styleBean.shape = 2;
                    styleBean.style = 5;
                    break;
                case 5:
                    styleBean.shape = 0;
                    styleBean.style = 0;
                    styleBean.showNum = false;
                    break;
            }

            changeShape();
            showNumber();
            EventBus.getDefault().post(new Event_Count_Style_Change2(styleBean));
        }
        // Flips the scale flag and redraws its icon and text color the same way setStyleBean does
        // before posting the change.
        if (v.getId() == R.id.ivScala || v.getId() == R.id.tvScala) {
            styleBean.scala = !styleBean.scala;
            ivScala.setSelected(styleBean.scala);
            ivScala.setImageResource(styleBean.scala ? R.mipmap.icon_fd_s : R.mipmap.icon_fd);
            Drawable drawable = ContextCompat.getDrawable(context, styleBean.scala ? R.mipmap.icon_fd_s : R.mipmap.icon_fd);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvScala.setCompoundDrawables(null, drawable, null, null);
            tvScala.setTextColor(Color.parseColor(styleBean.scala?"#0074FF":"#444444"));
            EventBus.getDefault().post(new Event_Count_Style_Change2(styleBean));
        }
        // ivDismiss2 and tvStyle swap between the default panel and the style panel; only one is
        // visible at a time.
        if (v.getId() == R.id.ivDismiss2) {
            vgDefault.setVisibility(VISIBLE);
            vgStyle.setVisibility(GONE);
        }
        if (v.getId() == R.id.tvStyle) {
            vgDefault.setVisibility(GONE);
            vgStyle.setVisibility(VISIBLE);
        }
        // tvBasics and tvSenior act as tabs: the chosen one turns blue and shows its panel while
        // the other is hidden.
        if (v.getId() == R.id.tvBasics) {
            tvBasics.setTextColor(Color.parseColor("#0074FF"));
            tvSenior.setTextColor(Color.parseColor("#333333"));
            vgBasic.setVisibility(VISIBLE);
            vgSenior.setVisibility(GONE);
        }
        if (v.getId() == R.id.tvSenior) {
            tvSenior.setTextColor(Color.parseColor("#0074FF"));
            tvBasics.setTextColor(Color.parseColor("#333333"));
            vgBasic.setVisibility(GONE);
            vgSenior.setVisibility(VISIBLE);
        }
        if (v.getId() == R.id.tvNumber) {
            styleBean.showNum = !styleBean.showNum;
            showNumber();
            EventBus.getDefault().post(new Event_Count_Style_Change2(styleBean));
        }
        // Any nonzero shape, including 2, becomes 0 and 0 becomes 1; style is not changed here, so
        // the style image stays as it was.
        if (v.getId() == R.id.tvChangeShape) {
            if (styleBean.shape == 0) {
                styleBean.shape = 1;
            } else {
                styleBean.shape = 0;
            }
            changeShape();
            EventBus.getDefault().post(new Event_Count_Style_Change2(styleBean));
        }
    }

    private void showNumber() {
        // The selected state, icon and text color of tvNumber all follow styleBean.showNum.
        tvNumber.setSelected(styleBean.showNum);
        Drawable drawable = ContextCompat.getDrawable(context, styleBean.showNum ? R.mipmap.icon_no_select : R.mipmap.icon_no_no_select);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvNumber.setCompoundDrawables(null, drawable, null, null);
        tvNumber.setTextColor(Color.parseColor(styleBean.showNum ? "#0074FF" : "#444444"));
    }

    private void changeShape() {
        // The selected state, icon and label all key on shape == 1; style 0 to 5 picks style1 to
        // style6, and any other style leaves the current image.
        tvChangeShape.setSelected(styleBean.shape == 1);
        Drawable drawable = ContextCompat.getDrawable(context, styleBean.shape == 1 ? R.mipmap.icon_shizi : R.mipmap.icon_yuan);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvChangeShape.setCompoundDrawables(null, drawable, null, null);
        tvChangeShape.setText(styleBean.shape == 1 ? "圆形" : "十字");
        switch (styleBean.style) {
            case 0:
                iv_shape_style.setImageResource(R.mipmap.style1);
                break;
            case 1:
                iv_shape_style.setImageResource(R.mipmap.style2);
                break;
            case 2:
                iv_shape_style.setImageResource(R.mipmap.style3);
                break;
            case 3:
                iv_shape_style.setImageResource(R.mipmap.style4);
                break;
            case 4:
                iv_shape_style.setImageResource(R.mipmap.style5);
                break;
            case 5:
                iv_shape_style.setImageResource(R.mipmap.style6);
                break;
        }
    }

    private void checkStyle(){
        if (ImageRecConfig.getCircleStyleForType(context,commtype)==0){
            iv_shape_style.setImageResource(R.drawable.ico_count_editsize_shape_circle);
        }else {
            iv_shape_style.setImageResource(R.drawable.ico_count_editsize_shape_jiahao);
        }

    }

    /**
     * Reapplies the stored mark and mostRadius to the bars; if a value changes, the attached
     * listeners fire, and radius_scale is then overwritten with mark / 10.0.
     */
    public void setProgess(){

        seekbar_circle_size.setProgress(ImageRecConfig.getMarkForType(context, commtype));
        countDetailInfo.radius_scale = ImageRecConfig.getMarkForType(context, commtype) / 10.0;
        seekbar_circle_fillter.setProgress(countDetailInfo.mostRadius);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekbar_circle_fillter.setMin(countDetailInfo.radius_min);
        }

    }

    public void setOnChangeRadiusListener(OnChangeRadiusListener onChangeRadiusListener) {
        this.onChangeRadiusListener = onChangeRadiusListener;
    }

    /**
     * onChange follows marker size changes and onChangePrecision follows changes to mostRadius.
     */
    public interface OnChangeRadiusListener {
        void onChange();

        void onChangePrecision();
    }
}
