/*
 * Pairs paging data with one page of VObjectType entries decoded from JSON.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class VObjHistoryResponse(
    @p_2(name = "paging") val paging: PagingType,
    @p_2(name = "vObjs") val vObjs: List<VObjectType>
)
