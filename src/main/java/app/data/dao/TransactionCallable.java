/*
 * Callable that runs the owner's shared delete statement inside an explicit transaction on the
 * owner's database and hands the statement back afterwards.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;


/**
 * Clears the ranking table in one transaction and returns the shared Unit.INSTANCE result.
 */
public final class TransactionCallable implements Callable {
    public final WorldRankingDaoImpl owner;
    public TransactionCallable(WorldRankingDaoImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // The statement is borrowed before the transaction starts and is returned in the finally
        // block below.
        final SupportSQLiteStatement _stmt = owner.deleteAllAdapter.acquire();
        owner.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            owner.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs on success and on failure. If executeUpdateDelete throws,
            // setTransactionSuccessful is skipped, so endTransaction rolls the transaction back,
            // and the statement is released to the shared adapter either way.
            owner.database.endTransaction();
            owner.deleteAllAdapter.release(_stmt);
        }
    }
}
