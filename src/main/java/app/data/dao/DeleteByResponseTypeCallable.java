/*
 * Deletes every online_hot_content row whose response_type matches the given type, packaged as a
 * Callable so a coroutine executor can run it. The type is converted to a string by the DAO's
 * converter. The DAO's shared delete statement is borrowed, bound and executed inside a
 * transaction, then handed back.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.OnlineHotContentResponseType;

public final class DeleteByResponseTypeCallable implements Callable {
    public final OnlineHotContentResponseType responseType;

    public final OnlineHotContentDao dao;

    public DeleteByResponseTypeCallable(OnlineHotContentDao dao, OnlineHotContentResponseType responseType) {
        this.dao = dao;
        this.responseType = responseType;
    }

    @Override
    public final Object call() {
        // The statement belongs to the DAO and is lent out, so acquire must be paired with
        // release. The finally block does that even when the delete throws.
        final SharedSQLiteStatement _statement = dao.deleteByResponseTypeStatement;
        final SupportSQLiteStatement _stmt = _statement.acquire();
        int _argIndex = 1;
        final String _tmp = dao.responseTypeConverter.from(responseType);
        // A null converted value binds SQL NULL. Because response_type = NULL is never true in
        // SQL, no rows are deleted in that case.
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        final RoomDatabase _db = dao.database;
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            _db.endTransaction();
            _statement.release(_stmt);
        }
    }
}
