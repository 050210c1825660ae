/*
 * Builds one stored auth-provider entity for an account from a single provider entry of the user
 * response, tying it to the given account id and user id.
 */
package cluster.app.data.repository

import mu.cluster.api.models.UserAuthProvider
import mu.cluster.app.data.db.entity.AccountAuthProviderEntity
import mu.cluster.app.data.db.entity.AuthProviderType

class AuthProviderMapper(
    private val accountId: Long,
    private val userId: String,
    private val provider: UserAuthProvider
) {
    fun map(): AccountAuthProviderEntity {
        return AccountAuthProviderEntity(
            accountId = accountId,
            userId = userId,
            providerType = when (provider.providerType) {
                UserAuthProvider.ProviderType.APPLE_PERIOD_COM -> AuthProviderType.APPLE
                UserAuthProvider.ProviderType.GOOGLE_PERIOD_COM -> AuthProviderType.GOOGLE
                UserAuthProvider.ProviderType.FACEBOOK_PERIOD_COM -> AuthProviderType.FACEBOOK
                UserAuthProvider.ProviderType.TWITTER_PERIOD_COM -> AuthProviderType.TWITTER
                // Email and password sign-ins both map to PASSWORD, so the stored entity cannot
                // tell them apart. A missing provider username is stored as an empty string.
                UserAuthProvider.ProviderType.EMAIL -> AuthProviderType.PASSWORD
                UserAuthProvider.ProviderType.PASSWORD -> AuthProviderType.PASSWORD
            },
            providerUsername = provider.providerUsername.orEmpty()
        )
    }
}
