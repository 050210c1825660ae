/*
 * Renders the first step of a report dialog: a centred title, a description, one radio row per
 * report option and a Next button. No selection state is held here. The caller passes in the
 * selected item, receives choices through onOptionSelected and recomposes with the new selection.
 * The Next button stays disabled until some item is selected, and pressing it asks the caller to
 * move to the comment stage.
 */
package app.report

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.dialogContainer
import mu.cluster.app.R

/**
 * An empty reportDisplayItems array draws no option rows. Next is enabled only by a non-null
 * selectedItem, whether or not that item appears in the array.
 */
@Composable
public fun ReportDialogContent(
    reportDisplayItems: Array<ReportDisplayItem>,
    selectedItem: ReportDisplayItem?,
    onOptionSelected: (ReportDisplayItem) -> Unit,
    onClickNext: (ReportStage) -> Unit,
) {
    Column(modifier = Modifier.dialogContainer()) {
        Spacer(modifier = androidx.compose.ui.Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.message_report_dialog_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = AppColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = androidx.compose.ui.Modifier.height(32.dp))

        Text(
            text = stringResource(R.string.message_report_dialog_description),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = androidx.compose.ui.Modifier.height(8.dp))

        // Rows are drawn in array order. The row and its radio button both report the same item,
        // so a tap anywhere on the row selects it, not only a tap on the button.
        reportDisplayItems.forEach { item ->
            val isSelected = item == selectedItem
            Row(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .selectable(selected = isSelected, onClick = { onOptionSelected(item) })
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = isSelected,
                    onClick = { onOptionSelected(item) }
                )
                Text(text = item.displayTitle, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            }
        }
        Spacer(modifier = androidx.compose.ui.Modifier.height(32.dp))

        // The click always passes ReportStage.CommentStage, whichever option is chosen. The chosen
        // item itself is not handed to onClickNext, so the next stage must read it from the
        // caller's own state.
        FloatClusterButton(
            radius = 24f,
            modifier = Modifier.fillMaxWidth().requiredHeight(48.dp).padding(horizontal = 16.dp),
            enabled = selectedItem != null,
            onClick = {
                onClickNext(ReportStage.CommentStage)
            },
            content = NextButtonContent.content
        )

        Spacer(modifier = androidx.compose.ui.Modifier.height(32.dp))
    }

}
