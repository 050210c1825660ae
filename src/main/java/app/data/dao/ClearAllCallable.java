/*
 * Acquires the DAO's deleteQuery before opening the transaction and runs it with nothing bound.
 * The finally block ends the transaction first and then releases the statement, so the statement
 * returns to the DAO even when executeUpdateDelete throws.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the shared delete statement of {@link AccountAuthProviderDao} in a transaction.
 */
public final class ClearAllCallable implements Callable<Unit> {
  public final AccountAuthProviderDao this$0;

  public ClearAllCallable(final AccountAuthProviderDao arg0) {
    this.this$0 = arg0;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement stmt = this.this$0.deleteQuery.acquire();
    this.this$0.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.this$0.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.this$0.database.endTransaction();
      this.this$0.deleteQuery.release(stmt);
    }
  }
}
