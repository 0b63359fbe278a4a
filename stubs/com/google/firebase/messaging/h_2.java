package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;

/**
 * Stand-in for firebase-messaging's intent service base under its shrunk name: the served library
 * keeps its task-finishing step private. a(intent) finishes the task started for the intent, which
 * stops the service; b is the static SplashCompleteListener reads beside it.
 */
public abstract class h_2 extends Service {
    public static int b;

    public void a(Intent intent) {
        stopSelf();
    }
}
