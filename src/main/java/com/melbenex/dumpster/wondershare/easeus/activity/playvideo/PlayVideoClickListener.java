/*
 * Turns one fixed action code into a PlayVideoActivity operation. Each instance keeps the code it
 * was built with, and onClick dispatches on it.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.playvideo;

import android.view.View;

import com.melbenex.dumpster.wondershare.easeus.R;

public final class PlayVideoClickListener implements View.OnClickListener {
    public final int action;
    public final PlayVideoActivity activity;

    public PlayVideoClickListener(PlayVideoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 clicks the player view's exo_play control, 1 clicks exo_pause, and 2 finishes the
        // activity. Any other value clicks buttonVideoDetail, so a code of 5 acts as a detail
        // click.
        switch (action) {
            case 0:
                activity.getBinding().playerView.findViewById(R.id.exo_play).performClick();
                return;
            case 1:
                activity.getBinding().playerView.findViewById(R.id.exo_pause).performClick();
                return;
            case 2:
                activity.finish();
                return;
            default:
                activity.getBinding().buttonVideoDetail.performClick();
                return;
        }
    }
}
