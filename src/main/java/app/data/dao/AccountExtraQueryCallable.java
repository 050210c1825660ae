/*
 * Runs the bound account_extra lookup against the owning DAO's database and maps the first row to
 * an entity, or returns null when there is none. AccountExtraDaoImpl builds one of these per
 * observed account id and hands it to Room's flow, which calls it again after each table change.
 * For that reason call closes only its cursor and leaves the statement bound for the next run.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.AccountExtraEntity;

public final class AccountExtraQueryCallable implements Callable<AccountExtraEntity> {
   public final RoomSQLiteQuery statement;

   /**
    * Supplies the database the query runs against; the statement itself is already bound by the
    * owner.
    */
   public final AccountExtraDaoImpl owner;

   public AccountExtraQueryCallable(AccountExtraDaoImpl owner, RoomSQLiteQuery statement) {
      this.owner = owner;
      this.statement = statement;
   }

   // The flow reruns this query on every change, so it is only released once this callable is collected.
   @Override
   public final void finalize() {
      statement.release();
   }

   @Override
   public AccountExtraEntity call() throws Exception {
      // A fresh cursor is opened on every run, so each emission reflects the table as it is at
      // that moment.
      final Cursor _cursor = DBUtil.query(owner.__db, statement, false);
      try {
         // Columns are located by name; if one is missing from the result, getColumnIndexOrThrow
         // throws before any value is read.
         final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
         final int _cursorIndexOfFriendBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_badge_count");
         final int _cursorIndexOfMessageBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "message_badge_count");
         final AccountExtraEntity _result;
         // An empty result yields null instead of an entity with default counts.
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
         // Closing in finally frees the cursor even when mapping throws, while the statement stays
         // usable for later runs.
         _cursor.close();
      }
   }
}
