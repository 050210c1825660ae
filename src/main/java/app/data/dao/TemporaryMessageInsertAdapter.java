/*
 * Binds a TemporaryMessageEntity into an INSERT OR REPLACE on temporary_message. Its eight fields
 * go to placeholders 1-8 in the order the column list names them. messageId and sentAt are bound
 * as longs without a null check, and each nullable string field binds NULL when absent.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import mu.cluster.app.data.db.entity.TemporaryMessageEntity;

public final class TemporaryMessageInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a message id of 0 into NULL before insertion, while any other id is
        // stored as given. A row that conflicts with an existing one on a unique key replaces it
        // instead of failing.
        return "INSERT OR REPLACE INTO `temporary_message` (`message_id`,`thread_id`,`sent_at`,`user_id`,`text`,`send_type`,`name`,`icon_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        TemporaryMessageEntity entity2 = (TemporaryMessageEntity) entity;
        stmt.bindLong(1, entity2.getMessageId());
        if (entity2.getThreadId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity2.getThreadId());
        }
        stmt.bindLong(3, entity2.getSentAt());
        if (entity2.getUserId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity2.getUserId());
        }
        if (entity2.getText() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity2.getText());
        }
        if (entity2.getSendType() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity2.getSendType());
        }
        if (entity2.getName() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity2.getName());
        }
        if (entity2.getIconUrl() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity2.getIconUrl());
        }
    }

    public TemporaryMessageInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
