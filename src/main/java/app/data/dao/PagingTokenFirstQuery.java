/*
 * One-shot read that turns the first row of the captured query into a PagingTokenEntity, or
 * returns null when there are no rows. The token_type text goes back through the owning DAO's
 * converter and must map to a non-null type. The finally block closes the cursor and also releases
 * the query, so the Callable is meant to run only once.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.PagingTokenEntity;
import mu.cluster.app.data.db.entity.PagingTokenType;

public final class PagingTokenFirstQuery implements Callable<PagingTokenEntity> {
  public final RoomSQLiteQuery val$_statement;

  public final PagingTokenDaoImpl this$0;

  public PagingTokenFirstQuery(final PagingTokenDaoImpl arg0, final RoomSQLiteQuery arg1) {
    this.this$0 = arg0;
    this.val$_statement = arg1;
  }

  @Override
  public PagingTokenEntity call() {
    final Cursor _cursor = DBUtil.query(this.this$0.database, val$_statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
      final int _cursorIndexOfPageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "page_key");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final PagingTokenEntity _result;
      // Only the first row is read; any further rows are ignored, and an empty cursor takes the
      // null branch.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final PagingTokenType _tmpTokenType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTokenType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTokenType);
        }
        // If the converter returns null for the stored text, including a NULL column, the read
        // fails with IllegalStateException.
        _tmpTokenType = this.this$0.converter.to(_tmp);
        if (_tmpTokenType == null) {
          throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.PagingTokenType, but it was null.");
        }
        final int _tmpPageKey;
        _tmpPageKey = _cursor.getInt(_cursorIndexOfPageKey);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result = new PagingTokenEntity(_tmpId,_tmpTokenType,_tmpPageKey,_tmpToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs after the cursor closes, whether the read returned or threw.
      val$_statement.release();
    }
  }
}
