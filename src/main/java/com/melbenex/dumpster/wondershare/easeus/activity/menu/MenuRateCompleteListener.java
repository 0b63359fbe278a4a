/*
 * Bridges a review Task back to MenuActivity. It keeps the ReviewManager, activity and
 * RatingDialog given at construction, and when the task completes it passes all three plus the
 * finished task to MenuActivity.onRateTaskComplete, which decides what happens next.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.menu;

import dialog.RatingDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.play.core.review.ReviewManager;

public final class MenuRateCompleteListener implements OnCompleteListener {
   public final MenuActivity activity;
   public final RatingDialog dialog;
   public final ReviewManager manager;

   public MenuRateCompleteListener(ReviewManager manager, MenuActivity activity, RatingDialog dialog) {
      this.manager = manager;
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onComplete(Task task) {
      this.activity.onRateTaskComplete(this.manager, this.dialog, task);
   }
}
