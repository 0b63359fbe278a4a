package com.melbenex.dumpster.wondershare.easeus

import android.os.Bundle
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.q_2
import notification.NotificationParser

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The token is only logged; nothing here stores or sends it.
     */
    override fun onNewToken(token: String) {
        Log.d("SERVICE", "Refreshed token: $token")

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Read straight from the raw bundle; an absent sender logs as "null".
        Log.d("SERVICE", "From: ${remoteMessage.b.getString("from")}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d("SERVICE", "Message data payload: " + remoteMessage.data)
        }

        // Check if message contains a notification payload.
        if (remoteMessage.d == null) {
            val bundle: Bundle = remoteMessage.b
            if (NotificationParser.hasNotification(bundle)) {
                remoteMessage.d = q_2(NotificationParser(bundle))
            }
        }
        remoteMessage.d?.let {
            Log.d("SERVICE", "Message Notification Body: ${it.a}")
        }

        remoteMessage.data.containsKey("af-uinstall-tracking")

    }

}
