/*
 * ButterKnife binding for A_ModelFragment: the constructor finds the required MultiStateView in
 * source and stores it on the fragment, and unbind clears that field again.
 */
package com.android.commcount.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.MultiStateView;
import com.android.commcount.R;

public class A_ModelFragment_ViewBinding implements Unbinder {
  private A_ModelFragment target;

  public A_ModelFragment_ViewBinding(A_ModelFragment target, View source) {
    this.target = target;

    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    A_ModelFragment target = this.target;
    // The target is cleared after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusView = null;
  }
}
