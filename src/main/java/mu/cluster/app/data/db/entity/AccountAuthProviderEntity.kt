/*
 * Pairs one account, by its numeric id and its user id, with an auth provider type and the
 * username it uses on that provider.
 */
package mu.cluster.app.data.db.entity

data class AccountAuthProviderEntity(
    val accountId: Long,
    val userId: String,
    val providerType: AuthProviderType,
    val providerUsername: String
)
