/*
 * Empties the pickup content table through the DAO's shared delete statement, run once inside a
 * transaction, and returns Unit.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;


public final class DeleteAllStatementCall implements Callable {
  public final PickupContentDao dao;

  public DeleteAllStatementCall(PickupContentDao dao) {
    this.dao = dao;
  }

  @Override
  public Object call() {
    final SharedSQLiteStatement deleteStatement = dao.deleteAdapter;
    final SupportSQLiteStatement stmt = deleteStatement.acquire();
    RoomDatabase database = dao.database;
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back. The statement is released only
      // after the transaction ends, so it returns to the shared pool even when the delete throws.
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
      deleteStatement.release(stmt);
    }
  }
}
