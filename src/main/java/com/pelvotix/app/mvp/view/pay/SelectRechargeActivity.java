/*
 * Lets the user build a list of phone numbers to top up against one template, shows a discount
 * description for that list and turns the list into a pay order. Init reads the template id,
 * attaches the adapter and asks the presenter for template prices; renderTemplatePrice fills the
 * rows and sets payMoney to the first price. Row deletions, contact picks, adapter callbacks and
 * the keyboard closing all lead into getDiscount, and the presenter's reply in renderDiscountDes
 * replaces payMoney. Tapping recharge requests an order, and renderOrderId opens the pay screen
 * with the latest payMoney.
 */
package com.pelvotix.app.mvp.view.pay;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.calmeto.base.BaseActivity;
import com.permissionx.guolindev.PermissionX;
import com.pelvotix.app.R;
import com.pelvotix.app.adapter.SelectRechargeAdapter;
import com.pelvotix.app.bean.DiscountPriceBean;
import com.pelvotix.app.bean.ModulePriceBean;
import com.pelvotix.app.bean.RechargeModuleBean;
import com.pelvotix.app.databinding.ActivitySelectRechargeBinding;
import com.pelvotix.app.mvp.presenter.SelectRechargePresenter;
import com.pelvotix.app.mvp.view.interfaces.SelectRechargeView;
import com.pelvotix.app.mvp.view.user.SelectContactActivity;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarBackground;

import java.util.ArrayList;
import java.util.List;

public class SelectRechargeActivity extends BaseActivity<SelectRechargeView, SelectRechargePresenter, ActivitySelectRechargeBinding> implements SelectRechargeView {
    /**
     * id is the template id sent as template_id in every request; title is only passed on to the
     * pay screen.
     */
    private String id, title;
    private SelectRechargeAdapter selectRechargeAdapter;
    /**
     * Amount handed to the pay screen: the first template price until a discount reply overrides
     * it with the discounted price.
     */
    private String payMoney;
    /**
     * Kept so contact results can tag new rows with the first price entry's id; while null or
     * empty, picked contacts are ignored.
     */
    private List<ModulePriceBean> modulePriceList;


    @Override
    protected void init(Bundle savedInstanceState) {
        UltimateBarX.Companion.with(this)
                .fitWindow(true)
                .background(BarBackground.Companion.newInstance().color(Color.WHITE))
                .light(true)
                .applyStatusBar();

        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");

        binding.recycleView.setLayoutManager(new LinearLayoutManager(SelectRechargeActivity.this));

        // The adapter calls back into getDiscount, so its row changes trigger a discount request.
        selectRechargeAdapter = new SelectRechargeAdapter(this, () -> getDiscount());

        binding.recycleView.setAdapter(selectRechargeAdapter);
        // Rows only appear once renderTemplatePrice receives this reply.
        presenter.getTemplatePrice(id);

    }

    /**
     * Validates every row and posts the whole list to the presenter for a discount quote only if
     * all rows pass. Numbers are normalised in place, so the adapter's beans keep the stripped
     * form: "12-34 5" becomes "12345".
     */
    private void getDiscount() {

        List<RechargeModuleBean> data = selectRechargeAdapter.getData();
        // There is nothing to quote for an empty list.
        if (data.isEmpty()) return;
        for (RechargeModuleBean bean : data) {
            // A blank row cancels the quote without a toast, so one unfinished row blocks discount
            // updates.
            if (TextUtils.isEmpty(bean.mobile)) {
                return;
            }
            //去除号码中的横线和空格
            if (bean.mobile.contains("-"))
                bean.mobile = bean.mobile.replace("-", "").trim();
            if (bean.mobile.contains(" "))
                bean.mobile = bean.mobile.replace(" ", "").trim();
            else
                bean.mobile = bean.mobile.trim();
            // This check runs after stripping, so dashes and spaces never fail validation.
            if (!SelectRechargeAdapter.checkPhoneNum(bean.mobile)) {
                showToast(R.string.请输入正确的手机号);
                return;
            }
        }
        // Items are serialised from the bean list itself, so the request carries each row's
        // fields.
        JSONObject object = new JSONObject();
        object.put("template_id", id);
        object.put("items", data);

        presenter.getDiscountTemplatePrice(object.toJSONString());
    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(v -> finish());

        selectRechargeAdapter.setOnClickAddConnect(new SelectRechargeAdapter.OnClickItemListener() {
            @Override
            public void onClickDelete(int position) {
                // The list never drops below one row, so the last row cannot be deleted.
                if (selectRechargeAdapter.getItemCount() == 1) {
                    showToast("至少为一个用户充值");
                } else {
                    selectRechargeAdapter.remove(position);
                    // Re-quote because the head count changed.
                    getDiscount();
                }
            }

            @Override
            public void onClickAdd() {
                // The picked numbers come back to onActivityResult (1992), as on the package screen.
                PermissionX.init(SelectRechargeActivity.this).permissions(Manifest.permission.READ_CONTACTS).request((allGranted, grantedList, deniedList) -> {
                    // If the permission is denied, no picker opens and nothing else happens.
                    if (allGranted) {
                        startActivityForResult(new Intent(SelectRechargeActivity.this, SelectContactActivity.class), 1992);
                    }
                });
            }
        });

        // A new empty row is only added when every existing number passes the check.
        binding.tvAdd.setOnClickListener(v -> {
            List<RechargeModuleBean> data = selectRechargeAdapter.getData();
            for (RechargeModuleBean bean : data) {
                if (!SelectRechargeAdapter.checkPhoneNum(bean.mobile)) {
                    showToast(R.string.请输入正确的手机号);
                    return;
                }
            }

            selectRechargeAdapter.add(new RechargeModuleBean());

        });

        // This applies the same validation as adding, then sends the full list to create an order;
        // payMoney is not recomputed here.
        binding.tvRecharge.setOnClickListener(v -> {

            List<RechargeModuleBean> data = selectRechargeAdapter.getData();
            for (RechargeModuleBean bean : data) {
                if (!SelectRechargeAdapter.checkPhoneNum(bean.mobile)) {
                    showToast(R.string.请输入正确的手机号);
                    return;
                }
            }
            JSONObject object = new JSONObject();
            object.put("template_id", id);
            object.put("items", data);
            presenter.getPayOrder(object.toJSONString());


        });

        // Any touch on the scroll area hides the keyboard; returning false lets the scroll view
        // still handle the touch.
        binding.scrollView.setOnTouchListener((v, event) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.scrollView.getWindowToken(), 0);
            return false;
        });


        // Infers keyboard visibility from layout changes and acts only on transitions, using
        // isHint as the last known state.
        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            binding.rootView.getWindowVisibleDisplayFrame(r);
            //虚拟键盘是否展示 true:展示，false：隐藏
            boolean isKeyboardHint = (double) (r.bottom - r.top) / binding.rootView.getHeight() < 0.8;
            if (!isKeyboardHint) {
                // 隐藏
                if (!isHint) {
                    Log.e("111", "软键盘隐藏");
                    binding.rootView.setFocusable(true);
                    binding.rootView.setFocusableInTouchMode(true);
                    binding.rootView.requestFocus();
                    getDiscount();
                    binding.recycleView.scrollToPosition(selectRechargeAdapter.getItemCount() - 1);
                }
                isHint = true;
            } else {
                // 显示
                if (isHint) {
                    Log.e("111", "软键盘显示");
                    binding.recycleView.scrollToPosition(selectRechargeAdapter.getItemCount() - 1);
                }
                isHint = false;
            }
        });
    }

    /**
     * True while the keyboard was last seen hidden; only the layout listener reads and writes it.
     */
    private boolean isHint;

    @Override
    protected SelectRechargePresenter createPresenter() {
        return new SelectRechargePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_recharge;
    }

    /**
     * Builds the intent carrying the extras that init reads back.
     */
    public static Intent getLaunchIntent(Context context, String id, String title) {
        Intent intent = new Intent(context, SelectRechargeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        return intent;
    }


    @Override
    public void renderTemplatePrice(List<ModulePriceBean> data) {
        this.modulePriceList = data;
        // The adapter builds rows from the price list; payMoney defaults to the first entry's
        // price until a discount arrives.
        selectRechargeAdapter.setData(data);
        if (data.size() > 0) {
            payMoney = data.get(0).price;
        }

    }

    @Override
    public void renderDiscountDes(DiscountPriceBean data) {
        String s = "";
        // When is_higher is set or the current discount is "100", only the next step is
        // advertised; otherwise the text shows the current discount, the next discount, the full
        // amount and the discounted amount.
        if (data.is_higher || "100".equals(data.current_discount)) {
            s = String.format("再增加1人，所有人的充值打%s折", data.next_discount);
        } else {
            s = String.format("现在折扣为%s折，再增加 1 人，所有人的充值打%s折，现充值金额为%s元，打折后金额为%s元", data.current_discount, data.next_discount, data.all_price, data.price);
        }
        // This discounted price becomes what renderOrderId passes to the pay screen.
        payMoney = data.price;
        binding.tvDes.setText(s);
    }

    @Override
    public void renderOrderId(String order_id) {
        // Uses whatever payMoney was last set, either the template price or the latest discount
        // reply.
        startActivity(PayOrderActivity.getLaunchIntent(SelectRechargeActivity.this, id, title, order_id, payMoney));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1992) {
            if (data != null) {
                // Results that arrive before template prices load are dropped, since new rows need
                // the first price entry's id.
                if (modulePriceList != null && !modulePriceList.isEmpty()) {
                    ArrayList<String> phones = data.getStringArrayListExtra("phone");
                    // The first picked number goes into the mobile of the last row in the list.
                    selectRechargeAdapter.getItem(selectRechargeAdapter.getItemCount() - 1).mobile = phones.get(0);

                    // Each further number gets its own new row, with dashes and spaces stripped as
                    // in getDiscount, tagged with the first price entry's id.
                    if (phones.size() > 1) {
                        for (int i = 1; i < phones.size(); i++) {
                            RechargeModuleBean bean = new RechargeModuleBean();
                            //去除号码中的横线和空格
                            bean.mobile = phones.get(i);
                            if (bean.mobile.contains("-"))
                                bean.mobile = bean.mobile.replace("-", "").trim();
                            if (bean.mobile.contains(" "))
                                bean.mobile = bean.mobile.replace(" ", "").trim();
                            else
                                bean.mobile = bean.mobile.trim();

                            bean.goods_id = modulePriceList.get(0).id;
                            selectRechargeAdapter.add(bean);
                        }
                    }
                    // Redraw, since the last row's mobile was changed directly on its bean, then
                    // re-quote with the new rows.
                    selectRechargeAdapter.notifyDataSetChanged();
                    getDiscount();
                }
            }
        }
    }

}
