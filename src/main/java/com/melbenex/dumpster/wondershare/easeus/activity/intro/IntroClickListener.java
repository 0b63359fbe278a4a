package com.melbenex.dumpster.wondershare.easeus.activity.intro;

import android.view.View;

// Routes a click to one of the activity's handlers, chosen by the index given at construction
public final class IntroClickListener implements View.OnClickListener {
    public final int index;
    public final IntroActivity activity;

    /**
     * index picks the handler: 0 clicks tvSwitch, and every other value clicks tvSwitchFull.
     */
    public IntroClickListener(IntroActivity introActivity, int index) {
        this.index = index;
        this.activity = introActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.getBinding().tvSwitch.performClick();
                return;
            // An unexpected index still clicks tvSwitchFull; it is never ignored.
            default:
                this.activity.getBinding().tvSwitchFull.performClick();
                return;
        }
    }
}
