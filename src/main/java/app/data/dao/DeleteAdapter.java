/*
 * Supplies the shared statement that empties world_play_history; Room compiles it once and reuses
 * it between acquire and release.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class DeleteAdapter extends SharedSQLiteStatement {
    public DeleteAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM world_play_history";
    }
}
