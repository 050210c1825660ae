/*
 * Holds the pooled UPDATE on temporary_message. Parameter 1 is the new send_type and parameter 2
 * is the message_id it applies to.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class TemporaryMessageSendTypeUpdater extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE temporary_message SET send_type = ? WHERE message_id = ?";
    }

    public TemporaryMessageSendTypeUpdater(RoomDatabase database) {
        super(database);
    }
}
