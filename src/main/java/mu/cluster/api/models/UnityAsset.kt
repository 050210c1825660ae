/*
 * Maps an asset id to its asset bundle URL.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UnityAsset(
    @JsonName(name = "assetBundleUrl") val assetBundleUrl: String,
    @JsonName(name = "id") val id: String
)
