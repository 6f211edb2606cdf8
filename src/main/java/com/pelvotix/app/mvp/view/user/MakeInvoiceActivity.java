/*
 * Collects an invoice application for a set of orders and passes it to the presenter as one flat
 * map. launchActivity carries the order ids and their prices as two string lists. init sums the
 * prices for display and keeps the ids for the form. The type field changes only through
 * selectType, and it decides both which block of inputs is visible and which keys apply() puts in
 * the map, so the screen and the request always match. apply() checks the required inputs in order
 * and stops at the first gap, so makeInvoice runs only with a complete map.
 */
package com.pelvotix.app.mvp.view.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.calmeto.base.BaseActivity;
import com.calmeto.views.BaseDialog;
import com.pelvotix.app.R;
import com.pelvotix.app.databinding.ActivityMakeInvoiceBinding;
import com.pelvotix.app.databinding.SelectInvoiceDialogBinding;
import com.pelvotix.app.mvp.presenter.MakeInvoicePresenter;
import com.pelvotix.app.mvp.view.interfaces.MakeInvoiceView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Invoice application for the orders chosen in CanInvoiceFragment: the total of their prices, a
 * person (title = name) or company (company name, tax number, invoice type, bank and address)
 * invoice, contact, phone, e-mail and remark, sent as the form of user/auth/invoice/apply.
 */
public class MakeInvoiceActivity extends BaseActivity<MakeInvoiceView, MakeInvoicePresenter, ActivityMakeInvoiceBinding> implements MakeInvoiceView {

    /**
     * Sent as the "type" value of the form, so these two numbers are the values the request
     * carries.
     */
    private static final int TYPE_PERSON = 1;
    private static final int TYPE_COMPANY = 2;

    /**
     * Read once in init from the launch intent. apply() joins it with commas, so ["11","12"]
     * becomes "11,12".
     */
    private List<String> orderIds;
    private int type = TYPE_PERSON;

    /**
     * putStringArrayListExtra needs ArrayLists, hence the copies. init reads both lists back under
     * these same keys.
     */
    public static void launchActivity(Context context, List<String> orderIds, List<String> prices) {
        Intent intent = new Intent(context, MakeInvoiceActivity.class);
        intent.putStringArrayListExtra("orderIds", new ArrayList<>(orderIds));
        intent.putStringArrayListExtra("prices", new ArrayList<>(prices));
        context.startActivity(intent);
    }

    @Override
    protected MakeInvoicePresenter createPresenter() {
        return new MakeInvoicePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_invoice;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        orderIds = getIntent().getStringArrayListExtra("orderIds");
        // BigDecimal adds the decimal strings exactly, so "12.50" and "3.5" give 16.00 and the
        // label reads "¥ 16.00". A price that is not a number throws NumberFormatException during
        // init.
        BigDecimal sum = BigDecimal.ZERO;
        for (String price : getIntent().getStringArrayListExtra("prices")) {
            sum = sum.add(new BigDecimal(price));
        }
        // toPlainString keeps the sum out of exponent notation, so a value such as 1E+3 shows as
        // 1000.
        binding.tvPrice.setText(String.format("¥ %s", sum.toPlainString()));
        // Sets the checkmarks and the visible block to match the person default held in type,
        // before any click.
        selectType(TYPE_PERSON);
    }

    @Override
    protected void setListener() {
        binding.vgPerson.setOnClickListener(v -> selectType(TYPE_PERSON));
        binding.vgBusiness.setOnClickListener(v -> selectType(TYPE_COMPANY));
        // Each click makes a new dialog that writes the chosen label straight into etInvoiceType,
        // and apply() later reads that text as it stands.
        binding.llInvoiceType.setOnClickListener(v -> new SelectInvoiceDialog(this, binding.etInvoiceType).show());
        binding.tvOpen.setOnClickListener(v -> apply());
    }

    /**
     * Keeps the stored type and the screen together: one checkmark is set and the other cleared,
     * and only the matching block is shown (the title for a person, company details for a
     * company).
     */
    private void selectType(int type) {
        this.type = type;
        binding.ivPerson.setImageResource(type == TYPE_PERSON ? R.drawable.icon_check : R.drawable.icon_uncheck);
        binding.ivBusiness.setImageResource(type == TYPE_COMPANY ? R.drawable.icon_check : R.drawable.icon_uncheck);
        binding.vgRise.setVisibility(type == TYPE_PERSON ? View.VISIBLE : View.GONE);
        binding.vgCompany.setVisibility(type == TYPE_COMPANY ? View.VISIBLE : View.GONE);
    }

    /** Checks the fields the server requires, then sends the form. */
    private void apply() {
        // A new map is built on each attempt, so fields of the type not chosen never reach the
        // request, even if they were typed earlier.
        Map<String, Object> map = new HashMap<>();
        map.put("order_ids", TextUtils.join(",", orderIds));
        map.put("type", type);
        if (type == TYPE_PERSON) {
            // Returning here leaves the form unsent; checkTextNull is given the prompt for the
            // field it flags.
            if (checkTextNull(binding.etRise, "请输入发票抬头")) {
                return;
            }
            map.put("title", getText(binding.etRise));
        } else {
            // The || stops at the company name, so a missing name is reported before the tax
            // number is looked at.
            if (checkTextNull(binding.etCompany, "请输入单位名称") || checkTextNull(binding.etDuty, "请输入税号")) {
                return;
            }
            // For a company, the title and company keys both carry the company name.
            map.put("title", getText(binding.etCompany));
            map.put("company", getText(binding.etCompany));
            map.put("tax_no", getText(binding.etDuty));
            // Invoice type, bank and company contact are sent even when empty; only the name and
            // the tax number block the request.
            map.put("invoice_type", binding.etInvoiceType.getText().toString());
            map.put("bank_name", binding.etBankName.getText().toString().trim());
            map.put("bank_number", binding.etBankNumber.getText().toString().trim());
            map.put("company_address", binding.etCompanyAddress.getText().toString().trim());
            map.put("company_phone", binding.etCompanyPhone.getText().toString().trim());
        }
        // Mobile and e-mail are required for both types and are checked after the type block, so a
        // missing title is reported before a missing phone.
        if (checkTextNull(binding.etMobile, "请输入手机号") || checkTextNull(binding.etEmail, "请输入邮箱")) {
            return;
        }
        map.put("contact", binding.etConnect.getText().toString().trim());
        map.put("mobile", getText(binding.etMobile));
        map.put("email", getText(binding.etEmail));
        map.put("remark", binding.tvRemark.getText().toString().trim());
        // Reached only after every required check has passed.
        presenter.makeInvoice(map);
    }

    /** Invoice type chooser (select_invoice_dialog): the chosen label goes into the target view. */
    static class SelectInvoiceDialog extends BaseDialog<SelectInvoiceDialogBinding> {
        private final TextView target;

        SelectInvoiceDialog(Context context, TextView target) {
            super(context);
            this.target = target;
        }

        @Override
        protected int getContentView() {
            return R.layout.select_invoice_dialog;
        }

        @Override
        protected void initView() {
            binding.tvOrdinary.setOnClickListener(v -> choose(binding.tvOrdinary));
            binding.tvSpecial.setOnClickListener(v -> choose(binding.tvSpecial));
            binding.tvCancel.setOnClickListener(v -> dismiss());
        }

        /**
         * Copies the option's own label, so the form receives whatever text the layout shows for
         * that option.
         */
        private void choose(TextView option) {
            target.setText(option.getText());
            dismiss();
        }

        @Override
        protected void getDialogWindows(Window window) {
            super.getDialogWindows(window);
            if (window != null) {
                // Anchors the chooser at the bottom of the screen; the null check skips this when
                // there is no window.
                window.setGravity(Gravity.BOTTOM);
            }
        }
    }
}
