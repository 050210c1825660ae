/*
 * Writes a batch of section rows through the section DAO's section insert adapter, with the DAO
 * and array captured until call() runs.
 */
package app.data.dao;

import kotlin.Unit;

import java.util.concurrent.Callable;
import mu.cluster.app.data.db.entity.SectionEntity;

// Inserts the given sections inside a database transaction.
public final class DeleteSectionsCallable implements Callable {
    public final SectionDaoImpl dao;
    public final SectionEntity[] entities;

    public DeleteSectionsCallable(SectionDaoImpl sectionDaoImpl, SectionEntity[] sectionEntityArr) {
        this.dao = sectionDaoImpl;
        this.entities = sectionEntityArr;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            // All sections in the array share this one transaction, so a failure on any of them
            // keeps none.
            this.dao.__insertAdapterOfSectionEntity.insert(this.entities);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs on both paths; on the success path it commits, otherwise it discards the
            // partial insert.
            this.dao.__db.endTransaction();
        }
    }
}
