/*
 * Sends typed text to the current thread, clearing the input first. Send errors are recorded with
 * crashlytics and not rethrown, and sendRequests receives Unit in finally after success or
 * failure.
 */
package mu.cluster.app.ui.messagethread

import kotlinx.coroutines.flow.update

class SendMessageAction(
  private val text: String,
  private val viewModel: MessageThreadViewModel
) {

  suspend operator fun invoke() {

    // Empty text returns before the input is cleared or anything is sent.
    if (text.isEmpty()) {
      return
    }

    val messageThreadViewModelUiState = viewModel.state

    messageThreadViewModelUiState
      .update { messageThreadViewModelUiStateFlow ->
        messageThreadViewModelUiStateFlow
          .copy(
            inputText = ""
          )
      }

    try {

      val messageRepository = viewModel.messageRepository

      messageRepository.sendMessage(
        threadId = viewModel.threadId,
        text = text
      )
    } catch (error: Throwable) {

      val clusterCrashlytics = viewModel.clusterCrashlytics

      clusterCrashlytics.recordException(
        throwable = error
      )
    } finally {

      viewModel.sendRequests.emit(value = Unit)
    }
  }
}
