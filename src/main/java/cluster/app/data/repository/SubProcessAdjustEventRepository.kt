/*
 * Stores and reads adjust events through the DAO and runs each operation on the dispatcher passed
 * in as scope. Creation is done here. Listing, deleting and recording purchases are handed to
 * helper classes, each of which receives this repository.
 */
package cluster.app.data.repository

import app.data.dao.SubProcessAdjustEventStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import mu.cluster.app.data.db.entity.SubProcessAdjustEventEntity
import java.time.OffsetDateTime

class SubProcessAdjustEventRepository(
    private val scope: CoroutineDispatcher,
    internal val dao: SubProcessAdjustEventStore,
) {
    suspend fun createAdjustEvent(eventName: String): Unit = withContext(scope) {
        // The entity is built with 0, the event name, three null fields, and the current time in
        // epoch seconds.
        dao.insertEvent(
            SubProcessAdjustEventEntity(
                0,
                eventName,
                null,
                null,
                null,
                OffsetDateTime.now().toEpochSecond()
            )
        )
    }

    // Bodies in GetAdjustEventsAction, DeleteAdjustEventSuspend and CreateAdjustEventPurchaseSuspend.
    suspend fun getAll() = withContext(scope) { GetAdjustEventsAction(this@SubProcessAdjustEventRepository)() }

    suspend fun delete(entity: SubProcessAdjustEventEntity) = withContext(scope) { DeleteAdjustEventSuspend(this@SubProcessAdjustEventRepository, entity)() }

    /**
     * The purchase details go to the helper unchanged, and the work runs on the same dispatcher as
     * the other operations.
     */
    suspend fun recordSubProcessAdjustEvent(processId: String, amount: Double, currency: String, transactionId: String) =
        withContext(scope) { CreateAdjustEventPurchaseSuspend(processId, amount, currency, transactionId, this@SubProcessAdjustEventRepository)() }
}
