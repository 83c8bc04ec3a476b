/*
 * Maps an Android permission group name to the permissions requested for it; getGroupPermissions
 * is the same lookup under a second name.
 */
package com.albeza.common.lib.permission;

import android.Manifest;

/**
 * The runtime permissions the app asks for in each permission group it uses; an unknown group has
 * none.
 */
public class PermissionGroups {

    public static String[] getPermissions(String group) {
        // A switch on a String throws NullPointerException for a null group, so callers must pass
        // a name; STORAGE, for example, yields two permissions, read then write.
        switch (group) {
            case Manifest.permission_group.CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            case Manifest.permission_group.STORAGE:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case Manifest.permission_group.LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            default:
                return new String[0];
        }
    }

    public static String[] getGroupPermissions(String group) {
        return getPermissions(group);
    }
}
