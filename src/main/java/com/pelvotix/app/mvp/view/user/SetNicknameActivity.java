/*
 * Edits a nickname passed in under the "nickname" extra and returns the edited text under the same
 * key with RESULT_OK when the title bar's right button is tapped. When checkTextNull returns true,
 * nothing is returned and the screen stays open.
 */
package com.pelvotix.app.mvp.view.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmeto.base.IBaseActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.databinding.ActivitySetNicknameBinding;

public class SetNicknameActivity extends IBaseActivity<ActivitySetNicknameBinding> {

    @Override
    protected void init(Bundle savedInstanceState) {
        String nickname = getIntent().getStringExtra("nickname");
        binding.etNickname.setText(nickname);

        binding.navTitle.tvRight.setOnClickListener(v -> {
            if (checkTextNull(binding.etNickname, getString(R.string.请输入姓氏))) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("nickname", getText(binding.etNickname));
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    /**
     * The extra key must match the one init reads.
     */
    public static Intent getLaunchIntent(Context context, String nickname) {
        Intent intent = new Intent(context, SetNicknameActivity.class);
        intent.putExtra("nickname", nickname);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_nickname;
    }
}
