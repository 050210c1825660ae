package app.data.dao;

import java.util.concurrent.Callable;

import ig.n_2;
import m5.f_2;

/**
 * Clears the ranking table in one transaction and returns the shared n_2.a result.
 */
public final class TransactionCallable implements Callable {
    public final WorldRankingDaoImpl owner;
    public TransactionCallable(WorldRankingDaoImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // The statement is acquired before the transaction opens, and the finally block hands it
        // back even if the delete fails.
        final f_2 _stmt = owner.deleteAllAdapter.a();
        owner.database.b();
        try {
            _stmt.v();
            // Marks success only after the delete ran. If v() throws, i() ends the transaction
            // without it.
            owner.database.m();
            return n_2.a;
        } finally {
            owner.database.i();
            owner.deleteAllAdapter.c(_stmt);
        }
    }
}
