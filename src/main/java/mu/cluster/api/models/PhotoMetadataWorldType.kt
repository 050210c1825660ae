/*
 * Moshi-mapped world summary holding its id, name, owner user id and thumbnail URL, all strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class PhotoMetadataWorldType(
    @p_2(name = "id") val id: String,
    @p_2(name = "name") val name: String,
    @p_2(name = "ownerUserId") val ownerUserId: String,
    @p_2(name = "thumbnailUrl") val thumbnailUrl: String,
)
