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
    abstract fun findByKey(contentKey: String): OnlineHotContentKeyCursorMapper
    /**
     * Emits the stored rows of one type as they change.
     */
    abstract fun observeByType(type: OnlineHotContentResponseType): Flow<List<OnlineHotContentEntity>>
    /**
     * Returns a cursor mapper over the stored content rather than a list.
     */
    abstract fun getDao(): OnlineHotContentCursorMapper

    // Combined update (suspend function)
    open suspend fun syncByType(type: OnlineHotContentResponseType, items: List<OnlineHotContentEntity>) {
        // Only rows of this type are removed; other types stay untouched.
        deleteByType(type)
        insertAll(*items.toTypedArray())
    }

    /**
     * Same as syncByType with the type fixed to SPACES.
     */
    open suspend fun syncSpaces(items: List<OnlineHotContentEntity>) {
        deleteByType(OnlineHotContentResponseType.SPACES)
        insertAll(*items.toTypedArray())
    }

    /**
     * Replaces only the rows for one content key, leaving other keys in place.
     */
    open suspend fun syncByKey(contentKey: String, items: List<OnlineHotContentEntity>) {
        deleteByKey(contentKey)
        insertAll(*items.toTypedArray())
    }
}
