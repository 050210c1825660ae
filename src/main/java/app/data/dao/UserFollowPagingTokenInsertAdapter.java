/*
 * Binds a UserFollowPagingTokenEntity to an INSERT OR REPLACE on user_follow_paging_token, so a
 * write that conflicts with an existing row replaces that row.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import mu.cluster.app.data.db.entity.UserFollowPagingTokenEntity;

public final class UserFollowPagingTokenInsertAdapter extends EntityInsertionAdapter<UserFollowPagingTokenEntity> {
  public UserFollowPagingTokenInsertAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "INSERT OR REPLACE INTO `user_follow_paging_token` (`followed_user_id`,`page_key`,`token`) VALUES (?,?,?)";
    return query;
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final UserFollowPagingTokenEntity value) {
    // A null id or token is bound as SQL NULL, while page_key is always bound as a number.
    if (value.getFollowedUserId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getFollowedUserId());
    }
    stmt.bindLong(2, value.getPageKey());
    if (value.getToken() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getToken());
    }
  }
}
