package com.melbenex.dumpster.wondershare.easeus.activity.controlcenter;

import android.content.DialogInterface;

import com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionActivity;

/**
 * With kind 0 a click goes to the rationale-cancel handler; any other kind goes to
 * PermissionActivity's handler. No activity reference is kept.
 */
public final class ControlCenterDialogListener implements DialogInterface.OnClickListener {
    
    public final int kind;

    public ControlCenterDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            ControlCenterActivity.onRationaleCancelClick(dialog, which);
        } else {
            PermissionActivity.onPermissionDialogClick(dialog, which);
        }
    }
}
