package app.data.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import dbutil.ColumnIndexUtil;
import dbutil.DbUtil;
import mu.cluster.app.data.db.entity.AccountBanEntity;
import app.support.RoomSqlQuery;
import app.support.SqlQuery;

/**
 * Reads one ban row and returns null when the account has no row.
 */
public final class AccountBanQuery implements Callable<AccountBanEntity> {
    public final RoomSqlQuery _statement;
    public final AccountBanDaoImpl dao;

    public AccountBanQuery(AccountBanDaoImpl dao, RoomSqlQuery statement) {
        this.dao = dao;
        this._statement = statement;
    }

    @Override
    public final AccountBanEntity call() {
        AccountBanEntity accountBanEntity;
        SqlQuery sqlQuery = this.dao.database;
        Cursor query = DbUtil.query(sqlQuery, this._statement, false);
        try {
            int columnIndexOrThrow = ColumnIndexUtil.getColumnIndexOrThrow(query, "account_id");
            int columnIndexOrThrow2 = ColumnIndexUtil.getColumnIndexOrThrow(query, "is_banned");
            if (query.moveToFirst()) {
                // is_banned is stored as an integer, and any nonzero value counts as banned.
                accountBanEntity = new AccountBanEntity(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2) != 0);
            } else {
                accountBanEntity = null;
            }
            return accountBanEntity;
        } finally {
            // Only the cursor is closed here, because the statement is kept for later runs.
            query.close();
        }
    }

    // The query may run many times, so it is only released once this callable is collected.
    @Override
    public final void finalize() {
        this._statement.release();
    }
}
