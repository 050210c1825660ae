/*
 * A reusable shared statement that deletes every user_follower row whose following_user_id equals
 * its single bound argument.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class UserFollowerDeleteStatement extends SharedSQLiteStatement {
  public UserFollowerDeleteStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM user_follower WHERE following_user_id = ?";
    return _query;
  }
}
