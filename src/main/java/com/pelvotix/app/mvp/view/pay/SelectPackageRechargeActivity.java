/*
 * Lets the user pick up to a package's allowed number of compute templates and order them. The
 * package arrives as a serializable ComboListBean extra. init shows its title with a
 * selected/allowed counter, asks the presenter for the template list, and wires the grid and
 * buttons. Selection lives in each item's isSelect flag in the adapter data: taps toggle it within
 * the limit, and the pay button collects the flagged ids. The order response starts
 * PayOrderActivity with the new order id and then closes this screen.
 */
package com.pelvotix.app.mvp.view.pay;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.MoneyOperation;
import com.calmeto.utils.RecycleGridDivider;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.adapter.recycler.BaseRecyclerAdapter;
import com.permissionx.guolindev.PermissionX;
import com.pelvotix.app.R;
import com.pelvotix.app.adapter.SelectPackageRechargeAdapter;
import com.pelvotix.app.bean.PackageRechargeBean;
import com.pelvotix.app.bean.RechargeModuleBean;
import com.pelvotix.app.bean.StringBean;
import com.pelvotix.app.databinding.ActivitySelectPackageRechargeBinding;
import com.pelvotix.app.mvp.presenter.SelectPackageRechargePresenter;
import com.pelvotix.app.mvp.view.interfaces.SelectPackageRechargeView;
import com.pelvotix.app.mvp.view.user.SelectContactActivity;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

public class SelectPackageRechargeActivity extends BaseActivity<SelectPackageRechargeView, SelectPackageRechargePresenter, ActivitySelectPackageRechargeBinding> implements SelectPackageRechargeView {
    private SelectPackageRechargeAdapter packageRechargeAdapter; //选择模板列表
    private PackageRechargeBean.ComboListBean comboListBean; //跳过来的充值套餐包

    @Override
    protected void init(Bundle savedInstanceState) {
        UltimateBarX.with(this)
                .fitWindow(true)
                .light(true)
                .applyStatusBar();
        // Requires the extra set by getLaunchIntent, because the next line dereferences it.
        comboListBean = (PackageRechargeBean.ComboListBean) getIntent().getSerializableExtra("ComboListBean");
        // The counter starts at 0 before any template is loaded, for example "T(0/3)" for a
        // package allowing 3.
        binding.tvTitle.setText(comboListBean.title+"(0/"+comboListBean.num+")");

        presenter.getPackageRechargeList();

        RecycleGridDivider itemDecoration = new RecycleGridDivider(DisplayUtil.dip2px(getViewContext(), 10));
        binding.recyclerview.addItemDecoration(itemDecoration);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));//设置为两列
        packageRechargeAdapter = new SelectPackageRechargeAdapter(this, R.layout.item_select_package_recharge);
        binding.recyclerview.setAdapter(packageRechargeAdapter);

        packageRechargeAdapter.setOnClickItemListener(new BaseRecyclerAdapter.OnClickItemListener<PackageRechargeBean.ComputeTemplatesBean>() {
            @Override
            public void onClickItem(PackageRechargeBean.ComputeTemplatesBean item, int position) {
                // Recounts the selections from the adapter data on every tap, so the count always
                // matches the flags. Example with num 3: with two already selected, tapping an
                // unselected item finds count 2, which is below 3. The item is selected and the
                // title reads (3/3). A further unselected tap finds count 3 and only shows the
                // limit toast.
                int count = 0;
                for (PackageRechargeBean.ComputeTemplatesBean bean:packageRechargeAdapter.getData()){
                    if (bean.isSelect) count ++;
                }
                if (!item.isSelect){
                    if (count >= comboListBean.num){
                        ToastMgr.show("最多只能勾选"+comboListBean.num+"个");
                    }else {
                        item.isSelect = !item.isSelect;
                        count++;
                        packageRechargeAdapter.notifyDataSetChanged();
                    }
                }else {
                    // Deselecting is always allowed; the count drops by one before the title is
                    // rebuilt.
                    count--;
                    item.isSelect = !item.isSelect;
                    packageRechargeAdapter.notifyDataSetChanged();
                }
                binding.tvTitle.setText(comboListBean.title+"("+count+"/"+comboListBean.num+")");
            }
        });

        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvGoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks the adapter data in order, so gpu_ids follows the grid order, not the
                // order of tapping.
                List<PackageRechargeBean.ComputeTemplatesBean> selectedList = new ArrayList<>();
                List<Object> gpu_ids = new ArrayList<>();
                for (PackageRechargeBean.ComputeTemplatesBean bean:packageRechargeAdapter.getData()){
                    if (bean.isSelect){
                        selectedList.add(bean);
                        gpu_ids.add(bean.id);
                    }
                }
                if (selectedList.size()==0){
                    ToastMgr.show("请勾选需要支付的模板");
                    return;
                }
                // The ids are sent as a JSON string of the form {"gpu_ids":[...]} along with the
                // package id.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("gpu_ids",gpu_ids);
                presenter.getPackageRechargeOrderList(comboListBean.id,jsonObject.toJSONString());
            }
        });

        // Contacts can be picked only after READ_CONTACTS is granted. If it is denied nothing
        // happens. Otherwise the result returns to onActivityResult under request code 1992.
        binding.tvFromConnect.setOnClickListener(view ->
            PermissionX.init(this).permissions(Manifest.permission.READ_CONTACTS).request((allGranted, grantedList, deniedList) -> {
                if (allGranted){
                    //跳转到通讯录选择界面
                    startActivityForResult(new Intent(this, SelectContactActivity.class),1992);
                }

            }));

    }

    @Override
    protected SelectPackageRechargePresenter createPresenter() {
        return new SelectPackageRechargePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_package_recharge;
    }

    public static Intent getLaunchIntent(Context context, PackageRechargeBean.ComboListBean bean) {
        // The package travels under the key ComboListBean, which init reads back with the same
        // key.
        Intent intent = new Intent();
        intent.putExtra("ComboListBean",bean);
        intent.setClass(context, SelectPackageRechargeActivity.class);
        return intent;
    }

    @Override
    public void getPackageRechargeListSuccess(PackageRechargeBean data) {
        // Replaces the grid's contents with the package's compute_templates.
        packageRechargeAdapter.replaceAll(data.compute_templates);
    }

    @Override
    public void getPackageRechargeOrderListSuccess(StringBean data) {
        // The order id comes from the response. The amount is comboListBean.price passed through
        // MoneyOperation.div with 100.0 and turned into text, and the package id is passed as a
        // string.
        startActivity(PayOrderActivity.getLaunchIntent(SelectPackageRechargeActivity.this,comboListBean.id+"",comboListBean.title,data.order_id, MoneyOperation.div(comboListBean.price,100.0)+""));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from the contact screen started with code 1992 is handled; the
        // chosen numbers arrive as the string list extra "phone".
        if (resultCode == RESULT_OK) {
            if (requestCode == 1992) {
                if (data != null) {
                    ArrayList<String> select = data.getStringArrayListExtra("phone");
                    dealContactList(select);
                }
            }
        }
    }

    private void dealContactList(ArrayList<String> select) {
        if (select.size()>1){
            for (int i = 1;i<select.size();i++){
                RechargeModuleBean moduleBean = new RechargeModuleBean();

            }
        }
    }
}
