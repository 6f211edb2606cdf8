package com.calmeto.base;

import android.content.Context;

import com.calmeto.views.LoadingDialog;
import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * What a presenter may ask of its screen: loading, toasts, empty hints, the screen's context, its
 * lifecycle binding and closing it.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void exitLogin();

    void showToastMessage(String message);

    void showToastMessage(int message);

    LoadingDialog getLoading();

    void showEmptyHint();

    void hideEmptyHint();

    Context getViewContext();

    <T> LifecycleTransformer<T> bind();

    void finishView();
}
