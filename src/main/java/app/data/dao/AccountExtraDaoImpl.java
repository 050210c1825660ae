/*
 * Stores and reads the single badge-count row kept per account in the account_extra table. Writes
 * go through the insertion adapter inside a transaction on Room's coroutine executor. One-shot
 * reads bind the account id and map the first row to an entity, or to null. The observing read
 * hands a bound query to AccountExtraQueryCallable, which Room's flow runs again whenever
 * account_extra changes. The adapter is built from the same database passed to the constructor, so
 * writes and reads always hit one database.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import kotlin.Unit;
import mu.cluster.app.data.db.entity.AccountExtraEntity;

public final class AccountExtraDaoImpl extends AbstractAccountExtraDao {
   /**
    * Used by the anonymous callables below and read by AccountExtraQueryCallable through its owner
    * reference.
    */
   public final RoomDatabase __db;

   /**
    * Holds the INSERT OR REPLACE for account_extra; it is created once per DAO and reused for
    * every insert call.
    */
   public final AccountExtraInsertAdapter __insertionAdapterOfAccountExtraEntity;

   public AccountExtraDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfAccountExtraEntity = new AccountExtraInsertAdapter(__db);
   }

   @Override
   public Object insert(final AccountExtraEntity entity, final Continuation<? super Unit> continuation) {
      // The true argument makes Room run the callable as a write transaction on its transaction
      // dispatcher; the calling coroutine suspends until Unit is returned.
      return CoroutinesRoom.execute(__db, true, (Callable)(new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.beginTransaction();
            try {
               __insertionAdapterOfAccountExtraEntity.insert(entity);
               // Only this flag lets endTransaction commit; if insert throws, it is never set and
               // the finally block rolls the insert back.
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }), continuation);
   }

   @Override
   public Object getByAccountId(final long accountId,
       final Continuation<? super AccountExtraEntity> continuation) {
      // LIMIT 1 caps the result at one row, so the method returns a single entity rather than a
      // list.
      final String _sql = "SELECT * FROM account_extra WHERE account_id = ? LIMIT 1";
      // The query object comes from Room's pool with one argument slot; bind indexes are 1-based,
      // so the account id goes in slot 1.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, accountId);
      // Passing a signal lets Room cancel the running query when the calling coroutine is
      // cancelled.
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AccountExtraEntity>() {
         @Override
         public AccountExtraEntity call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false);
            try {
               final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
               final int _cursorIndexOfFriendBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_badge_count");
               final int _cursorIndexOfMessageBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "message_badge_count");
               final AccountExtraEntity _result;
               // An account with no row gives an empty cursor, moveToFirst returns false, and the
               // caller receives null.
               if (_cursor.moveToFirst()) {
                  final long _tmpAccountId;
                  _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                  final int _tmpFriendBadgeCount;
                  _tmpFriendBadgeCount = _cursor.getInt(_cursorIndexOfFriendBadgeCount);
                  final int _tmpMessageBadgeCount;
                  _tmpMessageBadgeCount = _cursor.getInt(_cursorIndexOfMessageBadgeCount);
                  _result = new AccountExtraEntity(_tmpAccountId,_tmpFriendBadgeCount,_tmpMessageBadgeCount);
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               // This query runs only once, so the cursor is closed and the statement is handed
               // back to the pool right after the read, even when mapping throws.
               _cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }

   @Override
   public Flow<AccountExtraEntity> observeByAccountId(final long accountId) {
      final String _sql = "SELECT * FROM account_extra WHERE account_id = ? LIMIT 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, accountId);
      // The flow emits the first result, then re-queries after each change to account_extra; it
      // emits null while the account has no row.
      return CoroutinesRoom.createFlow(__db, false, new String[] {"account_extra"}, new AccountExtraQueryCallable(this, _statement));

   }
}
