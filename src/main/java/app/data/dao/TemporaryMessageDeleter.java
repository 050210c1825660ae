/*
 * Holds the pooled DELETE that removes the temporary_message rows whose message_id equals the
 * single bound parameter.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class TemporaryMessageDeleter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM temporary_message WHERE message_id = ?";
    }

    public TemporaryMessageDeleter(RoomDatabase database) {
        super(database);
    }
}
