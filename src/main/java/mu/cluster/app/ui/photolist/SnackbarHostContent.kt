/*
 * Renders a Material 3 snackbar for a snackbar host, padded away from display cutouts and
 * navigation bars on the left and right. When applyNavInsets is false, navigation bar padding is
 * added as well.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Represents a snack-bar host's content composable.
 *
 * @param applyNavInsets When false, an additional modifier is applied to the snack-bar.
 */
class SnackbarHostContent(private val applyNavInsets: Boolean) : @Composable (SnackbarData) -> Unit {

    /**
     * Renders a snack-bar instance.
     */
    @Composable
    override fun invoke(snackbarData: SnackbarData) {

        // The union takes, on each side, the larger of the cutout and navigation bar insets,
        // limited to the horizontal sides, so the top and bottom get no padding here.
        var modifier = Modifier
            .windowInsetsPadding(
                WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal)
                    .union(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal))
            )

        if (!applyNavInsets) {

            // This pads on every side, including the bottom edge that the padding above leaves
            // out.
            modifier = modifier.then(Modifier.navigationBarsPadding())
        }

        Snackbar(snackbarData, modifier = modifier)
    }
}
