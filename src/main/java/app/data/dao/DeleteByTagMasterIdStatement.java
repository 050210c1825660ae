/*
 * Supplies the SQL that deletes online_hot_content rows by tag_master_id. A NULL binding for the
 * single placeholder matches no rows.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByTagMasterIdStatement extends SharedSQLiteStatement {
    public DeleteByTagMasterIdStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM online_hot_content WHERE tag_master_id = ?";
        return _query;
    }

}
