/*
 * Draws the friend-search empty state, padded by the scaffold padding given at construction;
 * SearchContent builds and invokes it for the Empty state.
 */
package mu.cluster.app.ui.dalnevel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.report.FriendSearchEmptyState

// Empty-state content, padded by the scaffold's inner padding.
class PaddedContentLambda(
    val padding: PaddingValues,
) : kotlin.jvm.internal.Lambda<Unit>(2),
    @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when the masked flags equal 2 and the composer is skipping. SearchContent
        // passes 0, so this always draws.
        if ((changed and 0b1011) !=
            2 ||
            !composer.skipping
        ) {
            FriendSearchEmptyState(
                modifier = Modifier.padding(padding),
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
