/*
 * Points history screen: a vertical list backed by IntegralRecordAdapter, to which nothing is
 * added here, and a right title-bar button that opens an ActivityDesDialog.
 */
package com.pelvotix.app.mvp.view.user;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmeto.base.IBaseActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.adapter.IntegralRecordAdapter;
import com.pelvotix.app.databinding.ActivityIntegralRecordBinding;
import com.pelvotix.app.widget.ActivityDesDialog;

public class IntegralRecordActivity extends IBaseActivity<ActivityIntegralRecordBinding> {
    @Override
    protected void init(Bundle savedInstanceState) {
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(new IntegralRecordAdapter(this));
    }

    @Override
    protected void setListener() {
        // Each tap builds and shows a new dialog instead of reusing one.
        binding.navTitle.tvRight.setOnClickListener(v->{
            new ActivityDesDialog(this,"").show();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_record;
    }
}
