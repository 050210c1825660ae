/*
 * Shared statement that deletes every world_ranking row. It has no parameters to bind.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class WorldRankingDeleteAllAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM world_ranking";
    }

    public WorldRankingDeleteAllAdapter(RoomDatabase sqlQuery) {
        super(sqlQuery);
    }
}
