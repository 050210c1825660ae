/*
 * Records a purchase as a new adjust event row through the repository's DAO, storing the process
 * id as the event token together with the amount, currency and transaction id.
 */
package cluster.app.data.repository

import java.time.OffsetDateTime
import mu.cluster.app.data.db.entity.SubProcessAdjustEventEntity

internal class CreateAdjustEventPurchaseSuspend(
    private val processId: String,
    private val amount: Double,
    private val currency: String,
    private val transactionId: String,
    private val repository: SubProcessAdjustEventRepository
) {
    suspend operator fun invoke() {
        // The id is passed as 0, and createdAt is read when invoke runs, as whole epoch seconds.
        val entity = SubProcessAdjustEventEntity(
            id = 0,
            adjustEventToken = processId,
            createdAt = OffsetDateTime.now().toEpochSecond(),
            iabRevenue = amount,
            iabCurrency = currency,
            iabOrderId = transactionId,
        )
        repository.dao.insertEvent(entity)
    }
}
