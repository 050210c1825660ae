/*
 * Draws the your_avatars string resource as a SectionTitle, with a signature that a lazy grid item
 * can call.
 */
package app.cluster.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mu.cluster.app.R

object YourAvatarsLabel {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) = SectionTitle(
        stringResource(R.string.your_avatars)
    )
}
