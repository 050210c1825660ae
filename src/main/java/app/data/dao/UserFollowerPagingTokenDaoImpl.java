/*
 * Stores paging tokens for follower lists in user_follower_paging_token; rows are grouped by
 * following user id and ordered by page key. upsert writes a token through the INSERT OR REPLACE
 * adapter, and deleteByFollowingUserId removes all of one user's tokens through a shared
 * statement. getLatestByFollowingUserId reads back the token with the highest page key through
 * UserFollowerPagingTokenQueryCallable. Writes run as transactions on Room's coroutine executor.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import kotlin.Unit;
import mu.cluster.app.data.db.entity.UserFollowerPagingTokenEntity;

public final class UserFollowerPagingTokenDaoImpl extends AbstractUserFollowerPagingTokenDao {
   public final RoomDatabase __db;

   public final UserFollowerPagingTokenInsertAdapter __insertionAdapterOfUserFollowerPagingTokenEntity;

   public final UserFollowerPagingTokenDeleteStatement __preparedStmtOfDeleteByFollowingUserId;

   public UserFollowerPagingTokenDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfUserFollowerPagingTokenEntity = new UserFollowerPagingTokenInsertAdapter(__db);
      this.__preparedStmtOfDeleteByFollowingUserId = new UserFollowerPagingTokenDeleteStatement(__db);
   }

   @Override
   public Object upsert(final UserFollowerPagingTokenEntity entity,
       final Continuation<? super Unit> continuation) {
      // Runs the insert as a write transaction on Room's transaction dispatcher; without
      // setTransactionSuccessful the finally block rolls it back.
      return CoroutinesRoom.execute(__db, true, (Callable)(new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.beginTransaction();
            try {
               __insertionAdapterOfUserFollowerPagingTokenEntity.insert(entity);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }), continuation);
   }

   @Override
   public Object deleteByFollowingUserId(final String followingUserId,
       final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(__db, true, (Callable)(new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // The shared statement is rebound on every acquire so no earlier user id lingers.
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFollowingUserId.acquire();
            // A null id is bound as SQL NULL, and since following_user_id = NULL is never true,
            // nothing is deleted.
            if (followingUserId == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindString(1, followingUserId);
            }
            __db.beginTransaction();
            try {
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
               // Released in finally after endTransaction, so the statement is returned even if
               // the delete throws.
               __preparedStmtOfDeleteByFollowingUserId.release(_stmt);
            }
         }
      }), continuation);
   }

   @Override
   public Object getLatestByFollowingUserId(final String followingUserId,
       final Continuation continuation) {
      // DESC with LIMIT 1 picks the largest page key; for one user with rows at page_key 1, 2 and
      // 3, the row with 3 is returned, and a user with no rows yields null.
      final String _sql = "SELECT * FROM user_follower_paging_token WHERE following_user_id = ? ORDER BY page_key DESC LIMIT 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (followingUserId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, followingUserId);
      }
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      // The callable releases the statement once its single run ends, so this query object serves
      // exactly one call.
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UserFollowerPagingTokenQueryCallable(this, _statement), continuation);
   }
}
