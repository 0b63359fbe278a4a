package com.melbenex.dumpster.wondershare.easeus

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The token is only logged; nothing here stores or sends it.
     */
    override fun onNewToken(token: String) {
        Log.d("SERVICE", "Refreshed token: $token")

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // An absent sender logs as "null".
        Log.d("SERVICE", "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d("SERVICE", "Message data payload: " + remoteMessage.data)
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d("SERVICE", "Message Notification Body: ${it.body}")
        }

        remoteMessage.data.containsKey("af-uinstall-tracking")

    }

}
