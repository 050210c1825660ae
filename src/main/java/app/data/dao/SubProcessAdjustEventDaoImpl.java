package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.coroutine.Continuation2;
import app.dbutil.ColumnIndexUtil;
import app.dbutil.DbUtil;
import app.roomcoroutines.CoroutinesRoom;
import app.support.RoomSqlQuery;
import app.support.SqlQuery;
import app.util.Unit;
import mu.cluster.app.data.db.entity.SubProcessAdjustEventEntity;

/**
 * Room-style DAO for the sub_process_adjust_event table. Every operation runs through
 * CoroutinesRoom.execute on the shared database.
 */
public final class SubProcessAdjustEventDaoImpl extends SubProcessAdjustEventStore {
    public final SqlQuery database;
    public final SubProcessAdjustEventDeleter deletionAdapter;
    public final SubProcessAdjustEventInserter insertionAdapter;

    public SubProcessAdjustEventDaoImpl(SqlQuery sqlQuery) {
        this.database = sqlQuery;
        this.insertionAdapter = new SubProcessAdjustEventInserter(sqlQuery);
        this.deletionAdapter = new SubProcessAdjustEventDeleter(sqlQuery);
    }

    @Override
    public final Object deleteEvent(final SubProcessAdjustEventEntity subProcessAdjustEventEntity, Continuation2<? super Unit> continuation) {
        // The delete runs inside an explicit transaction. If the adapter throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        return CoroutinesRoom.execute(this.database, new Callable() {
            @Override
            public final Object call() {
                SubProcessAdjustEventDaoImpl dao = SubProcessAdjustEventDaoImpl.this;
                SqlQuery sqlQuery = dao.database;
                // beginTransaction must pair with the endTransaction in finally, or the connection
                // stays inside an open transaction.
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
    public final Object getAllEvents(Continuation2<? super List<SubProcessAdjustEventEntity>> continuation) {
        // The query is acquired outside the callable and has no bind arguments. The callable
        // releases it after the single run.
        final RoomSqlQuery acquire = RoomSqlQuery.acquire(0, "SELECT * FROM sub_process_adjust_event ORDER BY created_at ASC");
        // Unlike the write methods, this read passes a CancellationSignal to execute.
        return CoroutinesRoom.execute(this.database, new CancellationSignal(), new Callable<List<SubProcessAdjustEventEntity>>() {
            @Override
            public final List<SubProcessAdjustEventEntity> call() {
                SqlQuery sqlQuery = SubProcessAdjustEventDaoImpl.this.database;
                RoomSqlQuery roomSqlQuery = acquire;
                Cursor query = DbUtil.query(sqlQuery, roomSqlQuery, false);
                ArrayList arrayList;
                try {
                    int columnIndexOrThrow = ColumnIndexUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = ColumnIndexUtil.getColumnIndexOrThrow(query, "adjust_event_token");
                    int columnIndexOrThrow3 = ColumnIndexUtil.getColumnIndexOrThrow(query, "iab_revenue");
                    int columnIndexOrThrow4 = ColumnIndexUtil.getColumnIndexOrThrow(query, "iab_currency");
                    int columnIndexOrThrow5 = ColumnIndexUtil.getColumnIndexOrThrow(query, "iab_order_id");
                    int columnIndexOrThrow6 = ColumnIndexUtil.getColumnIndexOrThrow(query, "created_at");
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int i2 = query.getInt(columnIndexOrThrow);
                        String str = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        // iab_revenue stays null when the column is NULL, instead of becoming 0.0.
                        Double d = query.isNull(columnIndexOrThrow3) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow3));
                        String string = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        // created_at is a primitive long, so NULL reads as 0. Rows are already
                        // ordered ascending by created_at from the SQL.
                        arrayList.add(new SubProcessAdjustEventEntity(i2, str, d, string, string2, query.getLong(columnIndexOrThrow6)));
                    }
                } finally {
                    query.close();
                    // The query is released in finally, so a cursor error still returns it. The
                    // query cannot be reused after this call.
                    roomSqlQuery.release();
                }
                return arrayList;
            }
        }, continuation);
    }

    @Override
    public final Object insertEvent(final SubProcessAdjustEventEntity subProcessAdjustEventEntity, Continuation2<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, new Callable() {
            @Override
            public final Object call() {
                SubProcessAdjustEventDaoImpl dao = SubProcessAdjustEventDaoImpl.this;
                SqlQuery sqlQuery = dao.database;
                // The insert is wrapped in its own transaction. A failed insert leaves nothing
                // behind.
                sqlQuery.beginTransaction();
                try {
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
