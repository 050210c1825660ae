/*
 * Keeps the picture-in-picture state row in picture_in_picture_state, written by upsert and read
 * back as at most one row. upsert runs PictureInPictureStateUpsertCallable as a write transaction,
 * while upsertInTransaction wraps PictureInPictureStateUpsertLambda in a suspending transaction.
 * deleteAll clears the table through a shared statement, and getState reads once through
 * PictureInPictureStateQueryCallable. observeState emits the row again whenever the table changes.
 * The helper classes reach the database and adapter through this class's public fields.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import kotlin.Unit;
import mu.cluster.app.data.db.entity.PictureInPictureStateEntity;

public final class PictureInPictureStateDaoImpl extends AbstractPictureInPictureStateDao {
   public final RoomDatabase __db;

   /**
    * Read by PictureInPictureStateUpsertCallable through its owner reference, so it must stay
    * reachable from there.
    */
   public final PictureInPictureStateInsertAdapter __insertionAdapterOfPictureInPictureStateEntity;

   public final PictureInPictureStateDeleteStatement __preparedStmtOfDeleteAll;

   public PictureInPictureStateDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfPictureInPictureStateEntity = new PictureInPictureStateInsertAdapter(__db);
      this.__preparedStmtOfDeleteAll = new PictureInPictureStateDeleteStatement(__db);
   }

   @Override
   public Object upsert(final PictureInPictureStateEntity entity,
       final Continuation continuation) {
      // The callable opens, commits or rolls back its own transaction; the true argument runs it
      // on Room's transaction dispatcher.
      return CoroutinesRoom.execute(__db, true, new PictureInPictureStateUpsertCallable(this, entity), continuation);
   }

   @Override
   public Object deleteAll(final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(__db, true, (Callable)(new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // The DELETE takes no arguments, so the acquired statement is executed without
            // binding.
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
            __db.beginTransaction();
            try {
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
               // Released after endTransaction, inside finally, so the shared statement is
               // returned even if the delete throws.
               __preparedStmtOfDeleteAll.release(_stmt);
            }
         }
      }), continuation);
   }

   @Override
   public Object upsertInTransaction(final PictureInPictureStateEntity entity,
       final Continuation<? super Unit> continuation) {
      // Room's withTransaction runs the suspending block in one transaction, committing when it
      // completes and rolling back if it throws.
      return RoomDatabaseKt.withTransaction(__db, new PictureInPictureStateUpsertLambda(this, entity), continuation);
   }

   @Override
   public Object getState(final Continuation continuation) {
      // With no WHERE or ORDER BY, LIMIT 1 returns whichever row SQLite yields first; the read is
      // only well defined while the table holds at most one row.
      final String _sql = "SELECT * FROM picture_in_picture_state LIMIT 1";
      // Zero argument slots, since the query has no placeholders.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      // The callable releases the statement after its single run, which is why a new query object
      // is acquired on each getState call.
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PictureInPictureStateQueryCallable(this, _statement), continuation);
   }

   @Override
   public Flow<PictureInPictureStateEntity> observeState() {
      final String _sql = "SELECT * FROM picture_in_picture_state LIMIT 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // The flow re-runs this callable after each change to picture_in_picture_state. Each run
      // closes only its cursor and keeps the statement for the next run.
      return CoroutinesRoom.createFlow(__db, false, new String[] {"picture_in_picture_state"}, new Callable<PictureInPictureStateEntity>() {
        @Override
         public PictureInPictureStateEntity call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false);
            try {
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfLastPictureInPictureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_picture_in_picture_datetime");
               // This column name is camelCase, unlike the others, and must match the schema
               // exactly or the lookup throws.
               final int _cursorIndexOfCanPutPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "canPutPortal");
               final PictureInPictureStateEntity _result;
               if (_cursor.moveToFirst()) {
                  final int _tmpId;
                  _tmpId = _cursor.getInt(_cursorIndexOfId);
                  final long _tmpLastPictureInPictureDateTime;
                  _tmpLastPictureInPictureDateTime = _cursor.getLong(_cursorIndexOfLastPictureInPictureDateTime);
                  final boolean _tmpCanPutPortal;
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfCanPutPortal);
                  // Any nonzero stored value reads as true, matching the adapter's write of 1 for
                  // true and 0 for false.
                  _tmpCanPutPortal = _tmp != 0;
                  _result = new PictureInPictureStateEntity(_tmpId,_tmpLastPictureInPictureDateTime,_tmpCanPutPortal);
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
            }
         }
      });
   }
}
