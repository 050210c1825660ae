/*
 * Records which store a coin package purchase went through, and optionally its price as a Long,
 * which stays null when the payload leaves it out.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UserCoinTransferInPurchaseCCPackage(
    @JsonName(name = "store") val store: Store,
    @JsonName(name = "price") val price: Long? = null
) {
    enum class Store(val value: String) {
        @JsonName(name = "Direct") DIRECT("Direct"),
        @JsonName(name = "Apple") APPLE("Apple"),
        @JsonName(name = "Google") GOOGLE("Google"),
        @JsonName(name = "Oculus") OCULUS("Oculus"),
    }
}
