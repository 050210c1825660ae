/*
 * Describes one event listed in photo list metadata. It has the same four non-null String fields
 * as PhotoMetadataCraftType but is a separate type.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class PhotoMetadataEventType(

    /* Id */
    @Json(name = "id")
    val id: String,
    /* Name */
    @Json(name = "name")
    val name: String,
    /* Owner User Id */
    @Json(name = "ownerUserId")
    val ownerUserId: String,
    /* Thumbnail Url */
    @Json(name = "thumbnailUrl")
    val thumbnailUrl: String

)
