package com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin;

import android.view.View;

/**
 * One listener class serves two views; the id passed in picks the handler.
 */
public final class BeginScanClickListener implements View.OnClickListener {
    public final BeginScanActivity activity;
    public final int id;

    public BeginScanClickListener(BeginScanActivity beginScanActivity, int i) {
        this.id = i;
        this.activity = beginScanActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        BeginScanActivity beginScanActivity = this.activity;
        // The id selects which click handler of the activity runs
        switch (i) {
            case 0:
                beginScanActivity.getBinding().toolbar.performClick();
                return;
            // Any id other than 0 reaches the scan handler, so an unexpected id starts a scan
            // instead of failing.
            default:
                beginScanActivity.getBinding().imageView.performClick();
                return;
        }
    }
}
