/*
 * Refreshes the detail screen's UI state. It reads the navigation target from the saved state
 * handle and loads the craft if it is not yet initialized. It then fetches the craft detail and
 * the account and writes both into uiState in one update. A failure in any of those steps sets
 * isError. For a room target that asks for entry, tryEnter is launched after the refresh.
 */
package mu.cluster.app.ui.worldcraftdetail

import androidx.lifecycle.viewModelScope
import app.error.NotFoundException as NotFoundExceptionEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun RefreshCoroutine(viewModel: JaltaVexDetailViewModel) {
    val state = viewModel.uiState
    val args = viewModel.savedStateHandle.get<DetailTarget>("EXTRA_DATA_ARGS")
    // Captured before any update, so the entry check below sees the state as it was when this
    // refresh began.
    val isInit = viewModel.state.value is JaltaVexDetailState2.InitState

    // Without a target, only a not-found event is sent and uiState is left unchanged.
    if (args == null) {
        viewModel.eventChannel.emit(
            NotFoundExceptionEvent(),
        )
        return
    }
    state.update { it.copy(isLoading = true) }
    runCatching {
        var craft = viewModel.currentDestination

        if (craft is HomeCraftState.NotInitialized) {
            craft = viewModel.loadCraft()
        }

        val craftDetail = viewModel.fetchCraft(craft)
        val accountEntity = viewModel.accountRepository.getAccount()

        state.update {
            it.copy(
                isLoading = false,
                isError = false,
                detail = viewModel.toUiState(craftDetail, accountEntity.userId),
                accountUserId = accountEntity.userId,
                userRankType = accountEntity.userRank,
                enablePlayModeOnCraftEntry = when (args) {
                    is DetailTarget.RoomDetail -> args.enablePlayModeOnCraftEntry
                    is DetailTarget.WrsDetail -> it.enablePlayModeOnCraftEntry
                },
            )
        }
    }.onFailure {
        state.update { it.copy(isError = true) }
    }

    // This runs whether the refresh succeeded or failed.
    if (args is DetailTarget.RoomDetail && args.isEntry && isInit) {
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            viewModel.tryEnter()
        }
    }
}
