/*
 * Shows two invoice lists, CanInvoiceFragment and OpenInvoiceFragment, in a ViewPager under a
 * TabLayout whose tabs use an inflated custom text view. The pager and the tabs are kept in step
 * by hand. A page change selects the matching tab. A tab selection moves the pager and makes the
 * tab text bold and dark, while an unselected tab goes back to normal grey text. The first tab is
 * styled directly at the end of init, because it is selected when it is added, before the tab
 * listener exists.
 */
package com.pelvotix.app.mvp.view.user;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calmeto.base.IBaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.pelvotix.app.R;
import com.pelvotix.app.databinding.ActivityMyInvoiceBinding;

public class MytInvoiceActivity extends IBaseActivity<ActivityMyInvoiceBinding> {

    /**
     * Tab labels; their order must match the fragments array in init, since both are read by the
     * same index.
     */
    private final String[] titles = {"可开票订单", "已开票订单"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invoice;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both fragments are created once and returned by index, so the pager has
        // fragments.length, that is 2, pages.
        final Fragment[] fragments = {new CanInvoiceFragment(), new OpenInvoiceFragment()};
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        // Tabs are added in the same order as the fragments, so a tab's position equals its page
        // index.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(getTabView(titles[0])));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(getTabView(titles[1])));
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Relies on a tab existing for every page position, which holds while titles and
                // fragments have the same length.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewpager.setCurrentItem(tab.getPosition());
                View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                // The styling runs only when the inflated tab root is a TextView, and findViewById
                // then has to match tv_tab_text on that same view.
                if (customView instanceof TextView) {
                    TextView tabText = customView.findViewById(R.id.tv_tab_text);
                    tabText.setSelected(true);
                    tabText.setTextColor(Color.parseColor("#36363C"));
                    tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                if (customView instanceof TextView) {
                    TextView tabText = customView.findViewById(R.id.tv_tab_text);
                    tabText.setSelected(false);
                    tabText.setTextColor(Color.parseColor("#999999"));
                    tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The tab listener was not attached when the first tab got selected, so the first tab text
        // is made bold and dark here by hand.
        binding.viewpager.setCurrentItem(0);
        TextView tabText = binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_text);
        tabText.setTextColor(Color.parseColor("#36363C"));
        tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Inflates with no parent, so the tab view's size comes from TabLayout rather than from the
     * layout_ attributes on the XML root.
     */
    public View getTabView(String title) {
        View view = LayoutInflater.from(getViewContext()).inflate(R.layout.layout_tab_item, null);
        TextView tabText = view.findViewById(R.id.tv_tab_text);
        tabText.setText(title);
        return view;
    }


}
