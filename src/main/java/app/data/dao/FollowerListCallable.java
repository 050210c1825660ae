/*
 * Reads every row of a prepared follower query into a list of UserFollowerEntity objects, building
 * each follower's optional target user from the columns prefixed target_user_. The dao supplies
 * the database and the converter that turns friend_status text into a FriendStatus. call opens a
 * cursor, resolves all column indexes once, walks the rows and closes the cursor in finally, even
 * when a row throws. call never releases the query, so it can run again; release happens only in
 * finalize.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.FriendStatus;
import mu.cluster.app.data.db.entity.UserEntity;
import mu.cluster.app.data.db.entity.UserFollowerEntity;

public final class FollowerListCallable implements Callable<List<UserFollowerEntity>> {
    public final UserFollowerDaoImpl dao;
    public final RoomSQLiteQuery query;

    public FollowerListCallable(UserFollowerDaoImpl userFollowerDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = userFollowerDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final List<UserFollowerEntity> call() {
        // The cursor is opened before the try, so a failing query leaves nothing to close.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Indexes are looked up once, before the loop. getColumnIndexOrThrow throws if the
            // result lacks a column, so a query that omits any of these eleven columns fails
            // before any row is read.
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
            // Capacity is set to the row count, so the list does not regrow while filling. With no
            // rows the result is an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                UserEntity userEntity = null;
                String bio = null;
                String followingUserId = cursor.isNull(followingUserIdIndex) ? null : cursor.getString(followingUserIdIndex);
                String friendStatusValue = cursor.isNull(friendStatusIndex) ? null : cursor.getString(friendStatusIndex);
                // The friend_status text may be null here. If the converter yields null, the whole
                // call ends with IllegalStateException. No partial list is returned, and the
                // cursor is still closed by finally.
                FriendStatus friendStatus = this.dao.friendStatusConverter.to(friendStatusValue);
                if (friendStatus == null) {
                    throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.FriendStatus, but it was null.");
                } else if (cursor.isNull(userIdIndex) && cursor.isNull(usernameIndex) && cursor.isNull(displayNameIndex) && cursor.isNull(photoUrlIndex) && cursor.isNull(shareUrlIndex) && cursor.isNull(isCertifiedIndex) && cursor.isNull(deletedIndex) && cursor.isNull(bioIndex)) {
                    // Only when all eight target_user_ columns are NULL does the follower get a
                    // null user. userEntity is still null at this point.
                    arrayList.add(new UserFollowerEntity(id, followingUserId, userEntity, friendStatus));
                } else {
                    // Any single non-null target column is enough to build a UserEntity. For
                    // example, a row with only target_user_username set yields a user whose other
                    // strings are null.
                    String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                    String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                    String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                    String photoUrl = cursor.isNull(photoUrlIndex) ? null : cursor.getString(photoUrlIndex);
                    String shareUrl = cursor.isNull(shareUrlIndex) ? null : cursor.getString(shareUrlIndex);
                    // Both flags are read through getInt without a null check. Only a nonzero
                    // value becomes true, so 1 gives true and 0 gives false.
                    boolean isCertified = cursor.getInt(isCertifiedIndex) != 0;
                    boolean deleted = cursor.getInt(deletedIndex) != 0;
                    if (!cursor.isNull(bioIndex)) {
                        bio = cursor.getString(bioIndex);
                    }
                    userEntity = new UserEntity(userId, username, displayName, photoUrl, shareUrl, isCertified, deleted, bio);
                    arrayList.add(new UserFollowerEntity(id, followingUserId, userEntity, friendStatus));
                }
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
