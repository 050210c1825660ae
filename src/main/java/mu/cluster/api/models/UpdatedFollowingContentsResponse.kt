package mu.cluster.api.models

import ff.JsonName

/**
 * Contents list ids and types; details come from the source lists.
 */
data class UpdatedFollowingContentsResponse(
    @JsonName("contents") val contents: List<UpdatedFollowingContentType>,
    @JsonName("contentsSource") val contentsSource: UpdatedFollowingContentsSourceType,
    @JsonName("paging") val paging: PagingType
) {
    
}
