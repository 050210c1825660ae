/*
 * Loads messages older than a given message id for the current thread and records in state whether
 * still older ones exist. It raises isFetchingOlderMessages before the request and lowers it in
 * finally, so the flag is reset whether the load succeeds or fails. Failures are emitted on
 * errorEvents and recorded with crashlytics rather than rethrown, so callers never see the
 * exception.
 */
package mu.cluster.app.ui.messagethread

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import cluster.app.data.repository.refreshOlderMessage

class RefreshOlderMessagesAction(
  private val viewModel: MessageThreadViewModel,
  private val messageId: Long
) {

  suspend operator fun invoke() {

    val messageThreadViewModelUiState = viewModel.state

    messageThreadViewModelUiState
      .update { messageThreadViewModelUiStateFlow ->
        messageThreadViewModelUiStateFlow
          .copy(
            isFetchingOlderMessages = true
          )
      }

    try {

      val messageRepository = viewModel.messageRepository

      val hasOlderMessages = withContext(
        messageRepository.sessionStore
      ) {
        // The returned Boolean becomes hasOlderMessages; if this call throws, hasOlderMessages
        // keeps its previous value.
        messageRepository.refreshOlderMessage(
          conversationId = viewModel.threadId,
          beforeMessageId = messageId
        )
      }

      messageThreadViewModelUiState
        .update { messageThreadViewModelUiStateFlow ->
          messageThreadViewModelUiStateFlow
            .copy(
              hasOlderMessages = hasOlderMessages
            )
        }
    } catch (error: Throwable) {

      viewModel.errorEvents.emit(value = error)

      val clusterCrashlytics = viewModel.clusterCrashlytics

      clusterCrashlytics.recordException(
        throwable = error
      )
    } finally {

      messageThreadViewModelUiState
        .update { messageThreadViewModelUiStateFlow ->
          messageThreadViewModelUiStateFlow
            .copy(
              isFetchingOlderMessages = false
            )
        }
    }
  }
}
