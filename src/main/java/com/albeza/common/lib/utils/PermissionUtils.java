/*
 * Builds a readable report of whether permissions are granted, with one block per permission
 * giving its name and true or false. describePermissions checks through
 * Context.checkSelfPermission, which needs API 23. describeEasyPermissions checks through the
 * EasyPermissions library. Both methods write into the same static buffer and return its contents.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * 权限授权状态描述工具
 */
public final class PermissionUtils {

    private static StringBuffer log = new StringBuffer();

    /**
     * 描述给定权限的授权状态
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static String describePermissions(Context context , String ... permis) {
        // The buffer is shared and static, so without this reset each report would also hold the
        // results of earlier calls. With no permissions passed in, the result is an empty string.
        log.delete(0, log.length());

        String[] permissions = permis ;
        for (String permission : permissions) {
            // 打印Permission名称
            log.append(permission);
            log.append(" is applied? \n     ");
            // 打印Permission授权状态
            log.append(hasPermission(context, permission));
            // A granted "android.permission.CAMERA" yields "android.permission.CAMERA is applied?
            // \n     true\n\n".
            log.append("\n\n");
        }
        return log.toString();
    }

    public static String describeEasyPermissions(Context context , String ... permis){
        log.delete(0, log.length());
        String[] permissions = permis ;

        for (String permission : permissions) {
            // 打印Permission名称
            log.append(permission);
            log.append(" is applied? \n     ");
            // 打印Permission授权状态
            log.append(pub.devrel.easypermissions.EasyPermissions.hasPermissions(context, permission));
            log.append("\n\n");
        }
        return log.toString();
    }

    /**
     * 判断某Permission是否已被授权
     *
     * @param permission 某Permission，e.g. "android.permission.READ_PHONE_STATE"
     * @return true授权成功；false没有授权
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private static boolean hasPermission(Context context, String permission) {
        // Any result other than PERMISSION_GRANTED gives false.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

}
