package com.melbenex.dumpster.wondershare.easeus.activity.deletefilescompleted;

import android.view.View;

/**
 * With kind 0 a click goes to onRecoveredClick, and any other kind goes to onHomeClick. Both
 * receive the held activity.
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
            DeleteCompletedActivity.onRecoveredClick(activity, view);
        } else {
            DeleteCompletedActivity.onHomeClick(activity, view);
        }
    }
}
