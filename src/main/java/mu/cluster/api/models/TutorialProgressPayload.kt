/*
 * Holds one nullable Boolean under key "dummy", false unless given.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class TutorialProgressPayload(
    @JsonName(name = "dummy") val dummy: Boolean? = false
)
