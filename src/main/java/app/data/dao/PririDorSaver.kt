package app.data.dao

import kotlinx.coroutines.flow.Flow
import mu.cluster.app.data.db.entity.PririDorEntity

/**
 * Abstract store for world play history, replaced as a whole by sync.
 */
abstract class PririDorSaver {

    // Insert
    abstract suspend fun insertAll(vararg saver: PririDorEntity)

    // Delete
    abstract suspend fun deleteAll()

    // Queries
    abstract fun observeAll(): Flow<List<PririDorEntity>>

    // Replaces all stored history with the given items
    open suspend fun sync(items: List<PririDorEntity>) = doSync(this, items)

    companion object {
        /** Body of sync; the implementation calls it inside its transaction. */
        @JvmStatic
        suspend fun doSync(saver: PririDorSaver, items: List<PririDorEntity>) = with(saver) {
        // Deleting everything first means an empty list leaves no history stored.
        deleteAll()
        insertAll(*items.toTypedArray())
    }
    }
}
