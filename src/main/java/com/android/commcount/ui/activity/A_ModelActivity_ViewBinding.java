/*
 * ButterKnife binding that looks up the multi-state view and the header view for A_ModelActivity
 * and sets them to null on unbind. The one-argument constructor binds against the window's decor
 * view.
 */
package com.android.commcount.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.MultiStateView;
import com.android.commcount.R;

public class A_ModelActivity_ViewBinding implements Unbinder {
  private A_ModelActivity target;

  public A_ModelActivity_ViewBinding(A_ModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public A_ModelActivity_ViewBinding(A_ModelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout, and uses the quoted
    // field name in its message.
    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
  }

  @Override
  public void unbind() {
    A_ModelActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusView = null;
    target.comm_title = null;
  }
}
