/*
 * Connects the form activity's view fields and its click handler to views under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup requires the id to exist with the expected type and reports the field name if
 * it does not. The three buttons share one handler, onViewClicked, which tells them apart by view
 * id. Their views are kept so unbind can detach the listeners.
 */
package com.android.commcount.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.Comm_SubmitBtnView;
import com.android.baselibrary.view.MultiStateView;
import com.android.commcount.R;

public class CommCount_AddFormActivity_ViewBinding implements Unbinder {
  private CommCount_AddFormActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity field holds the same view as a
   * Comm_SubmitBtnView.
   */
  private View viewBtnSave;

  private View viewBtnSaveShare;

  private View viewBtnDelete;

  /**
   * Must run after the activity's content view is set, or the required lookups under the decor
   * view fail.
   */
  public CommCount_AddFormActivity_ViewBinding(CommCount_AddFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommCount_AddFormActivity_ViewBinding(final CommCount_AddFormActivity target,
      View source) {
    this.target = target;

    View view;
    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    // The description names both the field and the handler, so a lookup failure says which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Comm_SubmitBtnView.class);
    viewBtnSave = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap triggers at most one save,
    // share or delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_share, "field 'btn_save_share' and method 'onViewClicked'");
    target.btn_save_share = Utils.castView(view, R.id.btn_save_share, "field 'btn_save_share'", Comm_SubmitBtnView.class);
    viewBtnSaveShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The btn_delete id binds to the field spelled btn_detele, matching the activity's
    // declaration.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_detele' and method 'onViewClicked'");
    target.btn_detele = Utils.castView(view, R.id.btn_delete, "field 'btn_detele'", Comm_SubmitBtnView.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_logo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'll_logo'", LinearLayout.class);
    target.iv_marker = Utils.findRequiredViewAsType(source, R.id.iv_marker, "field 'iv_marker'", ImageView.class);
    target.ll_form_content = Utils.findRequiredViewAsType(source, R.id.ll_form_content, "field 'll_form_content'", LinearLayout.class);
    // stateBar is a plain View, so no cast is needed.
    target.stateBar = Utils.findRequiredView(source, R.id.stateBar, "field 'stateBar'");
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    target.ll_fenxiang = Utils.findRequiredViewAsType(source, R.id.ll_fenxiang, "field 'll_fenxiang'", LinearLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.sc_view = Utils.findRequiredViewAsType(source, R.id.sc_view, "field 'sc_view'", NestedScrollView.class);
    target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tv_appname'", TextView.class);
  }

  @Override
  public void unbind() {
    CommCount_AddFormActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusView = null;
    target.comm_title = null;
    target.ll_content = null;
    target.ll_head = null;
    target.tv_time = null;
    target.tv_company = null;
    target.btn_save = null;
    target.btn_save_share = null;
    target.btn_detele = null;
    target.ll_logo = null;
    target.iv_marker = null;
    target.ll_form_content = null;
    target.stateBar = null;
    target.etRemark = null;
    target.tv_type_name = null;
    target.ll_fenxiang = null;
    target.ll_top = null;
    target.sc_view = null;
    target.tv_appname = null;

    // Listeners are detached from the kept views so the clicks no longer reach the activity once
    // it is unbound.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnSaveShare.setOnClickListener(null);
    viewBtnSaveShare = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
  }
}
