/*
 * Carries only the uploadRequestId returned when an upload request is created.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class VenueUploadRequestCreationResponse(
    @p_2(name = "uploadRequestId")
    val uploadRequestId: String
)
