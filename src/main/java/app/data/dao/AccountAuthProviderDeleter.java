/*
 * Writes the captured array of auth provider entities through the owning DAO's insertAdapter
 * inside one transaction, so the whole array is committed together or, if an insert throws, rolled
 * back together.
 */
package app.data.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;
import mu.cluster.app.data.db.entity.AccountAuthProviderEntity;

public final class AccountAuthProviderDeleter implements Callable<Unit> {
  public final AccountAuthProviderDao this$0;

  public final AccountAuthProviderEntity[] val$entities;

  public AccountAuthProviderDeleter(final AccountAuthProviderDao arg0,
      final AccountAuthProviderEntity[] arg1) {
    this.this$0 = arg0;
    this.val$entities = arg1;
  }

  @Override
  public Unit call() {
    this.this$0.database.beginTransaction();
    try {
      this.this$0.insertAdapter.insert(this.val$entities);
      // Success is marked only after every insert returns; an exception skips this line, and
      // endTransaction then rolls back.
      this.this$0.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.this$0.database.endTransaction();
    }
  }
}
