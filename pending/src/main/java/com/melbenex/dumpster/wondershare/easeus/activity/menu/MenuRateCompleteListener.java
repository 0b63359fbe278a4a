package com.melbenex.dumpster.wondershare.easeus.activity.menu;

import c8.e_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import sa.b_2;

import y5.i0_2;

/**
 * onComplete fires whether the task succeeded, failed or was cancelled. Everything is forwarded to
 * onRateTaskComplete.
 */
public final class MenuRateCompleteListener implements OnCompleteListener {
   public final MenuActivity activity;
   public final e_2 callback;
   public final b_2 helper;

   /**
    * The helper arrives as i0_2 and is stored under the b_2 type.
    */
   public MenuRateCompleteListener(i0_2 helper, MenuActivity activity, e_2 callback) {
      this.helper = helper;
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public final void onComplete(Task task) {
      MenuActivity$onClickLayoutRate$1.onRateTaskComplete(this.helper, this.activity, this.callback, task);
   }
}
