/*
 * ButterKnife binding that sends clicks on the ok, cancel, tv_chuku and tv_ruku views to
 * onViewClicked and removes those listeners on unbind. Each view is kept in a field so that unbind
 * can clear its listener.
 */
package com.android.commcount.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.commcount.R;

public class CommCountEditDetailActivity_ViewBinding implements Unbinder {
  private CommCountEditDetailActivity target;

  private View viewOk;
  private View viewCancel;
  private View viewChuku;
  private View viewRuku;

  public CommCountEditDetailActivity_ViewBinding(CommCountEditDetailActivity target) {
    // Binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommCountEditDetailActivity_ViewBinding(final CommCountEditDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and names the bound method in its message.
    view = Utils.findRequiredView(source, R.id.csb_ok, "method 'onViewClicked'");
    viewOk = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // ok does not call save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chuku, "method 'onViewClicked'");
    viewChuku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ruku, "method 'onViewClicked'");
    viewRuku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws; target is cleared before the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the references to target that the anonymous listeners hold.
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewChuku.setOnClickListener(null);
    viewChuku = null;
    viewRuku.setOnClickListener(null);
    viewRuku = null;
  }
}
