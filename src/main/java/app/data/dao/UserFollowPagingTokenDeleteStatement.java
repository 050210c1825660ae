/*
 * Holds the SQL for a Room shared statement. The DAO acquires it for each delete, binds the
 * followed user id or NULL to its one placeholder, and then releases it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes paging tokens for the specified followed user id.
 */
public final class UserFollowPagingTokenDeleteStatement extends SharedSQLiteStatement {
  public UserFollowPagingTokenDeleteStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM user_follow_paging_token WHERE followed_user_id = ?";
    return query;
  }
}
