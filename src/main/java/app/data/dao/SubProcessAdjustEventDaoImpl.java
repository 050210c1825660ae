/*
 * Stores SubProcessAdjustEventEntity rows in the sub_process_adjust_event table and exposes
 * insert, delete and read-all as suspending calls. Each method builds a Callable and hands it to
 * CoroutinesRoom.execute together with the caller's continuation. The two write paths pass true
 * for the transaction flag and also wrap the adapter call in an explicit transaction. The read
 * passes false and a fresh CancellationSignal. The insert and delete adapters are created once in
 * the constructor and share the same database.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.SubProcessAdjustEventEntity;

public final class SubProcessAdjustEventDaoImpl extends SubProcessAdjustEventStore {
    /**
     * The database that all three operations and both adapters run against.
     */
    public final RoomDatabase database;
    public final SubProcessAdjustEventDeleter deletionAdapter;
    /**
     * Built with the same database as the deletion adapter and reused for every insert.
     */
    public final SubProcessAdjustEventInserter insertionAdapter;

    public SubProcessAdjustEventDaoImpl(RoomDatabase sqlQuery) {
        this.database = sqlQuery;
        this.insertionAdapter = new SubProcessAdjustEventInserter(sqlQuery);
        this.deletionAdapter = new SubProcessAdjustEventDeleter(sqlQuery);
    }

    @Override
    public final Object deleteEvent(final SubProcessAdjustEventEntity subProcessAdjustEventEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                SubProcessAdjustEventDaoImpl dao = SubProcessAdjustEventDaoImpl.this;
                RoomDatabase sqlQuery = dao.database;
                // setTransactionSuccessful is reached only if handle does not throw. If handle
                // throws, endTransaction in finally rolls the delete back.
                sqlQuery.beginTransaction();
                try {
                    dao.deletionAdapter.handle(subProcessAdjustEventEntity);
                    sqlQuery.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    sqlQuery.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAllEvents(Continuation<? super List<SubProcessAdjustEventEntity>> continuation) {
        // The query has no bind arguments, so it is acquired with a count of 0. It is created per
        // call and used only once.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM sub_process_adjust_event ORDER BY created_at ASC", 0);
        // A new CancellationSignal is passed with each read, so cancelling the calling coroutine
        // can stop the running query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<SubProcessAdjustEventEntity>>() {
            @Override
            public final List<SubProcessAdjustEventEntity> call() {
                RoomDatabase sqlQuery = SubProcessAdjustEventDaoImpl.this.database;
                RoomSQLiteQuery roomSqlQuery = acquire;
                Cursor query = DBUtil.query(sqlQuery, roomSqlQuery, false);
                ArrayList arrayList;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "adjust_event_token");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "iab_revenue");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "iab_currency");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "iab_order_id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int i2 = query.getInt(columnIndexOrThrow);
                        String str = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        // iab_revenue is boxed as Double so that a NULL revenue stays null instead
                        // of becoming 0.0.
                        Double d = query.isNull(columnIndexOrThrow3) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow3));
                        String string = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        // created_at is read with getLong without a null check. The fields are
                        // passed in column order.
                        arrayList.add(new SubProcessAdjustEventEntity(i2, str, d, string, string2, query.getLong(columnIndexOrThrow6)));
                    }
                } finally {
                    query.close();
                    // This query object serves a single read, so it is released together with the
                    // cursor rather than kept.
                    roomSqlQuery.release();
                }
                return arrayList;
            }
        }, continuation);
    }

    @Override
    public final Object insertEvent(final SubProcessAdjustEventEntity subProcessAdjustEventEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                SubProcessAdjustEventDaoImpl dao = SubProcessAdjustEventDaoImpl.this;
                RoomDatabase sqlQuery = dao.database;
                sqlQuery.beginTransaction();
                try {
                    // Inserted inside its own transaction. A failure from the adapter leaves no
                    // row behind.
                    dao.insertionAdapter.insert(subProcessAdjustEventEntity);
                    sqlQuery.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    sqlQuery.endTransaction();
                }
            }
        }, continuation);
    }
}
