/*
 * Persists the thread's current input text as a draft, either saving or deleting it through the
 * message repository, with the work run in the sessionStore context.
 */
package mu.cluster.app.ui.messagethread

import kotlinx.coroutines.withContext
import cluster.app.data.repository.DeleteDraftCoroutine
import cluster.app.data.repository.SaveDraftSuspendLambda

class UpdateDraftAction(
  private val viewModel: MessageThreadViewModel
) {

  suspend operator fun invoke() {

    val uiState = viewModel.uiState.value

    // Other UI states have no input text to persist, so nothing is saved or deleted.
    if (uiState !is MessageThreadViewModel.UiState.ContentIsReady) {

      return
    }

    val msgThread = uiState.messageThread

    val text = msgThread.inputText

    val threadId = viewModel.threadId

    val messageRepository = viewModel.messageRepository

    // An empty input removes the stored draft instead of saving it
    if (text.isEmpty()) {

      // Both branches run the repository work in the sessionStore context and pass the resulting
      // scope to the draft call.
      withContext(
        messageRepository.sessionStore
      ) {
        DeleteDraftCoroutine(
          messageRepository = messageRepository,
          threadId = threadId
        )(this)
      }
    } else {

      withContext(
        messageRepository.sessionStore
      ) {
        SaveDraftSuspendLambda(
          messageRepository = messageRepository,
          threadId = threadId,
          text = text
        ).invoke(this)
      }
    }
  }
}
