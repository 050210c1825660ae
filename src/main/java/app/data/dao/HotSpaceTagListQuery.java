/*
 * Reads every row of the captured query into a list of HotSpaceTagEntity, finding master_id, tag,
 * lang and sort_no by column name. The lang text passes through the DAO's langConverter and must
 * come back non-null. Each call closes its cursor, but the query is released only in finalize, so
 * the bound query stays usable when call() runs again.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.HotSpaceTagEntity;
import mu.cluster.app.data.db.entity.HotSpaceTagLang;

public final class HotSpaceTagListQuery implements Callable<List<HotSpaceTagEntity>> {
  public final RoomSQLiteQuery val$_statement;

  public final HotSpaceTagDaoImpl this$0;

  public HotSpaceTagListQuery(final HotSpaceTagDaoImpl arg0, final RoomSQLiteQuery arg1) {
    this.this$0 = arg0;
    this.val$_statement = arg1;
  }

  @Override
  public List<HotSpaceTagEntity> call() {
    final Cursor _cursor = DBUtil.query(this.this$0.database, val$_statement, false);
    try {
      // Indexes are resolved by name on every call; getColumnIndexOrThrow throws rather than
      // returning -1 when a column is missing.
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfSortNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_no");
      // The list is pre-sized to the row count; zero rows give an empty list, never null.
      final List<HotSpaceTagEntity> _result = new ArrayList<HotSpaceTagEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HotSpaceTagEntity _item;
        final String _tmpMasterId;
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _tmpMasterId = null;
        } else {
          _tmpMasterId = _cursor.getString(_cursorIndexOfMasterId);
        }
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final HotSpaceTagLang _tmpLang;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLang);
        }
        // A NULL lang column reaches the converter as null; whenever the converter returns null,
        // the whole read aborts with IllegalStateException.
        _tmpLang = this.this$0.langConverter.to(_tmp);
        if (_tmpLang == null) {
          throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.HotSpaceTagLang, but it was null.");
        }
        final int _tmpSortNo;
        // sort_no is read with getInt, so a NULL value comes back as 0.
        _tmpSortNo = _cursor.getInt(_cursorIndexOfSortNo);
        _item = new HotSpaceTagEntity(_tmpMasterId,_tmpTag,_tmpLang,_tmpSortNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Released here rather than in call() because the bound statement must outlive any single run.
    val$_statement.release();
  }
}
