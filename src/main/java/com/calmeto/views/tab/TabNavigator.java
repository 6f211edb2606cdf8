package com.calmeto.views.tab;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTabHost;

/**
 * Fills a FragmentTabHost with one tab per fragment class, each with its own tab view, tag and
 * arguments, shown in the container of containerId.
 */
public class TabNavigator {

    public interface TabNavigatorContent {
        View getTabView(int position);

        Class[] getFragmentClasses();

        String[] getTabTags();

        Bundle getArgs(int position);
    }

    public void setup(FragmentActivity activity, FragmentTabHost tabHost, TabNavigatorContent content,
                      FragmentManager fragmentManager, int containerId) {
        tabHost.setup(activity, fragmentManager, containerId);
        Class[] classes = content.getFragmentClasses();
        String[] tags = content.getTabTags();
        for (int i = 0; i < classes.length; i++) {
            tabHost.addTab(tabHost.newTabSpec(tags[i]).setIndicator(content.getTabView(i)), classes[i], content.getArgs(i));
        }
        tabHost.getTabWidget().setDividerDrawable(null);
    }
}
