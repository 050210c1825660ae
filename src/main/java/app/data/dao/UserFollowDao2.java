/*
 * Manages user_follow rows. Each row carries an optional target UserEntity flattened into eight
 * target_user_* columns. Inserts bind entities through insertAdapter and friendStatusConverter,
 * and deletes reuse the shared UserFollowDeleteQuery statement. getByTargetUserId maps rows
 * inline, UserFollowLiveData repeats that mapping for each page of pagingByFollowedUser, and
 * observeByFollowedUser hands its bound query to UserFollowListQuery. UserFollowLiveData and
 * UserFollowListQuery both receive this DAO. Suspend methods go through CoroutinesRoom.execute:
 * writes take the transactional path and reads do not.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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
import mu.cluster.app.data.db.entity.FriendStatus;
import mu.cluster.app.data.db.entity.UserFollowEntity;

public final class UserFollowDao2 extends UserFollowDao {
    public final RoomDatabase database;
    /**
     * Also read by UserFollowLiveData through its DAO reference, so paged reads and
     * getByTargetUserId decode friend_status with the same instance.
     */
    public final FriendStatusConverter friendStatusConverter;

    /**
     * Prepares the twelve-column INSERT once and calls bind for each entity handed to insert.
     */
    public final EntityInsertionAdapter insertAdapter;

    /**
     * Compiled once and handed out by acquire. deleteByFollowedUserId releases it after each use
     * so that the next call can take it again.
     */
    public final UserFollowDeleteQuery deleteQuery;

    public UserFollowDao2(RoomDatabase database) {
        this.database = database;
        this.friendStatusConverter = new FriendStatusConverter();
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL; for an integer primary key SQLite then
                // assigns the key. A nonzero id such as 7 is written as 7 and, with OR REPLACE,
                // overwrites any row already holding it.
                return "INSERT OR REPLACE INTO `user_follow` (`id`,`followed_user_id`,`friend_status`,`followed_at`,`target_user_user_id`,`target_user_username`,`target_user_display_name`,`target_user_photo_url`,`target_user_share_url`,`target_user_is_certified`,`target_user_deleted`,`target_user_bio`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entityObj) {
                // Placeholders run in column order: 1 id, 2 followed_user_id, 3 friend_status, 4
                // followed_at, and 5 to 12 the target user's fields. These indexes must track the
                // column list in createQuery.
                final UserFollowEntity entity = (UserFollowEntity) entityObj;
                statement.bindLong(1, entity.getId());
                if (entity.getFollowedUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFollowedUserId());
                }
                final String _tmp = friendStatusConverter.from(entity.getFriendStatus());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                // followed_at is a nullable Long, and null stays SQL NULL instead of becoming 0.
                // Under ORDER BY followed_at DESC such rows come last.
                if (entity.getFollowedAt() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getFollowedAt());
                }
                final mu.cluster.app.data.db.entity.UserEntity _tmpTargetUser = entity.getTargetUser();
                // A present target user always writes 0 or 1 into both flag columns. Such a row is
                // therefore never read back with a null target user, even if every string field is
                // null.
                if (_tmpTargetUser != null) {
                    if (_tmpTargetUser.getUserId() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, _tmpTargetUser.getUserId());
                    }
                    if (_tmpTargetUser.getUsername() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, _tmpTargetUser.getUsername());
                    }
                    if (_tmpTargetUser.getDisplayName() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, _tmpTargetUser.getDisplayName());
                    }
                    if (_tmpTargetUser.getPhotoUrl() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmpTargetUser.getPhotoUrl());
                    }
                    if (_tmpTargetUser.getShareUrl() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmpTargetUser.getShareUrl());
                    }
                    // Booleans are stored as the integers 1 and 0. Readers treat any nonzero value
                    // as true.
                    final int _tmp_1 = _tmpTargetUser.isCertified() ? 1 : 0;
                    statement.bindLong(10, (long) _tmp_1);
                    final int _tmp_2 = _tmpTargetUser.isDeleted() ? 1 : 0;
                    statement.bindLong(11, (long) _tmp_2);
                    if (_tmpTargetUser.getBio() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmpTargetUser.getBio());
                    }
                } else {
                    // no target user: its columns are bound as null
                    com.google.protobuf.r_2.e(statement, 5, 6, 7, 8);
                    com.google.protobuf.r_2.e(statement, 9, 10, 11, 12);
                }
            }
        };
        this.deleteQuery = new UserFollowDeleteQuery(database);
    }

    @Override
    public Object insertAll(final UserFollowEntity[] entities, Continuation<? super Unit> $cont) {
        // The true flag routes the work to Room's transaction path. The callable's own begin,
        // setTransactionSuccessful and end make the array atomic: an exception from any insert
        // skips the success mark, and endTransaction rolls back every row.
        return CoroutinesRoom.execute(database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() {
                        database.beginTransaction();
                        try {
                            insertAdapter.insert(entities);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                },
                $cont
        );
    }

    @Override
    public Object deleteByFollowedUserId(final String followedUserId, Continuation<? super Unit> $cont) {
        return CoroutinesRoom.execute(database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() {
                        // The statement is bound before the transaction opens. A null id binds
                        // NULL, and followed_user_id = NULL is never true in SQL, so a null id
                        // deletes nothing.
                        final SupportSQLiteStatement _stmt = deleteQuery.acquire();
                        if (followedUserId == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindString(1, followedUserId);
                        }
                        database.beginTransaction();
                        try {
                            // The count of deleted rows is discarded, and callers get only Unit.
                            _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                            // Released after endTransaction and inside finally, so the shared
                            // statement returns for reuse even when the delete throws.
                            deleteQuery.release(_stmt);
                        }
                    }
                },
                $cont
        );
    }

    /**
     * Rows come newest followed_at first, and ties fall back to ascending id. NULL followed_at
     * rows sort last, because SQLite orders NULL below every value.
     */
    @Override
    public Flow observeByFollowedUser(String followedUserId) {
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM user_follow WHERE followed_user_id = ? ORDER BY followed_at DESC, id ASC", 1);
        int _argIndex = 1;
        sqlQuery.bindString(_argIndex, followedUserId);
        // Room re-runs UserFollowListQuery with the same bound query whenever it sees the
        // user_follow table change. The false flag means each run is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(
                database,
                false,
                new String[]{"user_follow"},
                new UserFollowListQuery(this, sqlQuery)
        );
    }

    /**
     * Returns a paging source that reruns this query with LIMIT and OFFSET for each page and
     * invalidates when user_follow changes. Row mapping happens in its convertRows.
     */
    @Override
    public UserFollowLiveData pagingByFollowedUser(String followedUserId) {
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM user_follow WHERE followed_user_id = ? ORDER BY followed_at DESC, id ASC", 1);
        int _argIndex = 1;
        sqlQuery.bindString(_argIndex, followedUserId);
        return new UserFollowLiveData(this, sqlQuery, database, "user_follow");
    }

    @Override
    public Object getByTargetUserId(String targetUserId, Continuation<? super List<UserFollowEntity>> $cont) {
        // Uses the same ordering as the followed-user queries but filters on the embedded target
        // user's id.
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM user_follow WHERE target_user_user_id = ? ORDER BY followed_at DESC, id ASC", 1);
        int _argIndex = 1;
        // A null id binds NULL, and target_user_user_id = NULL matches no row, so the result is an
        // empty list, not the rows that lack a target user.
        if (targetUserId == null) {
            sqlQuery.bindNull(_argIndex);
        } else {
            sqlQuery.bindString(_argIndex, targetUserId);
        }
        final CancellationSignal cancellationObj = new CancellationSignal();
        // The read runs without a transaction, and the CancellationSignal lets coroutine
        // cancellation stop the query.
        return CoroutinesRoom.execute(database, false,
                cancellationObj,
                new Callable<List<UserFollowEntity>>() {
                    @Override
                    public List<UserFollowEntity> call() {
                        Cursor _cursor = DBUtil.query(database, sqlQuery, false);
                        try {
                            // Column indexes are resolved once per call, and a missing column
                            // throws before any row is mapped.
                            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            int _cursorIndexOfFollowedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "followed_user_id");
                            int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_status");
                            int _cursorIndexOfFollowedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "followed_at");
                            int _cursorIndexOfTargetUserUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_user_id");
                            int _cursorIndexOfTargetUserUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_username");
                            int _cursorIndexOfTargetUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_display_name");
                            int _cursorIndexOfTargetUserPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_photo_url");
                            int _cursorIndexOfTargetUserShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_share_url");
                            int _cursorIndexOfTargetUserIsCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_is_certified");
                            int _cursorIndexOfTargetUserDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_deleted");
                            int _cursorIndexOfTargetUserBio = CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_bio");
                            final List<UserFollowEntity> _result = new ArrayList<>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final
                                UserFollowEntity _item;
                                final int _tmpId;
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
                                // Any row whose friend_status the converter maps to null ends the
                                // whole call with IllegalStateException. The finally block still
                                // closes the cursor and releases the query.
                                final FriendStatus _tmpFriendStatus_1 = friendStatusConverter.to(_tmp);
                                if (_tmpFriendStatus_1 == null) {
                                    throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.FriendStatus, but it was null.");
                                } else {
                                    _tmpFriendStatus = _tmpFriendStatus_1;
                                }
                                final Long _tmpFollowedAt;
                                if (_cursor.isNull(_cursorIndexOfFollowedAt)) {
                                    _tmpFollowedAt = null;
                                } else {
                                    _tmpFollowedAt = _cursor.getLong(_cursorIndexOfFollowedAt);
                                }
                                final mu.cluster.app.data.db.entity.UserEntity _tmpTargetUser;
                                // The target user is null only when all eight target_user_*
                                // columns are NULL. If any one holds a value, a UserEntity is
                                // built and the missing strings stay null.
                                if (_cursor.isNull(_cursorIndexOfTargetUserUserId) && _cursor.isNull(_cursorIndexOfTargetUserUsername) && _cursor.isNull(_cursorIndexOfTargetUserDisplayName) && _cursor.isNull(_cursorIndexOfTargetUserPhotoUrl) && _cursor.isNull(_cursorIndexOfTargetUserShareUrl) && _cursor.isNull(_cursorIndexOfTargetUserIsCertified) && _cursor.isNull(_cursorIndexOfTargetUserDeleted) && _cursor.isNull(_cursorIndexOfTargetUserBio)) {
                                    _tmpTargetUser = null;
                                } else {
                                    final String _tmpTargetUserUserId;
                                    if (_cursor.isNull(_cursorIndexOfTargetUserUserId)) {
                                        _tmpTargetUserUserId = null;
                                    } else {
                                        _tmpTargetUserUserId = _cursor.getString(_cursorIndexOfTargetUserUserId);
                                    }
                                    final String _tmpTargetUserUsername;
                                    if (_cursor.isNull(_cursorIndexOfTargetUserUsername)) {
                                        _tmpTargetUserUsername = null;
                                    } else {
                                        _tmpTargetUserUsername = _cursor.getString(_cursorIndexOfTargetUserUsername);
                                    }
                                    final String _tmpTargetUserDisplayName;
                                    if (_cursor.isNull(_cursorIndexOfTargetUserDisplayName)) {
                                        _tmpTargetUserDisplayName = null;
                                    } else {
                                        _tmpTargetUserDisplayName = _cursor.getString(_cursorIndexOfTargetUserDisplayName);
                                    }
                                    final String _tmpTargetUserPhotoUrl;
                                    if (_cursor.isNull(_cursorIndexOfTargetUserPhotoUrl)) {
                                        _tmpTargetUserPhotoUrl = null;
                                    } else {
                                        _tmpTargetUserPhotoUrl = _cursor.getString(_cursorIndexOfTargetUserPhotoUrl);
                                    }
                                    final String _tmpTargetUserShareUrl;
                                    if (_cursor.isNull(_cursorIndexOfTargetUserShareUrl)) {
                                        _tmpTargetUserShareUrl = null;
                                    } else {
                                        _tmpTargetUserShareUrl = _cursor.getString(_cursorIndexOfTargetUserShareUrl);
                                    }
                                    final boolean _tmpTargetUserIsCertified;
                                    final int _tmp_1;
                                    // getInt returns 0 for a NULL column on Android cursors, so a
                                    // partly filled target user reads a missing flag as false. A
                                    // stored 1 gives true; 0 or NULL gives false.
                                    _tmp_1 = _cursor.getInt(_cursorIndexOfTargetUserIsCertified);
                                    _tmpTargetUserIsCertified = _tmp_1 != 0;
                                    final boolean _tmpTargetUserDeleted;
                                    final int _tmp_2;
                                    _tmp_2 = _cursor.getInt(_cursorIndexOfTargetUserDeleted);
                                    _tmpTargetUserDeleted = _tmp_2 != 0;
                                    final String _tmpTargetUserBio;
                                    if (_cursor.isNull(_cursorIndexOfTargetUserBio)) {
                                        _tmpTargetUserBio = null;
                                    } else {
                                        _tmpTargetUserBio = _cursor.getString(_cursorIndexOfTargetUserBio);
                                    }
                                    _tmpTargetUser = new mu.cluster.app.data.db.entity.UserEntity(
                                            _tmpTargetUserUserId,
                                            _tmpTargetUserUsername,
                                            _tmpTargetUserDisplayName,
                                            _tmpTargetUserPhotoUrl,
                                            _tmpTargetUserShareUrl,
                                            _tmpTargetUserIsCertified,
                                            _tmpTargetUserDeleted,
                                            _tmpTargetUserBio
                                    );
                                }
                                // The entity constructor takes the target user third, before
                                // friend status and followed_at, which differs from the column
                                // order.
                                _item = new UserFollowEntity(_tmpId, _tmpFollowedUserId, _tmpTargetUser, _tmpFriendStatus, _tmpFollowedAt);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            // The pooled query is released here, so this callable must not be
                            // invoked again after it returns.
                            sqlQuery.release();
                        }
                    }
                },
                $cont
        );
    }
}
