package app.data.dao;

import java.util.concurrent.Callable;

public final class DeleteByTagMasterIdCallable implements Callable {
    public final String tagMasterId;

    public final SectionDaoImpl dao;

    /**
     * The callable deletes through the handle's deleteStatement and database fields.
     */
    public DeleteByTagMasterIdCallable(SectionDaoImpl dao, String tagMasterId) {
        this.dao = dao;
        this.tagMasterId = tagMasterId;
    }

    @Override
    public final Object call() {
        final h5.f0_2 _statement = dao.deleteStatement;
        final m5.f_2 _stmt = _statement.a();
        int _argIndex = 1;
        // A null id binds SQL NULL, and "= NULL" matches no row, so nothing is deleted.
        if (tagMasterId == null) {
            _stmt.f0(_argIndex);
        } else {
            _stmt.q(_argIndex, tagMasterId);
        }
        final h5.y_2 _db = dao.database;
        _db.b();
        try {
            _stmt.v();
            _db.m();
            return ig.n_2.a;
        } finally {
            _db.i();
            // The statement is released after the transaction ends, on success and on failure, so
            // it can be reused.
            _statement.c(_stmt);
        }
    }
}
