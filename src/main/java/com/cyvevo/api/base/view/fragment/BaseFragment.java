/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the layout, binds ButterKnife to
 * that view, runs the init hooks and returns the view. Bindings are released in onDestroyView,
 * which matches the view's lifetime rather than the fragment's, since a fragment can outlive its
 * view.
 */
package com.cyvevo.api.base.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.model.manager.DataManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * fragment 基类。顺序：布局、控件绑定、注入、initData、initView、initOnClicked
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initBeforeViewCreated();
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // the container itself. Passing true would add it twice.
        View view = inflater.inflate(bindLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        injectComponent();
        initData();
        initView(view);
        initOnClicked();
        return view;
    }

    protected void initBeforeViewCreated() {
    }

    protected void injectComponent() {
    }

    public abstract int bindLayoutId();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void initOnClicked();

    public DataManager getDataManager() {
        return ApiApplication.getApp().getAppComponent().getDataManager();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
