/*
 * Room DAO for user_follow_paging_token, which keeps paging tokens per followed user id. The
 * constructor builds the insert and delete adapters once. Inserts and deletes use those adapters
 * inside a write transaction through CoroutinesRoom.execute. getLatest binds the id here and
 * passes the query to UserFollowPagingTokenQuery along with a fresh CancellationSignal.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import mu.cluster.app.data.db.entity.UserFollowPagingTokenEntity;

public final class UserFollowPagingTokenDaoImpl extends UserFollowPagingTokenDao {
  public final RoomDatabase database;

  public final UserFollowPagingTokenInsertAdapter insertAdapter;

  public final UserFollowPagingTokenDeleteStatement deleteAdapter;

  public UserFollowPagingTokenDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new UserFollowPagingTokenInsertAdapter(database);
    this.deleteAdapter = new UserFollowPagingTokenDeleteStatement(database);
  }

  @Override
  public Object deleteByFollowedUserId(final String followedUserId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement stmt = deleteAdapter.acquire();
        // A null id binds SQL NULL; since followed_user_id = NULL is never true, nothing is
        // deleted.
        if (followedUserId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, followedUserId);
        }
        database.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Released after the transaction ends, on failure as well, so the shared statement can
          // be acquired again.
          deleteAdapter.release(stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final UserFollowPagingTokenEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // The adapter's INSERT OR REPLACE overwrites any row the entity conflicts with.
          insertAdapter.insert(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLatest(final String followedUserId,
      final Continuation<? super UserFollowPagingTokenEntity> $completion) {
    // Sorting page_key descending with LIMIT 1 returns the highest page for the user; for example,
    // pages 0, 1 and 2 give the row with page 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_follow_paging_token WHERE followed_user_id = ? ORDER BY page_key DESC LIMIT 1", 1);
    if (followedUserId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, followedUserId);
    }
    // false keeps the read outside a transaction; the CancellationSignal lets Room cancel the
    // query if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), new UserFollowPagingTokenQuery(this, _statement), $completion);
  }
}
