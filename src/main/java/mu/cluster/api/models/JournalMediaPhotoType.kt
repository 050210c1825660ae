package mu.cluster.api.models

import json.JsonName

/**
 * metadataRefs is the only optional field and defaults to null when absent.
 */
data class JournalMediaPhotoType(
    @JsonName("id")
    val id: String,
    @JsonName("url")
    val url: String,
    @JsonName("metadataRefs")
    val metadataRefs: JournalMediaMetadataRefsType? = null
)
