/*
 * Runs a two-step report flow: the user picks a reason from reportDisplayItems, then writes a
 * comment, and onClickSendReport receives the chosen item's displayTitle with that comment. The
 * selection and the current stage are both remembered local state, so they reset when the screen
 * leaves composition. ReportDialogContent owns the select step and decides when to move on;
 * ReportContent owns the comment step.
 */
package app.report

import app.report.ReportScreen.ReportContent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ReportScreen(
    modifier: Modifier = Modifier,
    reportDisplayItems: Array<ReportDisplayItem>,
    onClickSendReport: (String, String) -> Unit,
) {
    // Starts with nothing chosen; going back keeps it, so the earlier choice is still marked on
    // return to the list.
    var selectedItem: ReportDisplayItem? by remember { mutableStateOf<ReportDisplayItem?>(null) }
    var stage: ReportStage by remember { mutableStateOf<ReportStage>(ReportStage.SelectStage) }

    // Back press in the comment stage returns to the selection list
    if (stage is ReportStage.CommentStage) {
        BackHandler(
            onBack = {
                stage = ReportStage.SelectStage
            },
        )
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (stage) {
            ReportStage.SelectStage -> {
                // onClickNext sets whatever stage ReportDialogContent hands back, so that
                // composable decides when moving on is allowed.
                ReportDialogContent(
                    reportDisplayItems = reportDisplayItems,
                    selectedItem = selectedItem,
                    onOptionSelected = {
                        selectedItem = it
                    },
                    onClickNext = {
                        stage = it
                    }
                )
            }

            ReportStage.CommentStage -> {
                // If the comment stage is reached with no item selected, nothing is drawn in the
                // column.
                selectedItem?.let {
                    ReportContent(
                        placeholder = it.placeholder,
                        onClickReport = { comment ->
                            onClickSendReport(it.displayTitle, comment)
                        },
                        onClickArrowBack = {
                            stage = ReportStage.SelectStage
                        }
                    )
                }
            }
        }
    }
}
