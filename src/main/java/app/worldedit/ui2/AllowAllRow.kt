/*
 * Draws a full-width row holding a switch and a label for the allow-all setting of the world being
 * edited, and the row can be used only while the world is public. Taps land on the row itself,
 * which hands them to ToggleVisibility; that passes the inverse of the current allow-event flag to
 * onAllowAllChange. The switch has an empty change handler, so only the row click reports a
 * change.
 */
package app.worldedit.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.ColoredSwitch
import mu.cluster.app.R
import mu.cluster.app.ui.worldedit.WorldEditState.Edit as EditingState

internal class AllowAllRow(
    private val onAllowAllChange: (Boolean) -> Unit,
    private val state: EditingState,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override operator fun invoke(scope: BoxScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = state.isPublic,
                    onClick = ToggleVisibility(onAllowAllChange, state)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The switch shows on only when the world is public and events are allowed, so
            // isPublic false with isAllowEvent true still draws it off.
            ColoredSwitch(
                checked = state.isPublic && state.isAllowEvent,
                onCheckedChange = {},
                enabled = state.isPublic
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.world_management_menu_allowall),
                fontSize = 14.sp,
                color = if (state.isPublic) AppColors.primary else AppColors.disabled
            )
        }
    }
}
