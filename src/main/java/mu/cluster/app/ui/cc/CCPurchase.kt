/*
 * Holds the coin balance together with the purchasable coin packages and their store prices.
 */
package mu.cluster.app.ui.cc

data class CCPurchase(
    val balance: Long,
    val coinItems: List<CoinItem>
) {
    data class CoinItem(
        val coinPackageId: String,
        val storeProductId: String,
        val amount: Int,
        val localizedPriceString: String
    )
}
