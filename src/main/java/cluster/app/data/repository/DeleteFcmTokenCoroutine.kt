/*
 * Unregisters this device's push messaging token from the server for a signed-in account, then
 * deletes the token locally whether or not the server call succeeded.
 */
package cluster.app.data.repository

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import mu.cluster.api.models.AccountRegistrationTokenPayload
import mu.cluster.api.models.EmptyResponse
import mu.cluster.app.model.successOrThrow
import app.error.UnauthorizedException

suspend fun AccountRepository.deleteFCMToken(): EmptyResponse {
    // A signed-out user fails here, before any push messaging call.
    if (!isSignedIn())
        throw UnauthorizedException()

    val fcm = FirebaseMessaging.getInstance()

    val token = fcm.token.await()

    try {
        return apiClientWrapper
            .deleteRegistrationToken(
                AccountRegistrationTokenPayload(token)
            )
            .successOrThrow()
    } finally {
        // Runs after success or failure, so a server error still propagates, but only after local
        // deletion.
        fcm.deleteToken().await()
    }
}
