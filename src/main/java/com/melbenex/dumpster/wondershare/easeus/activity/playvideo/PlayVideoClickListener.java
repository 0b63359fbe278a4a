package com.melbenex.dumpster.wondershare.easeus.activity.playvideo;

import android.view.View;

import com.melbenex.dumpster.wondershare.easeus.R;

/**
 * One listener class serves several views. The action value chosen at construction picks the
 * handler.
 */
public final class PlayVideoClickListener implements View.OnClickListener {
    public final int action;
    public final PlayVideoActivity activity;

    public PlayVideoClickListener(PlayVideoActivity playVideoActivity, int i) {
        this.action = i;
        this.activity = playVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PlayVideoActivity playVideoActivity = this.activity;
        // 0 plays, 1 pauses and 2 goes back. Every other value, including negatives, falls through
        // to the info handler.
        switch (i) {
            case 0:
                playVideoActivity.getBinding().playerView.findViewById(R.id.exo_play).performClick();
                return;
            case 1:
                playVideoActivity.getBinding().playerView.findViewById(R.id.exo_pause).performClick();
                return;
            case 2:
                playVideoActivity.finish();
                return;
            default:
                playVideoActivity.getBinding().buttonVideoDetail.performClick();
                return;
        }
    }
}
