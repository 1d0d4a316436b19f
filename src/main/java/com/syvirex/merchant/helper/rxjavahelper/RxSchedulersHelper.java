/*
 * Supplies a transformer that subscribes upstream on the RxJava io scheduler and delivers
 * emissions on the Android main thread; apply it with compose().
 */
package com.syvirex.merchant.helper.rxjavahelper;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulersHelper {

    /**
     * 请求在io线程，结果回到主线程
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
