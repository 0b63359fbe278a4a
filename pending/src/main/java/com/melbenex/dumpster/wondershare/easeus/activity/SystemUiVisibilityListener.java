package com.melbenex.dumpster.wondershare.easeus.activity;

import android.view.View;

/**
 * Forwards every visibility change to BaseActivity.reapplySystemUiFlags with the held view, the
 * fixed flag set and the newly reported visibility.
 */
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    
    public final View view;

    public SystemUiVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // 5126 = immersive sticky | layout fullscreen | fullscreen | hide navigation
        BaseActivity.reapplySystemUiFlags(view, 5126, visibility);
    }
}
