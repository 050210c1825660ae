/*
 * Holds the pooled DELETE that empties the temporary_message table entirely; it has no parameter
 * to bind.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class TemporaryMessageClearer extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM temporary_message";
    }

    public TemporaryMessageClearer(RoomDatabase database) {
        super(database);
    }
}
