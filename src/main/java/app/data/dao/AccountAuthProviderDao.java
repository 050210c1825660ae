/*
 * Reads and writes rows of the account_auth_provider table through Room's coroutine helpers, so
 * each method is a Kotlin suspend call seen from Java: an Object result plus a Continuation.
 * Writes use insertAdapter, whose bind step turns an AccountAuthProviderEntity into four statement
 * arguments with the shared authProviderTypeConverter. getByAccountId maps rows back through the
 * same converter in the other direction. The write methods hand work to helper callables or blocks
 * that are given this DAO, so they can reach its database, adapter, converter and statement
 * fields, all of which the constructor assigns.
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
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mu.cluster.app.data.db.converter.AuthProviderTypeConverter;
import mu.cluster.app.data.db.entity.AccountAuthProviderEntity;
import mu.cluster.app.data.db.entity.AuthProviderType;

public final class AccountAuthProviderDao extends AccountAuthProviderDaoBase {
    public final RoomDatabase database;
    /**
     * One converter instance serves both directions: from turns an AuthProviderType into the
     * stored String when binding, and to turns that String back when reading.
     */
    public final AuthProviderTypeConverter authProviderTypeConverter;

    /**
     * EntityInsertionAdapter prepares the SQL from createQuery and calls bind once for each entity
     * passed to insert.
     */
    public final EntityInsertionAdapter insertAdapter;

    /**
     * A SharedSQLiteStatement, so one compiled statement is reused through acquire and release
     * rather than being recompiled on each use.
     */
    public final AccountAuthProviderDeleteQuery deleteQuery;

    public AccountAuthProviderDao(RoomDatabase database) {
        this.database = database;
        this.authProviderTypeConverter = new AuthProviderTypeConverter();
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes and rewrites a row that would break a key or unique
                // constraint, so inserting an existing entity again overwrites it instead of
                // throwing.
                return "INSERT OR REPLACE INTO `account_auth_provider` (`account_id`,`user_id`,`provider_type`,`provider_username`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entityObj) {
                // Placeholder positions follow the column list: 1 account_id, 2 user_id, 3
                // provider_type, 4 provider_username. Changing either side without the other
                // writes values into the wrong columns.
                AccountAuthProviderEntity entity = (AccountAuthProviderEntity) entityObj;
                statement.bindLong(1, entity.getAccountId());
                if (entity.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUserId());
                }
                // The enum is stored as the converter's text, and a null text is bound as SQL
                // NULL.
                final String _tmp = authProviderTypeConverter.from(entity.getProviderType());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                if (entity.getProviderUsername() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getProviderUsername());
                }
            }
        };
        this.deleteQuery = new AccountAuthProviderDeleteQuery(database);
    }

    @Override
    public Object insertAll(final AccountAuthProviderEntity[] entities, Continuation $cont) {
        // The true flag sends the AccountAuthProviderDeleter, built from this DAO and the given
        // array, down Room's transactional path. The returned Object is either the result or the
        // coroutine suspension marker.
        return CoroutinesRoom.execute(database, true,
                new AccountAuthProviderDeleter(this, entities),
                $cont
        );
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        // Runs ClearAllCallable, given this DAO, on the same transactional path as insertAll.
        return CoroutinesRoom.execute(database, true,
                new ClearAllCallable(this),
                continuation
        );
    }

    @Override
    public Object insertAllInTransaction(final List entities, Continuation continuation) {
        // withTransaction wraps the whole TagInsertBlock suspend block in one transaction, so a
        // failure anywhere in it rolls back every write the block made.
        return RoomDatabaseKt.withTransaction(
                database,
                new TagInsertBlock(this, entities),
                continuation
        );
    }

    @Override
    public Object getByAccountId(long accountId, Continuation<? super List<AccountAuthProviderEntity>> $cont) {
        // Taken from Room's query pool with one argument slot. It must be released exactly once,
        // and the finally block below does that.
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM account_auth_provider WHERE account_id = ?", 1);
        sqlQuery.bindLong(1, accountId);
        // Handed to Room so that cancelling the calling coroutine can also cancel the SQLite query
        // that is running.
        final CancellationSignal cancellationObj = new CancellationSignal();
        return CoroutinesRoom.execute(database, false,
                cancellationObj,
                new Callable<List<AccountAuthProviderEntity>>() {
                    @Override
                    public List<AccountAuthProviderEntity> call() {
                        Cursor _cursor = DBUtil.query(database, sqlQuery, false);
                        try {
                            // Each lookup throws if its column is absent, so a renamed column
                            // fails the read at once instead of mapping wrong data.
                            int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
                            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                            int _cursorIndexOfProviderType = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_type");
                            int _cursorIndexOfProviderUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_username");

                            // Sized from the row count, so an account with no rows gives an empty
                            // list.
                            final List<AccountAuthProviderEntity> _result = new ArrayList<>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final AccountAuthProviderEntity _item;

                                final long _tmpAccountId;
                                _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                                final String _tmpUserId;
                                if (_cursor.isNull(_cursorIndexOfUserId)) {
                                    _tmpUserId = null;
                                } else {
                                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                                }
                                final AuthProviderType _tmpProviderType;
                                final String _tmp;
                                if (_cursor.isNull(_cursorIndexOfProviderType)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfProviderType);
                                }
                                // If the converter yields null, the whole read ends with
                                // IllegalStateException and rows already mapped are dropped. The
                                // finally block still closes the cursor and releases the query.
                                final AuthProviderType _tmpProviderType_1 = authProviderTypeConverter.to(_tmp);
                                if (_tmpProviderType_1 == null) {
                                    throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.AuthProviderType, but it was null.");
                                } else {
                                    _tmpProviderType = _tmpProviderType_1;
                                }
                                final String _tmpProviderUsername;
                                if (_cursor.isNull(_cursorIndexOfProviderUsername)) {
                                    _tmpProviderUsername = null;
                                } else {
                                    _tmpProviderUsername = _cursor.getString(_cursorIndexOfProviderUsername);
                                }
                                _item = new AccountAuthProviderEntity(_tmpAccountId, _tmpUserId, _tmpProviderType, _tmpProviderUsername);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            // Once released, the pooled query can be reused elsewhere, so this
                            // callable must not run a second time.
                            sqlQuery.release();
                        }
                    }
                },
                $cont
        );
    }
}
