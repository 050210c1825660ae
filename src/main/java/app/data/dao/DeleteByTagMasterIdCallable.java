/*
 * Deletes rows keyed by a tag master id through a SectionDaoImpl. It borrows that DAO's shared
 * statement, binds the id as the only argument, runs the delete in a transaction and returns Unit
 * for coroutine callers.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteByTagMasterIdCallable implements Callable {
    public final String tagMasterId;

    public final SectionDaoImpl dao;

    public DeleteByTagMasterIdCallable(SectionDaoImpl dao, String tagMasterId) {
        this.dao = dao;
        this.tagMasterId = tagMasterId;
    }

    @Override
    public final Object call() {
        final SharedSQLiteStatement _statement = dao.__preparedStmtOfClear;
        final SupportSQLiteStatement _stmt = _statement.acquire();
        int _argIndex = 1;
        // A null id is bound as SQL NULL rather than skipped, so argument 1 is always set before
        // the statement executes.
        if (tagMasterId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tagMasterId);
        }
        final RoomDatabase _db = dao.__db;
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If executeUpdateDelete threw, the success mark was never set, so ending the
            // transaction rolls the delete back. Release then returns the statement for reuse.
            _db.endTransaction();
            _statement.release(_stmt);
        }
    }
}
