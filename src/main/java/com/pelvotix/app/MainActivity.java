/*
 * Hosts the home and mine tabs through a TabNavigator and shows an update dialog when the
 * presenter calls renderUpdate. It listens on EventBus from init until onDestroy and opens
 * LoginActivity on each token-failure event. A second back press within two seconds of the first
 * kills the process.
 */
package com.pelvotix.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselibrary.event.Event_Token_Failure;
import com.calmeto.base.BaseActivity;
import com.calmeto.views.tab.TabNavigator;
import com.king.app.dialog.AppDialog;
import com.king.app.dialog.AppDialogConfig;
import com.king.app.updater.AppUpdater;
import com.pelvotix.app.bean.UpdateBean;
import com.pelvotix.app.databinding.ActivityMainBinding;
import com.pelvotix.app.fragment.HomeFragment;
import com.pelvotix.app.fragment.MineFragment;
import com.pelvotix.app.mvp.presenter.MainPresenter;
import com.pelvotix.app.mvp.view.interfaces.MainView;
import com.pelvotix.app.mvp.view.user.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainView, MainPresenter, ActivityMainBinding> implements MainView {

    private TabNavigator navigator = new TabNavigator();
    /**
     * Holds the time of the last back press that showed the hint. It starts at 0, so the first
     * press always shows the hint.
     */
    private long exitTime;

    @Override
    protected void init(Bundle savedInstanceState) {
        // This registration is paired with the unregister in onDestroy, and it must happen before
        // any Event_Token_Failure can be delivered here.
        EventBus.getDefault().register(this);
        initFragmentTab();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    private void initFragmentTab() {
        // Index order must match across tabTags, imageResIds and getFragmentClasses: index 0 is
        // the home tab and index 1 is the mine tab.
        final String[] tabTags = {"首页", "我的"};
        navigator.setup(this, binding.tabhost, new TabNavigator.TabNavigatorContent() {

            int[] imageResIds = {R.drawable.selector_icon_tab_home, R.drawable.selector_icon_tab_me};

            @Override
            public View getTabView(int position) {
                View view = getLayoutInflater().inflate(R.layout.view_home_bottom_tab, null);
                ImageView imageView = view.findViewById(R.id.iv_tab_icon);
                TextView title = view.findViewById(R.id.tv_tab_text);
                imageView.setImageResource(imageResIds[position]);
                title.setText(tabTags[position]);
                return view;
            }

            @Override
            public Class[] getFragmentClasses() {
                return new Class[]{HomeFragment.class, MineFragment.class};
            }

            @Override
            public String[] getTabTags() {
                return tabTags;
            }

            @Override
            public Bundle getArgs(int position) {
                // No arguments are supplied for any tab position.
                return null;
            }
        }, getSupportFragmentManager(), R.id.fg_tabContent);
    }

    /**
     * The tab index follows getFragmentClasses, so 0 selects HomeFragment and 1 selects
     * MineFragment.
     */
    public void setTab(int tab) {
        binding.tabhost.setCurrentTab(tab);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example, a press at 10000 ms with exitTime 0 differs by more than 2000, so the
            // hint shows and exitTime becomes 10000. A press at 11500 differs by 1500 and exits. A
            // press at 12500 instead differs by 2500 and shows the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                // Calling onDestroy directly runs the EventBus unregister before the process is
                // killed.
                onDestroy();
                Process.killProcess(Process.myPid());
                System.exit(0);
            }
            // The back press is consumed in both branches, so the activity is never finished
            // through the normal back handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void renderUpdate(final UpdateBean data) {
        AppDialogConfig config = new AppDialogConfig(this);
        config
                .setTitle("发现新版本v" + data.version_name)
                .setConfirm("更新")
                .setContent(data.msg)
                .setOnClickConfirm(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The download starts from data.url and the dialog is dismissed in the
                        // same tap.
                        new AppUpdater(getViewContext(), data.url).start();
                        AppDialog.INSTANCE.dismissDialog();
                    }
                });
        AppDialog.INSTANCE.showDialog(this, config);
        // getDialog is called only after showDialog, so it refers to the dialog just shown and
        // lets a tap outside dismiss it.
        AppDialog.INSTANCE.getDialog().setCanceledOnTouchOutside(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event_Token_Failure event) {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
