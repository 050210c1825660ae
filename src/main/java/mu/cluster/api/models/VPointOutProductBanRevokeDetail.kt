/*
 * Carries the product name held by a ban-revoke history detail.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class VPointOutProductBanRevokeDetail(
    @JsonName(name = "productName")
    val productName: String
)
