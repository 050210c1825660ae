/*
 * Holds one reusable statement that removes every row of friend_user, with no arguments to bind.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllFriendUsers extends SharedSQLiteStatement {

    public DeleteAllFriendUsers(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM friend_user";
    }
}
