/*
 * Moshi-mapped wrapper holding the environments array of a JSON response, with a matching
 * toString.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class EnvironmentListResponse(
    @JsonName(name = "environments") val environments: List<EnvironmentMediaType>,
) {
    override fun toString(): String = "EnvironmentListResponse(environments=$environments)"
}
