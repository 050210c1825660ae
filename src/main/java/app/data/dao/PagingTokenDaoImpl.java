/*
 * Room DAO for the paging_token table, which stores, looks up and clears tokens keyed by a
 * PagingTokenType. One shared converter turns every type argument into text, so the insert, the
 * delete and getLatest all compare the same string form. Inserts and deletes run through
 * CoroutinesRoom.execute in a write transaction. getLatest binds its query here and hands it to
 * PagingTokenFirstQuery, which reads the result and releases the query.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import mu.cluster.app.data.db.converter.PagingTokenTypeConverter;
import mu.cluster.app.data.db.entity.PagingTokenEntity;
import mu.cluster.app.data.db.entity.PagingTokenType;

public final class PagingTokenDaoImpl extends PagingTokenDao {
  public final RoomDatabase database;

  /**
   * Shared by the insert adapter, the delete and getLatest; PagingTokenFirstQuery also reads it to
   * turn stored text back into a type.
   */
  public final PagingTokenTypeConverter converter = new PagingTokenTypeConverter();

  public final PagingTokenInsertAdapter insertAdapter;

  public final PagingTokenDeleteStatement deleteAdapter;

  public PagingTokenDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new PagingTokenInsertAdapter(database);
    this.deleteAdapter = new PagingTokenDeleteStatement(database);
  }

  /**
   * Inserts or replaces a paging token row; the token type is stored through {@link #converter}.
   */
  public final class PagingTokenInsertAdapter extends EntityInsertionAdapter<PagingTokenEntity> {
    public PagingTokenInsertAdapter(final RoomDatabase database) {
      super(database);
    }

    @Override
    public String createQuery() {
      // nullif(?, 0) binds NULL in place of 0. For example, id 0 is written with no explicit id,
      // while id 7 is written as 7 and, under OR REPLACE, overwrites any row it conflicts with.
      return "INSERT OR REPLACE INTO `paging_token` (`id`,`token_type`,`page_key`,`token`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final PagingTokenEntity value) {
      stmt.bindLong(1, value.getId());
      // A type that the converter maps to null is stored as SQL NULL.
      final String _tmp = converter.from(value.getTokenType());
      if (_tmp == null) {
        stmt.bindNull(2);
      } else {
        stmt.bindString(2, _tmp);
      }
      stmt.bindLong(3, value.getPageKey());
      if (value.getToken() == null) {
        stmt.bindNull(4);
      } else {
        stmt.bindString(4, value.getToken());
      }
    }
  }

  @Override
  public Object deleteByTokenType(final PagingTokenType tokenType, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement stmt = deleteAdapter.acquire();
        // Uses the same conversion as the insert so the WHERE clause matches stored text; a null
        // conversion binds NULL, and since token_type = NULL is never true, nothing is deleted.
        final String _tmp = converter.from(tokenType);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        database.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAdapter.release(stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final PagingTokenEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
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
  public Object getLatest(final PagingTokenType tokenType,
      final Continuation $completion) {
    // Sorting page_key descending with LIMIT 1 picks the newest token for the type; for example,
    // keys 1, 2 and 3 return the row with 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM paging_token WHERE token_type = ? ORDER BY page_key DESC LIMIT 1", 1);
    final String _tmp = converter.from(tokenType);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    // The statement is not released here; PagingTokenFirstQuery releases it in its finally block
    // after its single read.
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), new PagingTokenFirstQuery(this, _statement), $completion);
  }
}
