/*
 * Draws one row holding a switch and its label, both driven by the isBeta and isAllowEvent flags
 * of the edit state. A tap on the row or a change on the switch only reports the new value through
 * onAllowChanged. Nothing here changes the state, so the caller must feed the new flag back into
 * uiState before the row shows it.
 */
package app.jaltavex.ui

import androidx.compose.foundation.clickable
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
import cluster.app.ui.worldcraftpublish.PublishState as EditorState

@Composable
fun AllowAllSwitchRow(
    uiState: EditorState.Edit,
    onAllowChanged: (Boolean) -> Unit
) {
    // The whole row toggles the setting; the switch itself takes no input
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = uiState.isBeta, onClick = { onAllowChanged(!uiState.isAllowEvent) }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isBeta gates the whole row. When it is false, the row click and the switch are both
        // disabled, and the switch shows off even if isAllowEvent is true. For example,
        // isBeta=false with isAllowEvent=true gives an unchecked, disabled switch.
        val checked = uiState.isBeta
        ColoredSwitch(
            checked = checked && uiState.isAllowEvent,
            onCheckedChange = onAllowChanged,
            enabled = checked
        )
        Spacer(Modifier.width(8.dp))
        // The label's colour follows the same gate: TextPrimary while isBeta is true, otherwise
        // TextDisabled.
        val description = stringResource(R.string.world_management_menu_allowall)
        Text(
            text = description,
            color = if (uiState.isBeta) AppColors.TextPrimary else AppColors.TextDisabled,
            fontSize = 14.sp
        )
    }
}
