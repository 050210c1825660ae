package app.data.dao;

import java.util.concurrent.Callable;

public final class DeleteByKeyCallable implements Callable {
    public final OnlineHotContentDao dao;

    public final String key;

    public DeleteByKeyCallable(OnlineHotContentDao dao, String key) {
        this.dao = dao;
        this.key = key;
    }


    /**
     * Deletes the rows matching the key inside a transaction and always hands the statement back.
     */
    @Override
    public final Object call() {
        final m5.f_2 _stmt = this.dao.deleteByTagMasterIdStatement.a();
        // A null key is bound as SQL NULL at parameter 1, not as a string.
        if (key == null) {
            _stmt.f0(1);
        }  else  {
            _stmt.q(1, key);
        }
        final h5.y_2 _db = this.dao.database;
        _db.b();
        try {
            _stmt.v();
            _db.m();
            return ig.n_2.a;
        }  finally {
            _db.i();
            this.dao.deleteByTagMasterIdStatement.c(_stmt);
        }
    }
}
