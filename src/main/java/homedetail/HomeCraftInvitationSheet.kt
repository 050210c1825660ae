package homedetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.report.IconTextButton
import app.report.TextOnlyButton
import mu.cluster.app.R

/**
 * Bottom sheet shown on someone else's home craft: join it (onAccept) or close the sheet (onDecline).
 */
@Composable
fun HomeCraftInvitationSheet(
    onAccept: () -> Unit,
    onDecline: () -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        TextOnlyButton(onClick = onAccept, text = stringResource(R.string.message_invitation_join))
        Spacer(Modifier.height(8.dp))
        IconTextButton(onClick = onDecline, text = stringResource(R.string.cancel_button))
        Spacer(Modifier.height(16.dp))
    }
}
