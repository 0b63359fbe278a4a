package com.melbenex.dumpster.wondershare.easeus.activity.recovered;

import android.view.View;

public final class RecoveredClickListener implements View.OnClickListener {
    public final int action;
    public final RecoveredActivity activity;

    public RecoveredClickListener(RecoveredActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 runs the toolbar's back handler. Every other value clicks the delete button, so an
        // unexpected action code deletes.
        switch (action) {
            case 0:
                activity.showAdsInterBack();
                return;
            default:
                activity.getBinding().textDeleteFiles.performClick();
                return;
        }
    }
}
