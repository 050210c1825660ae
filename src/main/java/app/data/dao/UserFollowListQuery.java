/*
 * Maps every row of the captured query into UserFollowEntity objects and rebuilds an embedded
 * UserEntity from the target_user_ columns. friend_status text goes through the owning DAO's
 * friendStatusConverter and must map to a non-null status. followed_at stays nullable as a boxed
 * Long. Each call closes its cursor, but the query is released only in finalize, so the same
 * Callable can run again.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.FriendStatus;
import mu.cluster.app.data.db.entity.UserEntity;
import mu.cluster.app.data.db.entity.UserFollowEntity;

public final class UserFollowListQuery implements Callable<List<UserFollowEntity>> {
  public final RoomSQLiteQuery val$_statement;

  public final UserFollowDao2 this$0;

  public UserFollowListQuery(final UserFollowDao2 arg0, final RoomSQLiteQuery arg1) {
    this.this$0 = arg0;
    this.val$_statement = arg1;
  }

  @Override
  public List<UserFollowEntity> call() {
    final Cursor _cursor = DBUtil.query(this.this$0.database, val$_statement, false);
    try {
      // Indexes are resolved by name; the query must expose all twelve of these columns, or the
      // lookup throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFollowedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "followed_user_id");
      final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_status");
      final int _cursorIndexOfFollowedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "followed_at");
      final int _cursorIndexOfTargetUserUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_user_id");
      final int _cursorIndexOfTargetUserUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_username");
      final int _cursorIndexOfTargetUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_display_name");
      final int _cursorIndexOfTargetUserPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_photo_url");
      final int _cursorIndexOfTargetUserShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_share_url");
      final int _cursorIndexOfTargetUserIsCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_is_certified");
      final int _cursorIndexOfTargetUserDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_deleted");
      final int _cursorIndexOfTargetUserBio = CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_bio");
      // Sized to the row count; zero rows give an empty list.
      final List<UserFollowEntity> _result = new ArrayList<UserFollowEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserFollowEntity _item;
        final int _tmpId;
        // id is read with getInt, so a NULL id becomes 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpFollowedUserId;
        if (_cursor.isNull(_cursorIndexOfFollowedUserId)) {
          _tmpFollowedUserId = null;
        } else {
          _tmpFollowedUserId = _cursor.getString(_cursorIndexOfFollowedUserId);
        }
        final FriendStatus _tmpFriendStatus;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFriendStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFriendStatus);
        }
        // A NULL column reaches the converter as null; any null result stops the read with
        // IllegalStateException.
        _tmpFriendStatus = this.this$0.friendStatusConverter.to(_tmp);
        if (_tmpFriendStatus == null) {
          throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.FriendStatus, but it was null.");
        }
        final Long _tmpFollowedAt;
        // Boxed so that a NULL followed_at stays null instead of turning into 0.
        if (_cursor.isNull(_cursorIndexOfFollowedAt)) {
          _tmpFollowedAt = null;
        } else {
          _tmpFollowedAt = _cursor.getLong(_cursorIndexOfFollowedAt);
        }
        final UserEntity _tmpTargetUser;
        // The user is built if any one of its eight columns is non-NULL. For example, a row with
        // only target_user_user_id set still yields a UserEntity whose other strings are null and
        // whose flags are false.
        if (!(_cursor.isNull(_cursorIndexOfTargetUserUserId) && _cursor.isNull(_cursorIndexOfTargetUserUsername) && _cursor.isNull(_cursorIndexOfTargetUserDisplayName) && _cursor.isNull(_cursorIndexOfTargetUserPhotoUrl) && _cursor.isNull(_cursorIndexOfTargetUserShareUrl) && _cursor.isNull(_cursorIndexOfTargetUserIsCertified) && _cursor.isNull(_cursorIndexOfTargetUserDeleted) && _cursor.isNull(_cursorIndexOfTargetUserBio))) {
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfTargetUserUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfTargetUserUserId);
          }
          final String _tmpUsername;
          if (_cursor.isNull(_cursorIndexOfTargetUserUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _cursor.getString(_cursorIndexOfTargetUserUsername);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfTargetUserDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfTargetUserDisplayName);
          }
          final String _tmpPhotoUrl;
          if (_cursor.isNull(_cursorIndexOfTargetUserPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfTargetUserPhotoUrl);
          }
          final String _tmpShareUrl;
          if (_cursor.isNull(_cursorIndexOfTargetUserShareUrl)) {
            _tmpShareUrl = null;
          } else {
            _tmpShareUrl = _cursor.getString(_cursorIndexOfTargetUserShareUrl);
          }
          final boolean _tmpIsCertified;
          final int _tmp_1;
          // is_certified and deleted are stored as integers; any non-zero value reads as true, and
          // NULL reads as 0, so false.
          _tmp_1 = _cursor.getInt(_cursorIndexOfTargetUserIsCertified);
          _tmpIsCertified = _tmp_1 != 0;
          final boolean _tmpDeleted;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfTargetUserDeleted);
          _tmpDeleted = _tmp_2 != 0;
          final String _tmpBio;
          if (_cursor.isNull(_cursorIndexOfTargetUserBio)) {
            _tmpBio = null;
          } else {
            _tmpBio = _cursor.getString(_cursorIndexOfTargetUserBio);
          }
          _tmpTargetUser = new UserEntity(_tmpUserId,_tmpUsername,_tmpDisplayName,_tmpPhotoUrl,_tmpShareUrl,_tmpIsCertified,_tmpDeleted,_tmpBio);
        } else {
          // All eight user columns being NULL means no embedded user, so the follow entity gets a
          // null target.
          _tmpTargetUser = null;
        }
        // The argument order differs from the column order: the target user comes before friend
        // status and followed_at.
        _item = new UserFollowEntity(_tmpId,_tmpFollowedUserId,_tmpTargetUser,_tmpFriendStatus,_tmpFollowedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Deferred to finalize because call() may run many times with the same bound query.
    val$_statement.release();
  }
}
