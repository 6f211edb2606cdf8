/*
 * Builds the account screen. It shows the app version and sends each menu entry either to its
 * screen or to a presenter request. It also mirrors five on/off preferences kept by
 * ImageRecConfig. For each preference, setListener first reads the stored value to set the switch
 * and only then attaches the change listener, so restoring the state never writes back, while each
 * later toggle writes the new value at once. The presenter reaches the render methods through
 * MineView to fill the user header, open a share dialog and label the referral entry.
 */
package com.pelvotix.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.android.baselibrary.util.Util;
import com.android.commcount.bean.ShareBean;
import com.android.commcount.dialog.ShareDialog;
import com.android.commcount.manager.ImageRecConfig;
import com.bumptech.glide.Glide;
import com.calmeto.base.BaseFragment;
import com.calmeto.utils.UserHelper;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.bean.UserInfoBean;
import com.pelvotix.app.databinding.FragmentMineBinding;
import com.pelvotix.app.mvp.presenter.MinePresenter;
import com.pelvotix.app.mvp.view.interfaces.MineView;
import com.pelvotix.app.mvp.view.pay.RechargeCenterActivity;
import com.pelvotix.app.mvp.view.shop.IntegralShopActivity;
import com.pelvotix.app.mvp.view.user.GetIntegralActivity;
import com.pelvotix.app.mvp.view.user.MytInvoiceActivity;
import com.pelvotix.app.mvp.view.user.RechargeRecordActivity;
import com.pelvotix.app.mvp.view.user.RecommendActivity;
import com.pelvotix.app.mvp.view.user.UserInfoActivity;

/**
 * The generic arguments tie the fragment to its view contract, presenter and generated binding,
 * which are the inherited binding and presenter fields used throughout.
 */
public class MineFragment extends BaseFragment<MineView, MinePresenter, FragmentMineBinding> implements MineView {


  @Override
  protected void init(Bundle savedInstanceState) {
    // The version name is read at runtime and placed after a fixed Chinese label.
    binding.tvVersion.setText("当前版本: " + Util.getVersionName(getViewContext()));
  }


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mine;
  }

  @Override
  protected MinePresenter createPresenter() {
    // Supplies the MinePresenter whose requests back the phone and share entries.
    return new MinePresenter();
  }


  @Override
  protected void setListener() {

    binding.vgUser.setOnClickListener(v -> startActivity(new Intent(getViewContext(), UserInfoActivity.class)));

    binding.llPhone.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The phone number is requested again on every tap rather than kept from an earlier
        // response.
        presenter.getCustomerPhone();
      }
    });

    // Share content is requested here; renderShare is the MineView callback that turns such data
    // into a dialog.
    binding.tvShare.setOnClickListener(v -> presenter.getHomeShare());

    binding.tvRecharge.setOnClickListener(v -> startActivity(new Intent(getViewContext(), RechargeCenterActivity.class)));
    binding.tvRecommend.setOnClickListener(v -> startActivity(new Intent(getViewContext(), RecommendActivity.class)));
    binding.tvInvoice.setOnClickListener(v -> startActivity(new Intent(getViewContext(), MytInvoiceActivity.class)));
    binding.tvGetIntegral.setOnClickListener(v -> startActivity(new Intent(getViewContext(), GetIntegralActivity.class)));
    binding.tvIntegralShop.setOnClickListener(v -> startActivity(new Intent(getViewContext(), IntegralShopActivity.class)));
    binding.tvRechargeRecord.setOnClickListener(v -> startActivity(new Intent(getViewContext(), RechargeRecordActivity.class)));

    // Only a stored 1 counts as on, so any other value, including one never set, leaves the switch
    // off. The checked state is set before the listener below is attached, so this restore does
    // not write the preference back.
    if (ImageRecConfig.getSaveAlbum(getLifecycleActivity())==1) {
      binding.switchSave.setChecked(true);
    }else{
      binding.switchSave.setChecked(false);
    }

    binding.switchSave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
         if(isChecked){
           ImageRecConfig.setSaveAlbum(getViewContext(), 1);
         }else{
           // This preference stores 2 for off, which the read above treats as off because only 1
           // is checked.
           ImageRecConfig.setSaveAlbum(getViewContext(), 2);
         }
      }
    });

    // Same restore-then-listen order as the save-album switch, with the same rule that only 1
    // means on.
    if (ImageRecConfig.getRemember(getLifecycleActivity())==1) {
      binding.switchRemember.setChecked(true);
    }else{
      binding.switchRemember.setChecked(false);
    }

    binding.switchRemember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
         if(isChecked){
           ImageRecConfig.setRemember(getViewContext(), 1);
         }else{
           ImageRecConfig.setRemember(getViewContext(), 2);
         }
      }
    });

    // Restores the switchChukuSave state from the stored value before its listener is attached.
    if (ImageRecConfig.getShareSaveAlbum(getLifecycleActivity())==1) {
      binding.switchChukuSave.setChecked(true);
    }else{
      binding.switchChukuSave.setChecked(false);
    }


    binding.switchChukuSave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
           if(isChecked){
             ImageRecConfig.setShareSaveAlbum(getViewContext(), 1);
           }else{
             ImageRecConfig.setShareSaveAlbum(getViewContext(), 2);
           }
      }
    });

    if (ImageRecConfig.getSaveTakeScreen(getLifecycleActivity())==1) {
      binding.switchTakeScreen.setChecked(true);
    }else{
      binding.switchTakeScreen.setChecked(false);
    }

    binding.switchTakeScreen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          if(isChecked){
            ImageRecConfig.setSaveTakeScreen(getViewContext(), 1);
          }else{
            // This preference stores 0 for off, while the three switches above store 2. Both read
            // back as off because only 1 counts as on.
            ImageRecConfig.setSaveTakeScreen(getViewContext(), 0);
          }
      }
    });


    // Same restore rule as above; only a stored 1 checks switchTakePhoto.
    if (ImageRecConfig.getSaveTakePhotoModel(getLifecycleActivity())==1) {
      binding.switchTakePhoto.setChecked(true);
    }else{
      binding.switchTakePhoto.setChecked(false);
    }

    binding.switchTakePhoto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
         if(isChecked){

           ImageRecConfig.setSaveTakePhotoModel(getViewContext(), 1);
         }else{
           ImageRecConfig.setSaveTakePhotoModel(getViewContext(), 0);
         }
      }
    });


  }

  @Override
  public void renderUserInfo(UserInfoBean data) {
    // Glide.with(this) ties the image load to this fragment's lifecycle, and the default head
    // drawable is shown when loading the avatar fails.
    Glide.with(this).load(data.avatar).error(R.drawable.ico_default_head).into(binding.ivAvatar);
    // A sex of 1 picks the first suffix; every other value, including 0, picks the second.
    String gender = data.sex == 1 ? "先生" : "女士";
    // A null or empty title shows the not-set string with no suffix; otherwise the title and the
    // suffix are joined with no space.
    binding.tvUserName.setText(TextUtils.isEmpty(data.title) ? getString(R.string.未设置) : (data.title + gender));
    // days since registration, rounded up
    int useTime = (int) Math.ceil((System.currentTimeMillis() / 1000d - data.reg_timestamp) / (24 * 60 * 60d));
    // reg_timestamp is compared in seconds. A registration 36 hours ago gives 1.5 days, which is
    // shown as 2, and a registration within the current second gives 0.
    binding.tvUseTime.setText(String.valueOf(useTime));
    binding.tvUserPhone.setText(data.mobile);
    binding.tvTotalCount.setText(data.compute_count + "");
    // The mobile number from this response replaces the phone kept by UserHelper, so the stored
    // value follows the latest profile load.
    UserHelper.getInstance().savePhone(data.mobile);
  }

  @Override
  public void renderShare(ShareBean data) {
    // A new dialog is created and shown on every call.
    new ShareDialog(getViewContext(), data).show();
  }

  @Override
  public void renderRecommendInfo(RecommendInfoBean data) {
    // "%s%%" prints the percent value followed by a literal percent sign, so a percent of 10 is
    // shown as 10%.
    binding.tvRecommend.setText(getResources().getString(R.string.推荐赚现金) + "  提成" + String.format("%s%%", data.percent));
  }
}
