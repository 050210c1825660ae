package mu.cluster.api.models

import json.JsonName

/**
 * Sections keep the order of the array they were read from.
 */
data class SectionPageResponse(
    @JsonName("sections") val sections: List<SectionResponse>,
)
