package com.melbenex.dumpster.wondershare.easeus.activity.home;

import android.content.DialogInterface;

import com.vungle.ads.internal.presenter.r_2;

/**
 * One listener class serves two dismiss sources; the id decides what type target must be.
 */
public final class HomeDismissListener implements DialogInterface.OnDismissListener {
    public final int id;
    public final Object target;

    public HomeDismissListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.id;
        Object obj = this.target;
        // The id selects which handler receives the dismiss event
        switch (i) {
            // Id 0 requires target to be a HomeActivity.
            case 0:
                HomeActivity.onRateDialogDismissed((HomeActivity) obj, dialogInterface);
                return;
            // Any other id casts target to r_2, so a HomeActivity target here throws
            // ClassCastException.
            default:
                r_2.b((r_2) obj, dialogInterface);
                return;
        }
    }
}
