/*
 * Loads the user's coin balance and the store's coin packages, then publishes both into the view
 * model's state as a CCPurchase and clears the loading flag.
 */
package mu.cluster.app.ui.cc

import kotlinx.coroutines.flow.update
import mu.cluster.app.model.successOrThrow

internal suspend fun CCPurchaseViewModel.refreshCoins() {
    try {
        val response = apiClientWrapper.getCoinAccounting().successOrThrow()
        val balance = response.current.balanceSummary.total
        val coinItems = inAppPurchaseClient.getCoinItems(
            type = ""
        ).map {
            CCPurchase.CoinItem(
                coinPackageId = it.coinPackageId,
                storeProductId = it.storeProductId,
                amount = it.amount,
                localizedPriceString = it.localizedPriceString,
            )
        }

        stateFlow.update {
            it.copy(
                ccPurchase = CCPurchase(balance, coinItems),
                isLoading = false,
            )
        }
    } finally {
        // This runs even when either fetch throws, so the loading flag is cleared while the
        // exception still reaches the caller.
        stateFlow.update {
            it.copy(
                isLoading = false,
            )
        }
    }
}
