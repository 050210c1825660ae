/*
 * Reads and writes the account_ban table through Room. The delete and the insert are suspend calls
 * that run through CoroutinesRoom.execute in a write transaction. observeByAccountId returns a
 * Flow that runs its query again each time account_ban changes. The constructor builds the insert
 * adapter and the delete statement once from the same database, and every call reuses them.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import mu.cluster.app.data.db.entity.AccountBanEntity;

public final class AccountBanDaoImpl extends SessionStore {
  public final RoomDatabase database;

  public final AccountBanInsertAdapter insertAdapter;

  public final AccountBanDeleteStatement deleteAdapter;

  public AccountBanDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new AccountBanInsertAdapter(database);
    this.deleteAdapter = new AccountBanDeleteStatement(database);
  }

  @Override
  public Object deleteByAccountId(final long accountId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The shared statement is acquired for each call and released in finally, so it is
        // returned even when the delete throws.
        final SupportSQLiteStatement stmt = deleteAdapter.acquire();
        // Binds the one placeholder; an id with no row simply deletes zero rows.
        stmt.bindLong(1, accountId);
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
  public Object insert(final AccountBanEntity entity, final Continuation<? super Unit> $completion) {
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
  public Flow observeByAccountId(final long accountId) {
    // LIMIT 1 means each emission carries at most one row, even if several rows share the account
    // id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM account_ban WHERE account_id = ? LIMIT 1", 1);
    _statement.bindLong(1, accountId);
    // The table array tells Room which invalidations re-run the query; false means each read runs
    // without a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[] {"account_ban"}, new AccountBanQuery(this, _statement));
  }
}
