package app.data.dao

import kotlinx.coroutines.flow.Flow
import mu.cluster.app.data.db.entity.FriendUserEntity

/**
 * Abstract store for friend users; sync replaces the whole friend list.
 */
abstract class FriendUserSaver {

    // Insert operations
    abstract suspend fun insertAll(vararg saver: FriendUserEntity)
    /**
     * Writes a single friend without clearing the others.
     */
    abstract suspend fun upsertFriend(saver: FriendUserEntity)

    // Delete operations
    abstract suspend fun deleteFriends()
    abstract suspend fun deleteFriend(saver: FriendUserEntity)

    // Queries
    abstract suspend fun queryFriends(): List<FriendUserEntity>
    abstract fun observeFriends(): Flow<List<FriendUserEntity>>

    // Combined update (suspend function)
    open suspend fun sync(items: List<FriendUserEntity>) = doSync(this, items)

    companion object {
        /** Body of sync; the implementation calls it inside its transaction. */
        @JvmStatic
        suspend fun doSync(saver: FriendUserSaver, items: List<FriendUserEntity>) = with(saver) {
        // All friends are removed first, so friends missing from items are dropped.
        deleteFriends()
        insertAll(*items.toTypedArray())
    }
    }
}
