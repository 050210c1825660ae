/*
 * Models a venue summary that Moshi decodes field by field, using the JSON key named in each Json
 * annotation.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * A missing isBeta key keeps the default false, while an explicit JSON null gives null.
 */
data class VenueSummaryResponse(
    @p_2(name = "group")
    val group: Group,
    @p_2(name = "isPublished")
    val isPublished: Boolean,
    @p_2(name = "name")
    val name: String,
    @p_2(name = "owner")
    val owner: User,
    @p_2(name = "thumbnailUrls")
    val thumbnailUrls: List<VenueThumbnailType>,
    @p_2(name = "unitySceneName")
    val unitySceneName: String,
    @p_2(name = "venueId")
    val venueId: String,
    @p_2(name = "description")
    val description: String? = null,
    @p_2(name = "isBeta")
    val isBeta: Boolean? = false,
    @p_2(name = "lantaDexUrl")
    val lantaDexUrl: String? = null
)
