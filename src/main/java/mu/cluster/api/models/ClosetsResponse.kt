package mu.cluster.api.models

import json.JsonName

/**
 * Wraps the closets array; each element decodes as a ClosetResponse with its required fields.
 */
data class ClosetsResponse(
    @JsonName("closets") val closets: List<ClosetResponse>
)
