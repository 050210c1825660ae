/*
 * Inserts an array of message entities through the DAO's insert adapter in one transaction and
 * returns Unit.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.MessageEntity;

public final class MessageInserter implements Callable {
  public final MessageEntity[] messages;

  public final MessageDaoImpl dao;

  public MessageInserter(MessageDaoImpl dao, MessageEntity[] messages) {
    this.dao = dao;
    this.messages = messages;
  }

  @Override
  public Object call() {
    RoomDatabase database = dao.database;
    database.beginTransaction();
    try {
      dao.messageInsertAdapter.insert(messages);
      // Only when this mark is set does endTransaction commit, so either every message is kept or
      // none are.
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
