/*
 * Describes one craft listed in photo list metadata. Each @Json name equals its Kotlin property
 * name, and every field is a non-null String with no default.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class PhotoMetadataCraftType(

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
