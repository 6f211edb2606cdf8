package com.calmeto.base;

import android.content.Context;

import com.calmeto.api.ApiFactory;
import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * Base presenter: holds its view while attached (null after detach), makes API services and binds
 * requests to the view's lifecycle.
 */
public abstract class BasePresenter<V extends BaseView> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
        onViewAttach();
    }

    public void detachView() {
        onViewDetach();
        view = null;
    }

    protected abstract void onViewAttach();

    protected void onViewDetach() {
    }

    protected void onViewResume() {
    }

    public void onStart() {
    }

    protected <T> T getApi(Class<T> cls) {
        return ApiFactory.getFactory().create(cls);
    }

    protected <T> LifecycleTransformer<T> bindToLifeCycle() {
        return view.bind();
    }

    protected Context getContext() {
        return view.getViewContext();
    }
}
