/*
 * Carries the review manager, the exit flag and the rating dialog from where a review task starts
 * to its completion. It then hands them, with the finished task, to
 * HomeActivity.onReviewFlowComplete.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.home;

import dialog.RatingDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.play.core.review.ReviewManager;

public final class HomeRateCompleteListener implements OnCompleteListener {
    public final ReviewManager manager;
    public final HomeActivity activity;
    public final boolean isExit;
    public final RatingDialog ratingDialog;

    public HomeRateCompleteListener(ReviewManager manager, HomeActivity homeActivity, boolean isExit, RatingDialog ratingDialog) {
        this.manager = manager;
        this.activity = homeActivity;
        this.isExit = isExit;
        this.ratingDialog = ratingDialog;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // OnCompleteListener fires on any completion, failed or successful, so the outcome has to
        // be read from the task itself.
        this.activity.onReviewFlowComplete(this.manager, this.isExit, this.ratingDialog, task);
    }
}
