package com.melbenex.dumpster.wondershare.easeus.activity.playvideo;

import android.view.View;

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
                PlayVideoActivity$initializePlayer$1.onPlayClicked(playVideoActivity, view);
                return;
            case 1:
                PlayVideoActivity$initializePlayer$1.onPauseClicked(playVideoActivity, view);
                return;
            case 2:
                PlayVideoActivity.onBackClicked(playVideoActivity, view);
                return;
            default:
                PlayVideoActivity.onInfoClicked(playVideoActivity, view);
                return;
        }
    }
}
