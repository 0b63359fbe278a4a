/*
 * Single method the activity component is cast to so Hilt_PermissionActivity can inject a
 * PermissionActivity.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.permission;

public interface PermissionActivity_GeneratedInjector {
    void injectPermissionActivity(PermissionActivity permissionActivity);
}
