/*
 * Deletes the rows matching one key by binding it to the DAO's shared delete statement and running
 * that statement in a transaction, returning Kotlin's Unit.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteByKeyCallable implements Callable {
    public final OnlineHotContentDao dao;

    public final String key;

    public DeleteByKeyCallable(OnlineHotContentDao dao, String key) {
        this.dao = dao;
        this.key = key;
    }


    @Override
    public final Object call() {
        final SupportSQLiteStatement _stmt = this.dao.deleteByTagMasterIdStatement.acquire();
        // A null key is bound as SQL NULL instead of going to bindString. Index 1 is the
        // statement's first placeholder, since SQLite parameter indexes start at 1. Binding
        // happens before the transaction opens.
        if (key == null) {
            _stmt.bindNull(1);
        }  else  {
            _stmt.bindString(1, key);
        }
        final RoomDatabase _db = this.dao.database;
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
            return Unit.INSTANCE;
        }  finally {
            // The transaction ends before the statement is released, so a failed delete rolls back
            // and the statement still goes back to the DAO.
            _db.endTransaction();
            this.dao.deleteByTagMasterIdStatement.release(_stmt);
        }
    }
}
