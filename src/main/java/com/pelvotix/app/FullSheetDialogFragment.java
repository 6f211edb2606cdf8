/*
 * Shows a bottom sheet 70% of the screen tall with a two-column grid of templates to choose from.
 * Before display, the constructor prepares the passed list: it restores toTop and time from a
 * cached list and flags entries whose type matches the choice saved under the user's phone.
 * onCreateDialog builds the sheet, sorts the list and fills HomeModuleAdapter. Tapping an entry
 * either opens the recharge screen for it or saves it as the new choice and reports it through
 * DialogOnClickItemListener; the sheet closes in both cases.
 */
package com.pelvotix.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.commcount.bean.CommCountBean;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.RecycleGridDivider;
import com.calmeto.utils.UserHelper;
import com.calmeto.utils.adapter.recycler.BaseRecyclerAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvotix.app.mvp.view.pay.RechargeCenterActivity;
import com.pelvotix.app.mvp.view.pay.SelectRechargeActivity;

import java.util.Collections;
import java.util.List;

public class FullSheetDialogFragment extends BottomSheetDialogFragment {

    private BottomSheetBehavior mBehavior;
    private RecycleGridDivider recycleGridDivider;
    private DialogOnClickItemListener dialogOnClickItemListener;
    private List<CommCountBean> commCount_typeList;
    private Context mConext;
    /**
     * Choice last saved under the current user's phone, read once in the constructor.
     */
    private CommCountBean saveCommCount_type;

    /**
     * Used by the system when it rebuilds an open sheet, after a rotation or a restored process.
     * The list, context and listener are gone then, so onCreate closes the sheet.
     */
    public FullSheetDialogFragment() {
    }

    /**
     * Changes the items of the passed list in place, so the caller sees the restored and flagged
     * fields too.
     */
    public FullSheetDialogFragment(List<CommCountBean> list, Context mContext) {
        commCount_typeList = list;
        List<CommCountBean> datas = PreferencesHelper.getData(List.class,CommCountBean.class);
        if (datas != null){
            for (CommCountBean commCount_type : datas){
                for (CommCountBean bean : list){
                    // Matches cached entries by id; items with no match keep their own toTop and
                    // time.
                    if (commCount_type.id == bean.id){
                        bean.toTop =commCount_type.toTop;
                        bean.time =commCount_type.time;
                    }
                }
            }
        }
        mConext = mContext;
        saveCommCount_type = PreferencesHelper.getData(UserHelper.getInstance().getPhone(),CommCountBean.class);
        if (saveCommCount_type!= null){
            for (CommCountBean commCount : list){
                // Type comparison ignores case, and every item of that type gets isUse, not just
                // the first.
                if (commCount.type.equalsIgnoreCase(saveCommCount_type.type )){
                    commCount.isUse = true;
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the no-argument constructor leaves the list null; setShowsDialog(false) keeps a
        // sheet from being built around missing data.
        if (commCount_typeList == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view =View.inflate(mConext,  R.layout.dialog_select_model,null);
        dialog.setContentView(view);
        // The content view's parent is the sheet container, so setContentView must come first for
        // BottomSheetBehavior.from to find it.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Example: a 1920px tall screen gives 1920 × 0.70 = 1344px, used as both the content
        // height and the peek height, so the sheet opens at its full size.
        int height = (int) (dialog.getContext().getResources().getDisplayMetrics().heightPixels * 0.70);
        params.height = height;
        view.setLayoutParams(params);

        mBehavior.setPeekHeight(height);

        // Clears the sheet container's own background so only what the inflated layout draws is
        // visible.
        dialog.getWindow().findViewById(R.id. design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialog.getWindow().findViewById(R.id.tv_package_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent();
                intent.putExtra("package_recharge",true);
                intent.setClass(mConext, RechargeCenterActivity.class);
                startActivity(intent);
                dismiss();
            }
        });
        RecyclerView recyclerView =dialog.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(mConext,2));
        // The divider is added only while the field is null, so it is applied once per fragment
        // instance.
        if (recycleGridDivider == null){
            recycleGridDivider =new RecycleGridDivider(DisplayUtil.dip2px(mConext, 14));
            recyclerView.addItemDecoration(recycleGridDivider);
        }

        HomeModuleAdapter homeModuleAdapter =new HomeModuleAdapter(mConext);
        recyclerView.setAdapter(homeModuleAdapter);
        // Sorts the caller's list in place using CommCountBean's own ordering.
        Collections.sort(commCount_typeList);
        homeModuleAdapter.replaceAll(commCount_typeList);
        homeModuleAdapter.setOnClickItemListener(new BaseRecyclerAdapter.OnClickItemListener<CommCountBean>() {
            @Override
            public void onClickItem(CommCountBean item, int position) {
                // Entries flagged isRecharge open the recharge screen with the id as a string and
                // the title; any other entry becomes the saved choice.
                if (item.isRecharge) {
                    startActivity(SelectRechargeActivity.getLaunchIntent(getContext(),String.valueOf(item.id),item.title));
                }else {
                    // Saved under the phone key that the constructor reads to set isUse the next
                    // time the sheet is built.
                    PreferencesHelper.saveData(UserHelper.getInstance().getPhone(),item);
                    if (dialogOnClickItemListener != null){
                        dialogOnClickItemListener.onClickItem(item);
                    }
                }
                // Runs after either branch, so every tap closes the sheet.
                dismiss();
            }
        });

        return dialog;
    }

    /**
     * May be set at any time before a tap; with no listener the callback is skipped but the choice
     * is still saved.
     */
    public void setonDialogItemListener(DialogOnClickItemListener dialogListener){
        this.dialogOnClickItemListener = dialogListener;
    }

    public interface DialogOnClickItemListener{
        void onClickItem(CommCountBean item);
    }
}
