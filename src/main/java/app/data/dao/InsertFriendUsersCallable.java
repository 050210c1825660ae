/*
 * Writes an array of friend user entities through the DAO's insertion adapter inside one
 * transaction and returns Unit. If the adapter throws partway, setTransactionSuccessful is
 * skipped, so none of the array is committed.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.FriendUserEntity;

public final class InsertFriendUsersCallable implements Callable {
    public final FriendUserEntity[] entities;

    public final FriendUserDaoImpl dao;

    public InsertFriendUsersCallable(FriendUserDaoImpl dao, FriendUserEntity[] entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        final RoomDatabase _db = dao.__db;
        _db.beginTransaction();
        try {
            dao.__insertionAdapterOfFriendUserEntity.insert(entities);
            _db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            _db.endTransaction();
        }
    }
}
