/*
 * Activity base for the user module that builds its dependency component when injection runs and
 * destroys the presenter when the activity is destroyed. It also keeps one progress dialog that
 * serves both the activity and its fragments. Injection and release both go through
 * ComponentInjector, which reads getActivityComponent and getPresenter back from this view.
 * Activity results are passed on to every fragment in the support fragment manager and,
 * recursively, to their child fragments.
 */
package com.cyvevo.user.base.view;

import android.content.Intent;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyvevo.api.base.view.activity.BaseIQBActivity;
import com.cyvevo.api.utils.DialogUtils;
import com.cyvevo.src.widget.dialog.MProgressDialog;
import com.cyvevo.user.di.UserMainComponent;

import java.util.List;

/**
 * 封装基类
 */
public abstract class BaseUserIQBActivity extends BaseIQBActivity implements BaseUserView {
    /**
     * Created lazily by showLoading and reset to null on dismiss, so each show after a dismiss
     * builds a new dialog.
     */
    private MProgressDialog mLoadingDialog;

    @Override
    @CallSuper
    public void injectComponent() {
        // Builds a UserMainComponent from this activity and passes it back through setComponent.
        ComponentInjector.injectInto(this);
    }

    @Override
    @CallSuper
    protected void initBeforeViewCreated() {
        super.initBeforeViewCreated();
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MProgressDialog(this);
        }
        DialogUtils.safeShowDialog(mLoadingDialog);
    }

    @Override
    public void showLoading(String message) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MProgressDialog(this);
        }
        DialogUtils.safeShowDialog(mLoadingDialog);
    }

    @Override
    public void dismissLoading() {
        DialogUtils.safeCloseDialog(mLoadingDialog);
        // Dropping the reference makes the next showLoading create a fresh dialog.
        mLoadingDialog = null;
    }

    @Override
    public void cancelLoading() {

    }

    @Override
    @CallSuper
    public void onDestroy() {
        // Destroys the presenter before the superclass tears down the activity.
        ComponentInjector.releaseFrom(this);
        super.onDestroy();
    }

    @Override
    public void setComponent(UserMainComponent component) {
        ComponentInjector.bindComponent(this, component);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager manager = getSupportFragmentManager();
        // The fragment list is fetched again on each pass, and null entries in it are skipped.
        for (int i = 0; i < manager.getFragments().size(); i++) {
            Fragment fragment = manager.getFragments().get(i);
            if (null != fragment) {
                dispatchActivityResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    /**
     * Recursively calls {@link Fragment#onActivityResult(int, int, Intent)} on the fragment and its child fragments
     */
    private void dispatchActivityResult(Fragment fragment, int requestCode,
                                        int resultCode, Intent data) {
        // The fragment gets the result before its children, so delivery runs depth first.
        fragment.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
        for (Fragment childFragment : fragments) {
            if (null != childFragment) {
                dispatchActivityResult(childFragment, requestCode, resultCode, data);
            }
        }
    }
}
