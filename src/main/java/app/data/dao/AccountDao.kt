package app.data.dao

import kotlinx.coroutines.flow.Flow
import mu.cluster.app.data.db.entity.AccountEntity

/**
 * Abstract store for the signed-in account (table account), implemented by AccountDaoImpl.
 */
abstract class AccountDao {

    // Insert or replace (the insert adapter uses INSERT OR REPLACE)
    abstract suspend fun insert(accountEntity: AccountEntity)

    /**
     * Same insert, run inside a database transaction by the implementation.
     */
    open suspend fun insertSuspend(accountEntity: AccountEntity) {
        // Routed through the companion function, so the implementation can run the same body
        // inside its transaction block.
        insertAccount(this, accountEntity)
    }

    // Delete by primary key
    abstract suspend fun delete(accountEntity: AccountEntity)

    // Queries
    abstract suspend fun getAccountById(accountId: Long): AccountEntity?
    abstract fun observeAccountById(accountId: Long): Flow<AccountEntity?>

    companion object {
        /**
         * Body of insertSuspend; the implementation calls it from inside its transaction block.
         */
        @JvmStatic
        suspend fun insertAccount(dao: AccountDao, accountEntity: AccountEntity) {
            // A single write. A row with the same key is overwritten, not duplicated.
            dao.insert(accountEntity)
        }
    }
}
