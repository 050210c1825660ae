/*
 * Converts a stored hot-content entity into its model form, stamping it with the time fixed at
 * construction. It does the same work as RefreshAllSpacesMapper.
 */
package hot

import java.time.OffsetDateTime
import mu.cluster.app.data.db.entity.OnlineHotContentEntity
import mu.cluster.app.model.OnlineHotContent

class RefreshSpacesByTagMapper(private val time: OffsetDateTime)
    : suspend (OnlineHotContentEntity) -> OnlineHotContent {

    override suspend fun invoke(entity: OnlineHotContentEntity): OnlineHotContent {
        return OnlineHotContent.Companion.fromEntity(entity, time)
    }
}
