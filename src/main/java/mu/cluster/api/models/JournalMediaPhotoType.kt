/*
 * Models a journal photo by id and URL, where metadataRefs is optional and defaults to null when
 * not supplied.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class JournalMediaPhotoType(
    @JsonName(name = "id")
    val id: String,
    @JsonName(name = "url")
    val url: String,
    @JsonName(name = "metadataRefs")
    val metadataRefs: JournalMediaMetadataRefsType? = null
)
