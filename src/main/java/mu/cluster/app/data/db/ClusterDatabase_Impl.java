package mu.cluster.app.data.db;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.support.c0_2;
import app.support.m_2;
import app.support.y_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.dao.AbstractAccountExtraDao;
import app.data.dao.AccountAuthProviderDao;
import app.data.dao.AccountAuthProviderDaoBase;
import app.data.dao.AccountBanDaoImpl;
import app.data.dao.AccountDao;
import app.data.dao.AccountDaoImpl;
import app.data.dao.AccountExtraDaoImpl;
import app.data.dao.SessionStore;

/**
 * Room-style implementation of ClusterDatabase over four tables: account, account_extra,
 * account_auth_provider and account_ban. Each DAO is built lazily, at most once per database
 * instance, through the getters at the bottom.
 */
@SuppressWarnings("unchecked")
public final class ClusterDatabase_Impl extends ClusterDatabase {

    /**
     * Volatile so that a DAO published inside the synchronized block of its getter is seen fully
     * built by threads that read it without locking.
     */
    public volatile AccountDaoImpl accountDao;

    public volatile AccountExtraDaoImpl accountExtraDao;

    public volatile AccountAuthProviderDao accountAuthProviderDao;

    public volatile AccountBanDaoImpl accountBanDao;

    // Builds the open helper that creates, opens and validates the schema.
    @Override
    public final m5.c_2 e(m_2 configuration) {
        // The hash string passed after the callback is the same one written into room_master_table
        // by the create step. If the create SQL, the validation maps and this argument are not
        // changed together, a freshly created database will not match what the helper expects.
        c0_2 _openHelper = new c0_2(configuration, new c0_2.a_2(18) {
            // Creates all tables.
            @Override
            public final void a(n5.a_2 _db) {
                // Every column except the two achievement_title columns is NOT NULL. is_certified
                // alone carries DEFAULT 0. The validation step repeats both facts, so a change
                // here has to be mirrored there.
                _db.p("CREATE TABLE IF NOT EXISTS `account` (`account_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `is_twitter_api_enabled` INTEGER NOT NULL, `tracking_hash` TEXT NOT NULL, `email` TEXT NOT NULL, `is_email_verified` INTEGER NOT NULL, `is_anonymous` INTEGER NOT NULL, `is_sign_up_completed` INTEGER NOT NULL, `is_tutorial_completed` INTEGER NOT NULL, `user_rank` TEXT NOT NULL, `auth_provider_names` TEXT NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, `photo_url` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `share_url` TEXT NOT NULL, `bio` TEXT NOT NULL, `is_certified` INTEGER NOT NULL DEFAULT 0, `enable_paid_ticketing_creation` INTEGER NOT NULL, `following_count` INTEGER NOT NULL, `follower_count` INTEGER NOT NULL, `achievement_title_achievement_id` TEXT, `achievement_title_achievement_name` TEXT, PRIMARY KEY(`account_id`))");
                _db.p("CREATE TABLE IF NOT EXISTS `account_extra` (`account_id` INTEGER NOT NULL, `friend_badge_count` INTEGER NOT NULL, `message_badge_count` INTEGER NOT NULL, PRIMARY KEY(`account_id`))");
                // Composite key: one row per account and provider_type pair. A second row with the
                // same pair is a key conflict, not a new row.
                _db.p("CREATE TABLE IF NOT EXISTS `account_auth_provider` (`account_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `provider_type` TEXT NOT NULL, `provider_username` TEXT NOT NULL, PRIMARY KEY(`account_id`, `provider_type`))");
                _db.p("CREATE TABLE IF NOT EXISTS `account_ban` (`account_id` INTEGER NOT NULL, `is_banned` INTEGER NOT NULL, PRIMARY KEY(`account_id`))");
                // The row with id 42 holds the identity hash. INSERT OR REPLACE keeps the table at
                // that single row even if this step runs again on the same file.
                _db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '71c1c228abb85b918d89f4f0248de01f')");
            }

            // Drops all tables.
            @Override
            public final void b(n5.a_2 _db) {
                // Only the four entity tables are dropped. room_master_table survives, and the
                // create step overwrites its row.
                _db.p("DROP TABLE IF EXISTS `account`");
                _db.p("DROP TABLE IF EXISTS `account_extra`");
                _db.p("DROP TABLE IF EXISTS `account_auth_provider`");
                _db.p("DROP TABLE IF EXISTS `account_ban`");
                final List<y_2.b_2> callbacks = ClusterDatabase_Impl.this.g;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        ClusterDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                final List<y_2.b_2> callbacks = ClusterDatabase_Impl.this.g;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        ClusterDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            // Called when the database is opened.
            @Override
            public final void d(n5.a_2 _db) {
                // Stored before j runs and before callbacks are visited, so anything they trigger
                // already sees the open handle.
                ClusterDatabase_Impl.this.a = _db;
                ClusterDatabase_Impl.this.j(_db);
                final List<y_2.b_2> callbacks = ClusterDatabase_Impl.this.g;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        ClusterDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void f(n5.a_2 _db) {
                k5.c_2.a(_db);
            }

            @Override
            public final void e() {
            }

            // Compares the expected schema with the one found on disk.
            @Override
            public final c0_2.b_2 g(n5.a_2 _db) {
                // Capacity 23 equals the number of columns in the account table.
                final HashMap<String, k5.d_2.a_2> _columnsAccount = new HashMap<String, k5.d_2.a_2>(23);
                // The first argument is the column's position in the primary key, with 0 meaning
                // not part of it. account_id is the sole key column here.
                _columnsAccount.put("account_id", new k5.d_2.a_2(1, "account_id", "INTEGER", null, true, 1));
                _columnsAccount.put("user_id", new k5.d_2.a_2(0, "user_id", "TEXT", null, true, 1));
                _columnsAccount.put("is_twitter_api_enabled", new k5.d_2.a_2(0, "is_twitter_api_enabled", "INTEGER", null, true, 1));
                _columnsAccount.put("tracking_hash", new k5.d_2.a_2(0, "tracking_hash", "TEXT", null, true, 1));
                _columnsAccount.put("email", new k5.d_2.a_2(0, "email", "TEXT", null, true, 1));
                _columnsAccount.put("is_email_verified", new k5.d_2.a_2(0, "is_email_verified", "INTEGER", null, true, 1));
                _columnsAccount.put("is_anonymous", new k5.d_2.a_2(0, "is_anonymous", "INTEGER", null, true, 1));
                _columnsAccount.put("is_sign_up_completed", new k5.d_2.a_2(0, "is_sign_up_completed", "INTEGER", null, true, 1));
                _columnsAccount.put("is_tutorial_completed", new k5.d_2.a_2(0, "is_tutorial_completed", "INTEGER", null, true, 1));
                _columnsAccount.put("user_rank", new k5.d_2.a_2(0, "user_rank", "TEXT", null, true, 1));
                _columnsAccount.put("auth_provider_names", new k5.d_2.a_2(0, "auth_provider_names", "TEXT", null, true, 1));
                _columnsAccount.put("username", new k5.d_2.a_2(0, "username", "TEXT", null, true, 1));
                _columnsAccount.put("display_name", new k5.d_2.a_2(0, "display_name", "TEXT", null, true, 1));
                _columnsAccount.put("photo_url", new k5.d_2.a_2(0, "photo_url", "TEXT", null, true, 1));
                _columnsAccount.put("deleted", new k5.d_2.a_2(0, "deleted", "INTEGER", null, true, 1));
                _columnsAccount.put("share_url", new k5.d_2.a_2(0, "share_url", "TEXT", null, true, 1));
                _columnsAccount.put("bio", new k5.d_2.a_2(0, "bio", "TEXT", null, true, 1));
                // The default is compared as the text "0" and must match the DEFAULT 0 in the
                // CREATE statement. Without it the on-disk table found after creation would not
                // equal this description.
                _columnsAccount.put("is_certified", new k5.d_2.a_2(0, "is_certified", "INTEGER", "0", true, 1));
                _columnsAccount.put("enable_paid_ticketing_creation", new k5.d_2.a_2(0, "enable_paid_ticketing_creation", "INTEGER", null, true, 1));
                _columnsAccount.put("following_count", new k5.d_2.a_2(0, "following_count", "INTEGER", null, true, 1));
                _columnsAccount.put("follower_count", new k5.d_2.a_2(0, "follower_count", "INTEGER", null, true, 1));
                // False here marks the column nullable. It matches the absence of NOT NULL in the
                // create SQL for both achievement_title columns.
                _columnsAccount.put("achievement_title_achievement_id", new k5.d_2.a_2(0, "achievement_title_achievement_id", "TEXT", null, false, 1));
                _columnsAccount.put("achievement_title_achievement_name", new k5.d_2.a_2(0, "achievement_title_achievement_name", "TEXT", null, false, 1));
                final HashSet _foreignKeysAccount = new HashSet(0);
                final HashSet _indicesAccount = new HashSet(0);
                final k5.d_2 _infoAccount = new k5.d_2("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
                final k5.d_2 _existingAccount = k5.d_2.a(_db, "account");
                // Tables are checked in a fixed order and the first mismatch is returned. A report
                // therefore names only one table even when several differ.
                if (!_infoAccount.equals(_existingAccount)) {
                    // The message carries both the expected and the found descriptions so a
                    // mismatch can be diagnosed from the text alone.
                    return new c0_2.b_2(false, "account(mu.cluster.app.data.db.entity.AccountEntity).\n"
                            + " Expected:\n" + _infoAccount + "\n"
                            + " Found:\n" + _existingAccount);
                }
                final HashMap<String, k5.d_2.a_2> _columnsAccountExtra = new HashMap<String, k5.d_2.a_2>(3);
                _columnsAccountExtra.put("account_id", new k5.d_2.a_2(1, "account_id", "INTEGER", null, true, 1));
                _columnsAccountExtra.put("friend_badge_count", new k5.d_2.a_2(0, "friend_badge_count", "INTEGER", null, true, 1));
                _columnsAccountExtra.put("message_badge_count", new k5.d_2.a_2(0, "message_badge_count", "INTEGER", null, true, 1));
                final HashSet _foreignKeysAccountExtra = new HashSet(0);
                final HashSet _indicesAccountExtra = new HashSet(0);
                final k5.d_2 _infoAccountExtra = new k5.d_2("account_extra", _columnsAccountExtra, _foreignKeysAccountExtra, _indicesAccountExtra);
                final k5.d_2 _existingAccountExtra = k5.d_2.a(_db, "account_extra");
                if (!_infoAccountExtra.equals(_existingAccountExtra)) {
                    return new c0_2.b_2(false, "account_extra(mu.cluster.app.data.db.entity.AccountExtraEntity).\n"
                            + " Expected:\n" + _infoAccountExtra + "\n"
                            + " Found:\n" + _existingAccountExtra);
                }
                final HashMap<String, k5.d_2.a_2> _columnsAccountAuthProvider = new HashMap<String, k5.d_2.a_2>(4);
                // Key positions 1 and 2 give the order account_id, provider_type. This matches
                // PRIMARY KEY(`account_id`, `provider_type`) in the create SQL.
                _columnsAccountAuthProvider.put("account_id", new k5.d_2.a_2(1, "account_id", "INTEGER", null, true, 1));
                _columnsAccountAuthProvider.put("user_id", new k5.d_2.a_2(0, "user_id", "TEXT", null, true, 1));
                _columnsAccountAuthProvider.put("provider_type", new k5.d_2.a_2(2, "provider_type", "TEXT", null, true, 1));
                _columnsAccountAuthProvider.put("provider_username", new k5.d_2.a_2(0, "provider_username", "TEXT", null, true, 1));
                final HashSet _foreignKeysAccountAuthProvider = new HashSet(0);
                final HashSet _indicesAccountAuthProvider = new HashSet(0);
                final k5.d_2 _infoAccountAuthProvider = new k5.d_2("account_auth_provider", _columnsAccountAuthProvider, _foreignKeysAccountAuthProvider, _indicesAccountAuthProvider);
                final k5.d_2 _existingAccountAuthProvider = k5.d_2.a(_db, "account_auth_provider");
                if (!_infoAccountAuthProvider.equals(_existingAccountAuthProvider)) {
                    return new c0_2.b_2(false, "account_auth_provider(mu.cluster.app.data.db.entity.AccountAuthProviderEntity).\n"
                            + " Expected:\n" + _infoAccountAuthProvider + "\n"
                            + " Found:\n" + _existingAccountAuthProvider);
                }
                final HashMap<String, k5.d_2.a_2> _columnsAccountBan = new HashMap<String, k5.d_2.a_2>(2);
                _columnsAccountBan.put("account_id", new k5.d_2.a_2(1, "account_id", "INTEGER", null, true, 1));
                _columnsAccountBan.put("is_banned", new k5.d_2.a_2(0, "is_banned", "INTEGER", null, true, 1));
                final HashSet _foreignKeysAccountBan = new HashSet(0);
                final HashSet _indicesAccountBan = new HashSet(0);
                final k5.d_2 _infoAccountBan = new k5.d_2("account_ban", _columnsAccountBan, _foreignKeysAccountBan, _indicesAccountBan);
                final k5.d_2 _existingAccountBan = k5.d_2.a(_db, "account_ban");
                if (!_infoAccountBan.equals(_existingAccountBan)) {
                    return new c0_2.b_2(false, "account_ban(mu.cluster.app.data.db.entity.AccountBanEntity).\n"
                            + " Expected:\n" + _infoAccountBan + "\n"
                            + " Found:\n" + _existingAccountBan);
                }
                // Reached only when all four tables match their expected descriptions.
                return new c0_2.b_2(true, null);
            }
        }, "71c1c228abb85b918d89f4f0248de01f", "c1551600e2aa663872135fa8152066f6");
        // Checked here so that a null context fails with a clear message instead of failing later
        // inside the helper.
        final Context _context = configuration.b;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final m5.c_2.b_2 _sqliteConfig = new m5.c_2.b_2(_context, configuration.c, _openHelper);
        final m5.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    // Tracks changes to the tables of this database.
    @Override
    public final InvalidationTracker d() {
        // No full-text shadow tables and no views, so both maps stay empty and only the four table
        // names listed are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account", "account_extra", "account_auth_provider", "account_ban");
    }

    // Deletes every row of every table.
    @Override
    public final void c() {
        // The steps a, b, m and then i in the finally block bracket the deletes. The finally path
        // runs even when a delete throws, so i is always reached.
        super.a();
        final m5.b_2 _db = super.d.getWritableDatabase();
        try {
            super.b();
            // The four tables are cleared separately and in a fixed order. No foreign keys are
            // declared between them, so the order does not affect the outcome.
            _db.p("DELETE FROM `account`");
            _db.p("DELETE FROM `account_extra`");
            _db.p("DELETE FROM `account_auth_provider`");
            _db.p("DELETE FROM `account_ban`");
            super.m();
        } finally {
            super.i();
            _db.S("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped whenever m0 returns true.
            if (!_db.m0()) {
                _db.p("VACUUM");
            }
        }
    }

    // DAO classes, none of which needs a type converter.
    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        // The keys are DAO types, each mapped to an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AccountDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AbstractAccountExtraDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AccountAuthProviderDaoBase.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SessionStore.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    // No auto-migration specs.
    @Override
    public final Set<Class<? extends i5.a_2>> g() {
        final HashSet<Class<? extends i5.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends i5.a_2>>();
        return _autoMigrationSpecsSet;
    }

    // No auto migrations.
    @Override
    public final List<i5.b_2> f() {
        List<i5.b_2> _autoMigrations = Arrays.asList(new i5.b_2[0]);
        return _autoMigrations;
    }

    /**
     * Double-checked locking. The unsynchronized read serves the common case once the DAO exists,
     * and the second check inside the lock stops two threads that both saw null from building two
     * instances.
     */
    @Override
    public final AccountAuthProviderDaoBase getAccountAuthProviderDao() {
        if (accountAuthProviderDao != null) {
            return accountAuthProviderDao;
        } else {
            synchronized(this) {
                if(accountAuthProviderDao == null) {
                    accountAuthProviderDao = new AccountAuthProviderDao(this);
                }
                return accountAuthProviderDao;
            }
        }
    }

    /**
     * The declared return type is SessionStore while the cached instance is an AccountBanDaoImpl.
     */
    @Override
    public final SessionStore getAccountBanDao() {
        if (accountBanDao != null) {
            return accountBanDao;
        } else {
            synchronized(this) {
                if(accountBanDao == null) {
                    accountBanDao = new AccountBanDaoImpl(this);
                }
                return accountBanDao;
            }
        }
    }

    @Override
    public final AccountDao getAccountDao() {
        if (accountDao != null) {
            return accountDao;
        } else {
            synchronized(this) {
                if(accountDao == null) {
                    accountDao = new AccountDaoImpl(this);
                }
                return accountDao;
            }
        }
    }

    @Override
    public final AbstractAccountExtraDao getAccountExtraDao() {
        if (accountExtraDao != null) {
            return accountExtraDao;
        } else {
            synchronized(this) {
                if(accountExtraDao == null) {
                    accountExtraDao = new AccountExtraDaoImpl(this);
                }
                return accountExtraDao;
            }
        }
    }
}
