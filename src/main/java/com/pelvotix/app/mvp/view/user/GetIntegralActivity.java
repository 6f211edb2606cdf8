/*
 * Sign-in and points screen with a seven-column grid of day cells and a title bar whose background
 * fades in as the page scrolls. Its buttons open record screens, the points shop and two dialogs.
 * Nothing here loads data; init fills the grid locally.
 */
package com.pelvotix.app.mvp.view.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calmeto.base.IBaseActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.adapter.SignAdapter;
import com.pelvotix.app.databinding.ActivityGetIntegralBinding;
import com.pelvotix.app.dialog.FaceInvitationDialog;
import com.pelvotix.app.dialog.SignSuccessDialog;
import com.pelvotix.app.mvp.view.shop.IntegralShopActivity;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

/**
 * @Description 获取积分
 */
public class GetIntegralActivity extends IBaseActivity<ActivityGetIntegralBinding> {
    @Override
    protected void init(Bundle savedInstanceState) {
        UltimateBarX.with(this).fitWindow(false)
                .light(false)
                .applyStatusBar();
        // Seven columns put the seven day labels "1" to "7", added below, on one row.
        binding.recycleView.setLayoutManager(new GridLayoutManager(this,7));
        SignAdapter adapter=new SignAdapter(this);
        binding.recycleView.setAdapter(adapter);
        for (int i=1;i<8;i++){
            adapter.add(String.valueOf(i));
        }
        adapter.setIndex(4);
    }

    @Override
    protected void setListener() {
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha grows linearly over the first 250 px of scroll: scrollY 125 gives scale
                // 0.5 and alpha 127.5, which is cast to 127. At 0 or less the bar is transparent,
                // past 250 it is opaque, and the color stays the same throughout.
                int max = 250;
                if (scrollY <= 0) {
                    binding.vgTitle.setBackgroundColor(Color.argb((int) 0, 28, 129, 255));
                } else if (scrollY <= max) {
                    float scale = (float) scrollY / max;
                    float alpha = (255 * scale);
                    binding.vgTitle.setBackgroundColor(Color.argb((int) alpha, 28, 129, 255));
                } else {
                    binding.vgTitle.setBackgroundColor(Color.argb((int) 255, 28, 129, 255));
                }
            }
        });
        binding.tvIntegralRecord.setOnClickListener(v->{
            startActivity(new Intent(this,IntegralRecordActivity.class));
        });
        binding.vgInvitationRecord.setOnClickListener(v->{
            startActivity(new Intent(this,InvitationRecordActivity.class));
        });
        binding.btnSign.setOnClickListener(v->{
            // Signing in only opens the success dialog; this screen makes no request.
            new SignSuccessDialog(this).show();
        });
        binding.tvIntegralShop.setOnClickListener(v->{
            startActivity(new Intent(this,IntegralShopActivity.class));
        });
        binding.tvFaceInvite.setOnClickListener(v->{
            new FaceInvitationDialog(this).show();
        });
        // Back is a view inside the title bar, so its click finishes the Activity directly.
        binding.ivBack.setOnClickListener(v->{
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_integral;
    }
}
