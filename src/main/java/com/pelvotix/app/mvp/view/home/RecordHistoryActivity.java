/*
 * Shows a two-tab pager with a history query fragment and a saved-forms fragment, opening on the
 * tab given by the launch intent. A separate action bar is visible for each tab. Each bar's button
 * toggles its fragment's manage mode, using the button's own label as the mode flag and resetting
 * that fragment's selection state in SqlHelper when manage mode ends.
 */
package com.pelvotix.app.mvp.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.commcount.adapter.FragmentViewPagerAdapter;
import com.android.commcount.manager.SqlHelper;
import com.android.commcount.ui.fragment.CommCount_Record_FormFragment;
import com.android.commcount.ui.fragment.CommCount_Record_HistoryFragment;
import com.calmeto.base.IBaseActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.databinding.ActivityRecordHistoryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录-我的单据
 */
public class RecordHistoryActivity extends IBaseActivity<ActivityRecordHistoryBinding> {
    /**
     * Intent extra key holding the tab index to open.
     */
    private static final String STARTTYPE = "STARTTYPE";
    List<Fragment> fragments = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    CommCount_Record_HistoryFragment fragment1;
    CommCount_Record_FormFragment fragment2;


    /**
     * startType is the pager index to show first: 0 for the history tab, 1 for the forms tab.
     */
    public static Intent getLaunchIntent(Context context, int startType) {
        Intent intent = new Intent();
        intent.putExtra(STARTTYPE, startType);
        intent.setClass(context, RecordHistoryActivity.class);
        return intent;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra falls back to 0, the history tab.
        int startType = getIntent().getIntExtra(STARTTYPE, 0);
        titleList.add("查询·制单");
        titleList.add("我的单据");

        // Selections left over from an earlier visit are cleared before the fragments are created,
        // so neither tab opens with items already marked.
        SqlHelper.resetHistorySelectState();
        SqlHelper.resetFormSelectState();
        fragment1 = new CommCount_Record_HistoryFragment();
        fragment2 = new CommCount_Record_FormFragment();
        fragments.add(fragment1);
        fragments.add(fragment2);
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        binding.viewpager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewpager);
        // With only two pages, a limit of 5 keeps both fragments alive, so the fragment1 and
        // fragment2 references used by the buttons stay attached while the user switches tabs.
        binding.viewpager.setOffscreenPageLimit(5);
        binding.viewpager.setCurrentItem(startType);

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Swaps the visible action bar to match the newly selected tab.
                showBtn();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Needed once here because the listener is added after setCurrentItem and so misses the
        // initial selection.
        showBtn();
    }

    private void showBtn() {
        binding.llManageHistory.setVisibility(View.GONE);
        binding.llManageForm.setVisibility(View.GONE);
        // Index 0 is the history tab; every other index shows the forms action bar.
        if (binding.viewpager.getCurrentItem() == 0) {
            binding.llManageHistory.setVisibility(View.VISIBLE);
        } else {
            binding.llManageForm.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void setListener() {
        binding.btnManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label doubles as the state: 完成 means manage mode is on, so this click leaves
                // it, restores the original label and drops the history selections.
                if ("完成".equals(binding.btnManage.getText())) {
                    fragment1.setShowManage(false);
                    binding.btnManage.setText("删除/汇总");
                    SqlHelper.resetHistorySelectState();
                } else {
                    fragment1.setShowManage(true);
                    binding.btnManage.setText("完成");
                }
            }
        });

        binding.btnFillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Filtering is handled by the history fragment itself.
                fragment1.toFillter();
            }
        });

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same label-as-state toggle as btnManage, applied to the forms fragment and its
                // selection state.
                if ("完成".equals(binding.btnDelete.getText())) {
                    fragment2.setShowManage(false);
                    binding.btnDelete.setText("删除");
                    SqlHelper.resetFormSelectState();

                } else {
                    fragment2.setShowManage(true);
                    binding.btnDelete.setText("完成");
                }
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_history;
    }


}
