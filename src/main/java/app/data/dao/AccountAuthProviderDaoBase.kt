package app.data.dao

import mu.cluster.app.data.db.entity.AccountAuthProviderEntity

/**
 * Abstract store for the account's sign-in providers (table account_auth_provider), implemented
 * by AccountAuthProviderDao.
 */
abstract class AccountAuthProviderDaoBase {

    // Insert or replace
    abstract suspend fun insertAll(entities: Array<AccountAuthProviderEntity>)

    // Delete
    abstract suspend fun deleteAll()

    /**
     * Replaces all stored providers with the given ones; the implementation runs it in a
     * transaction.
     */
    open suspend fun insertAllInTransaction(entities: List<AccountAuthProviderEntity>) {
        // An override that drops the transaction would let readers see an empty table between the
        // delete and the insert.
        applyInTransaction(this, entities)
    }

    // Queries
    abstract suspend fun getByAccountId(accountId: Long): List<AccountAuthProviderEntity>

    companion object {
        /**
         * Body of insertAllInTransaction: rows not in entities are dropped, then the new set is
         * written.
         */
        @JvmStatic
        suspend fun applyInTransaction(dao: AccountAuthProviderDaoBase, entities: List<AccountAuthProviderEntity>) {
            // Delete comes first, so providers missing from entities vanish here too. An empty
            // list leaves the table empty.
            dao.deleteAll()
            dao.insertAll(entities.toTypedArray())
        }
    }
}
