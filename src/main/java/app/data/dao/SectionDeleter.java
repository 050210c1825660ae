/*
 * Reusable Room statement that deletes every section row for one page_type. The caller binds that
 * value as parameter 1.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SectionDeleter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM section WHERE page_type = ?";
    }

    public SectionDeleter(RoomDatabase sqlQuery) {
        super(sqlQuery);
    }
}
