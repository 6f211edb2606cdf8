/*
 * Bottom-positioned dialog that hosts a CommCount_AdjustView2 for editing one Count_DetailInfo.
 * showDialog passes the record through setData, which also parses its styleBeanJson into a
 * CommentContStyleBean. initView hands that style to the adjust view and wires its buttons, and
 * initData gives the view the record. Radius and precision changes from the view are passed on to
 * whatever OnChangeRadiusListener the caller registered.
 */
package com.android.commcount.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.android.baselibrary.dialog.BaseDialogFragment;
import com.android.commcount.R;
import com.android.commcount.bean.CommentContStyleBean;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.ui.activity.ImageRecognitionActivity;
import com.android.commcount.ui.view.CommCount_AdjustView2;
import com.google.gson.Gson;

import java.util.Map;

public class Count_EditSize_DialogFragment extends BaseDialogFragment {

    /**
     * Static, so every instance sees the last value passed to showDialog. It starts at 1 and is
     * forwarded to setCountDetailInfo.
     */
    private static int isShow = 1;
    Count_DetailInfo countDetailInfo;
    CommentContStyleBean styleBean;
    CommCount_AdjustView2 commcount_adjustview;

    /**
     * 加载布局资源
     */
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_editsize;
    }

    @Override
    public void setData(Map<String, Object> jsonMap) {
        if (jsonMap != null) {
            // A non-null map is expected to hold the record under the key countDetailInfo, because
            // the next line reads its styleBeanJson.
            countDetailInfo = (Count_DetailInfo) jsonMap.get("countDetailInfo");
            styleBean = new Gson().fromJson(countDetailInfo.styleBeanJson, CommentContStyleBean.class);
        }
    }

    /**
     * 页面数据初始化
     */
    @Override
    protected void initData() {
        // Uses commcount_adjustview, so it depends on initView having run first. When
        // styleBeanJson parses to null, the field falls back to a default style.
        if (countDetailInfo != null) {
            commcount_adjustview.setCountDetailInfo(countDetailInfo, isShow);
            styleBean = new Gson().fromJson(countDetailInfo.styleBeanJson, CommentContStyleBean.class);
            if (styleBean == null) {
                styleBean = new CommentContStyleBean();
            }
        }
    }

    /**
     * view初始化
     */
    @Override
    protected void initView() {
        commcount_adjustview = mRootView.findViewById(R.id.commcount_adjustview);
        // This styleBean is the one parsed in setData, so setData has to run before the view is
        // built.
        commcount_adjustview.setStyleBean(styleBean);
        commcount_adjustview.vgLeft.setVisibility(View.VISIBLE);
        commcount_adjustview.vgShadow.setVisibility(View.VISIBLE);
        commcount_adjustview.ivDismiss.setOnClickListener(v -> {
            dismiss();
        });

        commcount_adjustview.tvBrush.setOnClickListener(v -> {
            // The cast assumes the host is an ImageRecognitionActivity. When the fragment has no
            // activity, the click does nothing and the dialog stays open.
            ImageRecognitionActivity lifecycleActivity = (ImageRecognitionActivity) getLifecycleActivity();
            if (lifecycleActivity != null) {
                lifecycleActivity.showBrush(true);
                dismiss();
            }
        });
        commcount_adjustview.setOnChangeRadiusListener(new CommCount_AdjustView2.OnChangeRadiusListener() {
            @Override
            public void onChange() {
                // Both callbacks are only passed on. With no listener registered, changes from the
                // adjust view go nowhere.
                if (onChangeRadiusListener != null) {
                    onChangeRadiusListener.onChange();
                }

            }

            @Override
            public void onChangePrecision() {
                if (onChangeRadiusListener != null) {
                    onChangeRadiusListener.onChangePrecision();
                }
            }
        });

    }

    public static BaseDialogFragment showDialog(FragmentManager fragmentManager, Map<String, Object> jsonMap, int isShowInt) {
        Count_EditSize_DialogFragment mDialogFragment = new Count_EditSize_DialogFragment();
        mDialogFragment.setData(jsonMap);
        mDialogFragment.show(fragmentManager, "");
        isShow = isShowInt;
        return mDialogFragment;
    }

    @Override
    protected int getShowDirection() {
        return 2;
    }

    public OnChangeRadiusListener onChangeRadiusListener;

    public interface OnChangeRadiusListener {
        void onChange();

        void onChangePrecision();
    }


    public void setOnChangeRadiusListener(OnChangeRadiusListener onChangeRadiusListener) {
        this.onChangeRadiusListener = onChangeRadiusListener;
    }

}
