/*
 * Turns ResponseData server replies into RxJava streams by branching on the string code.
 * handleResult emits only the payload and handleResult2 emits the whole wrapper, but both use the
 * same code mapping. Codes "200", "0", "-2" and "1" emit a value. "-3" fails with an exception
 * whose message is "-3". "-1", "201", "401", "403" and "404" fail with the server's message. Any
 * other code completes without emitting.
 */
package com.syvirex.merchant.helper.rxjavahelper;

import com.syvirex.merchant.model.ResponseData;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxResultHelper {

    private static final int RESPONSE_ERROR_CODE = -1;
    private static final String RESPONSE_SUCCESS_CODE = "200";


    /**
     * 获取result层的数据
     *
     * @param <T>
     */
    public static <T> ObservableTransformer<ResponseData<T>, T> handleResult() {
        return upstream -> upstream.flatMap(responseData -> {
            switch (responseData.getCode()) {
                //正常
                case "200":
                case "0":
                case "-2":
                case "1":
                    // Observable.just rejects null in RxJava 2, so a missing payload is first
                    // replaced with an empty string and then emitted.
                    if (responseData.getData() == null) {
                        responseData.setData("");
                    }
                    return Observable.just(responseData.getData());
                case "-3":
                    return Observable.error(new Exception("-3"));
                case "-1":
                case "201":
                case "401":
                case "403":
                case "404":
                    return Observable.error(new Exception(responseData.getMessage()));
                // An unlisted code, such as "500", gives an empty stream: subscribers get
                // onComplete but neither onNext nor onError.
                default:
                    return Observable.empty();
            }
        });
    }

    public static <T> ObservableTransformer<ResponseData<T>, ResponseData<T>> handleResult2() {
        return upstream -> upstream.flatMap(responseData -> {
            switch (responseData.getCode()) {
                //正常
                case "200":
                case "0":
                case "-2":
                case "1":
                    return createHttpData(responseData);
                case "-3":
                    return Observable.error(new Exception("-3"));
                case "-1":
                case "201":
                case "401":
                case "403":
                case "404":
                    return Observable.error(new Exception(responseData.getMessage()));
                default:
                    return Observable.empty();
            }
        });
    }

    /**
     * 生成Observable
     *
     * @param data 数据
     * @param <T>  泛型
     * @return Observable<T>
     */
    private static <T> Observable<T> createHttpData(final T data) {
        // Emits the single value and then completes; anything thrown while emitting goes to
        // onError instead of escaping the create callback.
        return Observable.create(emitter -> {
            try {
                emitter.onNext(data);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }
}
