/*
 * Saves, deletes and reads the message draft stored for each thread in message_draft. upsert
 * writes through the INSERT OR REPLACE adapter, so a row that conflicts on a unique key is
 * overwritten. deleteByThreadId reuses one shared compiled DELETE, and getByThreadId reads at most
 * one row. Writes run as transactions on Room's coroutine executor. Every statement obtained is
 * handed back in a finally block, so later calls can reuse it.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import kotlin.Unit;
import mu.cluster.app.data.db.entity.MessageDraftEntity;

public final class MessageDraftDaoImpl extends AbstractMessageDraftDao {
   /**
    * Used by every callable in this class for transactions and queries.
    */
   public final RoomDatabase __db;

   /**
    * Created once and reused; insert acquires, binds and executes its statement on each call.
    */
   public final MessageDraftInsertAdapter __insertionAdapterOfMessageDraftEntity;

   /**
    * Compiled DELETE shared across calls through acquire and release.
    */
   public final MessageDraftDeleteStatement __preparedStmtOfDeleteByThreadId;

   public MessageDraftDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfMessageDraftEntity = new MessageDraftInsertAdapter(__db);
      this.__preparedStmtOfDeleteByThreadId = new MessageDraftDeleteStatement(__db);
   }

   @Override
   public Object upsert(final MessageDraftEntity entity,
       final Continuation<? super Unit> continuation) {
      // The true argument runs the write as a transaction on Room's transaction dispatcher while
      // the caller suspends.
      return CoroutinesRoom.execute(__db, true, (Callable)(new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.beginTransaction();
            try {
               __insertionAdapterOfMessageDraftEntity.insert(entity);
               // Without this flag, endTransaction in the finally block rolls back the insert; a
               // thrown insert therefore leaves the table unchanged.
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }), continuation);
   }

   @Override
   public Object deleteByThreadId(final String threadId, final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(__db, true, (Callable)(new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // The shared statement can still hold the previous call's binding, so the thread id is
            // bound again on each acquire.
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByThreadId.acquire();
            // A null id is bound as SQL NULL. Since thread_id = NULL is never true in SQL, such a
            // call deletes nothing.
            if (threadId == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindString(1, threadId);
            }
            __db.beginTransaction();
            try {
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
               // Releasing after endTransaction, inside finally, returns the statement for reuse
               // even when the delete throws.
               __preparedStmtOfDeleteByThreadId.release(_stmt);
            }
         }
      }), continuation);
   }

   @Override
   public Object getByThreadId(final String threadId,
       final Continuation<? super MessageDraftEntity> continuation) {
      final String _sql = "SELECT * FROM message_draft WHERE thread_id = ? LIMIT 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // As with the delete, a null id matches no row, so the read returns null.
      if (threadId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, threadId);
      }
      // Lets Room cancel the query when the calling coroutine is cancelled.
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageDraftEntity>() {
         @Override
         public MessageDraftEntity call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false);
            try {
               final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
               final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
               final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
               final MessageDraftEntity _result;
               // An empty result, meaning no draft for this thread, yields null.
               if (_cursor.moveToFirst()) {
                  final String _tmpThreadId;
                  if (_cursor.isNull(_cursorIndexOfThreadId)) {
                    _tmpThreadId = null;
                  } else {
                    _tmpThreadId = _cursor.getString(_cursorIndexOfThreadId);
                  }
                  final String _tmpBody;
                  if (_cursor.isNull(_cursorIndexOfBody)) {
                    _tmpBody = null;
                  } else {
                    _tmpBody = _cursor.getString(_cursorIndexOfBody);
                  }
                  final long _tmpCreatedAt;
                  // created_at is read as a long without a NULL check, unlike the two text
                  // columns.
                  _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                  _result = new MessageDraftEntity(_tmpThreadId,_tmpBody,_tmpCreatedAt);
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               // This query object serves one read only, so both cursor and statement are released
               // as soon as mapping finishes or fails.
               _cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }
}
