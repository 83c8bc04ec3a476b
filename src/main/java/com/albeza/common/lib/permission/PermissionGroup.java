package com.albeza.common.lib.permission;

/**
 * The permission groups under their other name; see PermissionGroups.
 */
public class PermissionGroup extends PermissionGroups {
}
