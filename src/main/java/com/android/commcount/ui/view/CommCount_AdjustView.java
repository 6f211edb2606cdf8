/*
 * Panel for tuning how counted markers are drawn: marker size, precision radius, background shadow
 * alpha, and a style bean holding shape, numbering and zoom flags. Slider and click changes are
 * written straight into the shared Count_DetailInfo and CommentContStyleBean objects. Slider
 * values are persisted through ImageRecConfig, per count type where a type key is used, and
 * announced by EventBus events or the OnChangeRadiusListener callbacks. A style bean must be
 * supplied through setStyleBean or setStyle before setCountDetailInfo or any click, because
 * changeShape, showNumber and onClick all read it.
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
import com.android.commcount.event.Event_Count_ChangeCircleRadius;
import com.android.commcount.event.Event_Count_Style_Change;
import com.android.commcount.manager.ImageRecConfig;

import org.greenrobot.eventbus.EventBus;

public class CommCount_AdjustView extends LinearLayout implements View.OnClickListener {
	SeekBar seekbar_circle_size;
	SeekBar seekbar_circle_fillter;
	ImageView iv_shape_style;
	private TextView tvBasics;
	private TextView tvSenior;
	private BasicsStyleView vgBasic;
	private ViewGroup vgSenior;
	public ImageView ivDismiss;
	public ImageView ivScala;
	public TextView tvScala;
	public ViewGroup vgLeft;
	private TextView tvNumber;
	private TextView tvChangeShape;
	private ViewGroup vgStyle;
	private ViewGroup vgDefault;
	public ViewGroup vgShadow;
	public View tvBrush;  //画笔
	private SeekBar sbShadow;
	private TextView tvStyle;
	/**
	 * Shared with the caller and child views and mutated in place by onClick, so holders of the
	 * same bean see changes even before the style-change event arrives.
	 */
	private CommentContStyleBean styleBean;
	private ColorSelectView colorSelectView;
	public OnChangeRadiusListener onChangeRadiusListener;
	private TextView tv_countnum, tv_countnum2;
	Count_DetailInfo countDetailInfo;
	/**
	 * Key for per-type ImageRecConfig values; stays null until a count info with a non-empty type
	 * JSON is given.
	 */
	private String commtype;
	Context context;

	public CommCount_AdjustView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(attrs);
	}

	public CommCount_AdjustView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initView(attrs);
	}

	/**
	 * Fills both count labels, restores slider positions from config and count info, then attaches
	 * the three slider listeners; each call attaches fresh listeners in place of the previous
	 * ones.
	 */
	public void setCountDetailInfo(final Count_DetailInfo countDetailInfo) {
		this.countDetailInfo = countDetailInfo;
		if (countDetailInfo != null) {
			tv_countnum.setText(String.valueOf(countDetailInfo.count));
			tv_countnum2.setText(String.valueOf(countDetailInfo.count));
		}

		// With an empty type JSON the previous commtype is kept, so the lookups below use the old
		// key, or null on a first call.
		if (!TextUtils.isEmpty(countDetailInfo.countType_Gson)) {
			commtype = JSON.parseObject(countDetailInfo.countType_Gson, CommCount_Type.class).type;
		}
		changeShape();
		seekbar_circle_size.setMax(60);
		seekbar_circle_size.setProgress(ImageRecConfig.getMarkForType(context, commtype));
		// On restore the stored progress is divided by ten directly, e.g. stored 20 gives
		// radius_scale 2.0.
		countDetailInfo.radius_scale=ImageRecConfig.getMarkForType(context, commtype) / 10d;
		// Tells subscribers to redraw with the restored scale before any user drag.
		EventBus.getDefault().post(new Event_Count_ChangeCircleRadius());
		seekbar_circle_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Maps progress to tenths piecewise: 0..5 gives 5..10 (scale 0.5..1.0), and above
				// 5 each step adds two tenths, e.g. progress 6 gives 12 (1.2) and progress 60
				// gives 120 (12.0).
				double scaleTenths = (progress > 5 ? (progress - 5) * 2 + 10 : progress + 5);
				countDetailInfo.radius_scale=scaleTenths / 10d;
				// Stores the raw progress rather than the scale, so the slider position can be
				// restored later.
				ImageRecConfig.setMarkForType(
						context,
						commtype,
						progress
				);
				if (onChangeRadiusListener != null) {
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

		// Range is radius_min..radius_max; setMin exists only from API 26, so on older devices the
		// slider still starts at 0.
		seekbar_circle_fillter.setMax(countDetailInfo.radius_max);
		seekbar_circle_fillter.setProgress(countDetailInfo.mostRadius);
		if (Build.VERSION.SDK_INT >= 26) {
			seekbar_circle_fillter.setMin(countDetailInfo.radius_min);
		}
		seekbar_circle_fillter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Precision radius is the raw progress with no scaling; only the listener is told,
				// no event is posted.
				countDetailInfo.mostRadius = (progress);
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

		// Shadow alpha is stored globally rather than per type; each change is saved and redraws
		// are triggered through Event_Count_BgChange.
		sbShadow.setProgress(ImageRecConfig.getFrame_BgColor_Alpha(context));
		sbShadow.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				ImageRecConfig.setFrame_BgColor_Alpha(context, progress);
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
	 * Hands the bean to the color and basic-style child views, then refreshes the zoom icon, the
	 * zoom text color, the shape controls and the number toggle to match it.
	 */
	public void setStyleBean(CommentContStyleBean styleBean) {
		this.styleBean = styleBean;
		colorSelectView.setStyleBean(styleBean);
		vgBasic.setStyleBean(styleBean);
		ivScala.setImageResource(styleBean.scala ? R.mipmap.icon_fd_s : R.mipmap.icon_fd);
		Drawable drawable = ContextCompat.getDrawable(context, styleBean.scala ? R.mipmap.icon_fd_s : R.mipmap.icon_fd);
		// Compound drawables need explicit bounds; without them setCompoundDrawables draws
		// nothing.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		tvScala.setCompoundDrawables(null, drawable, null, null);
		tvScala.setTextColor(Color.parseColor(styleBean.scala ? "#0074FF" : "#444444"));
		changeShape();
		showNumber();
	}

	/**
	 * Inflates the layout into this view, binds the children and routes every clickable child to
	 * onClick; the dismiss button that gets a listener is ivDismiss2, not ivDismiss.
	 */
	private void initView(AttributeSet attrs) {
		inflate(context, R.layout.view_commcount_adjust, this);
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
		tvScala.setOnClickListener(this);
		findViewById(R.id.ivDismiss2).setOnClickListener(this);
		iv_shape_style.setOnClickListener(this);
		ivScala.setOnClickListener(this);
		tvBasics.setOnClickListener(this);
		tvSenior.setOnClickListener(this);
		tvNumber.setOnClickListener(this);
		tvChangeShape.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Steps style 0 through 5 and back to 0, pairing shape 0, 1, 2 in turn and showing numbers
		// only for styles 3 to 5, e.g. style 2 becomes style 3, shape 0, numbers on. A style
		// outside 0..5 is left unchanged, but the view still refreshes and the event is still
		// posted.
		if (v.getId() == R.id.iv_shape_style) {
			// cycle through the six marker styles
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
			EventBus.getDefault().post(new Event_Count_Style_Change(styleBean));
		}
		// Both the icon and the text toggle zoom; the same redraw as in setStyleBean is repeated
		// here, plus the selected state.
		if (v.getId() == R.id.ivScala || v.getId() == R.id.tvScala) {
			styleBean.scala = !styleBean.scala;
			ivScala.setSelected(styleBean.scala);
			ivScala.setImageResource(styleBean.scala ? R.mipmap.icon_fd_s : R.mipmap.icon_fd);
			Drawable drawable = ContextCompat.getDrawable(context, styleBean.scala ? R.mipmap.icon_fd_s : R.mipmap.icon_fd);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			tvScala.setCompoundDrawables(null, drawable, null, null);
			tvScala.setTextColor(Color.parseColor(styleBean.scala ? "#0074FF" : "#444444"));
			android.util.Log.i("resp", styleBean + "~~gai3");
			EventBus.getDefault().post(new Event_Count_Style_Change(styleBean));
		}
		// Closes the style panel and returns to the default panel; tvStyle does the reverse.
		if (v.getId() == R.id.ivDismiss2) {
			vgDefault.setVisibility(View.VISIBLE);
			vgStyle.setVisibility(View.GONE);
		}
		if (v.getId() == R.id.tvStyle) {
			vgDefault.setVisibility(View.GONE);
			vgStyle.setVisibility(View.VISIBLE);
		}
		// Basic and advanced tabs are exclusive: the chosen tab turns blue and shows its group
		// while the other is hidden.
		if (v.getId() == R.id.tvBasics) {
			tvBasics.setTextColor(Color.parseColor("#0074FF"));
			tvSenior.setTextColor(Color.parseColor("#333333"));
			vgBasic.setVisibility(View.VISIBLE);
			vgSenior.setVisibility(View.GONE);
		}
		if (v.getId() == R.id.tvSenior) {
			tvSenior.setTextColor(Color.parseColor("#0074FF"));
			tvBasics.setTextColor(Color.parseColor("#333333"));
			vgBasic.setVisibility(View.GONE);
			vgSenior.setVisibility(View.VISIBLE);
		}
		if (v.getId() == R.id.tvNumber) {
			styleBean.showNum = !styleBean.showNum;
			showNumber();
			EventBus.getDefault().post(new Event_Count_Style_Change(styleBean));
		}
		// Any non-zero shape, including 2 from the style cycle, becomes 0; style is left as is, so
		// the style image does not change.
		if (v.getId() == R.id.tvChangeShape) {
			if (styleBean.shape == 0) {
				styleBean.shape = 1;
			} else {
				styleBean.shape = 0;
			}
			changeShape();
			EventBus.getDefault().post(new Event_Count_Style_Change(styleBean));
		}
	}

	/**
	 * Syncs the number toggle's selected state, icon and text color with showNum; it reads
	 * styleBean, so that must be set first.
	 */
	public void showNumber() {
		tvNumber.setSelected(styleBean.showNum);
		Drawable drawable = ContextCompat.getDrawable(context, styleBean.showNum ? R.mipmap.icon_no_select : R.mipmap.icon_no_no_select);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		tvNumber.setCompoundDrawables(null, drawable, null, null);
		tvNumber.setTextColor(Color.parseColor(styleBean.showNum ? "#0074FF" : "#444444"));
	}

	/**
	 * Only shape 1 counts as selected; the icon and label switch on that test, and styles 0..5 map
	 * to images style1..style6, while any other style keeps the current image.
	 */
	public void changeShape() {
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

	/**
	 * Picks the shape image from the circle style stored for commtype: 0 gives the circle icon and
	 * any other value gives the other icon.
	 */
	private void checkStyle() {
		if (ImageRecConfig.getCircleStyleForType(context, commtype) == 0) {
			iv_shape_style.setImageResource(R.drawable.ico_count_editsize_shape_circle);
		} else {
			iv_shape_style.setImageResource(R.drawable.ico_count_editsize_shape_jiahao);
		}
	}

	/**
	 * Re-applies stored values and needs setCountDetailInfo to have run first. SeekBar.setProgress
	 * fires the attached listeners with fromUser false when the value changes, and they do not
	 * check that flag, so they persist and notify; the following line then replaces the
	 * radius_scale the listener computed.
	 */
	public void setProgess() {
		seekbar_circle_size.setProgress(ImageRecConfig.getMarkForType(context, commtype));
		countDetailInfo.radius_scale=ImageRecConfig.getMarkForType(context, commtype) / 10d;
		seekbar_circle_fillter.setProgress(countDetailInfo.mostRadius);
		if (Build.VERSION.SDK_INT >= 26) {
			seekbar_circle_fillter.setMin(countDetailInfo.radius_min);
		}
	}

	/**
	 * Only stores the bean and does not refresh any control; call setStyleBean to update the views
	 * as well.
	 */
	public void setStyle(CommentContStyleBean styleBean) {
		this.styleBean = styleBean;
	}

	public void setOnChangeRadiusListener(OnChangeRadiusListener onChangeRadiusListener) {
		this.onChangeRadiusListener = onChangeRadiusListener;
	}

	/**
	 * Callbacks for slider drags: onChange for the size slider, onChangePrecision for the
	 * precision slider.
	 */
	public interface OnChangeRadiusListener {
		void onChange();

		void onChangePrecision();
	}
}
