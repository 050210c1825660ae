/*
 * Writes a batch of section content rows through the section DAO's content insert adapter, holding
 * the DAO and array until Room calls call().
 */
package app.data.dao;

import kotlin.Unit;

import java.util.concurrent.Callable;
import mu.cluster.app.data.db.entity.SectionContentEntity;

// Inserts the given section contents inside a database transaction.
public final class DeleteSectionContentsCallable implements Callable {
    public final SectionDaoImpl dao;
    public final SectionContentEntity[] entity;

    public DeleteSectionContentsCallable(SectionDaoImpl sectionDaoImpl, SectionContentEntity[] sectionContentEntityArr) {
        this.dao = sectionDaoImpl;
        this.entity = sectionContentEntityArr;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            // An empty array inserts nothing, but the transaction still commits.
            this.dao.__insertAdapterOfSectionContentEntity.insert(this.entity);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // A throw from the insert skips the successful mark, so ending here rolls back every
            // row of the batch.
            this.dao.__db.endTransaction();
        }
    }
}
