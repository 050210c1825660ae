/*
 * Wraps a list of TutorialType entries under the JSON key "tutorials".
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class TutorialsResponse(
    @JsonName(name = "tutorials") val tutorials: List<TutorialType>
)
