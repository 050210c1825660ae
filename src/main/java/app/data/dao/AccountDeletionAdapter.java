/*
 * Deletes an account row by matching only account_id. bind reads just the id from the entity, so
 * every other field is ignored, and an entity whose id has no row deletes nothing.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import mu.cluster.app.data.db.entity.AccountEntity;

public final class AccountDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `account` WHERE `account_id` = ?";
    }

    public AccountDeletionAdapter(RoomDatabase sqlQuery) {
        super(sqlQuery);
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object accountEntity) {
        sqliteStatement.bindLong(1, ((AccountEntity) accountEntity).getAccountId());
    }
}
