/*
 * Sets the status "Failure" with a timestamp by running the dao's shared temporarySendTypeUpdater
 * statement inside a single transaction.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;


public final class FailureStatusInsert implements Callable<Unit> {
    public final String status;
    public final MessageDaoImpl dao;
    public final long timestamp;

    public FailureStatusInsert(MessageDaoImpl dao, long timestamp) {
        this.dao = dao;
        this.status = "Failure";
        this.timestamp = timestamp;
    }

    @Override
    public final Unit call() {
        SupportSQLiteStatement statement = this.dao.temporarySendTypeUpdater.acquire();
        if (this.status == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.status);
        }
        statement.bindLong(2, this.timestamp);
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // If executeUpdateDelete throws, this line is skipped, so endTransaction rolls the
            // change back instead of committing it.
            this.dao.database.setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            return unit;
        } finally {
            // endTransaction runs before the statement is released. Both steps are in finally, so
            // the shared statement goes back to the dao even when the update fails.
            this.dao.database.endTransaction();
            this.dao.temporarySendTypeUpdater.release(statement);
        }
    }
}
