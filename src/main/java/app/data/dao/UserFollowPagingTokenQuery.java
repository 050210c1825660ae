/*
 * Reads one row with followed_user_id, page_key and token columns through a prepared Room query.
 * It maps that row to a UserFollowPagingTokenEntity, or returns null when the query yields
 * nothing. Unlike a callable that keeps its statement, this one closes the cursor and releases the
 * statement at the end of every call().
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.UserFollowPagingTokenEntity;

public final class UserFollowPagingTokenQuery implements Callable<UserFollowPagingTokenEntity> {
    public final RoomSQLiteQuery _statement;
    public final UserFollowPagingTokenDaoImpl dao;

    public UserFollowPagingTokenQuery(UserFollowPagingTokenDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this._statement = statement;
    }

    @Override
    public final UserFollowPagingTokenEntity call() {
        UserFollowPagingTokenEntity userFollowPagingTokenEntity;
        RoomDatabase sqlQuery = this.dao.database;
        Cursor query = DBUtil.query(sqlQuery, this._statement, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "followed_user_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "page_key");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "token");
            if (query.moveToFirst()) {
                // followed_user_id and token are nullable text, so each is checked with isNull
                // before reading, while page_key is read as a plain int.
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                int i = query.getInt(columnIndexOrThrow2);
                userFollowPagingTokenEntity = new UserFollowPagingTokenEntity(string, i, query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
            } else {
                userFollowPagingTokenEntity = null;
            }
            return userFollowPagingTokenEntity;
        } finally {
            // The cursor closes first, then the statement goes back to Room, so once call()
            // returns this statement must not be executed again.
            query.close();
            this._statement.release();
        }
    }
}
