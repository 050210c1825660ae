/*
 * Shared Room statement that deletes every row from hot_space_tag; its SQL has no parameters to
 * bind.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class DeleteAll extends SharedSQLiteStatement {
    public DeleteAll(RoomDatabase sqlQuery) {
        super(sqlQuery);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM hot_space_tag";
        return _query;
    }
}
