// Stand-in for okrx2's com.lzy.okrx2.adapter.ObservableBody: the request as an RxJava 2 Observable of the
// converted body; the call runs on the subscribing thread, failures go to onError, dispose cancels it.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Observable;
import okhttp3.Call;

public class ObservableBody<T> implements CallAdapter<T, Observable<T>> {

    @Override
    public Observable<T> adapt(Request<T, ?> request) {
        return Observable.create(emitter -> {
            try {
                Call call = request.getRawCall();
                emitter.setCancellable(call::cancel);
                T body = request.convert(call.execute());
                if (body == null) throw new NullPointerException("The converted body is null");
                emitter.onNext(body);
                emitter.onComplete();
            } catch (Throwable t) {
                emitter.tryOnError(t);
            }
        });
    }
}
