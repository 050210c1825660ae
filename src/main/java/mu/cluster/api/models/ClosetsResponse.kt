/*
 * Holds the closets array, with each element decoded as a ClosetResponse.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ClosetsResponse(
    @JsonName(name = "closets") val closets: List<ClosetResponse>
)
