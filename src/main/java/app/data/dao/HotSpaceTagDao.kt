package app.data.dao

import kotlinx.coroutines.flow.Flow
import mu.cluster.app.data.db.entity.HotSpaceTagEntity

/**
 * Tags shown on the hot tab; insertList replaces all stored tags in one transaction.
 */
abstract class HotSpaceTagDao {
    abstract suspend fun insertArray(vararg tags: HotSpaceTagEntity)
    abstract suspend fun deleteAll()
    abstract fun observeAll(): Flow<List<HotSpaceTagEntity>>

    open suspend fun insertList(list: List<HotSpaceTagEntity>) = insertList(this, list)

    companion object {
        /**
         * Body of insertList; the implementation calls it inside its transaction.
         */
        @JvmStatic
        suspend fun insertList(dao: HotSpaceTagDao, list: List<HotSpaceTagEntity>) {
            // Clearing first makes the stored tags match the given list exactly. Passing an empty
            // list removes every tag.
            dao.deleteAll()
            dao.insertArray(*list.toTypedArray())
        }
    }
}
