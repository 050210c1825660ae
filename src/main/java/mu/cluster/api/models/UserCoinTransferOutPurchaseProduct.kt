/*
 * Moshi model of coins spent on products, keeping only their names.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class UserCoinTransferOutPurchaseProduct(

    @Json(name = "productNames")
    val productNames: List<String>

)
