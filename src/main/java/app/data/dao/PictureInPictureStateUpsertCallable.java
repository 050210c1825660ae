/*
 * Performs upsert's write for PictureInPictureStateDaoImpl. Inside a transaction on the owner's
 * database, it inserts the entity through the owner's adapter, marks success, ends the transaction
 * and returns Unit to the coroutine call.
 */
package app.data.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;
import mu.cluster.app.data.db.entity.PictureInPictureStateEntity;

public final class PictureInPictureStateUpsertCallable implements Callable {
  public final PictureInPictureStateDaoImpl owner;

  public final PictureInPictureStateEntity entity;

  public PictureInPictureStateUpsertCallable(PictureInPictureStateDaoImpl owner,
      PictureInPictureStateEntity entity) {
    this.owner = owner;
    this.entity = entity;
  }

  @Override
  public Object call() {
    this.owner.__db.beginTransaction();
    try {
      this.owner.__insertionAdapterOfPictureInPictureStateEntity.insert(this.entity);
      // If insert throws, this flag is never set, so endTransaction in the finally block rolls the
      // write back.
      this.owner.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.owner.__db.endTransaction();
    }
  }
}
