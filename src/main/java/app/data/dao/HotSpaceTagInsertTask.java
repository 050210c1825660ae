package app.data.dao;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.HotSpaceTagEntity;

/**
 * Inserts a batch of hot-space tags in one transaction, committing only when every insert
 * succeeds.
 */
public final class HotSpaceTagInsertTask implements Callable<ig.n_2> {
    public final HotSpaceTagDaoImpl dao;
    public final HotSpaceTagEntity[] entities;


    public HotSpaceTagInsertTask(HotSpaceTagDaoImpl dao, HotSpaceTagEntity[] entities) {
        this.dao = dao;
        this.entities = entities;
    }


    @Override
    public ig.n_2 call() {
        dao.database.b();
        try {
            dao.insertAdapter.g(entities);
            // Marks the transaction successful only after the whole batch; on a throw, finally
            // ends it uncommitted.
            dao.database.m();
            return ig.n_2.a;
        } finally {
            dao.database.i();
        }
    }


}
