/*
 * Implements a second, single-table Room database for device-level event records. createOpenHelper
 * gives the library a delegate at schema version 1 that creates the event table with an
 * auto-incrementing id and records the identity hash. On each open, the delegate checks the table
 * on disk against the entity's expected columns. onOpen keeps the opened database and starts the
 * invalidation tracker for that table; clearAllTables empties it in a transaction and compacts the
 * file. getDao builds the DAO on first use, once per instance, and caches it.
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

import app.data.dao.SubProcessAdjustEventDaoImpl;
import app.data.dao.SubProcessAdjustEventStore;

@SuppressWarnings("unchecked")
public final class ClusterDeviceDatabase_Impl extends ClusterDeviceDatabase {

    /**
     * Cache for getDao(); volatile, so the unlocked read in getDao sees a fully built DAO once
     * another thread has set it.
     */
    public volatile SubProcessAdjustEventDaoImpl subProcessAdjustEventDao;

    // Builds the open helper that creates, opens and validates the schema.
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is the schema version. The two strings after the delegate are the identity
        // hash, which createAllTables also writes, and a legacy hash; both are compared with the
        // stored row on open.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Creates all tables.
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // AUTOINCREMENT makes SQLite hand out ids above any used before, even after rows
                // are deleted. The revenue, currency and order id columns may be null; the token
                // and created_at may not.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sub_process_adjust_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adjust_event_token` TEXT NOT NULL, `iab_revenue` REAL, `iab_currency` TEXT, `iab_order_id` TEXT, `created_at` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE lets a rebuild after dropAllTables overwrite the hash row
                // instead of failing.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7d6e241cda7753e95a136f7a2248a53')");
            }

            // Drops all tables.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // room_master_table is not dropped; createAllTables overwrites its row.
                _db.execSQL("DROP TABLE IF EXISTS `sub_process_adjust_event`");
                final List<? extends RoomDatabase.Callback> callbacks = ClusterDeviceDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        ClusterDeviceDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> callbacks = ClusterDeviceDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        ClusterDeviceDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            // Called when the database is opened.
            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                ClusterDeviceDatabase_Impl.this.mDatabase = _db;
                // Starts change tracking on this connection for the table named in
                // createInvalidationTracker; mDatabase is assigned just before.
                ClusterDeviceDatabase_Impl.this.internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> callbacks = ClusterDeviceDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        ClusterDeviceDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before a migration runs; this schema has
                // no full-text tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Compares the expected schema with the one found on disk.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsSubProcessAdjustEvent = new HashMap<String, TableInfo.Column>(6);
                // id has primary key position 1. AUTOINCREMENT is not one of the properties a
                // TableInfo.Column describes, so it is not compared here.
                _columnsSubProcessAdjustEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSubProcessAdjustEvent.put("adjust_event_token", new TableInfo.Column("adjust_event_token", "TEXT", true, 0, null, 1));
                // REAL with notNull false, matching the nullable revenue column; the next two TEXT
                // columns are nullable as well.
                _columnsSubProcessAdjustEvent.put("iab_revenue", new TableInfo.Column("iab_revenue", "REAL", false, 0, null, 1));
                _columnsSubProcessAdjustEvent.put("iab_currency", new TableInfo.Column("iab_currency", "TEXT", false, 0, null, 1));
                _columnsSubProcessAdjustEvent.put("iab_order_id", new TableInfo.Column("iab_order_id", "TEXT", false, 0, null, 1));
                _columnsSubProcessAdjustEvent.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                // No foreign keys or indices on this table, matching the DDL.
                final HashSet _foreignKeysSubProcessAdjustEvent = new HashSet(0);
                final HashSet _indicesSubProcessAdjustEvent = new HashSet(0);
                final TableInfo _infoSubProcessAdjustEvent = new TableInfo("sub_process_adjust_event", _columnsSubProcessAdjustEvent, _foreignKeysSubProcessAdjustEvent, _indicesSubProcessAdjustEvent);
                final TableInfo _existingSubProcessAdjustEvent = TableInfo.read(_db, "sub_process_adjust_event");
                // A mismatch returns false with the expected and found descriptions, which Room
                // reports as a failed schema check.
                if (!_infoSubProcessAdjustEvent.equals(_existingSubProcessAdjustEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "sub_process_adjust_event(mu.cluster.app.data.db.entity.SubProcessAdjustEventEntity).\n"
                            + " Expected:\n" + _infoSubProcessAdjustEvent + "\n"
                            + " Found:\n" + _existingSubProcessAdjustEvent);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a7d6e241cda7753e95a136f7a2248a53", "77ffe6e01613e6cafc1602b511ab2e3d");
        // Checked before the platform helper, which needs the context, is built.
        final Context _context = configuration.context;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The real helper comes from the configured factory and calls back into _openHelper for
        // create, upgrade and open; both flags are passed as false.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.name, _openHelper, false, false);
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Tracks changes to the tables of this database.
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty because the table has no full-text shadow table and no view reads it.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sub_process_adjust_event");
    }

    // Deletes every row of the one table. RoomDatabase declares this abstract; written in the same
    // form as ClusterDatabase_Impl.clearAllTables.
    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // A single delete, but still inside a transaction, so the checkpoint and VACUUM below
            // run only after it is committed or rolled back.
            _db.execSQL("DELETE FROM `sub_process_adjust_event`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full checkpoint moves the write-ahead log into the main file. VACUUM then
            // compacts the file, but only outside a transaction, where SQLite allows it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // DAO classes, none of which needs a type converter.
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // This DAO type needs no type converter.
        _typeConvertersMap.put(SubProcessAdjustEventStore.class, Collections.<Class<?>>emptyList());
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
        // An empty fixed-size list; the spec map argument is not used.
        List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public final SubProcessAdjustEventStore getDao() {
        // Double-checked locking on this instance: the fast path skips the lock once the DAO
        // exists, and the inner null check stops two threads from each creating one.
        if (subProcessAdjustEventDao != null) {
            return subProcessAdjustEventDao;
        } else {
            synchronized(this) {
                if(subProcessAdjustEventDao == null) {
                    subProcessAdjustEventDao = new SubProcessAdjustEventDaoImpl(this);
                }
                return subProcessAdjustEventDao;
            }
        }
    }
}
