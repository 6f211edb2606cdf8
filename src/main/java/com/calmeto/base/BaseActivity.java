package com.calmeto.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

/**
 * MVP base activity: creates the presenter (null is allowed), attaches this screen to it before
 * init runs, and passes start, resume and destroy on to it.
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>, B extends ViewDataBinding>
        extends IBaseActivity<B> {
    protected P presenter;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onViewResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
