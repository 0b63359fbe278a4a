package com.melbenex.dumpster.wondershare.easeus.activity.recovered;

import android.view.View;

public final class RecoveredClickListener implements View.OnClickListener {
    public final int action;
    public final RecoveredActivity activity;

    public RecoveredClickListener(RecoveredActivity recoveredActivity, int i) {
        this.action = i;
        this.activity = recoveredActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        RecoveredActivity recoveredActivity = this.activity;
        // 0 runs the toolbar's back handler. Every other value clicks the delete button, so an
        // unexpected action code deletes.
        switch (i) {
            case 0:
                recoveredActivity.showAdsInterBack();
                return;
            default:
                recoveredActivity.getBinding().textDeleteFiles.performClick();
                return;
        }
    }
}
