/*
 * Acquires the statement from HotSpaceTagDaoImpl's deleteAdapter and runs it with no bound
 * arguments. The transaction commits only if executeUpdateDelete returns normally. The finally
 * block ends the transaction and then releases the statement for reuse.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the shared delete statement of {@link HotSpaceTagDaoImpl} in a transaction.
 */
public final class DeleteAllCallable implements Callable<Unit> {
  public final HotSpaceTagDaoImpl this$0;

  public DeleteAllCallable(final HotSpaceTagDaoImpl arg0) {
    this.this$0 = arg0;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement stmt = this.this$0.deleteAdapter.acquire();
    this.this$0.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.this$0.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.this$0.database.endTransaction();
      this.this$0.deleteAdapter.release(stmt);
    }
  }
}
