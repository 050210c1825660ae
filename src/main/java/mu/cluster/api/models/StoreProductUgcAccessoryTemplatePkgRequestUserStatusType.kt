/*
 * Wraps the required isOwned flag, bound to the same-named JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class StoreProductUgcAccessoryTemplatePkgRequestUserStatusType(
    @JsonName(name = "isOwned") val isOwned: Boolean,
)
