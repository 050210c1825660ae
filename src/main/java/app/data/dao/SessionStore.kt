package app.data.dao

import kotlinx.coroutines.flow.Flow
import mu.cluster.app.data.db.entity.AccountBanEntity

/**
 * Abstract store for the account's ban state (table account_ban), implemented by AccountBanDaoImpl.
 */
abstract class SessionStore {

    // Delete
    abstract suspend fun deleteByAccountId(accountId: Long)

    // Insert or replace
    abstract suspend fun insert(entity: AccountBanEntity)

    // Queries
    abstract fun observeByAccountId(accountId: Long): Flow<AccountBanEntity?>
}
