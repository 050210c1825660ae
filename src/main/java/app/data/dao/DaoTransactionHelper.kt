package app.data.dao

import kotlinx.coroutines.flow.Flow
import mu.cluster.app.data.db.entity.PickupContentEntity

/**
 * Pickup contents of the hot tab; replaceAllInTransaction swaps the whole list at once.
 */
abstract class DaoTransactionHelper {
    abstract suspend fun insertAll(vararg entities: PickupContentEntity)
    abstract suspend fun deleteAll()
    abstract fun observeAll(): Flow<List<PickupContentEntity>>

    open suspend fun replaceAllInTransaction(list: List<PickupContentEntity>) = updateInTransaction(this, list)

    companion object {
        /**
         * Body of replaceAllInTransaction; the implementation calls it inside its transaction.
         */
        @JvmStatic
        suspend fun updateInTransaction(dao: DaoTransactionHelper, list: List<PickupContentEntity>) {
            // Delete runs before insert, so items left out of the new list do not linger. An empty
            // list clears every pickup.
            dao.deleteAll()
            dao.insertAll(*list.toTypedArray())
        }
    }
}
