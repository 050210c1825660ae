package mu.cluster.api.models

import ff.JsonName

/**
 * The only field defaults to false, so the payload can be built with no arguments.
 */
data class TutorialProgressPayload(
    @JsonName(name = "dummy") val dummy: Boolean? = false
)
