package com.syvirex.merchant.helper.rxjavahelper;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer whose callbacks forward to the underscored methods; errors pass on their message only.
 * The value given to _onNext is never null (RxJava does not emit null), hence @NonNull for Kotlin.
 */
public abstract class RxObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        _onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        _onError(e.getMessage());
    }

    @Override
    public void onComplete() {
        _onComplete();
    }

    public abstract void _onSubscribe(Disposable d);

    public abstract void _onNext(@NonNull T t);

    public abstract void _onError(String errorMessage);

    public abstract void _onComplete();
}
