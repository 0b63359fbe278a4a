/*
 * Routes a dialog's dismiss event to one of two handlers, chosen by an integer fixed at
 * construction; the untyped target is cast to match the chosen handler.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.home;

import android.content.DialogInterface;

import com.vungle.ads.internal.presenter.r_2;

public final class HomeDismissListener implements DialogInterface.OnDismissListener {
    public final int id;
    public final Object target;

    public HomeDismissListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The id selects which handler receives the dismiss event
        switch (this.id) {
            case 0:
                HomeActivity.onRateDialogDismissed((HomeActivity) this.target, dialogInterface);
                return;
            // Any id other than 0 takes this branch; a target of the wrong type then fails with
            // ClassCastException.
            default:
                r_2.b((r_2) this.target, dialogInterface);
                return;
        }
    }
}
