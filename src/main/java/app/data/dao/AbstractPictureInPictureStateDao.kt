package app.data.dao

import kotlinx.coroutines.flow.Flow
import mu.cluster.app.data.db.entity.PictureInPictureStateEntity

/**
 * The single picture-in-picture state row.
 */
abstract class AbstractPictureInPictureStateDao {
    abstract suspend fun upsert(entity: PictureInPictureStateEntity)
    abstract suspend fun deleteAll()
    /**
     * Null when no state is stored.
     */
    abstract suspend fun getState(): PictureInPictureStateEntity?
    abstract fun observeState(): Flow<PictureInPictureStateEntity?>

    open suspend fun upsertInTransaction(entity: PictureInPictureStateEntity) = upsertImpl(this, entity)

    companion object {
        /**
         * Body of upsertInTransaction: the table keeps one state, so the old row goes first.
         */
        @JvmStatic
        suspend fun upsertImpl(dao: AbstractPictureInPictureStateDao, entity: PictureInPictureStateEntity) {
            // Deleting first keeps at most one row, even when the new entity's key differs from
            // the stored one.
            dao.deleteAll()
            dao.upsert(entity)
        }
    }
}
