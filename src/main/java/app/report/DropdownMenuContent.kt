/*
 * Builds the rows of a dropdown menu as a composable lambda over ColumnScope. The showFirstItem
 * flag chooses the first row. When it is set, the row is a delete row wired to onSecondItemClick
 * through ConfirmDeleteAction. Otherwise it is a report row wired to onFirstItemClick through
 * DismissAndInvokeAction. Both actions receive expandedState. A hidden row calling
 * onThirdItemClick is added only when showThirdItem is set, and every row's click goes through
 * rememberThrottledClick.
 */
package app.report

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class DropdownMenuContent(
    private val context: Context,
    private val expandedState: MutableState<Boolean>,
    private val onFirstItemClick: () -> Unit,
    private val onSecondItemClick: () -> Unit,
    private val onThirdItemClick: () -> Unit,
    private val showFirstItem: Boolean,
    private val showThirdItem: Boolean
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        val contentComposable = if (showFirstItem) {
            FeedActions.DeleteActionContent
        } else {
            FeedActions.ReportActionContent
        }
        val action = if (showFirstItem) {
            ConfirmDeleteAction(
                context = context,
                showDialog = expandedState,
                onDelete = onSecondItemClick
            )
        } else {
            // Only this branch is remembered, keyed on onFirstItemClick; the delete action is
            // rebuilt on every recomposition.
            remember(onFirstItemClick) {
                DismissAndInvokeAction(
                    showDialog = expandedState,
                    onConfirm = onFirstItemClick
                )
            }
        }
        DropdownMenuItem(
            contentComposable,
            rememberThrottledClick(onClick = action)
        )
        if (showThirdItem) {
            DropdownMenuItem(
                FeedActions.HiddenActionContent,
                rememberThrottledClick(
                    onClick = HiddenJournalConfirmAction(context, expandedState, onThirdItemClick)
                )
            )
        }
    }
}
