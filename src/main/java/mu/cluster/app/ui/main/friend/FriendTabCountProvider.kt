/*
 * Reports how many filter tabs the friend screen should have, depending on a feature flag.
 */
package mu.cluster.app.ui.main.friend

import android.content.Context
import app.context.FeatureFlag

class FriendTabCountProvider(
    private val context: Context
) : () -> Int {
    override fun invoke(): Int {
        // With FOLLOW_PHASE1 enabled the primary filter list sets the count; otherwise the full
        // filter list does.
        return if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) FriendViewModel.UiState.primaryFilters.size else FriendViewModel.UiState.allFilters.size
    }
}
