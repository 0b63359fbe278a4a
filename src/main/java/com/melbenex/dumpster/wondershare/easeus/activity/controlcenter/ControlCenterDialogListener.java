package com.melbenex.dumpster.wondershare.easeus.activity.controlcenter;

import android.content.DialogInterface;

import com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionActivity;

/**
 * With kind 0 a click is the rationale dialog's cancel; any other kind is PermissionActivity's.
 * Both cancel buttons only close the dialog. No activity reference is kept.
 */
public final class ControlCenterDialogListener implements DialogInterface.OnClickListener {
    
    public final int kind;

    public ControlCenterDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }
}
