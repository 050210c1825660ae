/*
 * JSON body for editing a venue: name and thumbnails are required, while description and scene
 * name are optional.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class PatchEditVenuePayload (
	@Json(name = "name") val name: String,
	@Json(name = "thumbnailUrls") val thumbnailUrls: List<VenueThumbnailType>,
	@Json(name = "description") val description: String? = null,
	@Json(name = "unitySceneName") val unitySceneName: String? = null
)
