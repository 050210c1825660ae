/*
 * Immutable pairing of a billing result with a consumed purchase's token, which may be null.
 */
package app.billing

import androidx.annotation.NonNull as RecentlyNonNull
import com.android.billingclient.api.BillingResult

data class ConsumeResult(
    @RecentlyNonNull val billingResult : BillingResult, val purchaseToken : String?
    )
    {
    }
