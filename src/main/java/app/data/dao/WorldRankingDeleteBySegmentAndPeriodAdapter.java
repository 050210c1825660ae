/*
 * Shared statement that deletes the world_ranking rows for one pair. Parameter 1 takes the segment
 * string and parameter 2 the period string.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class WorldRankingDeleteBySegmentAndPeriodAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM world_ranking WHERE segment_type = ? AND period_type = ?";
    }

    public WorldRankingDeleteBySegmentAndPeriodAdapter(RoomDatabase sqlQuery) {
        super(sqlQuery);
    }
}
