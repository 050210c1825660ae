/*
 * Insertion adapter for SubProcessAdjustEventEntity that writes all six columns of
 * sub_process_adjust_event in one statement.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import mu.cluster.app.data.db.entity.SubProcessAdjustEventEntity;

public final class SubProcessAdjustEventInserter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. For example, id
        // 0 becomes a fresh id, while id 7 is inserted as 7. OR ABORT makes a duplicate id fail
        // the statement instead of replacing the existing row.
        return "INSERT OR ABORT INTO `sub_process_adjust_event` (`id`,`adjust_event_token`,`iab_revenue`,`iab_currency`,`iab_order_id`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    public SubProcessAdjustEventInserter(RoomDatabase sqlQuery) {
        super(sqlQuery);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        SubProcessAdjustEventEntity subProcessAdjustEventEntity = (SubProcessAdjustEventEntity) obj;
        supportSQLiteStatement.bindLong(1, subProcessAdjustEventEntity.getId());
        // Each nullable field binds NULL explicitly, so no argument is left holding a previous
        // value.
        if (subProcessAdjustEventEntity.getAdjustEventToken() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, subProcessAdjustEventEntity.getAdjustEventToken());
        }
        if (subProcessAdjustEventEntity.getIabRevenue() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindDouble(3, subProcessAdjustEventEntity.getIabRevenue().doubleValue());
        }
        if (subProcessAdjustEventEntity.getIabCurrency() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, subProcessAdjustEventEntity.getIabCurrency());
        }
        if (subProcessAdjustEventEntity.getIabOrderId() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, subProcessAdjustEventEntity.getIabOrderId());
        }
        // created_at is always bound as a long. It has no null branch.
        supportSQLiteStatement.bindLong(6, subProcessAdjustEventEntity.getCreatedAt());
    }
}
