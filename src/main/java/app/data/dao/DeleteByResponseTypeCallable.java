package app.data.dao;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.OnlineHotContentResponseType;

public final class DeleteByResponseTypeCallable implements Callable {
    public final OnlineHotContentResponseType responseType;

    public final OnlineHotContentDao dao;

    public DeleteByResponseTypeCallable(OnlineHotContentDao dao, OnlineHotContentResponseType responseType) {
        this.dao = dao;
        this.responseType = responseType;
    }

    @Override
    public final Object call() {
        final h5.f0_2 _statement = dao.deleteByResponseTypeStatement;
        final m5.f_2 _stmt = _statement.a();
        int _argIndex = 1;
        // A type converting to null binds NULL and so deletes no rows.
        final String _tmp = dao.responseTypeConverter.from(responseType);
        if (_tmp == null) {
            _stmt.f0(_argIndex);
        } else {
            _stmt.q(_argIndex, _tmp);
        }
        final h5.y_2 _db = dao.database;
        _db.b();
        try {
            _stmt.v();
            _db.m();
            return ig.n_2.a;
        } finally {
            _db.i();
            // The statement goes back only after the transaction is closed, whatever the outcome.
            _statement.c(_stmt);
        }
    }
}
