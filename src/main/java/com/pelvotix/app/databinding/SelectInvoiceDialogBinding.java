/*
 * Declares the three text views of the select_invoice_dialog layout and the static factories that
 * create its binding. The non-deprecated overloads fetch the default component. The deprecated
 * ones take a component explicitly and inflate through inflateInternal with this layout id.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvotix.app.R;

/**
 * Binding of R.layout.select_invoice_dialog.
 */
public abstract class SelectInvoiceDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrdinary;

  @NonNull
  public final TextView tvSpecial;

  /**
   * The subclass passes the views by position in the order tvCancel, tvOrdinary, tvSpecial, which
   * differs from their slot numbers. A change to this parameter order must be matched in the
   * subclass.
   */
  protected SelectInvoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvOrdinary, TextView tvSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOrdinary = tvOrdinary;
    this.tvSpecial = tvSpecial;
  }

  @NonNull
  public static SelectInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectInvoiceDialogBinding>inflateInternal(inflater, R.layout.select_invoice_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent layout params are applied. The caller
    // attaches binding.getRoot().
    return ViewDataBinding.<SelectInvoiceDialogBinding>inflateInternal(inflater, R.layout.select_invoice_dialog, null, false, component);
  }

  public static SelectInvoiceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectInvoiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a tree inflated from select_invoice_dialog.
    return (SelectInvoiceDialogBinding)bind(component, view, R.layout.select_invoice_dialog);
  }
}
