/*
 * Passes one account to the dao's deletion adapter inside a transaction on the dao's Room
 * database. setTransactionSuccessful runs only after the adapter returns, so an exception leaves
 * the transaction unmarked, and endTransaction in finally then ends it without committing. The
 * result is Kotlin's Unit singleton.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.AccountEntity;

/**
 * Deletes one account inside a database transaction and returns the Unit.INSTANCE value as its result.
 */
public final class AccountDeleteCallable implements Callable {
    public final AccountDaoImpl dao;
    public final AccountEntity accountEntity;

    public AccountDeleteCallable(AccountDaoImpl accountDao_Impl, AccountEntity accountEntity) {
        this.dao = accountDao_Impl;
        this.accountEntity = accountEntity;
    }

    @Override
    public final Object call() {
        RoomDatabase sqlQuery = this.dao.database;
        sqlQuery.beginTransaction();
        try {
            this.dao.deletionAdapter.handle(this.accountEntity);
            sqlQuery.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            sqlQuery.endTransaction();
        }
    }
}
