/*
 * Moshi-mapped page of followed contents: the id and type list, a source object with event and
 * world details, and paging data.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UpdatedFollowingContentsResponse(
    @JsonName(name = "contents") val contents: List<UpdatedFollowingContentType>,
    @JsonName(name = "contentsSource") val contentsSource: UpdatedFollowingContentsSourceType,
    @JsonName(name = "paging") val paging: PagingType
) {
    
}
