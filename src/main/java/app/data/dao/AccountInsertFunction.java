/*
 * Wraps an account insert as a one-argument function: invoke casts its argument to the coroutine
 * continuation and passes it, with the stored DAO and account, to the static
 * AccountDao.insertAccount, returning that call's result.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import mu.cluster.app.data.db.entity.AccountEntity;

public final class AccountInsertFunction implements Function1 {
  public final AccountEntity account;

  public final AccountDaoImpl dao;

  public AccountInsertFunction(AccountDaoImpl dao, AccountEntity account) {
    this.dao = dao;
    this.account = account;
  }

  @Override
  public Object invoke(Object o) {
    // The single argument must be a Continuation, or the cast throws.
    Continuation completion = (Continuation) o;
    return AccountDao.insertAccount(dao, account, completion);
  }
}
