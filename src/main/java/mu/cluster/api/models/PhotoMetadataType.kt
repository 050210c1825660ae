/*
 * Groups the crafts, events, users and worlds that come with a photo list. PhotoListResponse
 * carries one of these as its metadata field.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class PhotoMetadataType(

    /* Crafts */
    @Json(name = "crafts")
    val crafts: List<PhotoMetadataCraftType>,
    /* Events */
    @Json(name = "events")
    val events: List<PhotoMetadataEventType>,
    /* Users */
    @Json(name = "users")
    val users: List<User>,
    /* Worlds */
    @Json(name = "worlds")
    val worlds: List<PhotoMetadataWorldType>

)
