/*
 * Feeds follower rows to Room's paging library by extending LimitOffsetPagingSource. The base
 * class runs the query with a limit and an offset and hands each page's cursor to convertRows. The
 * constructor passes the query, database and table names to the base class, which watches those
 * tables to invalidate the source when they change. convertRows uses the same column rules as
 * FollowerListCallable: friend_status goes through the dao's converter, and the target_user_
 * columns become an optional UserEntity.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;

import mu.cluster.app.data.db.entity.FriendStatus;
import mu.cluster.app.data.db.entity.UserEntity;
import mu.cluster.app.data.db.entity.UserFollowerEntity;

public final class FollowerRowMapper extends LimitOffsetPagingSource<UserFollowerEntity> {
    /**
     * Only the dao's friendStatusConverter is used from here. The database itself goes to the base
     * class.
     */
    public final UserFollowerDaoImpl dao;

    public FollowerRowMapper(UserFollowerDaoImpl userFollowerDaoImpl, RoomSQLiteQuery roomSqlQuery, RoomDatabase sqlQuery, String... strArr) {
        super(roomSqlQuery, sqlQuery, strArr);
        this.dao = userFollowerDaoImpl;
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Indexes are resolved once per page. getColumnIndexOrThrow throws if any of the eleven
        // columns is missing from the result.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int followingUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "following_user_id");
        int friendStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "friend_status");
        int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_user_id");
        int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_username");
        int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_display_name");
        int photoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_photo_url");
        int shareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_share_url");
        int isCertifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_is_certified");
        int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_deleted");
        int bioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_bio");
        // Sized to the page's row count. A page with no rows gives an empty list.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            String bio = null;
            String followingUserId = cursor.isNull(followingUserIdIndex) ? null : cursor.getString(followingUserIdIndex);
            UserFollowerDaoImpl userFollowerDaoImpl = this.dao;
            String friendStatusValue = cursor.isNull(friendStatusIndex) ? null : cursor.getString(friendStatusIndex);
            // The status text may be null before conversion. Only a non-null FriendStatus lets the
            // row through; the else branch throws IllegalStateException, which abandons the whole
            // page instead of returning the rows read so far.
            FriendStatus friendStatus = userFollowerDaoImpl.friendStatusConverter.to(friendStatusValue);
            if (friendStatus != null) {
                UserEntity userEntity = null;
                // A UserEntity is built once at least one of the eight target_user_ columns is
                // non-null; with all eight NULL, the follower keeps a null user. For example, a
                // row with only target_user_bio set gives a user with that bio and null strings
                // elsewhere.
                if (!cursor.isNull(userIdIndex) || !cursor.isNull(usernameIndex) || !cursor.isNull(displayNameIndex) || !cursor.isNull(photoUrlIndex) || !cursor.isNull(shareUrlIndex) || !cursor.isNull(isCertifiedIndex) || !cursor.isNull(deletedIndex) || !cursor.isNull(bioIndex)) {
                    String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                    String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                    String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                    String photoUrl = cursor.isNull(photoUrlIndex) ? null : cursor.getString(photoUrlIndex);
                    String shareUrl = cursor.isNull(shareUrlIndex) ? null : cursor.getString(shareUrlIndex);
                    // Both flags are read through getInt without a null check and are true only
                    // for a nonzero int.
                    boolean isCertified = cursor.getInt(isCertifiedIndex) != 0;
                    boolean deleted = cursor.getInt(deletedIndex) != 0;
                    if (!cursor.isNull(bioIndex)) {
                        bio = cursor.getString(bioIndex);
                    }
                    userEntity = new UserEntity(userId, username, displayName, photoUrl, shareUrl, isCertified, deleted, bio);
                }
                // A follower is added only on the non-null status path, so every entity in the
                // list carries a FriendStatus.
                arrayList.add(new UserFollowerEntity(id, followingUserId, userEntity, friendStatus));
            } else {
                throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.FriendStatus, but it was null.");
            }
        }
        return arrayList;
    }
}
