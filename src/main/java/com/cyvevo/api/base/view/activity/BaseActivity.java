/*
 * Activity base that fixes the setup order for every page. initBeforeViewCreated runs even before
 * super.onCreate, and the optional fragment is placed only after all init hooks. Each instance is
 * registered with ActivityHelper from creation until onDestroy. Back is a double-press exit: the
 * first press shows a toast, and a second press within EXIT_INTERVAL calls finishMine.
 */
package com.cyvevo.api.base.view.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.api.utils.ActivityHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类。顺序：布局、控件绑定、注入、initData、initView、initOnClicked，最后放入 fragment
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 两次返回键之间的最长间隔
     */
    private static final long EXIT_INTERVAL = 2000;

    private Unbinder unbinder;

    private long lastBackPressed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This runs before super.onCreate, so overrides cannot rely on anything the framework sets
        // up there.
        initBeforeViewCreated();
        super.onCreate(savedInstanceState);
        ActivityHelper.getInstance().addActivity(this);
        setContentView(setLayoutResourceID());
        // Binding comes after setContentView because ButterKnife finds the views in the layout
        // just set. That lets initView use the bound fields.
        unbinder = ButterKnife.bind(this);
        injectComponent();
        initData();
        initView();
        initOnClicked();
        BaseFragment fragment = initFragment();
        if (fragment != null) {
            // initFragmentId must name a container inside this layout. Because replace is used, a
            // fragment already in that container, for example one restored after recreation, is
            // swapped for the new one.
            new FragmentBridgeImpl(this).init(fragment, initFragmentId()).replace();
        }
    }

    protected void initBeforeViewCreated() {
    }

    protected void injectComponent() {
    }

    protected abstract int setLayoutResourceID();

    /**
     * May return null: then no fragment is placed.
     */
    protected abstract BaseFragment initFragment();

    protected abstract int initFragmentId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initOnClicked();

    public DataManager getDataManager() {
        return ApiApplication.getApp().getAppComponent().getDataManager();
    }

    /**
     * 再按一次返回键退出
     */
    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // lastBackPressed starts at 0, so the first press always toasts. For example, presses at
        // 1000 and 2500 ms differ by 1500, which is under 2000, so the page finishes. A press at
        // 3500 after one at 1000 only restarts the window.
        if (now - lastBackPressed < EXIT_INTERVAL) {
            finishMine();
        } else {
            lastBackPressed = now;
            toastAgain();
        }
    }

    protected void finishMine() {
        finish();
    }

    protected void toastAgain() {
        Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // unbinder is still null if onCreate stopped before binding. Views are unbound before the
        // page is removed from ActivityHelper.
        if (unbinder != null) {
            unbinder.unbind();
        }
        ActivityHelper.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
