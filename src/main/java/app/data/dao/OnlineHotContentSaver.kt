/*
 * Declares storage operations for online hot content entities: bulk inserts, deletes by response
 * type or by content key, a lookup by key, and a flow observed per type. Each sync method replaces
 * one slice of stored rows by deleting it and then inserting the given items. The delete must run
 * first, or the new rows would be wiped too. An empty list leaves that slice empty.
 */
package app.data.dao

import kotlinx.coroutines.flow.Flow
import mu.cluster.app.data.db.entity.OnlineHotContentEntity
import mu.cluster.app.data.db.entity.OnlineHotContentResponseType

abstract class OnlineHotContentSaver {

    // Insert operations
    abstract suspend fun insertAll(vararg saver: OnlineHotContentEntity): Unit

    // Delete operations
    abstract suspend fun deleteByType(type: OnlineHotContentResponseType): Unit
    abstract suspend fun deleteByKey(contentKey: String): Unit

    // Queries
    abstract fun findByKey(contentKey: String): OnlineHotContentQuery
    abstract fun observeByType(type: OnlineHotContentResponseType): Flow<List<OnlineHotContentEntity>>
    abstract fun getDao(): OnlineHotContentCursorMapper

    // Combined update (suspend function)
    open suspend fun syncByType(type: OnlineHotContentResponseType, items: List<OnlineHotContentEntity>) = doSyncByType(this, type, items)

    /**
     * Fixes the type to SPACES, so this behaves like syncByType called with that type.
     */
    open suspend fun syncSpaces(items: List<OnlineHotContentEntity>) = doSyncSpaces(this, items)

    open suspend fun syncByKey(contentKey: String, items: List<OnlineHotContentEntity>) = doSyncByKey(this, contentKey, items)

    // Bodies of the syncs; the implementation calls them inside its transactions.
    companion object {
    @JvmStatic
    suspend fun doSyncByType(saver: OnlineHotContentSaver, type: OnlineHotContentResponseType, items: List<OnlineHotContentEntity>) = with(saver) {
        deleteByType(type)
        insertAll(*items.toTypedArray())
    }

    @JvmStatic
    suspend fun doSyncSpaces(saver: OnlineHotContentSaver, items: List<OnlineHotContentEntity>) = with(saver) {
        deleteByType(OnlineHotContentResponseType.SPACES)
        insertAll(*items.toTypedArray())
    }

    @JvmStatic
    suspend fun doSyncByKey(saver: OnlineHotContentSaver, contentKey: String, items: List<OnlineHotContentEntity>) = with(saver) {
        // Only rows under contentKey are removed, and the items are not checked against that key,
        // so rows stored under other keys are added as given.
        deleteByKey(contentKey)
        insertAll(*items.toTypedArray())
    }
}
}
