package com.melbenex.dumpster.wondershare.easeus.activity.intro;

import android.view.View;

// Routes a click to one of the activity's handlers, chosen by the index given at construction
public final class IntroClickListener implements View.OnClickListener {
    public final int switching_field;
    public final IntroActivity activity;

    /**
     * i picks the handler: 0 clicks tvSwitch, and every other value clicks tvSwitchFull.
     */
    public IntroClickListener(IntroActivity introActivity, int i) {
        this.switching_field = i;
        this.activity = introActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        IntroActivity introActivity = this.activity;
        switch (i) {
            case 0:
                introActivity.getBinding().tvSwitch.performClick();
                return;
            // An unexpected index still clicks tvSwitchFull; it is never ignored.
            default:
                introActivity.getBinding().tvSwitchFull.performClick();
                return;
        }
    }
}
