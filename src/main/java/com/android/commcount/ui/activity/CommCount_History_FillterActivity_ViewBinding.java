/*
 * Binds the history filter screen's layout to fields of CommCount_History_FillterActivity and
 * sends clicks on six rows to its single onViewClicked method. The constructor looks up each view
 * by id, casts it to the field's type and assigns it. For every clickable view it also keeps its
 * own reference so that unbind can later detach the listener. unbind must follow a successful bind
 * exactly once: it nulls the activity's fields and clears the six listeners, and a repeated call
 * throws.
 */
package com.android.commcount.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.MultiStateView;
import com.android.commcount.R;

public class CommCount_History_FillterActivity_ViewBinding implements Unbinder {
  /**
   * Set for the lifetime of the binding; unbind sets it to null, which is what marks the bindings
   * as cleared.
   */
  private CommCount_History_FillterActivity target;

  /**
   * The six View fields hold the click targets so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View llStartTimeView;

  private View llRukuView;

  private View llChukuView;

  /**
   * The end-time row is not stored on the activity, so this field is the only reference that lets
   * unbind reach it.
   */
  private View llEndTimeView;

  private View rlCompanyView;

  private View rlTypeView;

  public CommCount_History_FillterActivity_ViewBinding(
      CommCount_History_FillterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CommCount_History_FillterActivity_ViewBinding(
      final CommCount_History_FillterActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field or method if the id is missing
    // from the layout or the view has a different type.
    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
    View view;
    // One lookup serves two purposes: the same View is cast into the activity field and registered
    // for clicks.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'll_start_time' and method 'onViewClicked'");
    target.ll_start_time = Utils.castView(view, R.id.ll_start_time, "field 'll_start_time'", LinearLayout.class);
    llStartTimeView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on a row invokes
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six rows share this handler, so onViewClicked has to tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ruku, "field 'll_ruku' and method 'onViewClicked'");
    target.ll_ruku = Utils.castView(view, R.id.ll_ruku, "field 'll_ruku'", LinearLayout.class);
    llRukuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chuku, "field 'll_chuku' and method 'onViewClicked'");
    target.ll_chuku = Utils.castView(view, R.id.ll_chuku, "field 'll_chuku'", LinearLayout.class);
    llChukuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_chuku = Utils.findRequiredViewAsType(source, R.id.iv_chuku, "field 'iv_chuku'", ImageView.class);
    target.iv_ruku = Utils.findRequiredViewAsType(source, R.id.iv_ruku, "field 'iv_ruku'", ImageView.class);
    target.recyclerview_company = Utils.findRequiredViewAsType(source, R.id.recyclerview_company, "field 'recyclerview_company'", RecyclerView.class);
    target.recyclerview_type = Utils.findRequiredViewAsType(source, R.id.recyclerview_type, "field 'recyclerview_type'", RecyclerView.class);
    target.stateBar = Utils.findRequiredView(source, R.id.stateBar, "field 'stateBar'");
    target.tv_company_names = Utils.findRequiredViewAsType(source, R.id.tv_company_names, "field 'tv_company_names'", TextView.class);
    target.tv_type_names = Utils.findRequiredViewAsType(source, R.id.tv_type_names, "field 'tv_type_names'", TextView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.iv_company = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'iv_company'", ImageView.class);
    // This row and the company and type rows only get a click listener and are not assigned to
    // activity fields.
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company, "method 'onViewClicked'");
    rlCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onViewClicked'");
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommCount_History_FillterActivity target = this.target;
    // Guards against unbinding twice or unbinding before binding finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusView = null;
    target.comm_title = null;
    target.ll_start_time = null;
    target.tv_start_time = null;
    target.tv_endtime = null;
    target.ll_ruku = null;
    target.ll_chuku = null;
    target.iv_chuku = null;
    target.iv_ruku = null;
    target.recyclerview_company = null;
    target.recyclerview_type = null;
    target.stateBar = null;
    target.tv_company_names = null;
    target.tv_type_names = null;
    target.iv_type = null;
    target.iv_company = null;

    // The listeners capture the activity through the final target parameter, so removing them lets
    // the views stop referencing it.
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llRukuView.setOnClickListener(null);
    llRukuView = null;
    llChukuView.setOnClickListener(null);
    llChukuView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    rlCompanyView.setOnClickListener(null);
    rlCompanyView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
  }
}
