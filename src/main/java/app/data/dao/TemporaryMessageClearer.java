package app.data.dao;

import room.RoomDatabase;
import room.SharedSqlStatement;

/**
 * Shared statement deleting all rows from temporary_message, for every thread.
 */
public final class TemporaryMessageClearer extends SharedSqlStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM temporary_message";
    }

    public TemporaryMessageClearer(RoomDatabase database) {
        super(database);
    }
}
