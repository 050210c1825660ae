/*
 * Pairs one photo with its metadata under the JSON keys photo and metadata.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class PhotoResponse(
    @p_2(name = "metadata") val metadata: PhotoMetadataType,
    @p_2(name = "photo") val photo: PhotoType,
)
