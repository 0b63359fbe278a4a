/*
 * Builds the Firebase messaging service under Robolectric, gives it a new token and then a
 * message, and checks the lines it writes under the SERVICE log tag in the order they were
 * written.
 */
package com.melbenex.dumpster.wondershare.easeus

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    /**
     * ShadowLog keeps every log call made during the test, in call order, and only the SERVICE
     * tag's messages are taken. The assertion therefore fixes both the texts and their sequence.
     */
    private fun logged() = ShadowLog.getLogsForTag("SERVICE").map { it.msg }

    @Test
    fun messageAndTokenAreLogged() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("token-1")
        // Of these keys only offer reaches the data payload line. The from key is logged as the
        // sender, and the gcm.n. keys become the notification whose body is logged last.
        val bundle = Bundle().apply {
            putString("from", "sender-7")
            putString("offer", "50")
            putString("gcm.n.e", "1")
            putString("gcm.n.body", "Your files are safe")
        }
        service.onMessageReceived(RemoteMessage(bundle))
        assertEquals(
            listOf(
                "Refreshed token: token-1",
                "From: sender-7",
                "Message data payload: {offer=50}",
                "Message Notification Body: Your files are safe"
            ),
            logged()
        )
    }
}
