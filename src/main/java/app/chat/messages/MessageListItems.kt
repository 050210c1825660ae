/*
 * Renders the row for one index of a chat message list: the message bubble, a gap above it, and an
 * optional loading footer under the final row. The instance shares lastReadIndex across
 * compositions. Each time the final row composes, it compares the last visible index with
 * lastReadIndex, so onReachBottom fires once for each arrival at the bottom. The bottom check runs
 * before the body check, so it still runs when the final message has no valid body and nothing is
 * drawn.
 */
package app.chat.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mu.cluster.app.model.Message

internal class MessageListItems(
    private val messages: List<Message>,
    private val listState: LazyListState,
    private val lastReadIndex: MutableState<Int?>,
    private val onReachBottom: () -> Unit,
    private val onReportClick: (Long) -> Unit,
    private val onClickMessageCard: (String) -> Unit,
    private val onClickJoinButton: (String) -> Unit,
    private val onClickJoinHomeCraftButton: (String) -> Unit,
    private val onClickAnnotationLink: (String) -> Unit,
    private val showFooter: Boolean,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        if (index == messages.lastIndex) {
            // This is null when no items are visible, so it never matches lastIndex and no
            // callback fires.
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // Fire only when the last item newly became the last visible one.
            if (lastVisibleIndex == messages.lastIndex && lastReadIndex.value != lastVisibleIndex) {
                // SideEffect runs the callback only after this composition succeeds, which keeps
                // it out of composition itself.
                SideEffect { onReachBottom() }
            }
            // This is recorded each time the final row composes. Once that row stops being the
            // last visible item, a later return to the bottom fires the callback again.
            lastReadIndex.value = lastVisibleIndex
        }
        val message = messages[index]
        if (message.hasValidBody) {
            // The gap depends on the previous message in the list, even if that message had no
            // valid body. It is 8.dp after the same side and 16.dp when the side changes; for
            // example, mine after theirs gives 16.dp. The first row gets none.
            val bottomSpace = when (index) {
                0 -> 0.dp
                else -> if (message.isMine == messages[index - 1].isMine) 8.dp else 16.dp
            }
            Spacer(Modifier.height(bottomSpace))
            MessageItem(
                message = message,
                onReportClick = onReportClick,
                onClickMessageCard = onClickMessageCard,
                onClickJoinButton = onClickJoinButton,
                onClickJoinHomeCraftButton = onClickJoinHomeCraftButton,
                onClickAnnotationLink = onClickAnnotationLink,
            )
            if (index == messages.lastIndex && showFooter) {
                Spacer(Modifier.height(8.dp))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.height(12.dp),
                        strokeWidth = 2.dp,
                    )
                }
            }
        }
    }
}
