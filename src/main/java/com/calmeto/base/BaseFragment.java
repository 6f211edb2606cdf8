package com.calmeto.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

/**
 * MVP base fragment: creates the presenter in onCreate, before the view and init, and passes
 * start, resume and destroy on to it.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>, B extends ViewDataBinding>
        extends IBaseFragment<B> {
    protected P presenter;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onViewResume();
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
