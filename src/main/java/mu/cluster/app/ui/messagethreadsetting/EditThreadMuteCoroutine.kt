/*
 * Applies a mute toggle optimistically: the state flips to the requested value before the server
 * edit, a refresh of the thread runs afterwards in its own coroutine, and a failure in the edit
 * call restores the original mute value.
 */
package mu.cluster.app.ui.messagethreadsetting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditThreadMuteCoroutine(
    private val viewModel: MessageThreadSettingViewModel,
    private val mute: Boolean
) {

    suspend fun invoke() {
        val stateFlow = viewModel.state
        val initState = stateFlow.value
        // Asking for the value already shown skips both the state write and the network call.
        if (initState.isMute == mute) {
            return
        }
        try {
            val entity = stateFlow.value.messageThreadEntity ?: return
            stateFlow.update { it.copy(isMute = mute) }
            viewModel.apiClientWrapper.editMessageThread(
                messageThreadId = entity.threadId,
                isDropped = mute
            )

            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                RefreshCoroutine(viewModel, entity.threadId).run()
            }
        }catch (e: Throwable) {
            stateFlow.update { it.copy(isMute = initState.isMute) }
        }
    }

}
