package app.data.dao;

import java.util.concurrent.Callable;

public final class DeleteAllCallable2 implements Callable {
    public final FriendUserDaoImpl dao;

    public DeleteAllCallable2(FriendUserDaoImpl dao) {
        this.dao = dao;
    }


    /**
     * Deletes every row through the shared delete-all statement inside a transaction.
     */
    @Override
    public final Object call() {
        final m5.f_2 _stmt = this.dao.deleteAllStatement.a();
        final h5.y_2 _db = this.dao.database;
        _db.b();
        try {
            _stmt.v();
            _db.m();
            return ig.n_2.a;
        }  finally {
            _db.i();
            // The statement is handed back only after the transaction ends, even when the delete
            // throws.
            this.dao.deleteAllStatement.c(_stmt);
        }
    }
}
