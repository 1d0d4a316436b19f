/*
 * Base for fragments that defer loading. The presenter is attached in onCreate, and the layout is
 * inflated and bound with ButterKnife in onCreateView. initData and initListener run only on the
 * first onResume, so work waits until the fragment is first shown.
 */
package com.syvirex.merchant.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseLazyFragment<V, T extends BasePresenter<V>> extends Fragment {

    protected T mPresenter;
    //是否第一次加载
    private boolean isFirstLoad = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }

    }
    /**
     * 初始化
     *
     * 可以在此施行一些初始化操作
     */
    public void init(){}

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(provideContentViewId(),container,false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;

    }
    public void initView(View view){

    }
    @Override
    public void onResume() {
        super.onResume();
        // The flag stays false for the life of this instance, so later resumes, such as returning
        // from another screen, do not run initData or initListener again.
        if (isFirstLoad){
            initData();
            initListener();
            isFirstLoad = false;
        }
    }

    /**
     * 初始化数据，可以在这里进行数据的请求等操作。
     */
    public void initData() {

    }


    /**
     * 初始化监听 可以在这里进行事件汇，
     */
    public void initListener() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }

    }

    /**
     * 创建提供的presenter
     * @return presenter
     */
    protected abstract T createPresenter();
    /**
     * 提供的contentView的id
     *
     * @return layout-id
     */
    protected abstract int provideContentViewId();


}
