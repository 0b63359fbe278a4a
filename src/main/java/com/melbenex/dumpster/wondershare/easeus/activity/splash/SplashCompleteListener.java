/*
 * Task completion listener for the splash flow. An action code fixed at construction decides how
 * the stored context and payload are used when the task finishes.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.splash;

import android.content.ContextWrapper;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.h_2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class SplashCompleteListener implements OnCompleteListener {
    public final int action;
    public final ContextWrapper context;
    public final Object payload;

    public SplashCompleteListener(ContextWrapper context, Object payload, int action) {
        this.action = action;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.action) {
            // Action 0 expects a SplashActivity context and a FirebaseRemoteConfig payload. Any other
            // pairing fails with ClassCastException.
            case 0:
                // onComplete fires for successful and failed tasks alike, so the callback receives
                // the task and must check its outcome.
                SplashActivity.onRemoteConfigFetched((SplashActivity) this.context, (FirebaseRemoteConfig) this.payload, task);
                return;
            // Any action other than 0 casts the context to h_2 and the payload to Intent, so other
            // types fail with ClassCastException.
            default:
                ((h_2) this.context).a((Intent) this.payload);
                return;
        }
    }
}
