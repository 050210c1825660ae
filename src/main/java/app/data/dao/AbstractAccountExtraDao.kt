package app.data.dao

import kotlinx.coroutines.flow.Flow
import mu.cluster.app.data.db.entity.AccountExtraEntity

/**
 * Abstract store for the account's badge counts (table account_extra), implemented by
 * AccountExtraDaoImpl.
 */
abstract class AbstractAccountExtraDao {

    // Insert or replace
    abstract suspend fun insert(entity: AccountExtraEntity)

    // Queries
    abstract suspend fun getByAccountId(accountId: Long): AccountExtraEntity?
    abstract fun observeByAccountId(accountId: Long): Flow<AccountExtraEntity?>
}
