/*
 * Logs in with the payload, maps the response to an account entity on the repository's dispatcher,
 * stores it, and tags analytics and Crashlytics with the account's identifiers. A failed response
 * throws from successOrThrow before anything is stored.
 */
package cluster.app.data.repository

import app.analytics2.Analytics
import kotlinx.coroutines.withContext
import mu.cluster.api.models.PostLoginPayload
import mu.cluster.app.data.db.entity.AccountEntity
import mu.cluster.app.model.successOrThrow

class CreateAccountCoroutine(
    private val repository: AccountRepository,
    private val payload: PostLoginPayload
) {

    suspend fun run(): AccountEntity {
        return repository.apiClientWrapper.postLogin(
            payload
        )
            .successOrThrow()
            .let { postLoginResponse ->
                withContext(repository.dispatcher) {
                    AccountMapper(postLoginResponse).map()
                }
            }.also { accountEntity ->
                repository.accountDao.insert(accountEntity)
                // Runs only after the insert has returned, so the tracking identifiers belong to a
                // stored account.
                Analytics.EventTracker.setTrackingHash(accountEntity.trackingHash)
                repository.crashlytics.setUserId(accountEntity.userId)
            }
    }
}
