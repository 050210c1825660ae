/*
 * Deletes one friend_user row by user_id, taking the id to bind from a FriendUserEntity.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import mu.cluster.app.data.db.entity.FriendUserEntity;

public final class FriendUserDeleter extends EntityDeletionOrUpdateAdapter {

    public FriendUserDeleter(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `friend_user` WHERE `user_id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement stmt,
            final Object entity) {
        final FriendUserEntity value = (FriendUserEntity) entity;
        // A null id binds NULL, and because user_id = NULL is never true in SQL, the statement
        // then deletes nothing.
        if (value.getUserId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getUserId());
        }
    }
}
