/*
 * Draws the pre-entry card for an event listing as slot content that receives inner padding. The
 * card gets 16dp of padding on all sides, extra bottom padding taken from the padding captured at
 * construction, and the navigation bar inset.
 */
package eventdetail.ui

import androidx.compose.foundation.layout.PaddingValues as q1_2
import mu.cluster.app.ui.photolist.Listing
import app.avatar.PreEnterCard
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as i_2
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PaddedRowLambda(
    val padding: q1_2,
    val listing: Listing.EventListing,
    val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(innerPadding: q1_2, composer: i_2 = currentComposer, changed: Int = 0) {
        // When the changed bits masked by 0x51 equal 0x10 and the composer allows skipping,
        // skipToGroupEnd keeps the output from the last composition instead of drawing the card
        // again.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // bottom inset comes from the captured padding, not from the slot argument
            PreEnterCard(
                Modifier.padding(16.dp).padding(bottom = padding.calculateBottomPadding()).navigationBarsPadding(),
                listing,
                onClick,
            )
        }
    }
}
