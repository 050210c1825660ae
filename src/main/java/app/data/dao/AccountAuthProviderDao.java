package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mu.cluster.app.data.db.converter.AuthProviderTypeConverter;
import mu.cluster.app.data.db.entity.AccountAuthProviderEntity;
import mu.cluster.app.data.db.entity.AuthProviderType;

/**
 * Data access for account_auth_provider; the insert adapter replaces rows whose key already
 * exists.
 */
public final class AccountAuthProviderDao extends AccountAuthProviderDaoBase {
    public final h5.y_2 database;
    public final AuthProviderTypeConverter authProviderTypeConverter;

    public final h5.o_2 insertAdapter;

    public final AccountAuthProviderDeleteQuery deleteQuery;

    public AccountAuthProviderDao(h5.y_2 database) {
        this.database = database;
        this.authProviderTypeConverter = new AuthProviderTypeConverter();
        this.insertAdapter = new h5.o_2(database) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `account_auth_provider` (`account_id`,`user_id`,`provider_type`,`provider_username`) VALUES (?,?,?,?)";
            }

            @Override
            public void d(m5.f_2 statement, Object entityObj) {
                AccountAuthProviderEntity entity = (AccountAuthProviderEntity) entityObj;
                // account_id is bound as a number with no null check, so it must always be
                // present.
                statement.H(1, entity.getAccountId());
                if (entity.getUserId() == null) {
                    statement.f0(2);
                } else {
                    statement.q(2, entity.getUserId());
                }
                final String _tmp = authProviderTypeConverter.from(entity.getProviderType());
                if (_tmp == null) {
                    statement.f0(3);
                } else {
                    statement.q(3, _tmp);
                }
                if (entity.getProviderUsername() == null) {
                    statement.f0(4);
                } else {
                    statement.q(4, entity.getProviderUsername());
                }
            }
        };
        this.deleteQuery = new AccountAuthProviderDeleteQuery(database);
    }

    @Override
    public Object insertAll(final AccountAuthProviderEntity[] entities, AccountAuthProviderContinuation $cont) {
        return c5.b_2.i(
                database,
                new AccountAuthProviderDeleter(this, entities),
                $cont
        );
    }

    @Override
    public Object deleteAll(AccountAuthProviderContinuation continuation) {
        return c5.b_2.i(
                database,
                new ClearAllCallable(this),
                continuation
        );
    }

    @Override
    public Object insertAllInTransaction(final List entities, AuthProviderTransactionContinuation continuation) {
        return h5.b0_2.b(
                database,
                new TagInsertBlock(this, entities),
                continuation
        );
    }

    @Override
    public Object getByAccountId(long accountId, mg.d_2<? super List<AccountAuthProviderEntity>> $cont) {
        final h5.d0_2 sqlQuery = h5.d0_2.h(1, "SELECT * FROM account_auth_provider WHERE account_id = ?");
        // account_id is numeric, so it is bound as a long and cannot be NULL.
        sqlQuery.H(1, accountId);
        final CancellationSignal cancellationObj = new CancellationSignal();
        return c5.b_2.h(
                database,
                cancellationObj,
                new Callable<List<AccountAuthProviderEntity>>() {
                    @Override
                    public List<AccountAuthProviderEntity> call() {
                        Cursor _cursor = k5.c_2.b(database, sqlQuery, false);
                        try {
                            int _cursorIndexOfAccountId = k5.b_2.b(_cursor, "account_id");
                            int _cursorIndexOfUserId = k5.b_2.b(_cursor, "user_id");
                            int _cursorIndexOfProviderType = k5.b_2.b(_cursor, "provider_type");
                            int _cursorIndexOfProviderUsername = k5.b_2.b(_cursor, "provider_username");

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
                                final AuthProviderType _tmpProviderType_1 = authProviderTypeConverter.to(_tmp);
                                // A provider type the converter cannot map aborts the read with an
                                // exception.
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
                            sqlQuery.k();
                        }
                    }
                },
                $cont
        );
    }
}
