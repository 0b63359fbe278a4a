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
        // 0 runs the event handler. Every other value goes to deleteFile, so an unexpected action
        // code deletes.
        switch (i) {
            case 0:
                RecoveredActivity.initSetEvents$lambda$2(recoveredActivity, view);
                return;
            default:
                RecoveredActivity.deleteFile(recoveredActivity, view);
                return;
        }
    }
}
