/*
 * Holds the presenter's view through a weak reference. attachView wraps the view, detachView
 * clears and drops it, and isViewAttached is false before attach, after detach, or once the view
 * is collected.
 */
package com.syvirex.merchant.ui.base;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 创建自己的Presenter基类（MVP设计模式中的P）
 * 泛型V：V指的是MVP中的V，一般指View接口
 * <p>
 * 由于View层一般定义为接口，所以Presenter层持有View层的弱引用即可，在需要的时候（View和Presenter进行交互时）使用。
 */

public abstract class BasePresenter<V> {
    protected Reference<V> mViewRef;// View接口类型的弱引用


    //建立关联
    public void attachView(V view) {
        mViewRef = new WeakReference<V>(view);
    }

    public V getView() {
        // Throws a NullPointerException before attachView or after detachView, because mViewRef is
        // null then. Check isViewAttached first.
        return mViewRef.get();
    }

    // 每次调用View之前，判断View是否已绑定，还未绑定的话，禁止调用View，防止越界访问异常
    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    //解除关联  （防止内存泄漏）
    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }


    }
}
