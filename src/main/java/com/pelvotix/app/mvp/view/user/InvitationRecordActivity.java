/*
 * Invitation history screen built like the points history: a vertical list backed by
 * InvitationRecordAdapter, which nothing here fills, and a right title-bar button that opens an
 * ActivityDesDialog.
 */
package com.pelvotix.app.mvp.view.user;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmeto.base.IBaseActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.adapter.InvitationRecordAdapter;
import com.pelvotix.app.databinding.ActivityInvitationRecordBinding;
import com.pelvotix.app.widget.ActivityDesDialog;

public class InvitationRecordActivity extends IBaseActivity<ActivityInvitationRecordBinding> {
    @Override
    protected void init(Bundle savedInstanceState) {
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(new InvitationRecordAdapter(this));
        // Unlike in the points history, this click handler is set in init rather than in
        // setListener.
        binding.navTitle.tvRight.setOnClickListener(v->{
            new ActivityDesDialog(this,"").show();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_record;
    }
}
