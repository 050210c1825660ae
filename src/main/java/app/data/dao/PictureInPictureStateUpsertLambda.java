/*
 * Adapts upsertInTransaction's work to the one-argument function that withTransaction expects. The
 * single argument is the coroutine continuation, which is passed on to upsertImpl together with
 * the owner and entity.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import mu.cluster.app.data.db.entity.PictureInPictureStateEntity;

public final class PictureInPictureStateUpsertLambda implements Function1 {
  public final PictureInPictureStateDaoImpl owner;

  public final PictureInPictureStateEntity entity;

  public PictureInPictureStateUpsertLambda(PictureInPictureStateDaoImpl owner,
      PictureInPictureStateEntity entity) {
    this.owner = owner;
    this.entity = entity;
  }

  // Runs the shared upsert logic of the abstract DAO inside the database transaction.
  @Override
  public Object invoke(Object p) {
    // The argument arrives untyped through Function1 and is cast to Continuation; upsertImpl's
    // result, which may be a suspension marker, is returned unchanged.
    return AbstractPictureInPictureStateDao.upsertImpl(this.owner, this.entity, (Continuation) p);
  }
}
