package app.data.dao;

import app.support.SharedSQLiteStatement;
import app.support.SqlQuery;

/**
 * Shared statement that clears every world_ranking row, regardless of segment or period.
 */
public final class WorldRankingDeleteAllAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM world_ranking";
    }

    public WorldRankingDeleteAllAdapter(SqlQuery sqlQuery) {
        super(sqlQuery);
    }
}
