/*
 * Refreshes the thread's messages through RefreshMessages, run in the repository's sessionStore
 * context, and afterwards marks the content as ready in the view model state.
 */
package mu.cluster.app.ui.messagethread

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import cluster.app.data.repository.RefreshMessages

class RefreshAction(
  private val viewModel: MessageThreadViewModel
) {

  suspend operator fun invoke() {

    val messageRepository = viewModel.messageRepository

    val refreshMessagesCoroutine = RefreshMessages(
      messageRepository = messageRepository,
      threadId = viewModel.threadId
    )

    withContext(
      messageRepository.sessionStore
    ) { refreshMessagesCoroutine(this) }

    // This is reached only if the refresh returns normally; a thrown error skips it and
    // isContentReady keeps its previous value.
    val messageThreadViewModelUiState = viewModel.state

    messageThreadViewModelUiState
      .update { messageThreadViewModelUiStateFlow ->
        messageThreadViewModelUiStateFlow
          .copy(
            isContentReady = true
          )
      }
  }
}
