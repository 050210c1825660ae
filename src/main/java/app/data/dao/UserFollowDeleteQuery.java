/*
 * Reusable statement deleting the user_follow rows whose followed_user_id equals its single bound
 * argument.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UserFollowDeleteQuery extends SharedSQLiteStatement {
    public UserFollowDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM user_follow WHERE followed_user_id = ?";
    }
}
