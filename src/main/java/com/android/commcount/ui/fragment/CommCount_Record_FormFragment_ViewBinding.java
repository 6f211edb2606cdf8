/*
 * Connects CommCount_Record_FormFragment to its inflated layout: the constructor puts five
 * required views into the fragment's fields and routes clicks on tv_delete, tv_collect and
 * ll_quanxuan to the fragment's single onViewClicked method. The three clicked views are held here
 * only so unbind can detach their listeners. unbind may run once; it nulls the fragment fields,
 * removes each listener and drops the held views.
 */
package com.android.commcount.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baselibrary.view.MultiStateView;
import com.android.commcount.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommCount_Record_FormFragment_ViewBinding implements Unbinder {
  private CommCount_Record_FormFragment target;

  /**
   * Kept so unbind can clear the tv_delete listener; view1 and view2 do the same for tv_collect
   * and ll_quanxuan.
   */
  private View view;

  private View view1;

  private View view2;

  public CommCount_Record_FormFragment_ViewBinding(final CommCount_Record_FormFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is of another class; the
    // quoted string names the field in that error.
    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.ll_bottom_manage = Utils.findRequiredViewAsType(source, R.id.ll_bottom_manage, "field 'll_bottom_manage'", LinearLayout.class);
    target.iv_quanxuan = Utils.findRequiredViewAsType(source, R.id.iv_quanxuan, "field 'iv_quanxuan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method; the clicked view passed in is the only thing
        // that tells the sources apart.
        target.onViewClicked(p0);
      }
    });
    view1 = Utils.findRequiredView(source, R.id.tv_collect, "method 'onViewClicked'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.ll_quanxuan, "method 'onViewClicked'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommCount_Record_FormFragment target = this.target;
    // Copying target to a local and nulling the field first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusView = null;
    target.recyclerview = null;
    target.smartrefreshlayout = null;
    target.ll_bottom_manage = null;
    target.iv_quanxuan = null;

    // Removing the anonymous listeners drops their captured reference to the fragment before the
    // views themselves are released.
    view.setOnClickListener(null);
    view = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
