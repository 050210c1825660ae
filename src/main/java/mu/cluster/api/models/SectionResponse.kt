package mu.cluster.api.models

import json.JsonName

/**
 * Only contents, id and sectionType are required; the link, title and url fields default to null
 * when absent.
 */
data class SectionResponse(
    @JsonName("contents") val contents: List<Content>,
    @JsonName("id") val id: String,
    @JsonName("sectionType") val sectionType: String,
    @JsonName("deepLink") val deepLink: String? = null,
    @JsonName("subTitle") val subTitle: String? = null,
    @JsonName("title") val title: String? = null,
    @JsonName("url") val url: String? = null,
)
