/*
 * Bottom-positioned dialog with a radio group for picking one of five circle colours. Each change
 * is saved through ImageRecConfig and announced on the default EventBus. The incoming data map is
 * ignored.
 */
package com.android.commcount.dialog;

import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import com.android.baselibrary.dialog.BaseDialogFragment;
import com.android.commcount.R;
import com.android.commcount.event.Event_Count_ChangeCircleRadius;
import com.android.commcount.manager.ImageRecConfig;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class Count_EditColor_DialogFragment extends BaseDialogFragment {


    RadioGroup radiogroup;


    /**
     * 加载布局资源
     */
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_count_edit_color;
    }

    /**
     * view初始化
     */
    @Override
    protected void initView() {
        radiogroup = mRootView.findViewById(R.id.radiogroup);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to an index from 0 to 4; for example, tb_color3 gives 2.
                // An id that matches none of the five buttons keeps the default of 0.
                int colorType = 0;
                if (checkedId == R.id.tb_color1) {
                    colorType = 0;
                } else if (checkedId == R.id.tb_color2) {
                    colorType = 1;
                } else if (checkedId == R.id.tb_color3) {
                    colorType = 2;
                } else if (checkedId == R.id.tb_color4) {
                    colorType = 3;
                } else if (checkedId == R.id.tb_color5) {
                    colorType = 4;
                }

                // The colour is stored before the event is posted, so a subscriber that reads the
                // setting when the event arrives sees the new choice.
                ImageRecConfig.setCircleColor(mContext, colorType);
                EventBus.getDefault().post(new Event_Count_ChangeCircleRadius());
            }
        });

    }

    @Override
    public void setData(Map<String, Object> jsonMap) {

    }

    @Override
    protected void initData() {

    }

    /**
     * 显示弹出框
     */
    public static BaseDialogFragment showDialog(FragmentManager fragmentManager, Map<String, Object> jsonMap) {
        Count_EditColor_DialogFragment mDialogFragment = new Count_EditColor_DialogFragment();
        mDialogFragment.setData(jsonMap);
        mDialogFragment.show(fragmentManager, "");
        return mDialogFragment;
    }

    @Override
    protected int getShowDirection() {
        return 2;
    }

}
