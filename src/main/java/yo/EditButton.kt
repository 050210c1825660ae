/*
 * Shows a small, default-style edit button with a text label and an outlined edit icon, and calls
 * onClickEdit when it is tapped.
 */
package yo

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.report.ButtonSize
import app.report.ButtonStyle as ButtonType
import app.report.StyledSizedButton
import mu.cluster.app.R

@Composable
fun showEditButton(onClickEdit: () -> Unit) {
    Row {
        // Weight is only available inside the Row, and a weight of 1f makes the button take the
        // whole row width.
        StyledSizedButton(
            modifier = Modifier.weight(1f),
            style = ButtonType.DEFAULT,
            size = ButtonSize.SMALL,
            onClick = onClickEdit,
            text = stringResource(R.string.edit_button),
            icon = painterResource(R.drawable.ic_edit_outlined),
        )
    }
}
