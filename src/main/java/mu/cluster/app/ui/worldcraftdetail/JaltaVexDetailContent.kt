/*
 * Wraps the ready state and its text callbacks into a no-argument composable that forwards each of
 * them unchanged to JaltaVexDetailActions. Only changedFlags is altered on the way.
 */
package mu.cluster.app.ui.worldcraftdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2.ContentIsReady

internal class JaltaVexDetailContent(
    private val modifier: Modifier,
    private val state: ContentIsReady,
    private val onCopyText: (String) -> Unit,
    private val onShareText: (String) -> Unit,
    private val onReportText: (String) -> Unit,
    private val onUserClick: (String) -> Unit,
    private val onModalAction: (String) -> Unit,
    private val onDismissText: (String) -> Unit,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // "or 1" sets bit 0 and keeps the other bits, so 4 becomes 5 and 5 stays 5.
        JaltaVexDetailActions(
            modifier = modifier,
            state = state,
            onCopyText = onCopyText,
            onShareText = onShareText,
            onReportText = onReportText,
            onUserClick = onUserClick,
            onModalAction = onModalAction,
            onDismissText = onDismissText,
            changedFlags = changedFlags or 1
        )
    }
}
