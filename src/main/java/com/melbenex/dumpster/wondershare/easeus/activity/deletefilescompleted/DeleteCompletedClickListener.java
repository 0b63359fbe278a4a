package com.melbenex.dumpster.wondershare.easeus.activity.deletefilescompleted;

import android.view.View;

/**
 * With kind 0 a click goes to the held activity's recoveredFilesButton, and any other kind to
 * its homeButton.
 */
public final class DeleteCompletedClickListener implements View.OnClickListener {
    
    public final int kind;
    public final DeleteCompletedActivity activity;

    public DeleteCompletedClickListener(DeleteCompletedActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.getBinding().recoveredFilesButton.performClick();
        } else {
            activity.getBinding().homeButton.performClick();
        }
    }
}
