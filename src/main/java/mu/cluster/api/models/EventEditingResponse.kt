package mu.cluster.api.models

import ff.JsonName

/**
 * The only field is originalDetail, read from the JSON key "originalDetail"; renaming the property
 * leaves the wire name unchanged.
 */
data class EventEditingResponse (
    @param:JsonName("originalDetail") val originalDetail: EventDetailResponse
)
