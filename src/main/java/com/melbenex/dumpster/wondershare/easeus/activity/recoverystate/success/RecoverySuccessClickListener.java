/*
 * Click listener that forwards a click to a view in RecoverySuccessActivity's binding, chosen by
 * the action code given at construction.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.success;

import android.view.View;

public final class RecoverySuccessClickListener implements View.OnClickListener {
    public final int action;
    public final RecoverySuccessActivity activity;

    public RecoverySuccessClickListener(RecoverySuccessActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 clicks the icon view; every other value, negative included, clicks titleText.
        // performClick then runs that view's own click listener.
        switch (action) {
            case 0:
                activity.getBinding().icon.performClick();
                return;
            default:
                activity.getBinding().titleText.performClick();
                return;
        }
    }
}
