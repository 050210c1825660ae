package app.data.dao;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.TemporaryMessageEntity;

/**
 * Inserts one temporary message inside a transaction and returns the new row id as a Long.
 */
public final class TemporaryMessageInsertTask implements Callable {
    public final TemporaryMessageEntity message;

    public final MessageDaoImpl dao;

    public TemporaryMessageInsertTask(MessageDaoImpl messageDaoImpl, TemporaryMessageEntity temporaryMessageEntity) {
        this.dao = messageDaoImpl;
        this.message = temporaryMessageEntity;
    }

    @Override
    public final Object call() {
        MessageDaoImpl messageDao = dao;
        h5.y_2 roomDatabase = messageDao.database;
        // The transaction is begun before the statement is used and is always ended in the outer
        // finally block.
        roomDatabase.b();
        try {
            TemporaryMessageInsertionAdapter adapter = messageDao.temporaryInsertAdapter;
            TemporaryMessageEntity entity = message;
            m5.f_2 statement = adapter.a();
            long insertAndReturnId;
            try {
                adapter.d(statement, entity);
                insertAndReturnId = statement.E0();
            } finally {
                // The statement is handed back to the adapter even when binding or executing
                // fails.
                adapter.c(statement);
            }
            // The transaction is marked successful only after the insert completed; if an
            // exception skips this line, the end call rolls it back.
            roomDatabase.m();
            return Long.valueOf(insertAndReturnId);
        } finally {
            roomDatabase.i();
        }
    }
}
