package app.data.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import dbutil.ColumnIndexUtil;
import dbutil.DbUtil;
import mu.cluster.app.data.db.entity.UserFollowPagingTokenEntity;
import app.support.RoomSqlQuery;
import app.support.SqlQuery;

/**
 * Reads at most one pagination token row and maps it to an entity, or yields null when no row
 * matches.
 */
public final class UserFollowPagingTokenQuery implements Callable<UserFollowPagingTokenEntity> {
    public final RoomSqlQuery _statement;
    public final UserFollowPagingTokenDaoImpl dao;

    public UserFollowPagingTokenQuery(UserFollowPagingTokenDaoImpl dao, RoomSqlQuery statement) {
        this.dao = dao;
        this._statement = statement;
    }

    @Override
    public final UserFollowPagingTokenEntity call() {
        UserFollowPagingTokenEntity userFollowPagingTokenEntity;
        SqlQuery sqlQuery = this.dao.database;
        // The false argument means the query is not run with a cancellation signal.
        Cursor query = DbUtil.query(sqlQuery, this._statement, false);
        try {
            // Column lookups run before the row check, so a renamed column throws even when the
            // result is empty.
            int columnIndexOrThrow = ColumnIndexUtil.getColumnIndexOrThrow(query, "followed_user_id");
            int columnIndexOrThrow2 = ColumnIndexUtil.getColumnIndexOrThrow(query, "page_key");
            int columnIndexOrThrow3 = ColumnIndexUtil.getColumnIndexOrThrow(query, "token");
            if (query.moveToFirst()) {
                // A NULL followed_user_id or token stays null instead of becoming an empty string.
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                int i = query.getInt(columnIndexOrThrow2);
                userFollowPagingTokenEntity = new UserFollowPagingTokenEntity(string, i, query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
            } else {
                userFollowPagingTokenEntity = null;
            }
            return userFollowPagingTokenEntity;
        } finally {
            query.close();
            // This callable releases the statement after a single run, so it must not be called
            // twice.
            this._statement.release();
        }
    }
}
