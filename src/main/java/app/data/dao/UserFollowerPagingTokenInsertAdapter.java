/*
 * Binds a UserFollowerPagingTokenEntity onto an INSERT OR REPLACE into user_follower_paging_token,
 * so storing a token that conflicts on a unique key overwrites the earlier row.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import mu.cluster.app.data.db.entity.UserFollowerPagingTokenEntity;

public final class UserFollowerPagingTokenInsertAdapter extends EntityInsertionAdapter<UserFollowerPagingTokenEntity> {
   public UserFollowerPagingTokenInsertAdapter(RoomDatabase database) {
      super(database);
   }
   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `user_follower_paging_token` (`following_user_id`,`page_key`,`token`) VALUES (?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, UserFollowerPagingTokenEntity entity) {
      // Bind indexes 1 to 3 follow the column list in createQuery; reordering one requires
      // reordering the other. Both text columns are bound as SQL NULL when absent.
      if (entity.getFollowingUserId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.getFollowingUserId());
      }
      // page_key is a primitive and is always bound, widened to long.
      statement.bindLong(2, entity.getPageKey());
      if (entity.getToken() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.getToken());
      }
   }
}
