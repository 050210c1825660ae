// Stand-in for com.google.firebase.messaging.RemoteMessage: a push message as delivered to
// FirebaseMessagingService.onMessageReceived. Only its data map is read by the app
// (mu/cluster/app/service/notification/ClusterMessagingService.kt).
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {

    /** The message's data payload: the intent's string extras less the transport's own keys. */
    val data: Map<String, String>
        get() = bundle.keySet()
            .filterNot { it.startsWith("google.") || it.startsWith("gcm.") || it in TRANSPORT_KEYS }
            .mapNotNull { key -> (bundle.get(key) as? String)?.let { key to it } }
            .toMap()

    private companion object {
        val TRANSPORT_KEYS = setOf("from", "message_type", "collapse_key")
    }
}
