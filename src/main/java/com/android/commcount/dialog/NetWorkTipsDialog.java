/*
 * Non-cancelable prompt saying the network signal is weak or missing and asking whether to retry.
 * Its back and retry buttons report clicks to a NetworkTipsCallBack.
 */
package com.android.commcount.dialog;

import android.content.Context;
import android.view.View;

import com.android.commcount.R;
import com.android.commcount.databinding.DialogNetworkTipsBinding;
import com.calmeto.views.BaseDialog;

public class NetWorkTipsDialog extends BaseDialog<DialogNetworkTipsBinding> {


    private NetworkTipsCallBack rechargeTipsListener;


    public NetWorkTipsDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_network_tips;
    }

    @Override
    protected void initView() {
        // With cancel disabled, the back key and outside taps do not close it. Neither button
        // dismisses it either, so the callback has to.
        setCancelable(false);

        binding.tvTitle.setText("网络信号弱或者无信号，是否重试？");
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeTipsListener != null){
                    rechargeTipsListener.clickBack();
                }
            }
        });

        binding.tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeTipsListener != null){
                    rechargeTipsListener.clickRetry();
                }
            }
        });

    }

    public interface NetworkTipsCallBack {

        void clickBack();
        void clickRetry();
    }

    /**
     * The listener is read at click time, so it can be set before or after the dialog is shown.
     * Until it is set, clicks do nothing.
     */
    public void setRechargeTipsListener(NetworkTipsCallBack rechargeTipsListener) {
        this.rechargeTipsListener = rechargeTipsListener;
    }


}
