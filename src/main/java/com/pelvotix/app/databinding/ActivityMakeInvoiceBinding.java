/*
 * Gives typed access to the views of the activity_make_invoice layout and creates bindings for it.
 * The static inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads work on a view already inflated from it. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The
 * view fields are filled only through the protected constructor, which a concrete subclass calls
 * once with each view it has located.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvotix.app.R;

public abstract class ActivityMakeInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyPhone;

  @NonNull
  public final EditText etConnect;

  @NonNull
  public final EditText etDuty;

  @NonNull
  public final EditText etEmail;

  /**
   * Typed as TextView although its name starts with et, so EditText-only methods need a cast, and
   * the view found for it only has to be a TextView.
   */
  @NonNull
  public final TextView etInvoiceType;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etRise;

  @NonNull
  public final AppCompatImageView ivBusiness;

  @NonNull
  public final AppCompatImageView ivPerson;

  @NonNull
  public final LinearLayout llDimensions;

  @NonNull
  public final LinearLayout llInvoiceType;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPrice;

  /**
   * An EditText despite the tv prefix, so code using it as a TextView compiles and EditText
   * methods are available too.
   */
  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final LinearLayout vgBusiness;

  @NonNull
  public final LinearLayout vgCompany;

  @NonNull
  public final LinearLayout vgPerson;

  @NonNull
  public final LinearLayout vgRise;

  /**
   * Takes each view by position, and eleven parameters share the type EditText, so passing two of
   * them in swapped order still compiles but wires the fields to the wrong views.
   */
  protected ActivityMakeInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBankName, EditText etBankNumber, EditText etCompany, EditText etCompanyAddress,
      EditText etCompanyPhone, EditText etConnect, EditText etDuty, EditText etEmail,
      TextView etInvoiceType, EditText etMobile, EditText etRise, AppCompatImageView ivBusiness,
      AppCompatImageView ivPerson, LinearLayout llDimensions, LinearLayout llInvoiceType,
      TextView tvOpen, TextView tvPrice, EditText tvRemark, LinearLayout vgBusiness,
      LinearLayout vgCompany, LinearLayout vgPerson, LinearLayout vgRise) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and set once here, so the references stay fixed for the life of the
    // binding.
    this.etBankName = etBankName;
    this.etBankNumber = etBankNumber;
    this.etCompany = etCompany;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyPhone = etCompanyPhone;
    this.etConnect = etConnect;
    this.etDuty = etDuty;
    this.etEmail = etEmail;
    this.etInvoiceType = etInvoiceType;
    this.etMobile = etMobile;
    this.etRise = etRise;
    this.ivBusiness = ivBusiness;
    this.ivPerson = ivPerson;
    this.llDimensions = llDimensions;
    this.llInvoiceType = llInvoiceType;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.vgBusiness = vgBusiness;
    this.vgCompany = vgCompany;
    this.vgPerson = vgPerson;
    this.vgRise = vgRise;
  }

  @NonNull
  public static ActivityMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution issues. Use the
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   *
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ActivityMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_make_invoice; with attachToRoot true the new views are added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityMakeInvoiceBinding>inflateInternal(inflater, R.layout.activity_make_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution issues. Use the {@link #inflate(LayoutInflater)}
   * version instead.
   *
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ActivityMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the result is not attached anywhere, and the caller must add its
    // root view to a parent itself.
    return ViewDataBinding.<ActivityMakeInvoiceBinding>inflateInternal(inflater, R.layout.activity_make_invoice, null, false, component);
  }

  public static ActivityMakeInvoiceBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution issues. Use the {@link #bind(View)}
   * version instead.
   *
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ActivityMakeInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind returns a ViewDataBinding, so the cast narrows it to this layout's binding
    // type.
    return (ActivityMakeInvoiceBinding)bind(component, view, R.layout.activity_make_invoice);
  }
}
