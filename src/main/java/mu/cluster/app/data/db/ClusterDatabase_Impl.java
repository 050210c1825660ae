/*
 * Implements the account database on Room. createOpenHelper gives the library a delegate that
 * creates the four account tables, drops them, writes the schema identity hash, and on every open
 * checks each table on disk against the columns the entities expect. onOpen stores the opened
 * database and starts the invalidation tracker, which watches the same four tables listed in
 * createInvalidationTracker. clearAllTables empties them in one transaction and then compacts the
 * file. The four DAO getters each build their DAO on first use, once per database instance, under
 * the instance lock, and cache it in a volatile field.
 */
package mu.cluster.app.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import androidx.room.InvalidationTracker;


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
 * Subclass of ClusterDatabase; the unchecked suppression covers the raw HashSet values passed to
 * TableInfo in onValidateSchema.
 */
@SuppressWarnings("unchecked")
public final class ClusterDatabase_Impl extends ClusterDatabase {

    /**
     * Cache for accountDao(): null until the first call, then set once under the instance lock and
     * read without it, which volatile makes safe across threads.
     */
    public volatile AccountDaoImpl accountDao;

    public volatile AccountExtraDaoImpl accountExtraDao;

    /**
     * Declared as the concrete AccountAuthProviderDao while accountAuthProviderDao() hands it out
     * as AccountAuthProviderDaoBase.
     */
    public volatile AccountAuthProviderDao accountAuthProviderDao;

    /**
     * Backs sessionStore(): the SessionStore returned by that getter is this AccountBanDaoImpl.
     */
    public volatile AccountBanDaoImpl accountBanDao;

    // Builds the open helper that creates, opens and validates the schema.
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 18 is the schema version the delegate reports. The two strings after the delegate
        // are the identity hash, which createAllTables also writes to room_master_table, and a
        // legacy hash. The helper compares them with the stored row when the file is opened.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
            // Creates all tables.
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // Every column except the two achievement_title ones is NOT NULL. is_certified
                // carries DEFAULT 0, and onValidateSchema expects that same default, so changing
                // one without the other makes validation fail.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`account_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `is_twitter_api_enabled` INTEGER NOT NULL, `tracking_hash` TEXT NOT NULL, `email` TEXT NOT NULL, `is_email_verified` INTEGER NOT NULL, `is_anonymous` INTEGER NOT NULL, `is_sign_up_completed` INTEGER NOT NULL, `is_tutorial_completed` INTEGER NOT NULL, `user_rank` TEXT NOT NULL, `auth_provider_names` TEXT NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, `photo_url` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `share_url` TEXT NOT NULL, `bio` TEXT NOT NULL, `is_certified` INTEGER NOT NULL DEFAULT 0, `enable_paid_ticketing_creation` INTEGER NOT NULL, `following_count` INTEGER NOT NULL, `follower_count` INTEGER NOT NULL, `achievement_title_achievement_id` TEXT, `achievement_title_achievement_name` TEXT, PRIMARY KEY(`account_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `account_extra` (`account_id` INTEGER NOT NULL, `friend_badge_count` INTEGER NOT NULL, `message_badge_count` INTEGER NOT NULL, PRIMARY KEY(`account_id`))");
                // The key spans account_id and provider_type in that order, so an account holds at
                // most one row per provider type; a second insert with the same pair hits the
                // primary key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `account_auth_provider` (`account_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `provider_type` TEXT NOT NULL, `provider_username` TEXT NOT NULL, PRIMARY KEY(`account_id`, `provider_type`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `account_ban` (`account_id` INTEGER NOT NULL, `is_banned` INTEGER NOT NULL, PRIMARY KEY(`account_id`))");
                // Room's bookkeeping table holds one row with the identity hash, which is read
                // back on later opens to tell whether the stored schema matches this code.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites the existing row when tables are rebuilt after
                // dropAllTables, instead of failing on the key.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '71c1c228abb85b918d89f4f0248de01f')");
            }

            // Drops all tables.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the four entity tables are dropped; room_master_table stays, and
                // createAllTables overwrites its hash row when the schema is rebuilt.
                _db.execSQL("DROP TABLE IF EXISTS `account`");
                _db.execSQL("DROP TABLE IF EXISTS `account_extra`");
                _db.execSQL("DROP TABLE IF EXISTS `account_auth_provider`");
                _db.execSQL("DROP TABLE IF EXISTS `account_ban`");
                final List<? extends RoomDatabase.Callback> callbacks = ClusterDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        ClusterDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> callbacks = ClusterDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        ClusterDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            // Called when the database is opened.
            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set first, then the tracker sets up change tracking on this same
                // connection for the tables named in createInvalidationTracker.
                ClusterDatabase_Impl.this.mDatabase = _db;
                ClusterDatabase_Impl.this.internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> callbacks = ClusterDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        ClusterDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Before any migration runs, this removes the sync triggers Room keeps for
                // full-text-search tables so migration statements do not fire them; this schema
                // defines no such tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Compares the expected schema with the one found on disk.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected columns for account, one entry for each of the 23 columns in the CREATE
                // statement. In each TableInfo.Column the boolean is NOT NULL, the next int is the
                // column's position in the primary key (0 for none), and the string is the default
                // value.
                final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(23);
                _columnsAccount.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 1, null, 1));
                _columnsAccount.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
                _columnsAccount.put("is_twitter_api_enabled", new TableInfo.Column("is_twitter_api_enabled", "INTEGER", true, 0, null, 1));
                _columnsAccount.put("tracking_hash", new TableInfo.Column("tracking_hash", "TEXT", true, 0, null, 1));
                _columnsAccount.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                _columnsAccount.put("is_email_verified", new TableInfo.Column("is_email_verified", "INTEGER", true, 0, null, 1));
                _columnsAccount.put("is_anonymous", new TableInfo.Column("is_anonymous", "INTEGER", true, 0, null, 1));
                _columnsAccount.put("is_sign_up_completed", new TableInfo.Column("is_sign_up_completed", "INTEGER", true, 0, null, 1));
                _columnsAccount.put("is_tutorial_completed", new TableInfo.Column("is_tutorial_completed", "INTEGER", true, 0, null, 1));
                _columnsAccount.put("user_rank", new TableInfo.Column("user_rank", "TEXT", true, 0, null, 1));
                _columnsAccount.put("auth_provider_names", new TableInfo.Column("auth_provider_names", "TEXT", true, 0, null, 1));
                _columnsAccount.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
                _columnsAccount.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, 1));
                _columnsAccount.put("photo_url", new TableInfo.Column("photo_url", "TEXT", true, 0, null, 1));
                _columnsAccount.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
                _columnsAccount.put("share_url", new TableInfo.Column("share_url", "TEXT", true, 0, null, 1));
                _columnsAccount.put("bio", new TableInfo.Column("bio", "TEXT", true, 0, null, 1));
                // This is the only default in the table, and it must equal the DEFAULT 0 in the
                // DDL.
                _columnsAccount.put("is_certified", new TableInfo.Column("is_certified", "INTEGER", true, 0, "0", 1));
                _columnsAccount.put("enable_paid_ticketing_creation", new TableInfo.Column("enable_paid_ticketing_creation", "INTEGER", true, 0, null, 1));
                _columnsAccount.put("following_count", new TableInfo.Column("following_count", "INTEGER", true, 0, null, 1));
                _columnsAccount.put("follower_count", new TableInfo.Column("follower_count", "INTEGER", true, 0, null, 1));
                // false here because the two achievement_title columns are the only nullable ones.
                _columnsAccount.put("achievement_title_achievement_id", new TableInfo.Column("achievement_title_achievement_id", "TEXT", false, 0, null, 1));
                _columnsAccount.put("achievement_title_achievement_name", new TableInfo.Column("achievement_title_achievement_name", "TEXT", false, 0, null, 1));
                // The table has no foreign keys or indices. Any that the DDL gains must also
                // appear in these sets, or the equality check below fails.
                final HashSet _foreignKeysAccount = new HashSet(0);
                final HashSet _indicesAccount = new HashSet(0);
                final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
                // TableInfo.read builds the same kind of description from the file on disk, so the
                // two can be compared with equals.
                final TableInfo _existingAccount = TableInfo.read(_db, "account");
                // Returns at the first table that differs, so the message names only one table
                // even when several are wrong; the Expected and Found dumps show the difference.
                if (!_infoAccount.equals(_existingAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "account(mu.cluster.app.data.db.entity.AccountEntity).\n"
                            + " Expected:\n" + _infoAccount + "\n"
                            + " Found:\n" + _existingAccount);
                }
                final HashMap<String, TableInfo.Column> _columnsAccountExtra = new HashMap<String, TableInfo.Column>(3);
                _columnsAccountExtra.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 1, null, 1));
                _columnsAccountExtra.put("friend_badge_count", new TableInfo.Column("friend_badge_count", "INTEGER", true, 0, null, 1));
                _columnsAccountExtra.put("message_badge_count", new TableInfo.Column("message_badge_count", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysAccountExtra = new HashSet(0);
                final HashSet _indicesAccountExtra = new HashSet(0);
                final TableInfo _infoAccountExtra = new TableInfo("account_extra", _columnsAccountExtra, _foreignKeysAccountExtra, _indicesAccountExtra);
                final TableInfo _existingAccountExtra = TableInfo.read(_db, "account_extra");
                if (!_infoAccountExtra.equals(_existingAccountExtra)) {
                    return new RoomOpenHelper.ValidationResult(false, "account_extra(mu.cluster.app.data.db.entity.AccountExtraEntity).\n"
                            + " Expected:\n" + _infoAccountExtra + "\n"
                            + " Found:\n" + _existingAccountExtra);
                }
                final HashMap<String, TableInfo.Column> _columnsAccountAuthProvider = new HashMap<String, TableInfo.Column>(4);
                _columnsAccountAuthProvider.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 1, null, 1));
                _columnsAccountAuthProvider.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
                // provider_type has primary key position 2, after account_id at 1, which matches
                // PRIMARY KEY(`account_id`, `provider_type`).
                _columnsAccountAuthProvider.put("provider_type", new TableInfo.Column("provider_type", "TEXT", true, 2, null, 1));
                _columnsAccountAuthProvider.put("provider_username", new TableInfo.Column("provider_username", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysAccountAuthProvider = new HashSet(0);
                final HashSet _indicesAccountAuthProvider = new HashSet(0);
                final TableInfo _infoAccountAuthProvider = new TableInfo("account_auth_provider", _columnsAccountAuthProvider, _foreignKeysAccountAuthProvider, _indicesAccountAuthProvider);
                final TableInfo _existingAccountAuthProvider = TableInfo.read(_db, "account_auth_provider");
                if (!_infoAccountAuthProvider.equals(_existingAccountAuthProvider)) {
                    return new RoomOpenHelper.ValidationResult(false, "account_auth_provider(mu.cluster.app.data.db.entity.AccountAuthProviderEntity).\n"
                            + " Expected:\n" + _infoAccountAuthProvider + "\n"
                            + " Found:\n" + _existingAccountAuthProvider);
                }
                final HashMap<String, TableInfo.Column> _columnsAccountBan = new HashMap<String, TableInfo.Column>(2);
                _columnsAccountBan.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 1, null, 1));
                _columnsAccountBan.put("is_banned", new TableInfo.Column("is_banned", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysAccountBan = new HashSet(0);
                final HashSet _indicesAccountBan = new HashSet(0);
                final TableInfo _infoAccountBan = new TableInfo("account_ban", _columnsAccountBan, _foreignKeysAccountBan, _indicesAccountBan);
                final TableInfo _existingAccountBan = TableInfo.read(_db, "account_ban");
                if (!_infoAccountBan.equals(_existingAccountBan)) {
                    return new RoomOpenHelper.ValidationResult(false, "account_ban(mu.cluster.app.data.db.entity.AccountBanEntity).\n"
                            + " Expected:\n" + _infoAccountBan + "\n"
                            + " Found:\n" + _existingAccountBan);
                }
                // Reached only when all four tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "71c1c228abb85b918d89f4f0248de01f", "c1551600e2aa663872135fa8152066f6");
        // The context is checked after the delegate is built but before the platform helper that
        // needs it is created.
        final Context _context = configuration.context;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Passes _openHelper as the callback, so the create, upgrade and open events of the real
        // helper reach the delegate above; both trailing flags are passed as false.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.name, _openHelper, false, false);
        // The factory comes from the configuration, so the actual SupportSQLiteOpenHelper is
        // whichever implementation the builder chose.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Tracks changes to the tables of this database.
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no table has a full-text shadow table and no view reads
        // these tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the table names in the DDL exactly, since observers register by
        // table name.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account", "account_extra", "account_auth_provider", "account_ban");
    }

    // Deletes every row of every table.
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The four deletes run in one transaction, so a failure rolls all of them back instead
            // of leaving some tables emptied; with no foreign keys, their order does not matter.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `account`");
            _db.execSQL("DELETE FROM `account_extra`");
            _db.execSQL("DELETE FROM `account_auth_provider`");
            _db.execSQL("DELETE FROM `account_ban`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs whether or not the deletes succeeded; the full WAL checkpoint copies the
            // write-ahead log into the main file before the compaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open, for example when clearAllTables was called from inside
            // one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // DAO classes, none of which needs a type converter.
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO class maps to an empty list, meaning no type converter has to be supplied for
        // it; Room compares the converters given to the builder with this map.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AccountDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AbstractAccountExtraDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AccountAuthProviderDaoBase.class, Collections.<Class<?>>emptyList());
        // SessionStore is listed as its own DAO type, matching the type returned by
        // sessionStore().
        _typeConvertersMap.put(SessionStore.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    // No auto-migration specs.
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    // No auto migrations.
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Arrays.asList over an empty array gives a fixed-size empty list; the spec map argument
        // is not read.
        List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public final AccountAuthProviderDaoBase accountAuthProviderDao() {
        // Double-checked locking: the unlocked read serves every call after the first, and the
        // second check inside the lock stops two threads that both saw null from building two
        // DAOs.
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

    @Override
    public final SessionStore sessionStore() {
        // The same lazy pattern, applied to accountBanDao.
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
    public final AccountDao accountDao() {
        // The same pattern as accountAuthProviderDao(). All four getters lock on this database
        // instance, so creating one DAO briefly blocks creating another.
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
    public final AbstractAccountExtraDao accountExtraDao() {
        // The same lazy pattern; the field is typed AccountExtraDaoImpl while callers receive it
        // as AbstractAccountExtraDao.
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
