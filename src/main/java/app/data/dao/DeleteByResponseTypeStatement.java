/*
 * Supplies the one-placeholder SQL that deletes online_hot_content rows by response_type, for the
 * DAO's shared delete statement.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByResponseTypeStatement extends SharedSQLiteStatement {
    public DeleteByResponseTypeStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM online_hot_content WHERE response_type = ?";
        return _query;
    }

}
