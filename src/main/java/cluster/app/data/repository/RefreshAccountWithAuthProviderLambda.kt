/*
 * For a signed-in user, refreshes the auth provider on the server, throwing on failure, then
 * returns the result of refreshAccount; otherwise throws UnauthorizedException.
 */
package cluster.app.data.repository

import app.error.UnauthorizedException
import mu.cluster.app.model.successOrThrow

class RefreshAccountWithAuthProviderLambda(
    private val repository: AccountRepository
) {
    suspend operator fun invoke() =
        when {
            repository.isSignedIn() -> {
                repository.apiClientWrapper.refreshAuthProvider().successOrThrow()
                repository.refreshAccount()
            }

            else -> {
                throw UnauthorizedException()
            }
        }
}
