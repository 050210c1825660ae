/*
 * Moshi-mapped request body holding a required, non-null list of
 * BannedProductVpointRevokeTargetsDetailType targets.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostBannedProductVpointRevokeInternalProductUgcPayload(
    @JsonName(name = "targets")
    val targets: List<BannedProductVpointRevokeTargetsDetailType>,
)
