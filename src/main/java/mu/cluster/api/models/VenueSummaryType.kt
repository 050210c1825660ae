/*
 * Has the same fields and JSON keys as VenueSummaryResponse, so the same payload decodes into
 * either class.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * Seven keys must be present; description and lantaDexUrl fall back to null when absent.
 */
data class VenueSummaryType(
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
