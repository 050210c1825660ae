/*
 * Holds the DAO and the entity array until Room calls call() on its coroutine executor for
 * PririDorDao.insertAll.
 */
package app.data.dao;

import kotlin.Unit;

import java.util.concurrent.Callable;
import mu.cluster.app.data.db.entity.PririDorEntity;

// Inserts the given history rows inside a database transaction.
public final class DeletePririDorCallable implements Callable {
    public final PririDorDao dao;
    public final PririDorEntity[] entity;

    public DeletePririDorCallable(PririDorDao pririDorDao, PririDorEntity[] pririDorEntityArr) {
        this.dao = pririDorDao;
        this.entity = pririDorEntityArr;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            // Each element goes through InsertAdapter.bind and INSERT OR REPLACE; an empty array
            // inserts nothing and still commits.
            this.dao.insertAdapter.insert(this.entity);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If any row throws, the successful mark is skipped, so no row of the batch is kept.
            this.dao.__db.endTransaction();
        }
    }
}
