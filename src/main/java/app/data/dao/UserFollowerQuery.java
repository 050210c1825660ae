/*
 * Runs a followers query once and maps every cursor row into a UserFollowerEntity, returning them
 * as a list in cursor order. Each row carries its own id, the following user's id, a friend status
 * decoded by the DAO's friendStatusConverter, and an embedded target user spread over eight
 * target_user_ columns. The cursor is closed and the pooled query released before returning,
 * whether mapping succeeds or throws.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.FriendStatus;
import mu.cluster.app.data.db.entity.UserEntity;
import mu.cluster.app.data.db.entity.UserFollowerEntity;

public final class UserFollowerQuery implements Callable {
    public final UserFollowerDaoImpl dao;

    /**
     * A query that arrives already bound from the DAO. It is released at the end of call, so a
     * single instance must not be called twice.
     */
    public final RoomSQLiteQuery query;

    public UserFollowerQuery(UserFollowerDaoImpl userFollowerDaoImpl, RoomSQLiteQuery acquire) {
        this.dao = userFollowerDaoImpl;
        this.query = acquire;
    }

    @Override
    public final Object call() {
        UserFollowerDaoImpl userFollowerDaoImpl = dao;
        RoomDatabase database = userFollowerDaoImpl.database;
        RoomSQLiteQuery roomSqlQuery = query;
        // From here on, query names the cursor and shadows the field; the bound query is reached
        // only through roomSqlQuery.
        Cursor query = DBUtil.query(database, roomSqlQuery, false);
        ArrayList arrayList;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "following_user_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "friend_status");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "target_user_user_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "target_user_username");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "target_user_display_name");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "target_user_photo_url");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "target_user_share_url");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "target_user_is_certified");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "target_user_deleted");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "target_user_bio");
            // Sized to the row count. An empty result yields an empty list, never null.
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int id = query.getInt(columnIndexOrThrow);
                UserEntity targetUser = null;
                String bio = null;
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                // A NULL friend_status, or one the converter cannot map, stops the whole read with
                // IllegalStateException and discards any rows already mapped.
                String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                FriendStatus to = userFollowerDaoImpl.friendStatusConverter.to(string2);
                if (to == null) {
                    throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.FriendStatus, but it was null.");
                }
                // The embedded target user is only built when at least one of its columns is set.
                if (!query.isNull(columnIndexOrThrow4) || !query.isNull(columnIndexOrThrow5) || !query.isNull(columnIndexOrThrow6) || !query.isNull(columnIndexOrThrow7) || !query.isNull(columnIndexOrThrow8) || !query.isNull(columnIndexOrThrow9) || !query.isNull(columnIndexOrThrow10) || !query.isNull(columnIndexOrThrow11)) {
                    // For example, a row whose only non-null target column is
                    // target_user_is_certified still produces a UserEntity, with userId, username,
                    // displayName, photoUrl, shareUrl and bio all null.
                    String userId = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                    String username = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                    String displayName = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                    String photoUrl = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                    String shareUrl = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                    // Both flags are stored as integers, and any non-zero value counts as true.
                    boolean isCertified = query.getInt(columnIndexOrThrow9) != 0;
                    boolean deleted = query.getInt(columnIndexOrThrow10) != 0;
                    if (!query.isNull(columnIndexOrThrow11)) {
                        bio = query.getString(columnIndexOrThrow11);
                    }
                    targetUser = new UserEntity(userId, username, displayName, photoUrl, shareUrl, isCertified, deleted, bio);
                }
                // targetUser is still null here when all eight target columns were NULL.
                arrayList.add(new UserFollowerEntity(id, string, targetUser, to));
            }
        } finally {
            query.close();
            roomSqlQuery.release();
        }
        return arrayList;
    }
}
