/*
 * Base observer for RxBus streams: a subclass implements only receive, and subscription and
 * completion are ignored.
 */
package com.calmeto.subscriber;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer of RxBus events: each event goes to receive().
 */
public abstract class RxBusSubscriber<T> implements Observer<T> {
    public abstract void receive(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        receive(t);
    }

    @Override
    public void onError(Throwable e) {
        // The error is only printed, and RxJava delivers no further events to this observer after
        // onError.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
