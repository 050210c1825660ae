/*
 * Converts a flow of paged database entities into paged models, mapping each item with a mapper
 * that receives the time at which its page set arrived.
 */
package hot

import androidx.paging.PagingData as u1_2
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import mu.cluster.app.data.db.entity.OnlineHotContentEntity
import mu.cluster.app.model.OnlineHotContent
import java.time.OffsetDateTime

object RefreshSpacesTransform {
    fun Flow<u1_2<OnlineHotContentEntity>>.transformWithNow(): Flow<u1_2<OnlineHotContent>> =
            transform { pagingData ->
                // The current time is taken once for each emitted page set
                val now = OffsetDateTime.now()
                // Every item in this PagingData is mapped with the same now value.
                emit(pagingData.map(RefreshSpacesByTagMapper(now)))
            }
}
