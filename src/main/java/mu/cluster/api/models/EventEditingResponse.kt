/*
 * Wraps an event's detail, which Moshi reads from the JSON key originalDetail.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class EventEditingResponse (
    @param:JsonName(name = "originalDetail") val originalDetail: EventDetailResponse
)
