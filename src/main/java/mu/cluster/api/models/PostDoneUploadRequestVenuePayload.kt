/*
 * Request body with an optional world descriptor string that stays null unless given.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostDoneUploadRequestVenuePayload(
  @JsonName(name = "worldDescriptor") val worldDescriptor: String? = null,
)
