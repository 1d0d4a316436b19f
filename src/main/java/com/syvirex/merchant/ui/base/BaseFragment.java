/*
 * Gives fragments a presenter lifecycle and ButterKnife view binding. onCreate builds the
 * presenter from createPresenter and attaches the fragment as its view. onCreateView inflates
 * provideContentViewId, binds the fields and calls initView. onDestroy detaches the presenter; a
 * subclass may return null from createPresenter.
 */
package com.syvirex.merchant.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Fragment base: presenter attached in onCreate, views bound and initialised in onCreateView.
 */
public abstract class BaseFragment<V, T extends BasePresenter<V>> extends Fragment {

    protected T mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // Unchecked cast: the subclass must implement V, since nothing here checks it.
            mPresenter.attachView((V) this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(provideContentViewId(), container, false);
        // Binding comes before initView so subclasses can use the bound fields there.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    /**
     * 初始化视图
     */
    public void initView(View view) {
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
