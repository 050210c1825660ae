/*
 * Deletion adapter for SubProcessAdjustEventEntity. It removes the single row whose id equals the
 * entity's id.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import mu.cluster.app.data.db.entity.SubProcessAdjustEventEntity;

public final class SubProcessAdjustEventDeleter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `sub_process_adjust_event` WHERE `id` = ?";
    }

    public SubProcessAdjustEventDeleter(RoomDatabase sqlQuery) {
        super(sqlQuery);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Only the id is bound, so two entities with equal ids delete the same row.
        supportSQLiteStatement.bindLong(1, ((SubProcessAdjustEventEntity) obj).getId());
    }
}
