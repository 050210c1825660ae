/*
 * Writes a HotSpaceTagEntity array through the DAO's insertion adapter inside one explicit
 * transaction and returns Kotlin's Unit, which fits a coroutine callable.
 */
package app.data.dao;

import kotlin.Unit;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.HotSpaceTagEntity;

public final class HotSpaceTagInsertTask implements Callable<Unit> {
    public final HotSpaceTagDaoImpl dao;
    public final HotSpaceTagEntity[] entities;


    public HotSpaceTagInsertTask(HotSpaceTagDaoImpl dao, HotSpaceTagEntity[] entities) {
        this.dao = dao;
        this.entities = entities;
    }


    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            // An exception here skips setTransactionSuccessful, so endTransaction rolls back every
            // row of the batch.
            dao.insertAdapter.insert(entities);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }


}
