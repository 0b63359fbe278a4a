/*
 * Forwards a click to one of two views in a BeginScanActivity's binding. An integer fixed at
 * construction chooses the view, so one listener class serves several click sources.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin;

import android.view.View;

public final class BeginScanClickListener implements View.OnClickListener {
    public final BeginScanActivity activity;
    public final int id;

    public BeginScanClickListener(BeginScanActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The id selects which click handler of the activity runs
        switch (id) {
            case 0:
                activity.getBinding().toolbar.performClick();
                return;
            // Any id other than 0, including negatives, triggers the image view.
            default:
                activity.getBinding().imageView.performClick();
                return;
        }
    }
}
