package app.data.dao;

import java.util.ArrayList;

import mu.cluster.app.data.db.entity.PririDorEntity;

/**
 * Database access for the world play history table.
 */
public final class PririDorDao extends PririDorSaver {
    /**
     * Every callable and wrapper below runs its statements against this handle, so all of them
     * share one database.
     */
    public final h5.y_2 __db;
    public final InsertAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;

    public PririDorDao(h5.y_2 database) {
        __db = database;
        insertAdapter = new InsertAdapter(database);
        deleteAdapter = new DeleteAdapter(database);
    }

    @Override
    public final Object insertAll(PririDorEntity[] entity, PririDorSaver$SaveContinuation continuation) {
        DeletePririDorCallable callable = new DeletePririDorCallable(this, entity);
        // The callable inserts rather than deletes, so each entity replaces any stored row that
        // has the same id.
        return c5.b_2.i(__db, callable, continuation);
    }

    @Override
    public final Object deleteAll(PririDorSaver$SaveContinuation continuation) {
        DeleteAllPririDorCallable callable = new DeleteAllPririDorCallable(this);
        return c5.b_2.i(__db, callable, continuation);
    }

    @Override
    public final Object sync(ArrayList entity, mg.d_2 continuation) {
        PririDorTransactionWrapper wrapper = new PririDorTransactionWrapper(this, entity);
        // The wrapper runs the sync through this helper instead of running it directly.
        return h5.b0_2.b(__db, wrapper, continuation);
    }

    @Override
    public final qj.y0_2 observeAll() {
        // Rows come back newest first by last_entry_time, and the query binds no arguments.
        h5.d0_2 query = h5.d0_2.h(0, "SELECT * FROM world_play_history ORDER BY last_entry_time DESC");
        // Naming the table here ties the observed result to changes in world_play_history.
        String[] tables = {"world_play_history"};
        QueryPririDorCallable callable = new QueryPririDorCallable(this, query);
        return c5.b_2.g(__db, false, tables, callable);
    }
}
