package com.xr.testxr.permission;

/**
 * 权限申请结果
 */
public interface PermissionListener {

    /**
     * 全部权限已授予
     */
    void permissionGranted(String[] permissions);

    /**
     * 有权限被拒绝，permissions 为被拒绝的权限
     */
    void permissionDenied(String[] permissions);
}
