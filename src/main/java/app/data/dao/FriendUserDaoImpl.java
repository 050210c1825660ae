/*
 * Stores and reads friend rows in the friend_user table through one shared RoomDatabase handle.
 * Writes go through three helpers built in the constructor. The first is an INSERT OR REPLACE
 * adapter that flattens a FriendUserEntity, with its optional LiveEntry and UserAchievementTitle,
 * into 19 columns. The second is a deleter keyed on user_id, and the third a shared statement that
 * empties the table. Most suspend methods hand a Callable to CoroutinesRoom.execute, which runs it
 * off the caller's thread and resumes the Continuation with its result; sync instead runs inside
 * withTransaction. Reads rebuild each entity column by column through the same three converters
 * the writer uses, and the one-shot and observed reads share one ordering query.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mu.cluster.app.data.db.converter.FriendStatusConverter;
import mu.cluster.app.data.db.converter.OnlineStatusConverter;
import mu.cluster.app.data.db.converter.RoomServerTypeConverter;
import mu.cluster.app.data.db.entity.FriendStatus;
import mu.cluster.app.data.db.entity.FriendUserEntity;
import mu.cluster.app.data.db.entity.LiveEntry;
import mu.cluster.app.data.db.entity.OnlineStatus;
import mu.cluster.app.data.db.entity.RoomServerType;
import mu.cluster.app.data.db.entity.UserAchievementTitle;

/**
 * Adapters and callables here are raw-typed, so entities arrive as Object and are cast inside
 * bind.
 */
@SuppressWarnings("unchecked")
public final class FriendUserDaoImpl extends FriendUserSaver {
    /**
     * Single database handle shared by every adapter, statement and execute call below; each
     * transaction these methods open is on this database.
     */
    public final RoomDatabase __db;

    /**
     * Its bind casts each Object to FriendUserEntity, so handing it any other type fails with
     * ClassCastException at bind time.
     */
    public final EntityInsertionAdapter __insertionAdapterOfFriendUserEntity;

    public final FriendUserDeleter __deletionAdapterOfFriendUserEntity;

    /**
     * As a SharedSQLiteStatement, the compiled DELETE can be reused across calls instead of being
     * recompiled each time.
     */
    public final DeleteAllFriendUsers __preparedStmtOfDeleteFriends;

    /**
     * The same converter instances are used both ways: from when binding a value for a write, to
     * when turning a read column back into an enum.
     */
    public final OnlineStatusConverter __onlineStatusConverter = new OnlineStatusConverter();

    public final FriendStatusConverter __friendStatusConverter = new FriendStatusConverter();

    public final RoomServerTypeConverter __roomServerTypeConverter = new RoomServerTypeConverter();

    /**
     * Only wires the helpers to the database; their statements are compiled when first used, not
     * here.
     */
    public FriendUserDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFriendUserEntity = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // Placeholder order is the binding contract: position N in this column list is
                // filled by bind index N, so adding a column means updating both this list and
                // every index after it. OR REPLACE makes a row that conflicts on a unique
                // constraint be replaced rather than raise an error, which lets upsertFriend
                // insert or overwrite in one call.
                return "INSERT OR REPLACE INTO `friend_user` (`user_id`,`username`,`display_name`,`photo_url`,`is_certified`,`deleted`,`share_url`,`bio`,`online_status`,`friend_status`,`live_entry_deeplink_url`,`live_entry_entry_url`,`live_entry_world_room_set_id`,`live_entry_world_room_set_name`,`live_entry_room_id`,`live_entry_world_room_set_type`,`live_entry_room_server_type`,`achievement_title_achievement_id`,`achievement_title_achievement_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(final SupportSQLiteStatement stmt, final Object entity) {
                // Runs once per entity and binds all 19 slots, each to a value or NULL, so no slot
                // keeps the value of an earlier entity in a reused statement.
                final FriendUserEntity value = (FriendUserEntity) entity;
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getUsername() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUsername());
                }
                if (value.getDisplayName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDisplayName());
                }
                if (value.getPhotoUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPhotoUrl());
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0; the reader
                // treats any nonzero value as true.
                final int _tmp = value.isCertified() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1 = value.getDeleted() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                if (value.getShareUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getShareUrl());
                }
                if (value.getBio() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBio());
                }
                // Enum values are stored as the converter's string, and a null from the converter
                // is stored as NULL.
                final String _tmp_2 = __onlineStatusConverter.from(value.getOnlineStatus());
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_2);
                }
                final FriendStatus _tmp_3 = value.getFriendStatus();
                final String _tmp_4 = __friendStatusConverter.from(_tmp_3);
                if (_tmp_4 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_4);
                }
                // The embedded LiveEntry fills slots 11 to 17, with its fields bound in the same
                // order as the column list.
                final LiveEntry _tmpLiveEntry = value.getLiveEntry();
                if (_tmpLiveEntry != null) {
                    if (_tmpLiveEntry.getDeepLinkUrl() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmpLiveEntry.getDeepLinkUrl());
                    }
                    if (_tmpLiveEntry.getEntryURL() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _tmpLiveEntry.getEntryURL());
                    }
                    if (_tmpLiveEntry.getWorldRoomSetId() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpLiveEntry.getWorldRoomSetId());
                    }
                    if (_tmpLiveEntry.getWorldRoomSetName() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpLiveEntry.getWorldRoomSetName());
                    }
                    if (_tmpLiveEntry.getRoomId() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpLiveEntry.getRoomId());
                    }
                    if (_tmpLiveEntry.getWorldRoomSetType() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpLiveEntry.getWorldRoomSetType());
                    }
                    final RoomServerType _tmp_5 = _tmpLiveEntry.getRoomServerType();
                    final String _tmp_6 = __roomServerTypeConverter.from(_tmp_5);
                    if (_tmp_6 == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmp_6);
                    }
                } else {
                    // With no LiveEntry, all seven of its columns are NULL, which is exactly the
                    // test queryFriends uses to read the entry back as null.
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                }
                // The achievement title fills slots 18 and 19 the same way. For example, a title
                // whose id and name are both null is written as two NULLs, so it reads back as a
                // null title rather than an empty one.
                final UserAchievementTitle _tmpAchievementTitle = value.getAchievementTitle();
                if (_tmpAchievementTitle != null) {
                    if (_tmpAchievementTitle.getAchievementId() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpAchievementTitle.getAchievementId());
                    }
                    if (_tmpAchievementTitle.getName() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmpAchievementTitle.getName());
                    }
                } else {
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                }
            }
        };
        // Both delete helpers are built on the same __db, so they join any transaction opened on
        // it.
        this.__deletionAdapterOfFriendUserEntity = new FriendUserDeleter(__db);
        this.__preparedStmtOfDeleteFriends = new DeleteAllFriendUsers(__db);
    }

    @Override
    public final Object insertAll(final FriendUserEntity[] friends,
            final Continuation $completion) {
        // The true flag runs the callable inside a transaction on Room's transaction executor, and
        // the Continuation is resumed with what it returns.
        return CoroutinesRoom.execute(__db, true, new InsertFriendUsersCallable(this, friends), $completion);
    }

    @Override
    public final Object upsertFriend(final FriendUserEntity friend,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful is reached only if insert returns normally. If insert
                // throws, endTransaction in the finally block rolls the change back, and the
                // exception reaches the caller's coroutine.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFriendUserEntity.insert(friend);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object deleteFriends(final Continuation $completion) {
        // The helper is handed this DAO, and the true flag makes it run in a transaction like the
        // other writes.
        return CoroutinesRoom.execute(__db, true, new DeleteAllCallable2(this), $completion);
    }

    @Override
    public final Object sync(final List friends,
            final Continuation $completion) {
        // withTransaction makes everything the wrapper does with the list commit or roll back as
        // one unit.
        return RoomDatabaseKt.withTransaction(__db, new ListTransactionWrapper(this, friends), $completion);
    }

    @Override
    public final Object deleteFriend(final FriendUserEntity friend,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Deletes the row whose user_id matches the entity's id. A missing row changes
                    // nothing and is not an error, and the count that handle returns is ignored
                    // here.
                    __deletionAdapterOfFriendUserEntity.handle(friend);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object queryFriends(
            final Continuation<? super List<FriendUserEntity>> $completion) {
        // Online friends come first, then ordered by username
        final String _sql = "SELECT * FROM friend_user ORDER BY online_status IN ('ONLINE_PUBLIC', 'ONLINE_PRIVATE') DESC, username ASC";
        // In the ORDER BY, the IN test yields 1 for the two listed statuses and 0 otherwise, and
        // DESC puts the 1s first; a NULL status yields NULL, which SQLite sorts last under DESC.
        // For example, an ONLINE_PUBLIC friend named zed comes before an offline friend named amy.
        // acquire takes the argument count, here 0, and returns a pooled query object that must be
        // released.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal is passed to execute, which cancels it if the awaiting coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means this is a plain read and opens no transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FriendUserEntity>>() {
            @Override
            public List<FriendUserEntity> call() throws Exception {
                // The last argument, false, returns the cursor as is instead of first copying it
                // into memory.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column indexes are resolved by name once, before the loop, so the column
                    // order of SELECT * does not matter. A missing column throws
                    // IllegalArgumentException here, before any row is read.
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
                    final int _cursorIndexOfDeepLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_entry_deeplink_url");
                    final int _cursorIndexOfEntryURL = CursorUtil.getColumnIndexOrThrow(_cursor, "live_entry_entry_url");
                    final int _cursorIndexOfWorldRoomSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_entry_world_room_set_id");
                    final int _cursorIndexOfWorldRoomSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "live_entry_world_room_set_name");
                    final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_entry_room_id");
                    final int _cursorIndexOfWorldRoomSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "live_entry_world_room_set_type");
                    final int _cursorIndexOfRoomServerType = CursorUtil.getColumnIndexOrThrow(_cursor, "live_entry_room_server_type");
                    final int _cursorIndexOfAchievementId = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_title_achievement_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_title_achievement_name");
                    // Sized to the row count so the list does not have to grow while it fills.
                    final List<FriendUserEntity> _result = new ArrayList<FriendUserEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FriendUserEntity _item;
                        final String _tmpUserId;
                        // Each nullable text column is checked with isNull first, so a NULL stays
                        // null in the entity.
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
                        _tmp = _cursor.getInt(_cursorIndexOfIsCertified);
                        // Any nonzero stored integer reads as true, matching the 1 or 0 that bind
                        // writes.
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
                        final OnlineStatus _tmpOnlineStatus;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfOnlineStatus);
                        }
                        // The converter receives null for a NULL column, and its result is kept as
                        // is, null included.
                        _tmpOnlineStatus = __onlineStatusConverter.to(_tmp_2);
                        final FriendStatus _tmpFriendStatus;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfFriendStatus)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfFriendStatus);
                        }
                        _tmpFriendStatus = __friendStatusConverter.to(_tmp_3);
                        // Friend status is required. If the converter yields null, the whole query
                        // fails with IllegalStateException and no partial list is returned.
                        if (_tmpFriendStatus == null) {
                            throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.FriendStatus, but it was null.");
                        }
                        final LiveEntry _tmpLiveEntry;
                        // The entry is null only when all seven of its columns are NULL. A single
                        // non-NULL column makes the reader build a LiveEntry, with nulls for the
                        // remaining fields.
                        if (_cursor.isNull(_cursorIndexOfDeepLinkUrl) && _cursor.isNull(_cursorIndexOfEntryURL) && _cursor.isNull(_cursorIndexOfWorldRoomSetId) && _cursor.isNull(_cursorIndexOfWorldRoomSetName) && _cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfWorldRoomSetType) && _cursor.isNull(_cursorIndexOfRoomServerType)) {
                            _tmpLiveEntry = null;
                        } else {
                            final String _tmpDeepLinkUrl;
                            if (_cursor.isNull(_cursorIndexOfDeepLinkUrl)) {
                                _tmpDeepLinkUrl = null;
                            } else {
                                _tmpDeepLinkUrl = _cursor.getString(_cursorIndexOfDeepLinkUrl);
                            }
                            final String _tmpEntryURL;
                            if (_cursor.isNull(_cursorIndexOfEntryURL)) {
                                _tmpEntryURL = null;
                            } else {
                                _tmpEntryURL = _cursor.getString(_cursorIndexOfEntryURL);
                            }
                            final String _tmpWorldRoomSetId;
                            if (_cursor.isNull(_cursorIndexOfWorldRoomSetId)) {
                                _tmpWorldRoomSetId = null;
                            } else {
                                _tmpWorldRoomSetId = _cursor.getString(_cursorIndexOfWorldRoomSetId);
                            }
                            final String _tmpWorldRoomSetName;
                            if (_cursor.isNull(_cursorIndexOfWorldRoomSetName)) {
                                _tmpWorldRoomSetName = null;
                            } else {
                                _tmpWorldRoomSetName = _cursor.getString(_cursorIndexOfWorldRoomSetName);
                            }
                            final String _tmpRoomId;
                            if (_cursor.isNull(_cursorIndexOfRoomId)) {
                                _tmpRoomId = null;
                            } else {
                                _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
                            }
                            final String _tmpWorldRoomSetType;
                            if (_cursor.isNull(_cursorIndexOfWorldRoomSetType)) {
                                _tmpWorldRoomSetType = null;
                            } else {
                                _tmpWorldRoomSetType = _cursor.getString(_cursorIndexOfWorldRoomSetType);
                            }
                            final RoomServerType _tmpRoomServerType;
                            final String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfRoomServerType)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfRoomServerType);
                            }
                            _tmpRoomServerType = __roomServerTypeConverter.to(_tmp_4);
                            // Inside a present entry the server type is required. A row with only
                            // the deeplink set, whose server type the converter maps to null,
                            // aborts the entire query.
                            if (_tmpRoomServerType == null) {
                                throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.RoomServerType, but it was null.");
                            }
                            _tmpLiveEntry = new LiveEntry(_tmpDeepLinkUrl,_tmpEntryURL,_tmpWorldRoomSetId,_tmpWorldRoomSetName,_tmpRoomId,_tmpWorldRoomSetType,_tmpRoomServerType);
                        }
                        final UserAchievementTitle _tmpAchievementTitle;
                        // The title follows the same rule: it is null only when both of its
                        // columns are NULL.
                        if (_cursor.isNull(_cursorIndexOfAchievementId) && _cursor.isNull(_cursorIndexOfName)) {
                            _tmpAchievementTitle = null;
                        } else {
                            final String _tmpAchievementId;
                            if (_cursor.isNull(_cursorIndexOfAchievementId)) {
                                _tmpAchievementId = null;
                            } else {
                                _tmpAchievementId = _cursor.getString(_cursorIndexOfAchievementId);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            _tmpAchievementTitle = new UserAchievementTitle(_tmpAchievementId,_tmpName);
                        }
                        // The constructor's argument order differs from the column order, since
                        // the LiveEntry comes before the two status values.
                        _item = new FriendUserEntity(_tmpUserId,_tmpUsername,_tmpDisplayName,_tmpPhotoUrl,_tmpIsCertified,_tmpDeleted,_tmpShareUrl,_tmpBio,_tmpLiveEntry,_tmpOnlineStatus,_tmpFriendStatus,_tmpAchievementTitle);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the pooled statement is released, and both steps
                    // run even if building a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public final Flow observeFriends() {
        // Uses the same SQL and ordering as queryFriends, so the one-shot and observed lists come
        // out in the same order.
        final String _sql = "SELECT * FROM friend_user ORDER BY online_status IN ('ONLINE_PUBLIC', 'ONLINE_PRIVATE') DESC, username ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createFlow runs the query again whenever Room reports that friend_user has changed. The
        // false flag means no transaction, and the pooled statement is handed to the helper
        // together with this DAO.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"friend_user"}, new FriendUserQuery(this, _statement));
    }
}
