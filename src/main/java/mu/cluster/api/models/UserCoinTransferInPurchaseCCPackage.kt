package mu.cluster.api.models

import json.JsonName

/**
 * price is optional and may be absent even though store is always present.
 */
data class UserCoinTransferInPurchaseCCPackage(
    @JsonName("store") val store: Store,
    @JsonName("price") val price: Long? = null
) {
    /**
     * A store string outside these four has no constant and cannot be mapped.
     */
    enum class Store(val value: String) {
        @JsonName("Direct") DIRECT("Direct"),
        @JsonName("Apple") APPLE("Apple"),
        @JsonName("Google") GOOGLE("Google"),
        @JsonName("Oculus") OCULUS("Oculus"),
    }
}
