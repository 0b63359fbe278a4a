package com.melbenex.dumpster.wondershare.easeus.activity.home;

import c8.e_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import y5.i0_2;

/**
 * Captures what is needed when the task completes and forwards it, together with the task, to
 * onReviewFlowComplete.
 */
public final class HomeRateCompleteListener implements OnCompleteListener {
    public final sa.b_2 manager;
    public final HomeActivity activity;
    public final boolean flag;
    public final e_2 state;

    /**
     * The manager parameter is typed i0_2 but stored as sa.b_2, so i0_2 must stay assignable to
     * sa.b_2.
     */
    public HomeRateCompleteListener(i0_2 manager, HomeActivity homeActivity, boolean flag, e_2 state) {
        this.manager = manager;
        this.activity = homeActivity;
        this.flag = flag;
        this.state = state;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        HomeActivity$showDialogRate$1.onReviewFlowComplete(this.manager, this.activity, this.flag, this.state, task);
    }
}
