/*
 * Non-cancelable prompt saying the free uses of a named feature are used up and offering a
 * recharge. The recharge button calls gotoRechargeCenter, and both the cancel text and the close
 * icon call closeDialog on a RechargeTipsCallBack.
 */
package com.android.commcount.dialog;

import android.content.Context;
import android.view.View;

import com.android.commcount.R;
import com.android.commcount.databinding.DialogOnlyRechargeTipsBinding;
import com.calmeto.views.BaseDialog;

public class OnlyRechargeTipsDialog extends BaseDialog<DialogOnlyRechargeTipsBinding> {


    private RechargeTipsCallBack rechargeTipsListener;
    private String tipsStr;


    /**
     * typeStr is inserted into the title in initView; for example, a value X produces
     * 您的免费X次数已用完，请充值~.
     */
    public OnlyRechargeTipsDialog(Context context, String typeStr) {
        super(context);
        this.tipsStr = typeStr;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_only_recharge_tips;
    }

    @Override
    protected void initView() {
        // Only the buttons can close the dialog, and only through the callback, because none of
        // the handlers dismiss it themselves.
        setCancelable(false);

        binding.tvTitle.setText("您的免费" + tipsStr + "次数已用完，请充值~");

        binding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeTipsListener != null) {
                    rechargeTipsListener.gotoRechargeCenter();
                }
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeTipsListener != null) {
                    rechargeTipsListener.closeDialog();
                }
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeTipsListener != null) {
                    rechargeTipsListener.closeDialog();
                }
            }
        });

    }


    public interface RechargeTipsCallBack {

        void gotoRechargeCenter();

        void closeDialog();
    }

    /**
     * Read at click time. Until it is set, every click is ignored.
     */
    public void setRechargeTipsListener(RechargeTipsCallBack rechargeTipsListener) {
        this.rechargeTipsListener = rechargeTipsListener;
    }

}
