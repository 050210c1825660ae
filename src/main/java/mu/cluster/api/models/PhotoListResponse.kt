/*
 * Holds one photo list response as Moshi reads it, with shared metadata, paging details and the
 * list of photos.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class PhotoListResponse(

    /* Metadata */
    @Json(name = "metadata")
    val metadata: PhotoMetadataType,
    /* Paging */
    @Json(name = "paging")
    val paging: PagingType,
    /* Photos */
    @Json(name = "photos")
    val photos: List<PhotoType>

)
