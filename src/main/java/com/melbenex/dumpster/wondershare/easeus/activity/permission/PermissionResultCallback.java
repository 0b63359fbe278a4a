/*
 * Routes a result to PermissionActivity according to the requestType fixed at construction: type 0
 * goes to handleActivityResult and every other value to handlePermissionsResult.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.permission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
   public final PermissionActivity activity;
   public final int requestType;

   public PermissionResultCallback(PermissionActivity activity, int requestType) {
      this.requestType = requestType;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object result) {
      // 0 delivers an activity result, any other type the granted-permissions map
      switch(this.requestType){
        case 0:
          // The result is cast without a check, so if requestType does not match the kind of
          // result actually delivered, the cast throws ClassCastException.
          this.activity.handleActivityResult((ActivityResult)result);
          return;
        default:
          this.activity.handlePermissionsResult((Map)result);
          return;
      }
   }
}
