/*
 * Inserts an array of pickup content entities through the DAO's insert adapter inside one
 * transaction and returns Unit, so the whole batch is committed together.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.PickupContentEntity;

public final class PickupContentInserter implements Callable {
  public final PickupContentEntity[] pickupContents;

  public final PickupContentDao dao;

  public PickupContentInserter(PickupContentDao dao, PickupContentEntity[] pickupContents) {
    this.dao = dao;
    this.pickupContents = pickupContents;
  }

  @Override
  public Object call() {
    RoomDatabase database = dao.database;
    database.beginTransaction();
    try {
      dao.insertAdapter.insert(pickupContents);
      // Without this mark, endTransaction rolls back every insert in the batch, and an exception
      // from insert skips it.
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
