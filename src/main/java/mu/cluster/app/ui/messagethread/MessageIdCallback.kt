/*
 * Acts as a no-argument callback that passes the id of the thread's first message to onMessageId,
 * but only when older messages exist and none are being fetched.
 */
package mu.cluster.app.ui.messagethread


class MessageIdCallback(
  private val state: MessageThreadViewModel.UiState,
  private val onMessageId: (Long) -> Unit
) : () -> Unit {

  override fun invoke() {

    // The cast throws ClassCastException unless the state is ContentIsReady.
    val messageThreadContentIsReady = state as MessageThreadViewModel.UiState.ContentIsReady

    val messageThread = messageThreadContentIsReady.messageThread

    if (messageThread.isFetchingOlderMessages || !messageThread.hasOlderMessages) {
      return
    }

    val messages = messageThread.messages

    val messageId =
      messages.first().id

    onMessageId(messageId)
  }
}
