package cluster.app.data.repository

import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.model.Result

class UpdateBanStatusSuspendLambda(
    private val repository: AccountRepository
): suspend (CoroutineScope) -> Unit {
    /**
     * Does nothing when the repository reports no ban check is needed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (!repository.needsBanCheck()) return

        when (repository.apiClientWrapper.postCheckBanned()){
            is Result.Success -> {
                // A successful check means the account is not banned (a ban answers with the
                // x-cluster-is-banned header, recorded by BannedAccountInterceptor); an error
                // leaves the stored status unchanged.
                repository.sessionStore.insert(mu.cluster.app.data.db.entity.AccountBanEntity(isBanned = false))
            }
            is Result.Error -> {
            }
        }
    }
}
