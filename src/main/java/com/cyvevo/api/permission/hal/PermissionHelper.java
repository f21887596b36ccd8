/*
 * Singleton that batches permission requests. jurisdictionApply collects names without duplicates,
 * and submit sends them all in one EasyPermissions request with a fixed code, then clears the
 * list. Because the pending list lives in the shared instance, names collected from different
 * pages are mixed until submit runs.
 */
package com.cyvevo.api.permission.hal;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 运行时权限：检查，收集后一次申请（结果经 EasyPermissions 回到页面的 PermissionCallbacks）
 */
public final class PermissionHelper {

    /**
     * Every submit uses this same request code, so results cannot be told apart by code.
     */
    private static final int REQUEST_CODE = 0x100;
    private static final PermissionHelper INSTANCE = new PermissionHelper();

    private final List<String> pending = new ArrayList<>();

    private PermissionHelper() {
    }

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 是否已有全部权限
     */
    public boolean jurisdictionDetection(Activity activity, String... permissions) {
        return EasyPermissions.hasPermissions(activity, permissions);
    }

    /**
     * 记下一个要申请的权限
     */
    public PermissionHelper jurisdictionApply(String permission) {
        if (!pending.contains(permission)) pending.add(permission);
        return this;
    }

    /**
     * 申请记下的权限
     */
    public void submit(Activity activity) {
        String[] permissions = pending.toArray(new String[0]);
        pending.clear();
        EasyPermissions.requestPermissions(activity, "此功能需要麦克风、相机等权限", REQUEST_CODE, permissions);
    }
}
