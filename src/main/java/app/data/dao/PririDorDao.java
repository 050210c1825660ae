/*
 * Room-backed access to world_play_history that builds one insert adapter and one delete statement
 * from the given database and shares them with the callables it creates. Writes run as suspend
 * calls through CoroutinesRoom.execute, sync groups its work inside withTransaction, and
 * observeAll exposes the rows newest first as a Flow.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;

import mu.cluster.app.data.db.entity.PririDorEntity;

/**
 * Database access for the world play history table.
 */
public final class PririDorDao extends PririDorSaver {
    public final RoomDatabase __db;
    public final InsertAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;

    public PririDorDao(RoomDatabase database) {
        __db = database;
        insertAdapter = new InsertAdapter(database);
        deleteAdapter = new DeleteAdapter(database);
    }

    @Override
    public final Object insertAll(PririDorEntity[] entity, Continuation continuation) {
        DeletePririDorCallable callable = new DeletePririDorCallable(this, entity);
        // Passing true asks Room to run the callable in a transaction context, and the callable
        // also opens its own transaction around the insert.
        return CoroutinesRoom.execute(__db, true, callable, continuation);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        DeleteAllPririDorCallable callable = new DeleteAllPririDorCallable(this);
        return CoroutinesRoom.execute(__db, true, callable, continuation);
    }

    @Override
    public final Object sync(List entity, Continuation continuation) {
        SectionContentReplaceTransaction wrapper = new SectionContentReplaceTransaction(this, entity);
        // withTransaction runs the wrapper with a Continuation as its argument, so all the writes
        // it makes commit or roll back together.
        return RoomDatabaseKt.withTransaction(__db, wrapper, continuation);
    }

    @Override
    public final Flow observeAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM world_play_history ORDER BY last_entry_time DESC", 0);
        // Listing the table lets the Flow re-run the query whenever world_play_history changes,
        // for example after insertAll or deleteAll.
        String[] tables = {"world_play_history"};
        PririDorQueryCallable callable = new PririDorQueryCallable(this, query);
        return CoroutinesRoom.createFlow(__db, false, tables, callable);
    }
}
