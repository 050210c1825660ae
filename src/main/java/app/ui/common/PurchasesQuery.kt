/*
 * Fetches the user's in-app purchases through the billing library's suspending query, using the
 * "inapp" product type.
 */
package app.ui.common

import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.queryPurchasesAsync

class PurchasesQuery(
    private val billingClient: InAppPurchaseClient
) {
    suspend operator fun invoke(): PurchasesResult =
        billingClient.billingClient.queryPurchasesAsync("inapp")
}
