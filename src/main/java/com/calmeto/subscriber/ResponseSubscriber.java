package com.calmeto.subscriber;

import com.calmeto.R;
import com.calmeto.base.BaseData;
import com.calmeto.base.BaseView;
import com.calmeto.utils.ToastMgr;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer of one API call. An envelope with code 0 goes to success(); any other code goes to
 * operationError(), which toasts the server's msg. A failed call toasts a network error. When the
 * call ends the view's loading indicator is hidden.
 */
public abstract class ResponseSubscriber<T> implements Observer<T> {
    private static final int CODE_SUCCESS = 0;
    // private, so that anonymous subclasses still see their presenter's own "view"
    private BaseView baseView;

    public ResponseSubscriber() {
    }

    public ResponseSubscriber(BaseView view) {
        this.baseView = view;
    }

    public abstract void success(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseData) {
            BaseData<?> data = (BaseData<?>) t;
            if (data.code == CODE_SUCCESS) {
                success(t);
            } else {
                operationError(t, data.code, data.msg);
            }
        } else {
            success(t);
        }
    }

    /**
     * Called for a code other than 0. Toasts the message; returns false (not handled here).
     */
    public boolean operationError(T t, int status, String message) {
        if (message != null && !message.isEmpty()) {
            toast(message);
        }
        return false;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        endLoading();
        if (baseView != null) {
            baseView.showToastMessage(R.string.calmeto_network_error);
        } else {
            ToastMgr.show(R.string.calmeto_network_error);
        }
    }

    @Override
    public void onComplete() {
        endLoading();
    }

    private void toast(String message) {
        if (baseView != null) {
            baseView.showToastMessage(message);
        } else {
            ToastMgr.show(message);
        }
    }

    private void endLoading() {
        if (baseView != null) {
            baseView.hideLoading();
        }
    }
}
