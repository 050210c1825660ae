/*
 * Supplies Room with the SQL that deletes every row of pickup_content. The base class compiles it
 * once and lends the statement out for reuse.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class DeletePickupContentsStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM pickup_content";
    }

    public DeletePickupContentsStatement(RoomDatabase database) {
        super(database);
    }
}
