/*
 * Immutable pairing of a billing result with the purchase list it reported, both declared
 * non-null.
 */
package app.billing

import androidx.annotation.NonNull as RecentlyNonNull
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

data class PurchasesResult(
    @RecentlyNonNull val billingResult : BillingResult, @RecentlyNonNull val purchasesList : List<Purchase>
) {
}
