/*
 * Moshi-mapped request body whose fields are all non-null and have no defaults, so each must be
 * given on construction; targets holds BannedProductCCCompensateTargetsDetailType entries.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostBannedProductCCCompensateInternalProductUgcPayload(
    @JsonName(name = "duplicateCheckKeyPrefix")
    val duplicateCheckKeyPrefix: String,

    @JsonName(name = "operatorEmail")
    val operatorEmail: String,

    @JsonName(name = "reason")
    val reason: String,

    @JsonName(name = "targets")
    val targets: List<BannedProductCCCompensateTargetsDetailType>,
)
