/*
 * Shows a referral-earnings screen with two switchable record lists, withdrawal records and
 * friends' recharge records, which share one RecyclerView and one pull-to-refresh layout. Whether
 * tvGetMoneyRecord is selected decides which list the refresh and load-more callbacks ask the
 * presenter for. The presenter pushes pages back through the render methods, and each of them sets
 * its own adapter on the RecyclerView, so the list rendered last is the one shown.
 * renderRecommendInfo caches the info bean. The description and invite buttons do nothing until
 * that bean has arrived. The loading callbacks map onto the ptr layout's complete, setRefreshing
 * and disableLoading calls.
 */
package com.pelvotix.app.mvp.view.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.commcount.bean.ShareBean;
import com.android.commcount.dialog.ShareDialog;
import com.calmeto.base.BaseActivity;
import com.calmeto.views.cube.ptr.PtrFrameLayout;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.pelvotix.app.R;
import com.pelvotix.app.adapter.FriendsInviteAdapter;
import com.pelvotix.app.adapter.GetMoneyRecordAdapter;
import com.pelvotix.app.bean.FriendRechargeRecordBean;
import com.pelvotix.app.bean.GetMoneyRecordBean;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.databinding.ActivityRecommendBinding;
import com.pelvotix.app.mvp.presenter.RecommendPresenter;
import com.pelvotix.app.mvp.view.interfaces.RecommendView;
import com.pelvotix.app.widget.ActivityDesDialog;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

import java.util.List;

public class RecommendActivity extends BaseActivity<RecommendView, RecommendPresenter, ActivityRecommendBinding> implements RecommendView {

    private GetMoneyRecordAdapter getMoneyRecordAdapter;

    private FriendsInviteAdapter friendsInviteAdapter;

    /**
     * Null until renderRecommendInfo runs; the tvDes and invite listeners check it before use.
     */
    private RecommendInfoBean recommendInfoBean;

    @Override
    protected void init(Bundle savedInstanceState) {
        UltimateBarX.with(this)
                .fitWindow(false)
                .light(false)
                .applyStatusBar();
        // The recharge tab starts selected so that the refresh callbacks route to friend recharge,
        // matching the first request made below.
        binding.tvRechargeRecord.setSelected(true);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        // setListener registers item clicks on both adapters, so both must be non-null by then;
        // only this one is attached at first, until a render method swaps adapters.
        getMoneyRecordAdapter = new GetMoneyRecordAdapter(this);
        binding.recycleView.setAdapter(getMoneyRecordAdapter);
        friendsInviteAdapter = new FriendsInviteAdapter(this);
        // true requests the first page and replaces any existing rows.
        presenter.getFriendRechargeRecord(true);
    }

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter();
    }

    @Override
    protected void setListener() {
        binding.ptr.setRefreshLoadCallback(new PtrAutoLoadMoreLayout.RefreshLoadCallback() {
            @Override
            public void onLoading(PtrFrameLayout frame) {
                // Load-more passes false so the next page is appended to whichever tab is
                // selected.
                if (binding.tvGetMoneyRecord.isSelected()) {
                    //提现记录
                    presenter.getMoneyRecord(false);
                } else {
                    //好友充值
                    presenter.getFriendRechargeRecord(false);
                }
            }

            @Override
            public void onRefreshing(PtrFrameLayout frame) {
                // Refreshes flagged as automatic are ignored, so only a user pull sends a reload
                // request from here.
                if (frame.isAutoRefresh()) {
                    return;
                }
                if (binding.tvGetMoneyRecord.isSelected()) {
                    presenter.getMoneyRecord(true);
                } else {
                    presenter.getFriendRechargeRecord(true);
                }
            }
        });
        binding.ivBack.setOnClickListener(v -> finish());
        // Switching tabs reloads that list from its first page; the blue text marks the active tab
        // and grey marks the other.
        binding.tvGetMoneyRecord.setOnClickListener(v -> {
            binding.tvGetMoneyRecord.setSelected(true);
            binding.tvRechargeRecord.setSelected(false);
            presenter.getMoneyRecord(true);
            binding.tvGetMoneyRecord.setTextColor(Color.parseColor("#0074FF"));
            binding.tvRechargeRecord.setTextColor(Color.parseColor("#333333"));
        });

        binding.tvRechargeRecord.setOnClickListener(v -> {
            binding.tvRechargeRecord.setSelected(true);
            binding.tvGetMoneyRecord.setSelected(false);
            presenter.getFriendRechargeRecord(true);
            binding.tvRechargeRecord.setTextColor(Color.parseColor("#0074FF"));
            binding.tvGetMoneyRecord.setTextColor(Color.parseColor("#333333"));
        });

        binding.tvDes.setOnClickListener(v -> {
            if (recommendInfoBean != null) {
                new ActivityDesDialog(RecommendActivity.this, recommendInfoBean.desc).show();
            }
        });

        // A withdrawal row opens its detail screen by id, while a recharge row passes the whole
        // item.
        getMoneyRecordAdapter.setOnClickItemListener((item, position) -> startActivity(GetMoneyDetailsActivity.getLaunchIntent(this, item.id)));

        friendsInviteAdapter.setOnClickItemListener((item, position) -> startActivity(RechargeDetailsActivity.getLaunchIntent(this, item)));

        //我要提现
        binding.tvGetMoney.setOnClickListener(v -> startActivity(new Intent(this, SelectAccountActivity.class)));

        //邀请好友
        binding.tvInviteFriend.setOnClickListener(v -> {
             // Shares the title, description and url from share_info; this assumes share_info is
             // non-null once the bean has loaded.
             if (recommendInfoBean != null) {
                ShareBean shardBean = new ShareBean();
                shardBean.setDescription(recommendInfoBean.share_info.desc);
                shardBean.setTitle(recommendInfoBean.share_info.title);
                shardBean.setUrl(recommendInfoBean.share_info.url);
                shardBean.setImage(recommendInfoBean.share_info.url);
                new ShareDialog(this, shardBean).show();
            }

        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    public void renderRecommendInfo(RecommendInfoBean recommendInfoBean) {
        this.recommendInfoBean = recommendInfoBean;
        // "%%" prints a literal percent sign, so a percent of "10" shows as "10%".
        binding.tvReturnRate.setText(String.format("%s%%", recommendInfoBean.percent));
        binding.tvMoney.setText(recommendInfoBean.unpaid_money);
    }

    @Override
    public void renderGetMoneyRecord(List<GetMoneyRecordBean> data, boolean reload) {
        // reload replaces the rows; otherwise the page is appended, and setting the adapter
        // afterwards makes this list the visible one.
        if (reload) {
            getMoneyRecordAdapter.replaceAll(data);
        } else {
            getMoneyRecordAdapter.addAll(data);
        }
        binding.recycleView.setAdapter(getMoneyRecordAdapter);
    }

    @Override
    public void renderFriendRechargeRecord(List<FriendRechargeRecordBean> data, boolean reload) {
        if (reload) {
            friendsInviteAdapter.replaceAll(data);
        } else {
            friendsInviteAdapter.addAll(data);
        }
        binding.recycleView.setAdapter(friendsInviteAdapter);
    }

    @Override
    public void onLoadingCompleted() {
        // Ends whichever refresh or load-more is in progress.
        binding.ptr.complete();
    }

    @Override
    public void onAllPageLoaded() {
        // Called after the last page so pulling up no longer requests more.
        binding.ptr.disableLoading();
    }

    @Override
    public void showLoading() {
        binding.ptr.setRefreshing();
    }

    @Override
    public void hideLoading() {
        binding.ptr.complete();
    }

    @Override
    public void hideEmptyHint() {
        binding.vgBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Clears both lists and hides vgBottom; hideEmptyHint makes vgBottom visible again.
     */
    @Override
    public void showEmptyHint() {
        friendsInviteAdapter.clear();
        getMoneyRecordAdapter.clear();
        binding.vgBottom.setVisibility(View.GONE);
    }
}
