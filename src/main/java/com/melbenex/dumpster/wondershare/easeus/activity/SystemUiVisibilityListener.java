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
        // 5126 = immersive sticky | layout fullscreen | fullscreen | hide navigation
        view.setSystemUiVisibility(5126);
    }
}
