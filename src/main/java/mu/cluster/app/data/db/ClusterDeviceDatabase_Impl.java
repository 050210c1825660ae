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

import app.data.dao.SubProcessAdjustEventDaoImpl;
import app.data.dao.SubProcessAdjustEventStore;

/**
 * Room-style implementation of ClusterDeviceDatabase with one table, sub_process_adjust_event, and
 * one lazily built DAO.
 */
@SuppressWarnings("unchecked")
public final class ClusterDeviceDatabase_Impl extends ClusterDeviceDatabase {

    /**
     * Volatile for the same safe publication used by getDao's double-checked locking.
     */
    public volatile SubProcessAdjustEventDaoImpl subProcessAdjustEventDao;

    // Builds the open helper that creates, opens and validates the schema.
    @Override
    public final m5.c_2 e(m_2 configuration) {
        // The trailing hash argument matches the identity hash inserted by the create step. The
        // create SQL, the validation map and this value must change together.
        c0_2 _openHelper = new c0_2(configuration, new c0_2.a_2(1) {
            // Creates all tables.
            @Override
            public final void a(n5.a_2 _db) {
                // The id is AUTOINCREMENT, so SQLite never reuses an id even after rows are
                // deleted. Only the three iab_ columns accept null.
                _db.p("CREATE TABLE IF NOT EXISTS `sub_process_adjust_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adjust_event_token` TEXT NOT NULL, `iab_revenue` REAL, `iab_currency` TEXT, `iab_order_id` TEXT, `created_at` INTEGER NOT NULL)");
                _db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // A single row with id 42. INSERT OR REPLACE keeps it to one row when this step
                // runs again.
                _db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7d6e241cda7753e95a136f7a2248a53')");
            }

            // Drops all tables.
            @Override
            public final void b(n5.a_2 _db) {
                _db.p("DROP TABLE IF EXISTS `sub_process_adjust_event`");
                final List<y_2.b_2> callbacks = ClusterDeviceDatabase_Impl.this.g;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        ClusterDeviceDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                final List<y_2.b_2> callbacks = ClusterDeviceDatabase_Impl.this.g;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        ClusterDeviceDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            // Called when the database is opened.
            @Override
            public final void d(n5.a_2 _db) {
                // Set before j and the callbacks run, so work done during open sees the handle.
                ClusterDeviceDatabase_Impl.this.a = _db;
                ClusterDeviceDatabase_Impl.this.j(_db);
                final List<y_2.b_2> callbacks = ClusterDeviceDatabase_Impl.this.g;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        ClusterDeviceDatabase_Impl.this.g.get(_i).getClass();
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
                // Capacity 6 equals the column count.
                final HashMap<String, k5.d_2.a_2> _columnsSubProcessAdjustEvent = new HashMap<String, k5.d_2.a_2>(6);
                // id is the only primary key column, with position 1.
                _columnsSubProcessAdjustEvent.put("id", new k5.d_2.a_2(1, "id", "INTEGER", null, true, 1));
                _columnsSubProcessAdjustEvent.put("adjust_event_token", new k5.d_2.a_2(0, "adjust_event_token", "TEXT", null, true, 1));
                // False matches the nullable REAL column in the create SQL. Making it NOT NULL in
                // one place only would fail validation.
                _columnsSubProcessAdjustEvent.put("iab_revenue", new k5.d_2.a_2(0, "iab_revenue", "REAL", null, false, 1));
                _columnsSubProcessAdjustEvent.put("iab_currency", new k5.d_2.a_2(0, "iab_currency", "TEXT", null, false, 1));
                _columnsSubProcessAdjustEvent.put("iab_order_id", new k5.d_2.a_2(0, "iab_order_id", "TEXT", null, false, 1));
                _columnsSubProcessAdjustEvent.put("created_at", new k5.d_2.a_2(0, "created_at", "INTEGER", null, true, 1));
                final HashSet _foreignKeysSubProcessAdjustEvent = new HashSet(0);
                final HashSet _indicesSubProcessAdjustEvent = new HashSet(0);
                final k5.d_2 _infoSubProcessAdjustEvent = new k5.d_2("sub_process_adjust_event", _columnsSubProcessAdjustEvent, _foreignKeysSubProcessAdjustEvent, _indicesSubProcessAdjustEvent);
                final k5.d_2 _existingSubProcessAdjustEvent = k5.d_2.a(_db, "sub_process_adjust_event");
                // A difference in any column, key, index or foreign key yields a failed result
                // carrying both the expected and the found descriptions.
                if (!_infoSubProcessAdjustEvent.equals(_existingSubProcessAdjustEvent)) {
                    return new c0_2.b_2(false, "sub_process_adjust_event(mu.cluster.app.data.db.entity.SubProcessAdjustEventEntity).\n"
                            + " Expected:\n" + _infoSubProcessAdjustEvent + "\n"
                            + " Found:\n" + _existingSubProcessAdjustEvent);
                }
                return new c0_2.b_2(true, null);
            }
        }, "a7d6e241cda7753e95a136f7a2248a53", "77ffe6e01613e6cafc1602b511ab2e3d");
        // Fails with a clear message when no context was supplied, before the helper is built.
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
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only this one table is tracked for change notifications.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sub_process_adjust_event");
    }

    // DAO classes, none of which needs a type converter.
    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SubProcessAdjustEventStore.class, Collections.<Class<?>>emptyList());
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
     * The unlocked read serves the fast path, and the locked re-check ensures only one
     * SubProcessAdjustEventDaoImpl is ever created per instance.
     */
    @Override
    public final SubProcessAdjustEventStore getDao() {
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
