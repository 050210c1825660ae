/*
 * Converts one stored hot-content entity into its model form, stamping it with the time fixed at
 * construction. CollectTransform creates one mapper per emitted PagingData.
 */
package hot

import java.time.OffsetDateTime
import mu.cluster.app.data.db.entity.OnlineHotContentEntity
import mu.cluster.app.model.OnlineHotContent

class RefreshAllSpacesMapper(private val time: OffsetDateTime)
    : suspend (OnlineHotContentEntity) -> OnlineHotContent {

    override suspend fun invoke(entity: OnlineHotContentEntity): OnlineHotContent {
        return OnlineHotContent.Companion.fromEntity(entity, time)
    }
}
