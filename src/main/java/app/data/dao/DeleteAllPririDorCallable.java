package app.data.dao;

import java.util.concurrent.Callable;
import m5.f_2;

// Runs the shared delete-all statement inside a database transaction.
public final class DeleteAllPririDorCallable implements Callable {
    public final PririDorDao dao;

    public DeleteAllPririDorCallable(PririDorDao pririDorDao) {
        this.dao = pririDorDao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The statement is acquired before the transaction starts and is handed back in finally
        // after the transaction ends, even if execution fails.
        f_2 _stmt = this.dao.deleteAdapter.a();
        this.dao.__db.b();
        try {
            // The statement deletes every row in the table.
            _stmt.v();
            this.dao.__db.m();
            return ig.n_2.a;
        } finally {
            this.dao.__db.i();
            this.dao.deleteAdapter.c(_stmt);
        }
    }
}
