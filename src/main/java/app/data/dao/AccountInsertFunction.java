package app.data.dao;

import continuation.Continuation2;
import mu.cluster.app.data.db.entity.AccountEntity;
import functions.Function1;

/**
 * Wraps one account insert as a function that takes only the continuation, so the call can run
 * later, for example inside a transaction block.
 */
public final class AccountInsertFunction implements Function1 {
  public final AccountEntity account;

  public final AccountDaoImpl dao;

  public AccountInsertFunction(AccountDaoImpl dao, AccountEntity account) {
    this.dao = dao;
    this.account = account;
  }

  @Override
  public Object invoke(Object o) {
    // The single argument must be a Continuation2, or the cast throws.
    Continuation2 completion = (Continuation2) o;
    return AccountDao.insertAccount(dao, account, completion);
  }
}
