package app.data.dao;

import java.util.concurrent.Callable;

import app.support.y_2;
import ig.n_2;
import mu.cluster.app.data.db.entity.AccountEntity;

/**
 * Inserts one account inside a database transaction and returns the n_2.a value as its result.
 */
public final class AccountInsertCallable implements Callable {
    public final AccountDao_Impl dao;
    public final AccountEntity accountEntity;

    public AccountInsertCallable(AccountDao_Impl accountDao_Impl, AccountEntity accountEntity) {
        this.dao = accountDao_Impl;
        this.accountEntity = accountEntity;
    }

    @Override
    public final Object call() {
        y_2 sqlQuery = this.dao.database;
        // The transaction ends in finally. It is committed only if m() is reached, so an insert
        // that throws leaves nothing written.
        sqlQuery.b();
        try {
            this.dao.insertionAdapter.f(this.accountEntity);
            sqlQuery.m();
            return n_2.a;
        } finally {
            sqlQuery.i();
        }
    }
}
