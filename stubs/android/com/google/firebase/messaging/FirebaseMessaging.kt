// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging's token API):
// getInstance(), token and deleteToken(), as cluster/app/data/repository/AccountFcmTokenRegistration.kt
// and DeleteFcmTokenCoroutine.kt call them. There is no push service here: the registration
// token is made locally, kept for the process, and a new one is made after deleteToken().
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    private var currentToken: String? = null

    /** This installation's registration token. */
    val token: Task<String>
        get() = synchronized(this) {
            Tasks.forResult(currentToken ?: UUID.randomUUID().toString().also { currentToken = it })
        }

    /** Drops the token; the next [token] is a new one. */
    fun deleteToken(): Task<Void> = synchronized(this) {
        currentToken = null
        Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
