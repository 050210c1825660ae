/*
 * Sends the device's Firebase messaging token to the server, but only when the account repository
 * says registration is due.
 */
package cluster.app.data.repository

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import mu.cluster.api.models.AccountRegistrationTokenPayload
import mu.cluster.app.model.successOrThrow

class AccountFcmTokenRegistration(
    private val repository: AccountRepository,
){

    suspend operator fun invoke(){
        if(!repository.shouldRegisterFcmToken()) return
        // Suspends until Firebase resolves the token; a failed token task throws here, before
        // anything is posted.
        val token = FirebaseMessaging.getInstance().token.await()

        val payload = AccountRegistrationTokenPayload(token)
        repository.apiClientWrapper.postRegistrationToken(payload).successOrThrow()
    }
}
