/*
 * Binds twelve views of the add-details dialog layout to its fragment. The constructor looks up
 * each required view in source, keeps it in a field and attaches a debounced click listener that
 * passes the clicked view to target.onViewClicked. Because every listener calls the same method,
 * the fragment must tell the buttons apart by the view's id. unbind undoes this once, removing
 * each listener and dropping every reference so the fragment and its views can be released.
 */
package com.android.commcount.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.commcount.R;

public class Count_AddDetails_DialogFragment_ViewBinding implements Unbinder {
  /**
   * Used by unbind only to detect a second call. The listeners capture the constructor parameter
   * rather than this field, so nulling it alone would not release the fragment; that is why unbind
   * also removes every listener.
   */
  private Count_AddDetails_DialogFragment target;

  /**
   * Each view field below is kept only so unbind can detach the listener that was attached to that
   * view.
   */
  private View viewCsbOk;

  private View viewTvCancel;

  private View viewEtLength;

  private View viewEtCompany;

  private View viewTvWidths;

  private View viewTvFangmuLength;

  private View viewTvChuku;

  private View viewTvRuku;

  private View viewTvGangjinChuku;

  private View viewTvGangjinRuku;

  private View viewTvFangmuChuku;

  private View viewTvFangmuRuku;

  public Count_AddDetails_DialogFragment_ViewBinding(
      final Count_AddDetails_DialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so the layout must contain all
    // twelve ids. The string names this binding in that error message.
    view = Utils.findRequiredView(source, R.id.csb_ok, "method 'onViewClicked'");
    viewCsbOk = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread's next pass, so
    // a fast double tap on OK runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // et_length and et_company get click listeners too, so tapping those fields also reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_length, "method 'onViewClicked'");
    viewEtLength = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_company, "method 'onViewClicked'");
    viewEtCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_widths, "method 'onViewClicked'");
    viewTvWidths = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fangmu_length, "method 'onViewClicked'");
    viewTvFangmuLength = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The stock-out and stock-in ids follow the same pattern. Adding a clickable view means adding
    // its field, a block like this one and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_chuku, "method 'onViewClicked'");
    viewTvChuku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ruku, "method 'onViewClicked'");
    viewTvRuku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gangjin_chuku, "method 'onViewClicked'");
    viewTvGangjinChuku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gangjin_ruku, "method 'onViewClicked'");
    viewTvGangjinRuku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fangmu_chuku, "method 'onViewClicked'");
    viewTvFangmuChuku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fangmu_ruku, "method 'onViewClicked'");
    viewTvFangmuRuku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is cleared before its field is nulled. A listener left attached would keep the
    // captured fragment reachable from the view.
    viewCsbOk.setOnClickListener(null);
    viewCsbOk = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewEtLength.setOnClickListener(null);
    viewEtLength = null;
    viewEtCompany.setOnClickListener(null);
    viewEtCompany = null;
    viewTvWidths.setOnClickListener(null);
    viewTvWidths = null;
    viewTvFangmuLength.setOnClickListener(null);
    viewTvFangmuLength = null;
    viewTvChuku.setOnClickListener(null);
    viewTvChuku = null;
    viewTvRuku.setOnClickListener(null);
    viewTvRuku = null;
    viewTvGangjinChuku.setOnClickListener(null);
    viewTvGangjinChuku = null;
    viewTvGangjinRuku.setOnClickListener(null);
    viewTvGangjinRuku = null;
    viewTvFangmuChuku.setOnClickListener(null);
    viewTvFangmuChuku = null;
    viewTvFangmuRuku.setOnClickListener(null);
    viewTvFangmuRuku = null;
  }
}
