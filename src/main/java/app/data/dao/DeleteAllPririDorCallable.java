/*
 * Empties the play history table for PririDorDao.deleteAll, which hands this task to Room's
 * coroutine executor.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

// Runs the shared delete-all statement inside a database transaction.
public final class DeleteAllPririDorCallable implements Callable {
    public final PririDorDao dao;

    public DeleteAllPririDorCallable(PririDorDao pririDorDao) {
        this.dao = pririDorDao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SupportSQLiteStatement _stmt = this.dao.deleteAdapter.acquire();
        this.dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Ending without the successful mark rolls the delete back, and releasing afterwards
            // returns the shared statement for the next acquire even when the delete throws.
            this.dao.__db.endTransaction();
            this.dao.deleteAdapter.release(_stmt);
        }
    }
}
