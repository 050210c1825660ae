/*
 * Inserts one TemporaryMessageEntity through the DAO's temporaryInsertAdapter inside a database
 * transaction and returns the new row id as a Long. The statement is acquired, bound and executed,
 * then always released back to the adapter. The transaction is marked successful only after the
 * insert returns, so any exception rolls it back in endTransaction.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.TemporaryMessageEntity;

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
        RoomDatabase roomDatabase = messageDao.database;
        roomDatabase.beginTransaction();
        try {
            TemporaryMessageInsertAdapter adapter = messageDao.temporaryInsertAdapter;
            TemporaryMessageEntity entity = message;
            SupportSQLiteStatement statement = adapter.acquire();
            long insertAndReturnId;
            try {
                adapter.bind(statement, entity);
                // executeInsert returns the id of the inserted row, or -1 if no row was inserted.
                insertAndReturnId = statement.executeInsert();
            } finally {
                adapter.release(statement);
            }
            roomDatabase.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
