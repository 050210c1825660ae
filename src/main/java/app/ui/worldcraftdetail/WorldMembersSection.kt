/*
 * Lays out a row of small buttons: one for a world's members and, when showEdit is true, an edit
 * button beside it. Both buttons take weight 1f, so with showEdit they split the row width
 * equally; otherwise the members button takes the whole row.
 */
package app.ui.worldcraftdetail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.report.ButtonSize
import app.report.ButtonStyle
import app.report.StyledSizedButton
import mu.cluster.app.R

object WorldMembersSection {
    @Composable
    fun show(
        showEdit: Boolean,
        onClickMembers: () -> Unit,
        onClickEdit: () -> Unit,
    ) {
        Row {
            // Each click is forwarded unchanged to the caller's callback, and this object keeps no
            // state.
            StyledSizedButton(
                modifier = Modifier.weight(1f),
                style = ButtonStyle.DEFAULT,
                size = ButtonSize.SMALL,
                onClick = onClickMembers,
                text = stringResource(id = R.string.jaltavex_member_label),
                icon = painterResource(id = R.drawable.ic_person_outlined)
            )
            // The spacer and edit button are emitted only when showEdit is true. The caller
            // decides that and receives edit clicks through onClickEdit.
            if (showEdit) {
                Spacer(modifier = Modifier.height(8.dp))
                StyledSizedButton(
                    modifier = Modifier.weight(1f),
                    style = ButtonStyle.DEFAULT,
                    size = ButtonSize.SMALL,
                    onClick = onClickEdit,
                    text = stringResource(id = R.string.edit_button),
                    icon = painterResource(id = R.drawable.ic_edit_outlined)
                )
            }
        }

    }
}
