package com.melbenex.dumpster.wondershare.easeus.activity;

import android.view.View;

/**
 * Reapplies the fixed flag set to the held view on every visibility change.
 */
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    
    public final View view;

    public SystemUiVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
