/*
 * Both events send the same stored Intent, so a receiver learns only that the default network
 * changed, not whether it came or went.
 */
package app.component;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Broadcasts the given intent whenever the default network becomes available or is lost.
 */
public final class ServiceNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final Intent intent;
    public final Context context;

    public ServiceNetworkCallback(Intent intent, Context context) {
        this.intent = intent;
        this.context = context;
    }

    @Override
    public void onAvailable(Network network) {
        // The Network argument is ignored; only the fact that the event happened is passed on.
        context.sendBroadcast(intent);
    }

    @Override
    public void onLost(Network network) {
        context.sendBroadcast(intent);
    }
}
