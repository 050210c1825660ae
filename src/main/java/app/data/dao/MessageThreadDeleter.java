package app.data.dao;

import room.RoomDatabase;
import room.SharedSqlStatement;

/**
 * Shared statement removing every stored message that belongs to one thread.
 */
public final class MessageThreadDeleter extends SharedSqlStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM message WHERE thread_id = ?";
    }

    public MessageThreadDeleter(RoomDatabase database) {
        super(database);
    }
}
