/*
 * Sends an activity result to one of two ControlCenterActivity handlers, chosen by kind. With kind
 * 0 the result is cast to ActivityResult for the storage handler; with any other kind it is cast
 * to a Map for the read-write handler.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.controlcenter;

import java.util.Map;

public final class ControlCenterResultListener implements androidx.activity.result.ActivityResultCallback {
    
    public final int kind;
    public final ControlCenterActivity activity;

    public ControlCenterResultListener(ControlCenterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (kind == 0) {
            activity.onStoragePermissionResult((androidx.activity.result.ActivityResult) result);
        } else {
            activity.onReadWritePermissionResult((Map) result);
        }
    }
}
