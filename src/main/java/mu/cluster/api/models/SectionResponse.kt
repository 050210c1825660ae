/*
 * Moshi model of one section, holding its contents list, id and sectionType.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * The four nullable fields default to null, so a Kotlin-aware Moshi adapter accepts JSON that
 * lacks them.
 */
data class SectionResponse(
    @JsonName(name = "contents") val contents: List<Content>,
    @JsonName(name = "id") val id: String,
    @JsonName(name = "sectionType") val sectionType: String,
    @JsonName(name = "deepLink") val deepLink: String? = null,
    @JsonName(name = "subTitle") val subTitle: String? = null,
    @JsonName(name = "title") val title: String? = null,
    @JsonName(name = "url") val url: String? = null,
)
