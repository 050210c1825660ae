/*
 * Runs the DAO's prepared friend-deletion statement once inside a database transaction and returns
 * Kotlin's Unit as the call result.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteAllCallable2 implements Callable {
    public final FriendUserDaoImpl dao;

    public DeleteAllCallable2(FriendUserDaoImpl dao) {
        this.dao = dao;
    }


    @Override
    public final Object call() {
        final SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteFriends.acquire();
        final RoomDatabase _db = this.dao.__db;
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
            return Unit.INSTANCE;
        }  finally {
            // The transaction is ended before the statement is released back to the DAO. If
            // executeUpdateDelete throws, setTransactionSuccessful is never reached, so
            // endTransaction rolls the delete back.
            _db.endTransaction();
            this.dao.__preparedStmtOfDeleteFriends.release(_stmt);
        }
    }
}
