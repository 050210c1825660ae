/*
 * Holds nine true/false review flags that Moshi maps to and from JSON, each under the key its
 * annotation names.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * No flag is nullable or has a default, so every one must be passed when constructing it.
 */
data class ProductUgcReviewNgResult (
    @JsonName(name = "ngAntisocial") val ngAntisocial: Boolean,
    @JsonName(name = "ngCopyright") val ngCopyright: Boolean,
    @JsonName(name = "ngDiversion") val ngDiversion: Boolean,
    @JsonName(name = "ngExternalLink") val ngExternalLink: Boolean,
    @JsonName(name = "ngGrotesque") val ngGrotesque: Boolean,
    @JsonName(name = "ngInconsistent") val ngInconsistent: Boolean,
    @JsonName(name = "ngMorality") val ngMorality: Boolean,
    @JsonName(name = "ngMotif") val ngMotif: Boolean,
    @JsonName(name = "ngTestUse") val ngTestUse: Boolean
)
