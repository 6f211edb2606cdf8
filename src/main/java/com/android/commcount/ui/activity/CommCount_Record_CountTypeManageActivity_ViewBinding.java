/*
 * Finds six views in the count-type management layout and stores them in fields of
 * CommCount_Record_CountTypeManageActivity; no click handlers are attached, so unbind only has to
 * null those fields.
 */
package com.android.commcount.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.MultiStateView;
import com.android.commcount.R;
import com.calmeto.views.NavTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommCount_Record_CountTypeManageActivity_ViewBinding implements Unbinder {
  private CommCount_Record_CountTypeManageActivity target;

  public CommCount_Record_CountTypeManageActivity_ViewBinding(
      CommCount_Record_CountTypeManageActivity target) {
    // Looks views up from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommCount_Record_CountTypeManageActivity_ViewBinding(
      CommCount_Record_CountTypeManageActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the field, if the id is absent or the view cannot be cast to the
    // expected class.
    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.navTitleBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navTitleBar'", NavTitleBar.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommCount_Record_CountTypeManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call fail the check above.
    this.target = null;

    target.multiplestatusView = null;
    target.recyclerview = null;
    target.smartrefreshlayout = null;
    target.navTitleBar = null;
    target.ivClose = null;
    target.rlClose = null;
  }
}
