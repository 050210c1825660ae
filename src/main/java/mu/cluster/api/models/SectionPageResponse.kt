/*
 * Moshi model that wraps a list of SectionResponse entries under sections.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class SectionPageResponse(
    @JsonName(name = "sections") val sections: List<SectionResponse>,
)
