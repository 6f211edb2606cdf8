/*
 * A message hub screen. init only applies the status bar handling to viewState. Each of the three
 * entry rows opens the same SystemMessageActivity with no extras, so the opened screen receives no
 * indication of which row was tapped.
 */
package com.pelvotix.app.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.calmeto.base.IBaseFragment;
import com.pelvotix.app.R;
import com.pelvotix.app.databinding.FragmentMessageBinding;
import com.pelvotix.app.mvp.view.msg.SystemMessageActivity;

public class MessageFragment extends IBaseFragment<FragmentMessageBinding> {
    @Override
    protected void init(Bundle savedInstanceState) {
        initStatusBar(binding.viewState);

    }

    @Override
    protected void setListener() {
        // The intents are built from getViewContext() and carry no extras or flags.
        binding.vgSystemMessage.setOnClickListener(v-> {
            startActivity(new Intent(getViewContext(), SystemMessageActivity.class));
        });
        binding.vgNotice.setOnClickListener(v-> {
            startActivity(new Intent(getViewContext(), SystemMessageActivity.class));
        });
        binding.vgVip.setOnClickListener(v-> {
            startActivity(new Intent(getViewContext(), SystemMessageActivity.class));
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }
}
