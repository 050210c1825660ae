/*
 * Builds the deletion-reasons form: a scrollable column with a width-constrained confirmation
 * block, one labeled checkbox per CheckItemState, and an action button that is enabled only when
 * every item is checked. Check state lives in a SnapshotStateList, either passed in or remembered
 * locally. Toggling a box rewrites that list, and recomposition then recomputes the button state.
 */
package app.accountui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.report.ConstrainedContent as PortraitWidthSizeBox
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun LabeledCheckbox(
    label: String,
    onCheckedChange: (Boolean) -> Unit,
    isChecked: Boolean,
) {
    PortraitWidthSizeBox {
        CheckableRowContent(
            label = label,
            onCheckedChange = onCheckedChange,
            isChecked = isChecked,
        )
    }
}

@Composable
fun ActionRow(
    onClick: () -> Unit,
    enabled: Boolean,
) {
    PortraitWidthSizeBox {
        ActionButtonContent(
            onClick = onClick,
            enabled = enabled,
        )
    }
}

@Composable
fun DeleteAccountForm(
    modifier: Modifier = Modifier,
    onClickDeleteAccount: () -> Unit,
    checkItemList: SnapshotStateList<CheckItemState>? = null,
) {

    // A list from the caller is used and changed in place, which lets the caller preset or read
    // the answers. Otherwise a list of six reasons is created once and kept across recompositions.
    val checkItems = checkItemList ?: remember {
        mutableStateListOf(
            CheckItemState(DeleteReason.AccountInfo),
            CheckItemState(DeleteReason.SameId),
            CheckItemState(DeleteReason.World),
            CheckItemState(DeleteReason.Event),
            CheckItemState(DeleteReason.Recover),
            CheckItemState(DeleteReason.Ugc),
        )
    }

    // This is recomputed on each recomposition; with five of six items checked it is false. An
    // empty list gives true, because all() holds when there are no elements.
    val enableDeleteButton = checkItems.all { it.isChecked }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(Modifier.height(60.dp))
        ReasonPreview()
        Spacer(Modifier.height(32.dp))

        // Writing a copy back at the same index is the change the snapshot list observes. It
        // updates only that item's isChecked flag.
        checkItems.forEachIndexed { index, checkItem ->
            LabeledCheckbox(
                label = stringResource(id = checkItem.item.resId),
                onCheckedChange = { checkBox ->
                    checkItems[index] = checkItem.copy(isChecked = checkBox)
                },
                isChecked = checkItem.isChecked,
            )
            Spacer(Modifier.height(16.dp))
        }

        Spacer(Modifier.height(16.dp))
        ActionRow(
            onClick = { onClickDeleteAccount() },
            enabled = enableDeleteButton
        )
    }
}

@Composable
fun ReasonPreview() {
    PortraitWidthSizeBox(content = confirmDetailContent)
}
