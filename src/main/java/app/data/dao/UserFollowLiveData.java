/*
 * Paging source for user_follow rows. LimitOffsetPagingSource runs the given query one page at a
 * time and calls convertRows to turn each page's cursor into UserFollowEntity objects. The mapping
 * matches UserFollowDao2.getByTargetUserId and borrows that DAO's friendStatusConverter, so both
 * paths decode friend_status alike. The table names passed to the constructor are the ones whose
 * changes invalidate the source; UserFollowDao2 passes user_follow.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;

import mu.cluster.app.data.db.entity.FriendStatus;
import mu.cluster.app.data.db.entity.UserFollowEntity;

public final class UserFollowLiveData extends LimitOffsetPagingSource<UserFollowEntity> {

    /**
     * Held only to reach friendStatusConverter, and it must be non-null before the first page
     * loads.
     */
    public final UserFollowDao2 userFollowDao;

    /**
     * The query arrives already bound, and the varargs table names go straight to the superclass.
     */
    public UserFollowLiveData(UserFollowDao2 userFollowDao, RoomSQLiteQuery query, RoomDatabase database, final String... strings) {
        super(query, database, strings);
        this.userFollowDao = userFollowDao;
    }

    /**
     * Maps only the rows of one page. The cursor is iterated but not closed here; closing it is
     * left to the caller.
     */
    @Override
    public ArrayList convertRows(Cursor cursor) {
        // Indexes are looked up again for each page, and any missing column throws before a row is
        // read.
        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int _cursorIndexOfFollowedUserId = CursorUtil.getColumnIndexOrThrow(cursor, "followed_user_id");
        int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(cursor, "friend_status");
        int _cursorIndexOfFollowedAt = CursorUtil.getColumnIndexOrThrow(cursor, "followed_at");
        int _cursorIndexOfTargetUserUserId = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_user_id");
        int _cursorIndexOfTargetUserUsername = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_username");
        int _cursorIndexOfTargetUserDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_display_name");
        int _cursorIndexOfTargetUserPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_photo_url");
        int _cursorIndexOfTargetUserShareUrl = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_share_url");
        int _cursorIndexOfTargetUserIsCertified = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_is_certified");
        int _cursorIndexOfTargetUserDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_deleted");
        int _cursorIndexOfTargetUserBio = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_bio");

        // Sized from the page's row count, so an empty page yields an empty list.
        final ArrayList _result = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            final UserFollowEntity _item;
            final int _tmpId = cursor.getInt(_cursorIndexOfId);
            final String _tmpFollowedUserId;
            if (cursor.isNull(_cursorIndexOfFollowedUserId)) {
                _tmpFollowedUserId = null;
            } else {
                _tmpFollowedUserId = cursor.getString(_cursorIndexOfFollowedUserId);
            }
            final FriendStatus _tmpFriendStatus;
            final String _tmp;
            if (cursor.isNull(_cursorIndexOfFriendStatus)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_cursorIndexOfFriendStatus);
            }
            // A null from the converter fails the whole page load with IllegalStateException
            // rather than skipping the row.
            final FriendStatus _tmpFriendStatus_1 = userFollowDao.friendStatusConverter.to(_tmp);
            if (_tmpFriendStatus_1 == null) {
                throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.FriendStatus, but it was null.");
            } else {
                _tmpFriendStatus = _tmpFriendStatus_1;
            }
            final Long _tmpFollowedAt;
            if (cursor.isNull(_cursorIndexOfFollowedAt)) {
                _tmpFollowedAt = null;
            } else {
                _tmpFollowedAt = cursor.getLong(_cursorIndexOfFollowedAt);
            }
            final mu.cluster.app.data.db.entity.UserEntity _tmpTargetUser;
            // The target user is null only when all eight target columns are NULL. Otherwise
            // missing strings stay null inside a built UserEntity.
            if (cursor.isNull(_cursorIndexOfTargetUserUserId) && cursor.isNull(_cursorIndexOfTargetUserUsername) && cursor.isNull(_cursorIndexOfTargetUserDisplayName) && cursor.isNull(_cursorIndexOfTargetUserPhotoUrl) && cursor.isNull(_cursorIndexOfTargetUserShareUrl) && cursor.isNull(_cursorIndexOfTargetUserIsCertified) && cursor.isNull(_cursorIndexOfTargetUserDeleted) && cursor.isNull(_cursorIndexOfTargetUserBio)) {
                _tmpTargetUser = null;
            } else {
                final String _tmpTargetUserUserId;
                if (cursor.isNull(_cursorIndexOfTargetUserUserId)) {
                    _tmpTargetUserUserId = null;
                } else {
                    _tmpTargetUserUserId = cursor.getString(_cursorIndexOfTargetUserUserId);
                }
                final String _tmpTargetUserUsername;
                if (cursor.isNull(_cursorIndexOfTargetUserUsername)) {
                    _tmpTargetUserUsername = null;
                } else {
                    _tmpTargetUserUsername = cursor.getString(_cursorIndexOfTargetUserUsername);
                }
                final String _tmpTargetUserDisplayName;
                if (cursor.isNull(_cursorIndexOfTargetUserDisplayName)) {
                    _tmpTargetUserDisplayName = null;
                } else {
                    _tmpTargetUserDisplayName = cursor.getString(_cursorIndexOfTargetUserDisplayName);
                }
                final String _tmpTargetUserPhotoUrl;
                if (cursor.isNull(_cursorIndexOfTargetUserPhotoUrl)) {
                    _tmpTargetUserPhotoUrl = null;
                } else {
                    _tmpTargetUserPhotoUrl = cursor.getString(_cursorIndexOfTargetUserPhotoUrl);
                }
                final String _tmpTargetUserShareUrl;
                if (cursor.isNull(_cursorIndexOfTargetUserShareUrl)) {
                    _tmpTargetUserShareUrl = null;
                } else {
                    _tmpTargetUserShareUrl = cursor.getString(_cursorIndexOfTargetUserShareUrl);
                }
                final boolean _tmpTargetUserIsCertified;
                final int _tmp_1;
                // A NULL flag column reads as 0 through getInt and so becomes false. Any nonzero
                // stored value, for example 1, becomes true.
                _tmp_1 = cursor.getInt(_cursorIndexOfTargetUserIsCertified);
                _tmpTargetUserIsCertified = _tmp_1 != 0;
                final boolean _tmpTargetUserDeleted;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfTargetUserDeleted);
                _tmpTargetUserDeleted = _tmp_2 != 0;
                final String _tmpTargetUserBio;
                if (cursor.isNull(_cursorIndexOfTargetUserBio)) {
                    _tmpTargetUserBio = null;
                } else {
                    _tmpTargetUserBio = cursor.getString(_cursorIndexOfTargetUserBio);
                }
                _tmpTargetUser = new mu.cluster.app.data.db.entity.UserEntity(_tmpTargetUserUserId, _tmpTargetUserUsername, _tmpTargetUserDisplayName, _tmpTargetUserPhotoUrl, _tmpTargetUserShareUrl, _tmpTargetUserIsCertified, _tmpTargetUserDeleted, _tmpTargetUserBio);
            }
            // Constructor order differs from column order: id, followed user id, target user,
            // friend status, followed at.
            _item = new UserFollowEntity(_tmpId, _tmpFollowedUserId, _tmpTargetUser, _tmpFriendStatus, _tmpFollowedAt);
            _result.add(_item);
        }
        return _result;
    }
}
