/*
 * Records an account ban by inserting a banned-flag entity into the wrapper's session store.
 */
package cluster.app.data.repository

import mu.cluster.app.data.db.entity.AccountBanEntity

class AddAccountBanSuspendLambda(
    private val wrapper: ApiClientWrapper
) {
    suspend operator fun invoke() {
        wrapper.sessionStore.insert(AccountBanEntity(isBanned = true))
    }
}
