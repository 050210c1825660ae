/*
 * Supplies the DELETE that removes every paging token of one following user; the DAO binds the
 * user id at index 1 on each use and releases the shared statement afterwards.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class UserFollowerPagingTokenDeleteStatement extends SharedSQLiteStatement {
   public UserFollowerPagingTokenDeleteStatement(RoomDatabase database) {
      super(database);
   }
   @Override
   public String createQuery() {
      final String _query = "DELETE FROM user_follower_paging_token WHERE following_user_id = ?";
      return _query;
   }
}
