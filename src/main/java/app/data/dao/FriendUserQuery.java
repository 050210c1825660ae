/*
 * Runs a Room query against the friend DAO's database and maps every cursor row to a
 * FriendUserEntity, returning them as a list. Column indexes are resolved once by name, then each
 * row reads nullable strings, integer flags, converter-mapped enums and two embedded objects. An
 * embedded object is null when all of its columns are NULL. The query object is released only in
 * finalize, so call can run it repeatedly until this object is collected, while the cursor is
 * closed after every call.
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
import mu.cluster.app.data.db.entity.FriendUserEntity;
import mu.cluster.app.data.db.entity.LiveEntry;
import mu.cluster.app.data.db.entity.RoomServerType;
import mu.cluster.app.data.db.entity.UserAchievementTitle;

/**
 * Pairs a query with the DAO. The DAO supplies both the database and the three converters used
 * while mapping rows.
 */
public final class FriendUserQuery implements Callable {
    /**
     * Owned by this callable and released only in finalize, so every call reuses the same bound
     * query.
     */
    public final RoomSQLiteQuery query;

    public final FriendUserDaoImpl dao;

    public FriendUserQuery(FriendUserDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Release depends on garbage collection rather than on call finishing, which keeps the query
     * valid for as many calls as are made before collection.
     */
    @Override
    public final void finalize() {
        query.release();;
    }

    @Override
    public final Object call() {
        // No transaction is opened here. The cursor is closed in the finally block below even when
        // mapping throws partway through.
        final Cursor _cursor = DBUtil.query(this.dao.__db, query, false);
        try {
            // Each index is looked up once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if a named column is absent, so the query must return all
            // nineteen columns.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
            final int _cursorIndexOfIsCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_certified");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
            final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
            final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "online_status");
            final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_status");
            final int _cursorIndexOfLiveEntryDeeplinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_entry_deeplink_url");
            final int _cursorIndexOfLiveEntryEntryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_entry_entry_url");
            final int _cursorIndexOfLiveEntryWorldRoomSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_entry_world_room_set_id");
            final int _cursorIndexOfLiveEntryWorldRoomSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "live_entry_world_room_set_name");
            final int _cursorIndexOfLiveEntryRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_entry_room_id");
            final int _cursorIndexOfLiveEntryWorldRoomSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "live_entry_world_room_set_type");
            final int _cursorIndexOfLiveEntryRoomServerType = CursorUtil.getColumnIndexOrThrow(_cursor, "live_entry_room_server_type");
            final int _cursorIndexOfAchievementTitleAchievementId = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_title_achievement_id");
            final int _cursorIndexOfAchievementTitleAchievementName = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_title_achievement_name");
            // The list is sized from getCount so it need not grow while rows are added. An empty
            // result gives an empty list, never null.
            final List<FriendUserEntity> _result = new ArrayList<FriendUserEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FriendUserEntity _item;
                final String _tmpUserId;
                // A NULL column yields null instead of calling getString. Every nullable string
                // column below follows the same pattern.
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpPhotoUrl;
                if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                    _tmpPhotoUrl = null;
                } else {
                    _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                }
                final boolean _tmpIsCertified;
                final int _tmp;
                // Booleans are stored as integers and any non-zero value counts as true, so 1
                // gives true and 0 gives false. A NULL column reads as 0 from getInt and therefore
                // also becomes false.
                _tmp = _cursor.getInt(_cursorIndexOfIsCertified);
                _tmpIsCertified = _tmp != 0;
                final boolean _tmpDeleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_1 != 0;
                final String _tmpShareUrl;
                if (_cursor.isNull(_cursorIndexOfShareUrl)) {
                    _tmpShareUrl = null;
                } else {
                    _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                }
                final String _tmpBio;
                if (_cursor.isNull(_cursorIndexOfBio)) {
                    _tmpBio = null;
                } else {
                    _tmpBio = _cursor.getString(_cursorIndexOfBio);
                }
                final mu.cluster.app.data.db.entity.OnlineStatus _tmpOnlineStatus;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfOnlineStatus);
                }
                // The online status converter receives the raw string, which may be null, and its
                // result is used as returned. Unlike friend status below, there is no null check
                // here.
                _tmpOnlineStatus = dao.__onlineStatusConverter.to(_tmp_2);
                final mu.cluster.app.data.db.entity.FriendStatus _tmpFriendStatus;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfFriendStatus)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfFriendStatus);
                }
                // Friend status must convert to a non-null value. A NULL column, or a string the
                // converter maps to null, makes the whole call throw IllegalStateException, and
                // any rows already mapped are lost.
                final FriendStatus _tmp_4 = dao.__friendStatusConverter.to(_tmp_3);
                if (_tmp_4 != null) {
                    _tmpFriendStatus = _tmp_4;
                } else {
                    throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.FriendStatus, but it was null.");
                }
                final LiveEntry _tmpLiveEntry;
                // A LiveEntry is built when at least one of its seven columns is non-NULL; when
                // all seven are NULL the field is null. Example: if only live_entry_room_id is
                // set, the branch is entered, and room server type then converts from null, which
                // throws unless the converter maps null to a value.
                if (!(_cursor.isNull(_cursorIndexOfLiveEntryDeeplinkUrl) && _cursor.isNull(_cursorIndexOfLiveEntryEntryUrl) && _cursor.isNull(_cursorIndexOfLiveEntryWorldRoomSetId) && _cursor.isNull(_cursorIndexOfLiveEntryWorldRoomSetName) && _cursor.isNull(_cursorIndexOfLiveEntryRoomId) && _cursor.isNull(_cursorIndexOfLiveEntryWorldRoomSetType) && _cursor.isNull(_cursorIndexOfLiveEntryRoomServerType))) {
                    final String _tmpDeeplinkUrl;
                    if (_cursor.isNull(_cursorIndexOfLiveEntryDeeplinkUrl)) {
                        _tmpDeeplinkUrl = null;
                    } else {
                        _tmpDeeplinkUrl = _cursor.getString(_cursorIndexOfLiveEntryDeeplinkUrl);
                    }
                    final String _tmpEntryUrl;
                    if (_cursor.isNull(_cursorIndexOfLiveEntryEntryUrl)) {
                        _tmpEntryUrl = null;
                    } else {
                        _tmpEntryUrl = _cursor.getString(_cursorIndexOfLiveEntryEntryUrl);
                    }
                    final String _tmpWorldRoomSetId;
                    if (_cursor.isNull(_cursorIndexOfLiveEntryWorldRoomSetId)) {
                        _tmpWorldRoomSetId = null;
                    } else {
                        _tmpWorldRoomSetId = _cursor.getString(_cursorIndexOfLiveEntryWorldRoomSetId);
                    }
                    final String _tmpWorldRoomSetName;
                    if (_cursor.isNull(_cursorIndexOfLiveEntryWorldRoomSetName)) {
                        _tmpWorldRoomSetName = null;
                    } else {
                        _tmpWorldRoomSetName = _cursor.getString(_cursorIndexOfLiveEntryWorldRoomSetName);
                    }
                    final String _tmpRoomId;
                    if (_cursor.isNull(_cursorIndexOfLiveEntryRoomId)) {
                        _tmpRoomId = null;
                    } else {
                        _tmpRoomId = _cursor.getString(_cursorIndexOfLiveEntryRoomId);
                    }
                    final String _tmpWorldRoomSetType;
                    if (_cursor.isNull(_cursorIndexOfLiveEntryWorldRoomSetType)) {
                        _tmpWorldRoomSetType = null;
                    } else {
                        _tmpWorldRoomSetType = _cursor.getString(_cursorIndexOfLiveEntryWorldRoomSetType);
                    }
                    final mu.cluster.app.data.db.entity.RoomServerType _tmpRoomServerType;
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfLiveEntryRoomServerType)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfLiveEntryRoomServerType);
                    }
                    // Inside the branch the room server type must convert to a non-null value,
                    // otherwise an IllegalStateException ends the call.
                    final RoomServerType _tmp_6 = dao.__roomServerTypeConverter.to(_tmp_5);
                    if (_tmp_6 != null) {
                        _tmpRoomServerType = _tmp_6;
                    } else {
                        throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.RoomServerType, but it was null.");
                    }
                    _tmpLiveEntry = new LiveEntry(_tmpDeeplinkUrl,_tmpEntryUrl,_tmpWorldRoomSetId,_tmpWorldRoomSetName,_tmpRoomId,_tmpWorldRoomSetType,_tmpRoomServerType);
                }  else  {
                    _tmpLiveEntry = null;
                }
                final UserAchievementTitle _tmpAchievementTitle;
                // The achievement title uses the same rule over its two columns. If either column
                // is non-NULL, a UserAchievementTitle is built, and it may hold one null field.
                if (!(_cursor.isNull(_cursorIndexOfAchievementTitleAchievementId) && _cursor.isNull(_cursorIndexOfAchievementTitleAchievementName))) {
                    final String _tmpAchievementId;
                    if (_cursor.isNull(_cursorIndexOfAchievementTitleAchievementId)) {
                        _tmpAchievementId = null;
                    } else {
                        _tmpAchievementId = _cursor.getString(_cursorIndexOfAchievementTitleAchievementId);
                    }
                    final String _tmpAchievementName;
                    if (_cursor.isNull(_cursorIndexOfAchievementTitleAchievementName)) {
                        _tmpAchievementName = null;
                    } else {
                        _tmpAchievementName = _cursor.getString(_cursorIndexOfAchievementTitleAchievementName);
                    }
                    _tmpAchievementTitle = new UserAchievementTitle(_tmpAchievementId,_tmpAchievementName);
                }  else  {
                    _tmpAchievementTitle = null;
                }
                // The constructor's argument order differs from the column order: the live entry
                // comes before online status and friend status here. Keep this order if the
                // entity's constructor changes.
                _item = new FriendUserEntity(_tmpUserId,_tmpUsername,_tmpDisplayName,_tmpPhotoUrl,_tmpIsCertified,_tmpDeleted,_tmpShareUrl,_tmpBio,_tmpLiveEntry,_tmpOnlineStatus,_tmpFriendStatus,_tmpAchievementTitle);
                _result.add(_item);
            }
            return _result;
        }  finally {
            // Closing here releases the cursor even when a converter check throws in the middle of
            // the loop.
            _cursor.close();
        }
    }
}
