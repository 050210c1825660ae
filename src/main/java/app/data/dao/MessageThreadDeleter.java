/*
 * Holds the pooled DELETE that removes every message row whose thread_id equals the single bound
 * parameter.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class MessageThreadDeleter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM message WHERE thread_id = ?";
    }

    public MessageThreadDeleter(RoomDatabase database) {
        super(database);
    }
}
