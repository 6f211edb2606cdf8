/*
 * Non-cancelable recharge prompt with three ways out: the recharge button calls
 * gotoRechargeCenter, the share button calls shareRecharge and the close icon calls closeDialog.
 * The title names the feature whose free uses ran out and offers a membership recharge or a share
 * as ways to keep using it for the day.
 */
package com.android.commcount.dialog;

import android.content.Context;
import android.view.View;

import com.android.commcount.R;
import com.android.commcount.databinding.DialogRechargeTipsBinding;
import com.calmeto.views.BaseDialog;

public class RechargeTipsDialog extends BaseDialog<DialogRechargeTipsBinding> {


    private RechargeTipsCallBack rechargeTipsListener;
    private String tipsStr;


    /**
     * typeStr is inserted between the fixed start and end of the title text.
     */
    public RechargeTipsDialog(Context context, String typeStr) {
        super(context);
        this.tipsStr = typeStr;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_recharge_tips;
    }

    @Override
    protected void initView() {
        // The back key and outside taps are ignored, so closing depends on the callback reacting
        // to a click.
        setCancelable(false);

        binding.tvTitle.setText("您的免费" + tipsStr + "次数已用完，选择会员充值或转发朋友圈，当天免费使用哦~");

        binding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeTipsListener != null) {
                    rechargeTipsListener.gotoRechargeCenter();
                }
            }
        });

        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeTipsListener != null) {
                    rechargeTipsListener.shareRecharge();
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
        void shareRecharge();
        void closeDialog();
    }

    /**
     * Read at click time. While it is null, all three buttons do nothing.
     */
    public void setRechargeTipsListener(RechargeTipsCallBack rechargeTipsListener) {
        this.rechargeTipsListener = rechargeTipsListener;
    }

}
