/*
 * Lays out a message thread screen from top to bottom: an optional banner, the message list with a
 * snackbar over it, and the input bar. It holds no state; everything shown comes in as parameters,
 * and each user action goes out through callbacks, mostly passed straight on to MessageList and
 * MessageInputBar.
 */
package app.chat.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import mu.cluster.app.model.Message
import mu.cluster.app.ui.messagethread.ThreadBanner
import mu.cluster.app.ui.messagethread.ThreadBanner.None as NoBanner

@Composable
internal fun MessageThreadContent(
  modifier: Modifier = Modifier,
  canSend: Boolean,
  threadInfoType: ThreadBanner,
  messages: List<Message>,
  showNoBanner: Boolean,
  snackbarHostState: SnackbarHostState,
  scrollState: LazyListState,
  inputText: String,
  onReportClick: (Long) -> Unit,
  onClickMessageCard: (String) -> Unit,
  onClickJoinButton: (String) -> Unit,
  onClickAnnotationLink: (String) -> Unit,
  onClickJoinHomeCraftButton: (String) -> Unit,
  onSendMessage: (String) -> Unit,
  onInputValueChange: (String) -> Unit,
  onRequestOlderMessages: () -> Unit
) {
  Column(modifier.fillMaxSize()) {
    // The banner appears for any ThreadBanner other than None, and uses that value's labelResId as
    // its text.
    if (threadInfoType != NoBanner) {
      Box(
        Modifier.fillMaxWidth()
          .background(AppColors.bannerBackground)
          .padding(horizontal = 16.dp, vertical = 12.dp)
      ) {
        Text(
          text = stringResource(threadInfoType.labelResId),
          color = AppColors.bannerText,
          fontSize = 12.sp,
          fontWeight = FontWeight.W300
        )
      }
    }
    // weight(1f) gives the list all height left after the banner and input bar, and BottomCenter
    // places the snackbar at the bottom of that area, just above the input.
    Box(Modifier.weight(1f), contentAlignment = Alignment.BottomCenter) {
      // The footer flag comes from showNoBanner, which is separate from the threadInfoType check
      // above, so a banner and a footer can both show.
      MessageList(
        modifier = Modifier.fillMaxSize(),
        messages = messages,
        onRequestOlderMessages = onRequestOlderMessages,
        onReportClick = onReportClick,
        onClickMessageCard = onClickMessageCard,
        onClickJoinButton = onClickJoinButton,
        onClickAnnotationLink = onClickAnnotationLink,
        onClickJoinHomeCraftButton = onClickJoinHomeCraftButton,
        showFooter = showNoBanner,
        scrollState = scrollState
      )
      SnackbarHost(hostState = snackbarHostState)
    }
    // canSend disables both the text field and the send button.
    MessageInputBar(
      text = inputText,
      enabled = canSend,
      onValueChange = onInputValueChange,
      onSendMessage = onSendMessage
    )
  }
}
