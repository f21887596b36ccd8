/*
 * Hosts a class-list screen whose fragment is picked through ARouter by a stored preference flag,
 * and passes runtime permission results down to fragments. The system result goes to
 * EasyPermissions, which calls back onPermissionsGranted or onPermissionsDenied. Each of these
 * then walks every top-level BaseHomeIQBFragment and its nested BaseHomeIQBFragment children. The
 * presenter is null and the view, data and click hooks are empty.
 */
package com.cyvevo.home.view.activity;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.home.R;
import com.cyvevo.home.base.view.BaseHomeIQBFragment;
import com.cyvevo.home.contract.HomeClassListActContract;
import com.cyvevo.home.presenter.HomePresenter;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

@SuppressLint("Registered")
@Route(path = "/home/iqb/activity/class_list")
public class HomeClassListActivity extends HomeClassListActContract.View
        implements EasyPermissions.PermissionCallbacks {

    /**
     * Depth-first walk over the fragment and its nested BaseHomeIQBFragment children; children of
     * other types (e.g. a library's helper fragment) are skipped. requestCode fills both int arguments.
     */
    private void dispatchDenied(BaseHomeIQBFragment fragment, int requestCode, List<String> perms) {
        // Pre-order walk: the parent is notified before any of its children.
        fragment.onPermissionsDenied(requestCode, requestCode, perms);
        // Only fragments in this fragment's child manager are visited, so the recursion goes as
        // deep as the fragments are nested.
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if(child instanceof BaseHomeIQBFragment){
                dispatchDenied((BaseHomeIQBFragment) child, requestCode, perms);
            }
        }
    }

    /**
     * Same walk as dispatchDenied, but calls onPermissionsGranted. Granted permissions use this
     * path and denied ones use dispatchDenied.
     */
    private void dispatchGranted(BaseHomeIQBFragment fragment, int requestCode, List<String> perms) {
        fragment.onPermissionsGranted(requestCode, requestCode, perms);
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if(child instanceof BaseHomeIQBFragment){
                dispatchGranted((BaseHomeIQBFragment) child, requestCode, perms);
            }
        }
    }

    /**
     * fragment 注册
     */
    @Override
    protected BaseFragment initFragment() {
        BaseFragment fragment = null;

        // A stored agentInstPlusTyp of exactly 1 selects the card fragment; any other value
        // selects the default fragment. The navigation result is cast to BaseFragment, so a route
        // that yields another type throws ClassCastException.
        if(ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().getAgentInstPlusTyp() == 1){
            fragment = (BaseFragment) ARouter.getInstance().build("/home/iqb/fragment/class_list_card").navigation();
        } else {
            fragment = (BaseFragment) ARouter.getInstance().build("/home/iqb/fragment/class_list_default").navigation();
        }

        return fragment;
    }

    @Override
    public int initFragmentId() {
        return R.id.home_activity_frame;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.home_activity_main;
    }

    /**
     * 获取权限成功回调
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        FragmentManager manager = getSupportFragmentManager();

        // Only top-level fragments that are BaseHomeIQBFragment start a walk; fragments of other
        // types and their children are skipped.
        for (int i = 0;i < manager.getFragments().size(); i++) {
            if (manager.getFragments().get(i) instanceof BaseHomeIQBFragment) {
                BaseHomeIQBFragment homeFragment = (BaseHomeIQBFragment) manager.getFragments().get(i);

                if(homeFragment != null){
                    dispatchGranted(homeFragment, requestCode, list);
                }
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        FragmentManager manager = getSupportFragmentManager();

        for (int i = 0;i < manager.getFragments().size(); i++) {
            if (manager.getFragments().get(i) instanceof BaseHomeIQBFragment) {
                BaseHomeIQBFragment homeFragment = (BaseHomeIQBFragment) manager.getFragments().get(i);

                if(homeFragment != null){
                    dispatchDenied(homeFragment, requestCode, list);
                }
            }
        }
    }

    /**
     * 用户点击了权限回调
     *
     * @param requestCode  请求码
     * @param permissions  需要的权限
     * @param grantResults 权限结果 是否同意
     *                     permissions:是一维数组：包含了要判断的权限 如（Manifest.permission.CALL_PHONE Manifest.permission.CAMERA）
     *                     grantResults:是一维数组：包含了对应的权限是否同意
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions splits the permissions into granted and denied lists and calls this
        // activity's onPermissionsGranted and onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public HomePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {}

    @Override
    protected void initData() {}

    @Override
    protected void initOnClicked() {}

}
