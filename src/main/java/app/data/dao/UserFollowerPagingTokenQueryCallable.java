/*
 * Runs the latest-token query once against the owner's database. It maps the first row, the
 * highest page key for that user, to a UserFollowerPagingTokenEntity, or returns null when the
 * user has no tokens. The statement is released in the same finally block as the cursor, so an
 * instance serves a single call.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.UserFollowerPagingTokenEntity;

public final class UserFollowerPagingTokenQueryCallable implements Callable {
  public final UserFollowerPagingTokenDaoImpl owner;

  public final RoomSQLiteQuery statement;

  public UserFollowerPagingTokenQueryCallable(UserFollowerPagingTokenDaoImpl owner,
      RoomSQLiteQuery statement) {
    this.owner = owner;
    this.statement = statement;
  }

  @Override
  public Object call() {
    UserFollowerPagingTokenEntity entity;
    Cursor cursor = DBUtil.query(this.owner.__db, this.statement, false);
    try {
      int followingUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "following_user_id");
      int pageKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "page_key");
      int tokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token");
      // No matching row leaves the result null rather than a token with default values.
      if (cursor.moveToFirst()) {
        // Both text columns are tested with isNull so SQL NULL maps to Java null.
        String followingUserId = cursor.isNull(followingUserIdIndex) ? null : cursor.getString(followingUserIdIndex);
        // page_key is read as an int, narrower than the long written by the adapter.
        int pageKey = cursor.getInt(pageKeyIndex);
        String token = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
        entity = new UserFollowerPagingTokenEntity(followingUserId, pageKey, token);
      } else {
        entity = null;
      }
    } finally {
      cursor.close();
      // Returned to Room's pool after the cursor closes, on both the normal and the throwing path.
      this.statement.release();
    }
    return entity;
  }
}
