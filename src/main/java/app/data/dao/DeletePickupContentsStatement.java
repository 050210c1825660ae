package app.data.dao;

import storage.SharedStatement;
import app.support.SqlQuery;

/**
 * Clears every row of pickup_content in one statement.
 */
public final class DeletePickupContentsStatement extends SharedStatement {
    @Override
    public final String createQuery() {
        // With no WHERE clause this removes all rows, so callers that want to keep rows must not
        // use it.
        return "DELETE FROM pickup_content";
    }

    public DeletePickupContentsStatement(SqlQuery database) {
        super(database);
    }
}
