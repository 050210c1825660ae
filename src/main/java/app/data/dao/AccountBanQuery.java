/*
 * Runs a prepared Room query against the dao's database and maps the first result row to an
 * AccountBanEntity, or to null when no row comes back. call() does not release the statement, so
 * the same instance can be executed again.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.AccountBanEntity;

public final class AccountBanQuery implements Callable<AccountBanEntity> {
    public final RoomSQLiteQuery _statement;
    public final AccountBanDaoImpl dao;

    public AccountBanQuery(AccountBanDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this._statement = statement;
    }

    @Override
    public final AccountBanEntity call() {
        AccountBanEntity accountBanEntity;
        RoomDatabase sqlQuery = this.dao.database;
        Cursor query = DBUtil.query(sqlQuery, this._statement, false);
        try {
            // Each column lookup throws if account_id or is_banned is missing from the result, and
            // the finally block still closes the cursor in that case.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "account_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "is_banned");
            if (query.moveToFirst()) {
                // Only the first row is read. is_banned is stored as an integer, so any non-zero
                // value such as 1 or 2 becomes true and 0 becomes false.
                accountBanEntity = new AccountBanEntity(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2) != 0);
            } else {
                accountBanEntity = null;
            }
            return accountBanEntity;
        } finally {
            query.close();
        }
    }

    // The query may run many times, so it is only released once this callable is collected.
    @Override
    public final void finalize() {
        this._statement.release();
    }
}
