/*
 * Returns a composable lambda that hands BetaBadgeRow the localized create-new-world label, the
 * state's isEnabled flag and the caller's click callback.
 */
package app.ui.jaltavex

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mu.cluster.app.R
import uistate.WorldCraftListState

fun CreateNewWorldButtonLambda(craftState: WorldCraftListState, onCreateClick: () -> Unit) = @Composable {
    BetaBadgeRow(
        label = stringResource(R.string.jaltavex_create_new_world),
        color = p0.d_2.a(),
        enabled = craftState.isEnabled,
        onClick = onCreateClick
    )
}
