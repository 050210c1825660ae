/*
 * Reloads one message thread from the API and writes it, together with its mute flag, into the
 * view model's shared state.
 */
package mu.cluster.app.ui.messagethreadsetting

import kotlinx.coroutines.flow.update
import mu.cluster.app.data.db.entity.MessageThreadEntity
import mu.cluster.app.model.successOrThrow

internal class RefreshCoroutine(
    private val viewModel: MessageThreadSettingViewModel,
    private val threadId: String
) {

    suspend fun run() {
        val account = viewModel.accountRepository.getAccount()
        // If successOrThrow throws, the update below is skipped and the state keeps its earlier
        // thread and mute values.
        val messageThreadResponse = viewModel.apiClientWrapper.getMessageThread(threadId).successOrThrow()
        viewModel.state.update { state ->
            state.copy(
                messageThreadEntity = MessageThreadEntity.fromResponse(account.userId, messageThreadResponse),
                isMute = messageThreadResponse.isMute
            )
        }
    }
}
